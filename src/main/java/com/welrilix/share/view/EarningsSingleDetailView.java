/*
 * A compound view that inflates a layout with a help icon, a title, an amount and a description,
 * and fills them from XML attributes at construction. Public setters change each text or
 * visibility afterwards. setHelpContent gives the help icon a click handler that shows a TipDialog
 * with the given title and content and logs an analytics event. The dialog is created on the first
 * help click and reused, with its title and content replaced before each show.
 */
package com.welrilix.share.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrilix.share.MyApplication;
import com.welrilix.share.R;
import com.welrilix.share.common.analytics.AnalyticsManager;

public class EarningsSingleDetailView extends RelativeLayout implements View.OnClickListener {

    ImageView helpIcon;
    TextView titleView;
    TextView moneyView;
    TextView describeView;
    /**
     * Kept so the help click handler can create the TipDialog.
     */
    Context context;
    private TipDialog problemDialog;

    public EarningsSingleDetailView(Context context) {
        this(context, null);
    }

    public EarningsSingleDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EarningsSingleDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        // attachToRoot is true, so the inflated children become children of this view and
        // findViewById searches them.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_earnings_single_detail, this, true);
        helpIcon = view.findViewById(R.id.help_iv);
        titleView = view.findViewById(R.id.detail_title_tv);
        moneyView = view.findViewById(R.id.detail_money_tv);
        describeView = view.findViewById(R.id.detail_describe_tv);
        titleView.setOnClickListener(this);
        moneyView.setOnClickListener(this);
        describeView.setOnClickListener(this);
        // Indexes map as 3 title, 2 amount, 1 description, 4 help icon visibility, 0 description
        // visibility; absent booleans default to true.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EarningsSingleDetailView);
        String title = array.getString(3);
        String number = array.getString(2);
        String describe = array.getString(1);
        boolean isHelpShow = array.getBoolean(4, true);
        boolean isDesShow = array.getBoolean(0, true);
        array.recycle();
        setSingleDetailTitle(title);
        setSingleDetailNumber(number);
        setSingleDetailDes(describe);
        setHelpShow(isHelpShow);
        setDesShow(isDesShow);
    }

    public void setHelpContent(final String title, final String content) {
        // Until this is called the help icon has no click handler; each call replaces the previous
        // one, and title and content are captured as passed.
        helpIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // One dialog per view, created lazily and reused on later clicks.
                if (problemDialog == null) {
                    problemDialog = new TipDialog(context).getInstance();
                }
                problemDialog
                        .setTitle(title)
                        .setContent(content)
                        .show();

                // Logged on every help click, after the dialog is shown.
                AnalyticsManager.getInstance().onEventKey(MyApplication.getInstance(), "kUMEarnigVCProblemFive");
            }
        });
    }

    public void setSingleDetailTitle(String title) {
        titleView.setText(title);
    }

    public void setSingleDetailNumber(String number) {
        moneyView.setText(number);
    }

    public void setSingleDetailDes(String des) {
        describeView.setText(des);
    }

    public void hideDescription() {
        // Same effect as setDesShow(false).
        describeView.setVisibility(GONE);
    }

    public void setHelpShow(boolean isShow) {
        helpIcon.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setDesShow(boolean isShow) {
        describeView.setVisibility(isShow ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
