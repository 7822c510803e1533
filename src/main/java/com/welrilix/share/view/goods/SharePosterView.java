/*
 * Builds a product share poster from price text, a title, a product picture and a QR code, then
 * turns the scrollable body into one bitmap for the callback set through setOnCutPicListener.
 * setPosterData fills the price views at once and starts two asynchronous loads: the picture
 * through Glide, and the QR code, which is encoded on an io thread through RxJava. Both loads
 * report back on the main thread and share the imageLoaded flag, so whichever finishes second
 * calls captureBody. captureBody draws the body, gives it a white background in an AsyncTask and
 * hands the result to onLoaded. A failed picture load calls onError instead, and a failed QR
 * encode calls onStart.
 */
package com.welrilix.share.view.goods;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.welrilix.share.common.glide.GlideHelper;
import com.welrilix.share.utils.AppLog;
import com.welrilix.share.utils.BitmapUtils;
import com.welrilix.share.utils.DeviceUtils;
import com.welrilix.share.utils.Logger;
import com.welrilix.share.utils.PriceUtils;
import com.welrilix.share.utils.ShopTextUtils;
import com.welrilix.share.utils.UiUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SharePosterView extends RelativeLayout {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.quan_price_tv)
    TextView quanPriceTv;
    @BindView(R.id.quan_ll)
    RelativeLayout quanLl;
    @BindView(R.id.rebate_price_tv)
    TextView rebatePriceTv;
    @BindView(R.id.original_price_tv)
    TextView originalPriceTv;
    @BindView(R.id.qr_code_iv)
    ImageView qrCodeIv;
    @BindView(R.id.pic_iv)
    ImageView picIv;
    @BindView(R.id.share_body_layout)
    ScrollView shareBodyLayout;
    @BindView(R.id.pic_price_tv)
    TextView picPriceTv;
    @BindView(R.id.pic_layout)
    RelativeLayout picLayout;
    @BindView(R.id.full_reducation_tv)
    TextView mFullReducationTv;
    @BindView(R.id.view_share)
    LinearLayout mViewShare;
    @BindView(R.id.quan_money_view)
    View quanMoneyView;

    // Set by whichever of the QR code and the product image finishes first; the second one triggers the capture.
    private boolean imageLoaded = false;

    /**
     * May stay null. Every use checks for null first, so a poster without a listener still loads,
     * but its snapshot is dropped.
     */
    private BitmapLoadCallback cutPicListener;

    /**
     * The two shorter constructors both end here, so initView runs exactly once per instance.
     */
    public SharePosterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public SharePosterView(Context context) {
        this(context, null);
    }

    public SharePosterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflating with attachToRoot true makes the layout's views children of this view, and
        // ButterKnife then fills the annotated fields from them. The sizing below reads those
        // fields, so it must come after the bind.
        View viewRoot = LayoutInflater.from(getContext()).inflate(R.layout.view_share_poster_item, this, true);
        ButterKnife.bind(this, viewRoot);

        imageLoaded = false;

        // The QR side is one eighth of the screen height, for example 1920 px gives 240 px. It is
        // set as both width and height so the code stays square.
        int qrcodeWithAndHeight = (int) (DeviceUtils.getScreenHeight() * 0.125);

        ViewGroup.LayoutParams layoutParams = qrCodeIv.getLayoutParams();
        layoutParams.width = qrcodeWithAndHeight;
        layoutParams.height = qrcodeWithAndHeight;
        qrCodeIv.setLayoutParams(layoutParams);

        // The picture area is the screen width minus 20 dp tall, and the captured body is fixed at
        // the screen width plus 320 dp, so the snapshot has a known height.
        picLayout.getLayoutParams().height = DeviceUtils.getScreenWidth() - UiUtils.dpToPx(context, 20);
        shareBodyLayout.getLayoutParams().height = DeviceUtils.getScreenWidth() + UiUtils.dpToPx(context, 320);
    }

    /**
     * Loads the launcher icon as a bitmap through the application context and passes it to
     * showQrCode as the logo for the centre of the code. Encoding only starts once the icon is
     * ready.
     */
    public void setQRcode(final String qrContent) {
        Logger.debug("qrcode>>>" + qrContent);
        GlideHelper.with(MyApplication.getInstance())
                .asBitmap()
                .load(R.mipmap.ic_launcher)
                .into(new SimpleTarget() {

                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                        // The SimpleTarget is raw, so the resource arrives as Object; asBitmap
                        // above makes the cast to Bitmap hold.
                        setResourceBitmap((Bitmap) resource, transition);
                    }

                    public void setResourceBitmap(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        showQrCode(resource, qrContent);
                    }
                });
    }

    private void showQrCode(final Bitmap logo, final String content) {
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // subscribeOn runs this encode on an io thread, and observeOn delivers the result
                // on the main thread, where qrCodeIv may be touched. The size argument starts from
                // the same one-eighth-of-screen-height value used in initView.
                Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(content, UiUtils.dpToPx(getContext(), (int) (DeviceUtils.getScreenHeight() * 0.125)),
                        Color.BLACK, Color.WHITE, logo);
                // RxJava 2 turns a null passed to onNext into onError, so a failed encode ends in
                // onError rather than in onNext.
                emitter.onNext(bitmap);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object value) {
                        setQrBitmap((Bitmap) value);
                    }

                    public void setQrBitmap(Bitmap bitmap) {
                        // qrCodeIv is null after the binding is cleared, so a late result is not
                        // applied.
                        if (null != bitmap && null != qrCodeIv) {
                            qrCodeIv.setImageBitmap(bitmap);
                            // The flag is read before it is set. The first image to finish sees
                            // false and only sets it; the second sees true and captures. For
                            // example, if the picture arrives first the flag becomes true, and the
                            // QR code that arrives later triggers captureBody.
                            if (imageLoaded) {
                                captureBody();
                            }
                            imageLoaded = true;
                        } else {
                            if (null != cutPicListener) {
                                cutPicListener.onStart();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The listener gets onStart here, and imageLoaded stays unset by this
                        // load, so no capture follows.
                        if (null != cutPicListener) {
                            cutPicListener.onStart();
                        }
                    }

                    @Override
                    public void onComplete() {
                        AppLog.info("onComplete");
                    }
                });
    }

    public void setPicImage(String imageUrl) {
        Logger.debug("imageUrl>>>>" + imageUrl);
        // The same placeholder is shown while loading and when the load fails, but only a real
        // resource reaches onResourceReady and the capture handshake.
        Glide.with(getContext())
                .load(imageUrl)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_default_placeholder)
                        .error(R.mipmap.ic_default_placeholder))
                .into(new SimpleTarget() {

                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                        setResourceDrawable((Drawable) resource, transition);
                    }

                    public void setResourceDrawable(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Same two-step handshake on imageLoaded as the QR code, so the capture
                        // waits until both images are drawn into their views.
                        if (null != resource && null != picIv) {
                            picIv.setImageDrawable(resource);
                            if (imageLoaded) {
                                captureBody();
                            }
                            imageLoaded = true;
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed picture reports onError and never sets imageLoaded, so this
                        // poster is never captured.
                        super.onLoadFailed(errorDrawable);
                        if (null != cutPicListener) {
                            cutPicListener.onError();
                        }
                    }
                });
    }

    /**
     * Draws shareBodyLayout on the main thread (onPreExecute), fills its background in
     * doInBackground and hands the result over in onPostExecute, so the listener is always called
     * on the main thread.
     */
    private void captureBody() {
        // The captured field carries the snapshot from onPreExecute, which runs on the main thread
        // where views may be drawn, to doInBackground, which runs on a worker thread.
        new AsyncTask() {
            private Bitmap captured;

            @Override
            protected void onPreExecute() {
                captured = BitmapUtils.captureScrollView(shareBodyLayout);
            }

            @Override
            protected Object doInBackground(Object[] objects) {
                return captureBitmap((Void[]) objects);
            }

            @Override
            protected void onPostExecute(Object o) {
                notifyBitmap((Bitmap) o);
            }

            protected Bitmap captureBitmap(Void... params) {
                Bitmap bitmap = captured;
                // The snapshot goes through BitmapUtils.fillBackground with white, and whatever
                // that call returns is what reaches the listener.
                bitmap = BitmapUtils.fillBackground(getContext().getResources().getColor(android.R.color.white), bitmap);
                return bitmap;
            }

            protected void notifyBitmap(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                if (null != cutPicListener) {
                    cutPicListener.onLoaded(bitmap);
                }
            }
        }.execute(new Void[0]);
    }

    /**
     * The three price setters run at once. The picture and the QR code both have to load before
     * the capture happens. The title is not set here and comes from setTitle or
     * setTitleWithPlatform.
     */
    public void setPosterData(String costPrice, String quan, String rebatePrice, String pic, String qrCode) {
        setCostPrice(costPrice);
        setRebate(quan);
        setRebatePrice(rebatePrice);
        setPicImage(pic);
        setQRcode(qrCode);
    }

    /**
     * ShopTextUtils.addResourceTag builds the title text from platformId and the two platform icon
     * resources passed in.
     */
    public void setTitleWithPlatform(String title, int platformId) {
        titleTv.setText(ShopTextUtils.addResourceTag(getContext(), title, platformId,
                R.mipmap.sharepage_taobao, R.mipmap.sharepage_tianmao));
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }


    private void setAdvancePrice(String price) {
        if (!ShopTextUtils.isBlank(price) && !"0".equals(price)) {
            originalPriceTv.setVisibility(VISIBLE);
            String priceIndicator = (originalPriceTv.getVisibility() == VISIBLE) ? "预售价 " : "";
            SpannableString priceStr1 = new SpannableString(priceIndicator + price);
            priceStr1.setSpan(new AbsoluteSizeSpan(UiUtils.dpToPx(getContext(), 18)), 0,
                    priceIndicator.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            rebatePriceTv.setText(priceStr1);
            rebatePriceTv.setVisibility(VISIBLE);

            String priceIndicator2 = (originalPriceTv.getVisibility() == VISIBLE) ? "预售价\n" : "";
            SpannableString priceStr2 = new SpannableString(priceIndicator2 + price);
            priceStr2.setSpan(new AbsoluteSizeSpan(UiUtils.dpToPx(getContext(), 18)), 0,
                    priceIndicator2.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            picPriceTv.setText(priceStr2);
            picPriceTv.setVisibility(VISIBLE);
        } else {
            picPriceTv.setVisibility(INVISIBLE);
            rebatePriceTv.setVisibility(INVISIBLE);
        }
    }

    /**
     * Writes the same price into two views: rebatePriceTv, where the label and price are separated
     * by a space, and picPriceTv, where they are separated by a line break. A blank price or "0"
     * hides both with INVISIBLE, so their space in the layout stays.
     */
    public void setRebatePrice(String price) {
        if (!ShopTextUtils.isBlank(price) && !"0".equals(price)) {
            originalPriceTv.setVisibility(VISIBLE);
            // originalPriceTv was made visible on the line above, so the label is always chosen.
            // For example, with price "39.9" the text is "券后价 " followed by PRICE_PREFIX and
            // "39.9", and the 18 dp span covers indexes 0 to 5: the four label characters plus the
            // first character after them.
            String priceIndicator = (originalPriceTv.getVisibility() == VISIBLE) ? "券后价 " : "";
            SpannableString priceStr1 = new SpannableString(priceIndicator + PriceUtils.PRICE_PREFIX + price);
            priceStr1.setSpan(new AbsoluteSizeSpan(UiUtils.dpToPx(getContext(), 18)), 0,
                    priceIndicator.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            rebatePriceTv.setText(priceStr1);
            rebatePriceTv.setVisibility(VISIBLE);

            String priceIndicator2 = (originalPriceTv.getVisibility() == VISIBLE) ? "券后价\n" : "";
            SpannableString priceStr2 = new SpannableString(priceIndicator2 + PriceUtils.PRICE_PREFIX + price);
            priceStr2.setSpan(new AbsoluteSizeSpan(UiUtils.dpToPx(getContext(), 18)), 0,
                    priceIndicator2.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            picPriceTv.setText(priceStr2);
            picPriceTv.setVisibility(VISIBLE);
        } else {
            picPriceTv.setVisibility(INVISIBLE);
            rebatePriceTv.setVisibility(INVISIBLE);
        }
    }

    /**
     * Works like setRebatePrice with a different label. It writes to the same two views, so
     * whichever of the two setters runs last decides what is shown.
     */
    public void setRushBuyPrice(String price) {
        if (!ShopTextUtils.isBlank(price) && !"0".equals(price)) {
            originalPriceTv.setVisibility(VISIBLE);
            String priceIndicator = (originalPriceTv.getVisibility() == VISIBLE) ? "抢购价 " : "";
            SpannableString priceStr1 = new SpannableString(priceIndicator + PriceUtils.PRICE_PREFIX + price);
            priceStr1.setSpan(new AbsoluteSizeSpan(UiUtils.dpToPx(getContext(), 18)), 0,
                    priceIndicator.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            rebatePriceTv.setText(priceStr1);
            rebatePriceTv.setVisibility(VISIBLE);

            String priceIndicator2 = (originalPriceTv.getVisibility() == VISIBLE) ? "抢购价\n" : "";
            SpannableString priceStr2 = new SpannableString(priceIndicator2 + PriceUtils.PRICE_PREFIX + price);
            priceStr2.setSpan(new AbsoluteSizeSpan(UiUtils.dpToPx(getContext(), 18)), 0,
                    priceIndicator2.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            picPriceTv.setText(priceStr2);
            picPriceTv.setVisibility(VISIBLE);
        } else {
            picPriceTv.setVisibility(INVISIBLE);
            rebatePriceTv.setVisibility(INVISIBLE);
        }
    }

    /**
     * Unlike the other price setters, this has no blank or "0" check and always shows the view.
     * "原价 " is 3 characters long, so indexes 0 to 4, the label and the next character, are set at
     * 13 dp, and everything from index 4 to the end is struck through.
     */
    public void setCostPrice(String price) {
        SpannableString priceStr = new SpannableString("原价 " + PriceUtils.PRICE_PREFIX + price);
        priceStr.setSpan(new AbsoluteSizeSpan(UiUtils.dpToPx(getContext(), 13)), 0, "原价 ".length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceStr.setSpan(new StrikethroughSpan(), "原价 ".length() + 1, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        originalPriceTv.setText(priceStr);
        originalPriceTv.setVisibility(VISIBLE);
    }

    /**
     * Toggles quanMoneyView rather than the text view. An empty value or "0" hides it with
     * INVISIBLE and leaves the old text in quanPriceTv.
     */
    public void setRebate(String rebate) {
        if (!TextUtils.isEmpty(rebate) && !TextUtils.equals("0", rebate)) {
            quanPriceTv.setText(rebate);
            quanMoneyView.setVisibility(VISIBLE);
        } else {
            quanMoneyView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Set this before the loads finish; any result that arrives while it is null is dropped.
     */
    public void setOnCutPicListener(BitmapLoadCallback callback) {
        cutPicListener = callback;
    }

}
