/*
 * A base RecyclerView holder that binds ButterKnife fields against the item view and then calls
 * onInit, so subclasses can use their bound views inside onInit. Its helpers set text only on
 * non-null TextViews and load images through ImageLoader.
 */
package com.welrilix.share.view.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welrilix.share.common.ImageLoader;
import com.welrilix.share.utils.ShopTextUtils;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    private LayoutInflater inflater;

    public BaseViewHolder(View itemView) {
        super(itemView);
        // Binding has to come before onInit, because bound fields are null until now. onInit runs
        // inside this constructor, before any subclass field initializers.
        ButterKnife.bind(this, itemView);
        onInit(itemView.getContext());
    }

    public BaseViewHolder(ViewGroup parent, int layoutId) {
        // attachToRoot is false so that RecyclerView attaches the view itself; the parent still
        // supplies the layout params.
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    protected void setText(TextView textView, String text) {
        // A null view is skipped silently, so optional views in a layout need no checks from
        // callers.
        if (null != textView) {
            textView.setText(text);
        }
    }

    protected void setFormattedText(TextView textView, String text, int type) {
        if (null != textView) {
            // The text is passed through ShopTextUtils.addTaobaoTag with the item's context and
            // the given type before it is set.
            textView.setText(ShopTextUtils.addTaobaoTag(itemView.getContext(), text, type));
        }
    }

    protected void loadImage(ImageView target, String url) {
        ImageLoader.loadCircle(target, url);
    }

    protected void loadImageAlt(ImageView target, String url) {
        ImageLoader.loadTransformed(target, url);
    }

    protected abstract void onInit(Context context);
}
