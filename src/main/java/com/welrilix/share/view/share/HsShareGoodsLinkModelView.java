/*
 * Builds the same off-screen goods share card as the applet variant, but draws the QR code itself
 * from text and captures the card only after two parallel loads have both finished. setData fills
 * the text and small images, then starts the goods picture load (setPicImage) and the QR build
 * (setQRcode) side by side. setQRcode fetches the launcher icon as a bitmap, and generateQrCode
 * encodes the content with it on an io thread, delivering the result on the main thread. The two
 * success paths share the picLoaded flag: the first to finish sets it, and the second sees it set
 * and calls captureAndNotify.
 */
package com.welrilix.share.view.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welrilix.share.MyApplication;
import com.welrilix.share.R;
import com.welrilix.share.callback.BitmapLoadCallback;
import com.welrilix.share.common.ImageLoader;
import com.welrilix.share.common.glide.GlideHelper;
import com.welrilix.share.common.model.GoodsItem;
import com.welrilix.share.utils.AppLog;
import com.welrilix.share.utils.BitmapUtils;
import com.welrilix.share.utils.DeviceUtils;
import com.welrilix.share.utils.UiUtils;
import com.welrilix.share.view.SquareImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HsShareGoodsLinkModelView extends RelativeLayout {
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
     * Gets onLoaded with the capture, onError when the goods picture fails, or onStart when the QR
     * code could not be shown. It may be null, and then each callback is skipped.
     */
    BitmapLoadCallback cutPicListener;
    // 商品图和二维码都就绪后才截图
    boolean picLoaded = false;

    public HsShareGoodsLinkModelView(Context context) {
        this(context, null);
    }

    public HsShareGoodsLinkModelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HsShareGoodsLinkModelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        ButterKnife.bind(this, view);
        // Same sizing as the applet card: the width equals the screen width and the height is 1.78
        // times that. For example, 720 wide gives 1281 (1281.6 truncated).
        view.setLayoutParams(new LayoutParams(DeviceUtils.getScreenWidth(), (int) (DeviceUtils.getScreenWidth() * 1.78D)));
        // Starts the two-load handshake from zero for a freshly built view.
        picLoaded = false;
    }

    public void setOnCutPicListener(BitmapLoadCallback listener) {
        this.cutPicListener = listener;
    }


    /**
     * The QR code is built only after the icon arrives in onResourceReady, because the icon is
     * passed to the encoder as its logo.
     */
    public void setQRcode(final String contentStr) {
        GlideHelper.with(MyApplication.getInstance())
                .asBitmap()
                .load(R.mipmap.ic_launcher)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        onBitmapReady(resource, transition);
                    }

                    public void onBitmapReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        generateQrCode(resource, contentStr); // 用Logo的方式生产二维码
                    }
                });
    }

    private void generateQrCode(Bitmap logoBm, final String content) {
        // Wraps the encoder in an Observable, so encoding runs on an io scheduler thread and the
        // result is observed on the main thread, where qrCodeIv may be touched.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // The size passed to dpToPx is one eighth of the screen height. On a
                // 1920-pixel-tall screen that is 240, which dpToPx treats as dp and scales by
                // density before encoding in black on white.
                final String contentStr = content;

                /**
                 * 根据文本生成带Logo的二维码图片
                 */
                emitter.onNext(QRCodeEncoder.syncEncodeQRCode(contentStr,
                        UiUtils.dpToPx(getContext(), (int) (DeviceUtils.getScreenHeight() * 0.125D)),
                        Color.BLACK, Color.WHITE,
                        logoBm));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        showQrCode(bitmap);
                    }

                    // Runs on the main thread. In RxJava 2 a null emitted value is routed to
                    // onError, so this else branch is reached when qrCodeIv has been cleared by
                    // unbind.
                    public void showQrCode(Bitmap bitmap) {
                        if (bitmap != null && qrCodeIv != null) {
                            qrCodeIv.setImageBitmap(bitmap);
                            // If the goods picture arrived first, this is the second of the two
                            // loads and the card is captured now; otherwise the flag set below
                            // lets setPicImage trigger the capture. Example: the picture lands and
                            // sets true, then the QR code lands, sees true and captures.
                            if (picLoaded) {
                                captureAndNotify();
                            }
                            // setData resets the flag before each new pair of loads.
                            picLoaded = true;
                        } else {
                            // When the QR code cannot be shown, the listener gets onStart rather
                            // than onError, and no capture follows from this load.
                            if (cutPicListener != null) {
                                cutPicListener.onStart();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Encoding errors arrive here on the main thread and are reported through
                        // onStart, the same as the branch above.
                        if (throwable != null) {
                            throwable.printStackTrace();
                        }
                        if (cutPicListener != null) {
                            cutPicListener.onStart();
                        }
                    }

                    @Override
                    public void onComplete() {
                        AppLog.info("onComplete");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Loads into a custom target so the handshake step runs only once the real image is in
     * goodsPicIv.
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
                        if (resource != null && goodsPicIv != null) {
                            goodsPicIv.setImageDrawable(resource);
                            // Mirrors the QR step. If the QR code is already shown, this second
                            // arrival captures the card; if not, it leaves picLoaded true for
                            // showQrCode.
                            if (picLoaded) {
                                captureAndNotify();
                            }
                            picLoaded = true;
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed picture load reports onError and never sets picLoaded, so the
                        // QR arrival alone sets the flag without capturing.
                        super.onLoadFailed(errorDrawable);
                        if (cutPicListener != null) {
                            cutPicListener.onError();
                        }
                    }
                });
    }

    /**
     * Same capture as the applet card: shareBodyView is drawn on an AsyncTask worker thread with
     * white behind it, and the bitmap goes to the listener in onPostExecute on the main thread.
     */
    private void captureAndNotify() {
        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void... params) {
                Bitmap bitmap = BitmapUtils.captureView(shareBodyView);
                int color = getContext().getResources().getColor(android.R.color.white); // 防止透明背景
                return BitmapUtils.fillBackground(color, bitmap);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                onCaptured(bitmap);
            }

            protected void onCaptured(Bitmap bitmap) {
                // AsyncTask's onPostExecute does nothing itself; the listener call is the only
                // effect.
                super.onPostExecute(bitmap);
                // 回到主线程了
                if (cutPicListener != null) {
                    cutPicListener.onLoaded(bitmap);
                }
            }
        }.execute();
    }

    public void setData(GoodsItem goodsItem) {
        // Null input is ignored with no listener callback.
        if (goodsItem != null) {
            picLoaded = false;
            goodsTitleTv.setText(goodsItem.getGoodsTitle());
            priceTv.setText(goodsItem.getPriceText());
            orgPriceTv.setText(goodsItem.getOriginalPriceText());
            // setFlags replaces all paint flags, so strike-through and anti-aliasing are the only
            // ones left on the original price.
            orgPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            couponTv.setText(goodsItem.getCouponText());
            couponTv.setVisibility(goodsItem.hasCoupon() ? VISIBLE : GONE);

            usernameTv.setText(goodsItem.getNickname());

            ImageLoader.loadWithPlaceholder(userImgIv, goodsItem.getAvatarUrl());

            // Source types other than 1, 2 and 4 keep the previous platform image.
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
            // Both loads start here at once, unlike the applet card, which chains them. Whichever
            // finishes second triggers the capture.
            setPicImage(goodsItem.getGoodsPicUrl());
            setQRcode(goodsItem.getQrContent());
        }
    }

    /**
     * Runs during construction via initView, before any subclass field initializers. It returns
     * the same layout as the applet card.
     */
    protected int getLayoutId() {
        return R.layout.view_share_model_goods;
    }
}
