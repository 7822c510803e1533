/*
 * Base holder for goods list rows, which binds annotated views with ButterKnife and then hands
 * control to the subclass through onInit. Subclasses fill their views through the helpers here,
 * and each helper skips the call when the target view is null. The tag field is shared state that
 * callers set through setItemTag or that a subclass sets during its own binding.
 */
package com.welrilix.share.view.home;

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
import com.welrilix.share.view.RmbTextView;

public abstract class BaseGoodsViewHolder extends RecyclerView.ViewHolder {
    protected String tag;
    private LayoutInflater inflater;

    public BaseGoodsViewHolder(View itemView) {
        super(itemView);
        // Binding has to come before onInit so that any annotated view a subclass touches during
        // setup is already assigned.
        ButterKnife.bind(this, itemView);
        onInit(itemView.getContext());
    }

    public BaseGoodsViewHolder(ViewGroup parent, int resId) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent only
        // supplies layout params.
        this(LayoutInflater.from(parent.getContext()).inflate(resId, parent, false));
    }

    /**
     * Runs once per holder, from the constructor, after view binding and with the item view's
     * context.
     */
    protected abstract void onInit(Context context);

    protected void setText(TextView textView, String content) {
        if (textView != null) textView.setText(content);
    }

    /**
     * Runs the content through ShopTextUtils.addPlatformTag with the given defPlatform before
     * display, so the title can carry a platform tag; it does nothing when the view is null.
     */
    protected void setFormattedText(TextView textView, String content, int defPlatform) {
        if (textView != null) {
            CharSequence text = ShopTextUtils.addPlatformTag(textView.getContext(), content, defPlatform);
            textView.setText(text);
        }
    }

    protected void loadImage(ImageView imageView, String url) {
        ImageLoader.loadTransformed(imageView, url);
    }

    /**
     * Stores a caller-chosen label on the holder; subclasses may also overwrite it from their bind
     * arguments.
     */
    public void setItemTag(String tag) {
        this.tag = tag;
    }

    protected void setRmbText(RmbTextView rmbTextView, String preText, String content) {
        if (rmbTextView != null) rmbTextView.setPreText(preText, content);
    }

    /**
     * Shorthand for the three-argument form with no prefix text.
     */
    protected void setRmbText(RmbTextView rmbTextView, String content) {
        setRmbText(rmbTextView, "", content);
    }
}
