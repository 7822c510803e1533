/*
 * Shows a price as three text views in a row: an optional prefix, a currency sign and an amount,
 * centred in this LinearLayout. Sizes and colours are read from XML attributes once, at
 * construction. After that the setters recolour or change single parts, and every amount string
 * goes through ShopTextUtils.formatDoubleOrDefault with "0" as the fallback.
 */
package com.welrilix.share.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrilix.share.R;
import com.welrilix.share.utils.ShopTextUtils;

/**
 * 带￥符号的价格显示
 */
public class RmbTextView extends LinearLayout {

    /**
     * Prefix shown before the sign; after construction only setPreText and setPreTextColor change
     * it.
     */
    private TextView preTv;
    private TextView rmbSignTv;
    private TextView amountTv;

    public RmbTextView(Context context) {
        this(context, null);
    }

    public RmbTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RmbTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        preTv = new TextView(context);
        rmbSignTv = new TextView(context);
        amountTv = new TextView(context);

        // When the view is built in code without attributes, all three children keep TextView's
        // default size, colour and padding.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RmbTextView);

            // getDimension returns pixels, so the defaults 10 and 14 are raw pixels rather than
            // sp, which is why they are applied with COMPLEX_UNIT_PX.
            float normalTextSize = typedArray.getDimension(2, 10);
            float bigTextSize = typedArray.getDimension(1, 14);
            preTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
            rmbSignTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
            amountTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, bigTextSize);

            //根据尺寸配置边距
            int paddingTop = (int)((bigTextSize - normalTextSize) * 1f / 2);
            // Top padding of half the size difference pushes the smaller sign and prefix down;
            // with the defaults 14 and 10 it is (14 - 10) / 2 = 2 px.
            rmbSignTv.setPadding(0, paddingTop, 0, 0);
            preTv.setPadding(0, paddingTop, 0, 0);

            // The sign and the amount share one colour, while the prefix gets its own.
            int amountColor = typedArray.getColor(3, Color.parseColor("#FC3533"));
            rmbSignTv.setTextColor(amountColor);
            amountTv.setTextColor(amountColor);

            int preColor = typedArray.getColor(0, Color.parseColor("#262626"));
            preTv.setTextColor(preColor);

            typedArray.recycle();
        }
        rmbSignTv.setTypeface(Typeface.createFromAsset(context.getAssets(), "DIN-Medium-2.otf"));
        amountTv.setTypeface(Typeface.createFromAsset(context.getAssets(), "DIN-Bold.otf"));
        rmbSignTv.setText("¥ ");
        amountTv.setText("0");
        // Children are added in this order, so the row reads prefix, sign, amount from left to
        // right.
        this.addView(preTv);
        this.addView(rmbSignTv);
        this.addView(amountTv);
        setGravity(Gravity.CENTER);
    }

    public void setMoneyTextColor(int color) {
        rmbSignTv.setTextColor(color);
        amountTv.setTextColor(color);
    }

    public void setPreTextColor(int textColor) {
        preTv.setTextColor(textColor);
    }

    /**
     * Has the same effect as setMoneyTextColor: only the sign and the amount are recoloured, and
     * the prefix keeps its colour.
     */
    public void setTextColor(int textColor) {
        rmbSignTv.setTextColor(textColor);
        amountTv.setTextColor(textColor);
    }

    public void setText(String money) {
        amountTv.setText(ShopTextUtils.formatDoubleOrDefault(money, "0"));
    }

    /**
     * When isShowRmb is false the sign is GONE, so it takes no space and the amount shifts left.
     */
    public void setAmount(String amountStr, boolean isShowRmb) {
        rmbSignTv.setVisibility(isShowRmb ? VISIBLE : GONE);
        amountTv.setText(ShopTextUtils.formatDoubleOrDefault(amountStr, "0"));
    }

    /**
     * A null or empty prefix leaves the prefix already shown unchanged instead of clearing it, but
     * the amount is always replaced.
     */
    public void setPreText(String preStr, String amountStr) {
        if (!TextUtils.isEmpty(preStr)) {
            preTv.setText(preStr);
        }
        amountTv.setText(ShopTextUtils.formatDoubleOrDefault(amountStr, "0"));
    }

    /**
     * Whatever value is passed, the layout stays horizontal, and the left-to-right order of
     * prefix, sign and amount relies on that.
     */
    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(HORIZONTAL);
    }

}
