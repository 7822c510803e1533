/*
 * Builds a settings row with a title, an optional tip, and on the right either a SwitchButton or a
 * status text. The view_setting_switch layout is inflated into this RelativeLayout and its
 * children are bound with ButterKnife. XML attributes then set the starting text, colour, checked
 * state and which parts are shown. Several setters change visibility as a side effect, so the
 * order of calls decides whether the switch or the status text ends up visible.
 */
package com.welrilix.share.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrilix.share.R;
import com.welrilix.share.view.switchbtn.SwitchButton;

public class SettingSwitchView extends RelativeLayout {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tip_tv)
    TextView tipTv;
    @BindView(R.id.switch_btn)
    SwitchButton switchBtn;
    @BindView(R.id.status_text_tv)
    TextView statusTextTv;

    public SettingSwitchView(Context context) {
        this(context, null);
    }

    public SettingSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingSwitchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view =  LayoutInflater.from(context).inflate(R.layout.view_setting_switch,
                this, true);
        // Binding must happen before the setters below, because they all use the bound fields.
        ButterKnife.bind(this, view);
        //读取样式
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SettingSwitchView);
        String titleStr = ta.getString(5);
        String tipStr = ta.getString(4);
        ta.getString(2);
        int titleColor = getColorOrDefault(ta, 6,
                Color.parseColor("#333333"));
        boolean isChecked = ta.getBoolean(0, false);
        boolean isTipShow = ta.getBoolean(3, false);
        boolean isStatusShow = ta.getBoolean(1, false);
        ta.recycle();
        // Order matters here. setTipText hides the switch, setChecked shows it again and hides the
        // status text, and then setTipIsShow and setStatusIsShow set the final state. For example,
        // with the tip shown and the status hidden, the tip is VISIBLE, the status is GONE and the
        // switch is VISIBLE.
        setTitleText(titleStr);
        setTitleTextColor(titleColor);
        setTipText(tipStr);
        setChecked(isChecked);
        setTipIsShow(isTipShow);
        setStatusIsShow(isStatusShow);
    }

    private static int getColorOrDefault(TypedArray ta, int styleableRe, int defaultValue) {
        int out;
        if (ta == null) {
            out = defaultValue;
        } else {
            out = ta.getColor(styleableRe, defaultValue);
        }
        return out;
    }

    /**
     * Null or empty text is shown as an empty string.
     */
    public void setTitleText(String text) {
        titleTv.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    public void setTitleTextColor(int color) {
        titleTv.setTextColor(color);
    }

    /**
     * 设置提示文字内容
     */
    public void setTipText(String text) {
        // Besides setting the text, this shows the tip and hides the switch; calling setChecked or
        // setStatusIsShow(false) afterwards brings the switch back.
        tipTv.setText(TextUtils.isEmpty(text) ? "" : text);
        tipTv.setVisibility(VISIBLE);
        switchBtn.setVisibility(GONE);
    }

    /**
     *  设置状态文字内容
     */
    public void setStatusText(String text) {
        // Shows the status text in place of the switch.
        statusTextTv.setText(TextUtils.isEmpty(text) ? "" : text);
        statusTextTv.setVisibility(VISIBLE);
        switchBtn.setVisibility(GONE);
    }

    /**
     * 修改开关状态
     */
    public void setChecked(boolean isChecked) {
        // Also makes the switch visible and hides the status text, which undoes setStatusText.
        switchBtn.setChecked(isChecked);
        switchBtn.setVisibility(VISIBLE);
        statusTextTv.setVisibility(GONE);
    }

    /**
     * 当前开关是否打开
     */
    public boolean isChecked() {
        return switchBtn.isChecked();
    }

    /**
     * 设置提醒信息显隐
     */
    public void setTipIsShow(boolean isShow) {
        tipTv.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 设置状态文字内容显隐
     */
    public void setStatusIsShow(boolean isShow) {
        // Sets the status text and the switch to opposite states, so exactly one of them is
        // visible after this call.
        statusTextTv.setVisibility(isShow ? VISIBLE : GONE);
        switchBtn.setVisibility(isShow ? GONE : VISIBLE);
    }

    /**
     * 开关点击事件
     */
    public void setCheckListener(SwitchButton.OnCheckedChangeListener listener) {
        switchBtn.setOnCheckedChangeListener(listener);
    }

}
