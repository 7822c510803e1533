/*
 * Builds a settings row by inflating view_setting_item into this LinearLayout and filling its
 * label, title and goto text views from XML attributes. Each setter stores its string in a field
 * and updates the matching text view. setGotoArrowVisible can strip the arrow drawable from the
 * goto text.
 */
package com.welrilix.share.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrilix.share.R;

public class SettingItemLayout extends LinearLayout {

    private TextView labelTv;
    private TextView titleTv;
    private TextView gotoTv;

    private String label;
    private String title;
    private String toStr;


    /**
     * Every constructor runs init after super, so the child views exist before any setter can be
     * called.
     */
    public SettingItemLayout(Context context) {
        super(context);
        init(context, null);
    }

    public SettingItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SettingItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SettingItemLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Inflating with this as the root attaches the layout's views directly, so findViewById on the
     * returned view finds them.
     */
    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_setting_item, this);
        labelTv = (TextView)view.findViewById(R.id.label_tv);
        titleTv = (TextView)view.findViewById(R.id.title_tv);
        gotoTv = (TextView)view.findViewById(R.id.goto_tv);
        TypedArray typedArray = null;
        if (attrs != null) {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemLayout);
        }
        // The default "" applies only when there are no attributes at all; when attributes are
        // present, an unset attribute makes getString return null.
        label = getStringOrDefault(typedArray, 1, "");
        title = getStringOrDefault(typedArray, 2, "");
        toStr = getStringOrDefault(typedArray, 0, "");
        labelTv.setText(label);
        titleTv.setText(title);
        gotoTv.setText(toStr);
        // Passing true changes nothing, so by default the arrow and the margin come from the
        // layout file.
        setGotoArrowVisible(true);
        if (typedArray != null) {
            typedArray.recycle();
        }

        // Makes the whole row clickable from construction on.
        super.setClickable(true);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private static String getStringOrDefault(TypedArray ta, int styleableRes, String defaultValue) {
        String out;
        if (ta == null) {
            out = defaultValue;
        }
        else {
            out = ta.getString(styleableRes);
        }
        return out;
    }

    public void setLabel(String label) {
        this.label = label;
        labelTv.setText(label);
    }

    public void setTitle(String title) {
        this.title = title;
        titleTv.setText(title);
    }

    public void setToStr(String toStr) {
        this.toStr = toStr;
        gotoTv.setText(toStr);
    }

    /**
     * 设置“跳转”箭头的显隐
     */
    public void setGotoArrowVisible(boolean visible) {
        // For false, the goto text loses all compound drawables and its right margin becomes 20
        // px. The margin is written on its existing params cast to LinearLayout.LayoutParams, so
        // the text's parent must be a LinearLayout.
        if (visible == false) {
            gotoTv.setCompoundDrawables(null, null, null, null);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)gotoTv.getLayoutParams();
            layoutParams.rightMargin = 20;
        }
    }
}
