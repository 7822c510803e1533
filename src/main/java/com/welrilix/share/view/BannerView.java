/*
 * A RelativeLayout built in code that shows one banner image filling the view, a close icon
 * aligned top-right and a small white label on the bottom edge. bind stores the banner and its
 * list position, loads the image and sets the image's click handler. The close icon's handler, set
 * once in the constructor, reads those same fields, so it reports whichever banner was bound last.
 * Clicks go through an ItemPositionCallback: the close icon calls onSelect, while tapping the
 * image first runs JumpHelper.jumpByBanner and then calls onRemove.
 */
package com.welrilix.share.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrilix.share.R;
import com.welrilix.share.bean.star.BannerBean;
import com.welrilix.share.callback.ItemPositionCallback;
import com.welrilix.share.common.ImageLoader;
import com.welrilix.share.common.JumpHelper;

public class BannerView extends RelativeLayout {

    ImageView adImage;
    ImageView closeButton;
    TextView adLabel;
    /**
     * Banner and position from the latest bind, read by the click handlers at click time rather
     * than captured.
     */
    BannerBean banner;
    int position;

    private ItemPositionCallback<BannerBean> clickListener;

    public BannerView(Context context) {
        super(context);
        initViews();
        bindListeners();
    }

    /**
     * Children are added as image, close icon, label, so the later two draw over the image; the
     * close icon's 20 px padding enlarges its tap area, and text size 6 is in sp.
     */
    public void initViews() {
        adImage = new ImageView(this.getContext());
        adImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        adImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.addView(adImage);
        closeButton = new ImageView(this.getContext());
        closeButton.setImageResource(R.mipmap.ic_ad_close);
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeButton.setLayoutParams(closeParams);
        closeButton.setPadding(20,20,20,20);
        this.addView(closeButton);
        adLabel = new TextView(this.getContext());
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adParams.setMargins(20,20,20,20);
        adLabel.setLayoutParams(adParams);
        adLabel.setText("广告");
        adLabel.setTextColor(Color.WHITE);
        adLabel.setTextSize(6);
        adLabel.setBackgroundResource(R.drawable.shape_r4_s1_fff);
        adLabel.setPadding(8,1,8,1);
        this.addView(adLabel);
    }

    private void bindListeners() {
        // Always non-null here because the constructor calls initViews before bindListeners.
        if(closeButton != null){
            closeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // Reads the fields at click time, so this is the latest bound banner and
                        // position, or null if bind was never called or last got null.
                        clickListener.onSelect(banner, position);
                    }
                }
            });
        }
    }

    public void bind(final BannerBean bannerBean, int position) {
        // Fields are stored before the null check, so a null bind clears what the close icon
        // reports while the image keeps its old picture and click handler.
        this.banner = bannerBean;
        this.position = position;
        if (bannerBean == null) {
            return;
        }
        // The label and close button are visible from initViews, and each non-null bind shows
        // both.
        adLabel.setVisibility(VISIBLE);
        closeButton.setVisibility(VISIBLE);
        ImageLoader.loadTransformedWithId(adImage,bannerBean.getPos_img(),R.mipmap.ic_default_placeholder);
        // Each bind replaces the previous listener; it captures bannerBean for the jump but reads
        // position through BannerView.this, so both come from this bind unless bind is called
        // again.
        adImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpHelper.jumpByBanner(bannerBean);
                if(clickListener != null){
                    clickListener.onRemove(banner, BannerView.this.position);
                }
            }
        });
        adImage.setContentDescription(bannerBean.getPos_name());

    }

    /**
     * May be set before or after bind, since both handlers look up the listener only when clicked.
     */
    public void setOnBannerClickListener(ItemPositionCallback<BannerBean> listener) {
        this.clickListener = listener;
    }
}
