/*
 * Builds a full-screen, top-aligned dialog around a paged view with a zoom-and-slide page
 * transformer and a position label. All layout and window setup happens in the constructor, so the
 * views exist before the first show. onCreate only adds the fullscreen flag to hide the status
 * bar. The dialog is not cancelable by the framework; it closes on the back key or a tap on the
 * blank area, and showIfHidden shows it again with the full-size window attributes reapplied.
 */
package com.welrilix.share.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welrilix.share.R;
import com.welrilix.share.common.ZoomOutSlidePageTransformer;
import com.welrilix.share.view.MultiViewPager;

/**
 * 浏览记录弹窗
 */
public class BrowseRecordDialog extends Dialog {

    private TextView positionTv;
    private MultiViewPager pager;
    private LinearLayout contentView;
    private RelativeLayout noRecordView;
    private Context context;

    public BrowseRecordDialog(Context context) {
        super(context, R.style.FullScreenDialog);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_browse_record, null);
        // Width and height are set to MATCH_PARENT on the window attributes so the window fills
        // the screen in both directions.
        android.view.WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        params.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.TOP);
        getWindow().setWindowAnimations(R.style.FullScreenDialog);
        // With cancel disabled, neither back nor an outside tap closes the dialog by itself; the
        // key listener and the blank_tv click below provide the in-dialog ways to dismiss it.
        setCancelable(false);
        onWindowAttributesChanged(params);
        setCanceledOnTouchOutside(false);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });

        OnKeyListener keyListener = new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is handled here because the dialog is not cancelable; the isShowing check
                // skips dismiss when the dialog is already closed.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (isShowing()) {
                        dismiss();
                    }
                }
                // Returning false leaves the key event unconsumed, so other handling still runs;
                // since the dialog is not cancelable, that handling does not cancel it.
                return false;
            }
        };
        setOnKeyListener(keyListener);

        this.setContentView(layout);
        // blank_tv serves as the tap-to-close area inside the full-screen layout, standing in for
        // outside-touch cancel, which is turned off.
        View blankTv = layout.findViewById(R.id.blank_tv);
        blankTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        contentView = layout.findViewById(R.id.content_view);
        noRecordView = layout.findViewById(R.id.nobrowserecord_view);
        positionTv = layout.findViewById(R.id.position_tv);
        pager = layout.findViewById(R.id.multiViewPager);
        // true selects reverse drawing order for the pages while the transformer scales and moves
        // them.
        pager.setPageTransformer(true, new ZoomOutSlidePageTransformer(0.3f, 0.8f));
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // FLAG_FULLSCREEN is passed as both value and mask, so only that flag changes; the
            // check limits it to API 19 and above.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }


    private void setTextOrHide(TextView textView, String text) {
        if (!TextUtils.isEmpty(text) && !text.equals("null")) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 重新显示
     */
    public void showIfHidden() {
        if (!isShowing()) {
            show();
            // The size is reapplied after show() so the shown window again spans the full screen.
            android.view.WindowManager.LayoutParams params = this.getWindow().getAttributes();
            params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
            params.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
        }
    }
}
