/*
 * A compound view that inflates a ticket layout and shows a price text, read from the first
 * GoodsTicketView styled attribute at construction and changeable later through setPrice.
 */
package com.welrilix.share.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welrilix.share.R;

public class GoodsTicketView extends LinearLayout {

    TextView priceView;

    public GoodsTicketView(Context context) {
        this(context, null);
    }

    public GoodsTicketView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsTicketView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // attachToRoot is true, so the inflated price TextView becomes part of this view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_ticket_layout, this, true);
        priceView = view.findViewById(R.id.ticket_price_tv);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GoodsTicketView);
        // Null when the attribute is absent; the TypedArray is recycled before the value is
        // applied.
        String price = ta.getString(0);
        ta.recycle();
        setPrice(price);
    }

    public void setPrice(String price){
        // The string is shown exactly as given, with no formatting.
        priceView.setText(price);
    }
}
