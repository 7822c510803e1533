/*
 * Builds an off-screen share card for one goods item and turns it into a bitmap for a
 * BitmapLoadCallback listener. setData fills the text and small images, then loads the QR image.
 * Only when that load succeeds does it call setPicImage. Only when the goods picture succeeds does
 * captureAndNotify draw shareBodyView on a background thread and hand the white-backed bitmap to
 * the listener on the main thread. A failure in either image load ends the chain with onError, and
 * no capture is made. The listener is read each time a callback fires, so one set after setData
 * still gets results that arrive later.
 */
package com.welrilix.share.view.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welrilix.share.R;
import com.welrilix.share.callback.BitmapLoadCallback;
import com.welrilix.share.common.ImageLoader;
import com.welrilix.share.common.glide.GlideHelper;
import com.welrilix.share.common.model.GoodsItem;
import com.welrilix.share.utils.BitmapUtils;
import com.welrilix.share.utils.DeviceUtils;
import com.welrilix.share.view.SquareImageView;

public class HsShareGoodsAppletModelView extends RelativeLayout {
    @BindView(R.id.goods_pic_iv)
    SquareImageView goodsPicIv;
    @BindView(R.id.platform_pic_iv)
    ImageView platformPicIv;
    @BindView(R.id.goods_title_tv)
    TextView goodsTitleTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.org_price_tv)
    TextView orgPriceTv;
    @BindView(R.id.coupon_tv)
    TextView couponTv;
    @BindView(R.id.user_img_iv)
    ImageView userImgIv;
    @BindView(R.id.username_tv)
    TextView usernameTv;
    @BindView(R.id.qr_desc_tv)
    TextView qrDescTv;
    @BindView(R.id.qr_code_iv)
    ImageView qrCodeIv;
    @BindView(R.id.share_body_view)
    LinearLayout shareBodyView;
    /**
     * Receives onLoaded with the captured card, or onError when either image load fails. It may
     * stay null, and then every callback is skipped.
     */
    BitmapLoadCallback cutPicListener;

    public HsShareGoodsAppletModelView(Context context) {
        this(context, null);
    }

    public HsShareGoodsAppletModelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HsShareGoodsAppletModelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        ButterKnife.bind(this, view);
        // Fixes the inflated card to the full screen width and 1.78 times that width as its
        // height, truncated to an int. On a 1080-pixel-wide screen this gives 1080 by 1922 (1922.4
        // cut down).
        view.setLayoutParams(new LayoutParams(DeviceUtils.getScreenWidth(), (int) (DeviceUtils.getScreenWidth() * 1.78D)));
    }

    public void setOnCutPicListener(BitmapLoadCallback listener) {
        this.cutPicListener = listener;
    }

    /**
     * Loads into a custom target instead of straight into the view, so the capture starts only
     * once the real image is in goodsPicIv. The target sets the view only in onResourceReady.
     */
    public void setPicImage(String url) {
        Glide.with(getContext()).load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_app_logo)
                        .error(R.drawable.ic_app_logo))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        showDrawable(resource, transition);
                    }

                    public void showDrawable(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The goodsPicIv check skips both the display and the capture if unbind
                        // cleared the bindings before the load finished.
                        if (resource != null && goodsPicIv != null) {
                            goodsPicIv.setImageDrawable(resource);
                            captureAndNotify();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure the goods picture is not set by this target, and the listener
                        // gets onError instead of a bitmap.
                        super.onLoadFailed(errorDrawable);
                        if (cutPicListener != null) {
                            cutPicListener.onError();
                        }
                    }
                });
    }

    private void captureAndNotify() {
        // AsyncTask.execute runs doInBackground on a worker thread and onPostExecute on the main
        // thread. Each call starts a separate task, so each successful picture load yields one
        // capture.
        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void... params) {
                // Only the contents of shareBodyView end up in the shared image. The bitmap
                // returned after fillBackground is exactly what the listener receives.
                Bitmap bitmap = BitmapUtils.captureView(shareBodyView);
                int color = getContext().getResources().getColor(android.R.color.white); // 防止透明背景
                return BitmapUtils.fillBackground(color, bitmap);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                onCaptured(bitmap);
            }

            protected void onCaptured(Bitmap bitmap) {
                // AsyncTask's own onPostExecute is empty, so the only effect here is handing the
                // bitmap to the listener.
                super.onPostExecute(bitmap);
                // 回到主线程了
                if (cutPicListener != null) {
                    cutPicListener.onLoaded(bitmap);
                }
            }
        }.execute();
    }

    /**
     * A null goodsItem is ignored without any listener callback, so neither a capture nor an error
     * follows.
     */
    public void setData(GoodsItem goodsItem) {
        if (goodsItem != null) {
            goodsTitleTv.setText(goodsItem.getGoodsTitle());
            priceTv.setText(goodsItem.getPriceText());
            orgPriceTv.setText(goodsItem.getOriginalPriceText());
            // setFlags replaces every existing paint flag, leaving strike-through and
            // anti-aliasing as the only ones on the original price.
            orgPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            couponTv.setText(goodsItem.getCouponText());
            couponTv.setVisibility(goodsItem.hasCoupon() ? VISIBLE : GONE);

            usernameTv.setText(goodsItem.getNickname());

            ImageLoader.loadWithPlaceholder(userImgIv, goodsItem.getAvatarUrl());

            // Source types other than 1, 2 and 4 leave platformPicIv showing whatever image it had
            // before.
            switch (goodsItem.getSourceType()) {
                case 1:
                    platformPicIv.setImageResource(R.drawable.ic_share_jd);
                    break;
                case 2:
                    platformPicIv.setImageResource(R.drawable.ic_share_pdd);
                    break;
                case 4:
                    platformPicIv.setImageResource(R.drawable.ic_share_vip);
                    break;
            }

            // The goods picture load starts only after the QR image has been set, so the QR code
            // is already in place when the capture runs. If this load fails, setPicImage is never
            // called and the listener gets onError.
            GlideHelper.with(getContext())
                    .load(goodsItem.getQrContent())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            showDrawable(resource, transition);
                        }

                        public void showDrawable(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            qrCodeIv.setImageDrawable(resource); // 直接显示图片
                            setPicImage(goodsItem.getGoodsPicUrl());
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (cutPicListener != null) {
                                cutPicListener.onError();
                            }
                        }
                    });

        }
    }

    /**
     * Called from the constructor through initView, so an override runs before a subclass's own
     * field initializers. Both share card views return this same layout.
     */
    protected int getLayoutId() {
        return R.layout.view_share_model_goods;
    }
}
