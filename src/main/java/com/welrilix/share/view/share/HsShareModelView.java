/*
 * Builds a fixed-size share card and turns it into one bitmap for a listener. Subclasses supply
 * the layout. setData fills the text views and loads a background, and only once that background
 * is set does it start two independent loads: the main picture, and a QR code that uses the
 * launcher icon as its logo. Both loads finish on the main thread and share the imageReady flag,
 * so whichever finishes second calls composeShareImage. That method captures shareBodyView on a
 * background task and hands the bitmap to cutPicListener.
 */
package com.welrilix.share.view.share;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.welrilix.share.common.glide.GlideHelper;
import com.welrilix.share.common.ImageTransform;
import com.welrilix.share.common.model.GoodsBase;
import com.welrilix.share.utils.DeviceUtils;
import com.welrilix.share.utils.BitmapUtils;
import com.welrilix.share.utils.UiUtils;
import com.welrilix.share.utils.AppLog;

public abstract class HsShareModelView extends RelativeLayout {


    public HsShareModelView(Context context) {
        this(context, null);
    }

    public HsShareModelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the layout is inflated and bound before any subclass
     * constructor body runs.
     */
    public HsShareModelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // With attachToRoot true, inflate returns this view itself, so the layout params set below
        // apply to this view.
        View convertView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        // ButterKnife picks the binding class from the runtime class, so a subclass's binding
        // fills its own fields as well as the ones declared here.
        ButterKnife.bind(this, convertView);
        // Height is 1.78 times the screen width, truncated to int: a 1080 px wide screen gives a
        // 1080 by 1922 view, since 1922.4 is cut to 1922.
        LayoutParams params = new LayoutParams(DeviceUtils.getScreenWidth(), (int) (DeviceUtils.getScreenWidth() * 1.78));
        convertView.setLayoutParams(params);
        imageReady = false;
    }


    /**
     * The returned layout must contain every id bound below, because a missing or wrongly typed
     * view makes binding throw.
     */
    protected abstract int getLayoutId();

    @BindView(R.id.share_pic_iv)
    ImageView sharePicIv;

    @BindView(R.id.share_qr_code_iv)
    ImageView shareQrCodeIv;

    /**
     * This is the card area that receives the loaded background and is captured as the final
     * bitmap.
     */
    @BindView(R.id.share_body_view)
    LinearLayout shareBodyView;

    @BindView(R.id.share_type_title_tv)
    TextView shareTypeTitleTv;

    @BindView(R.id.share_title_tv)
    TextView shareTitleTv;

    @BindView(R.id.share_status_tv)
    TextView shareStatusTv;

    @BindView(R.id.share_info_tv)
    TextView shareInfoTv;

    /**
     * 分享图片文件准备完成
     */
    BitmapLoadCallback cutPicListener;
    /**
     * 标识是否两张图片都准备完成
     */
    boolean imageReady = false;

    /**
     * Set this before setData so that failures and the finished bitmap are reported; every
     * callback checks for null, so without a listener each outcome is silent.
     */
    public void setOnCutPicListener(BitmapLoadCallback listener) {
        cutPicListener = listener;
    }


    /**
     * The launcher icon is loaded first because it is embedded as the QR code's logo; encoding
     * starts only after the icon arrives.
     */
    public void setQRcode(String url) {

        // The raw SimpleTarget delivers an Object, which is cast to Bitmap because asBitmap was
        // requested.
        GlideHelper.with(MyApplication.getInstance()).asBitmap().load(R.mipmap.ic_launcher).into(new SimpleTarget() {
            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                showQrCode((Bitmap) resource, transition);
            }

            public void showQrCode(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                generateQrCode(resource, url);
            }
        });


    }


    /**
     * Encodes url on the io scheduler and delivers the bitmap on the main thread, where it is
     * shown and may complete the card.
     */
    private void generateQrCode(Bitmap resource, String url) {


        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // The side length is screen height times 0.125, cut to int and passed to dpToPx: a
                // 1920 px tall screen gives 240, which dpToPx then scales. The code is black on
                // white, with resource passed as the logo.
                emitter.onNext(QRCodeEncoder.syncEncodeQRCode(url, UiUtils.dpToPx(getContext(), (int) (DeviceUtils.getScreenHeight() * 0.125)), Color.BLACK, Color.WHITE, resource));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        showBitmap((Bitmap) o);
                    }

                    public void showBitmap(Bitmap bitmap) {
                        if (bitmap != null && shareQrCodeIv != null) {
                            shareQrCodeIv.setImageBitmap(bitmap);
                            // Latch shared with setPicImage. If the picture is already shown, this
                            // second arrival composes the card; either way the flag is then set,
                            // so a first arrival only marks itself done.
                            if (imageReady) {
                                composeShareImage();
                            }
                            imageReady = true;
                        } else {
                            // A missing bitmap or unbound view reports onStart, not onError, to
                            // the listener.
                            if (cutPicListener != null) {
                                cutPicListener.onStart();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions thrown inside subscribe land here, and so does a null
                        // emission, which RxJava 2 turns into a NullPointerException. Both are
                        // reported the same way as the else branch above.
                        if (cutPicListener != null) {
                            cutPicListener.onStart();
                        }
                    }

                    @Override
                    public void onComplete() {
                        AppLog.info("onComplete");
                    }
                });
    }


    /**
     * Loads the main picture, using the placeholder for both loading and failure, with
     * ImageTransform applied. A failed load reports onError and never touches imageReady, so this
     * call does not lead to composing.
     */
    public void setPicImage(String url) {


        Glide.with(getContext())
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_default_placeholder)
                        .error(R.mipmap.ic_default_placeholder))
                .transform(new ImageTransform())
                .into(new SimpleTarget() {
                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                        showDrawable((Drawable) resource, transition);
                    }

                    public void showDrawable(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (resource != null && sharePicIv != null) {
                            sharePicIv.setImageDrawable(resource);
                            // Same latch as the QR path: whichever of the two loads finishes
                            // second does the composing.
                            if (imageReady) {
                                composeShareImage();
                            }
                            imageReady = true;
                        }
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

    private void composeShareImage() {

        // Capture and the white fill run in doInBackground, and the result arrives on the main
        // thread in onPostExecute. The raw AsyncTask passes Object, hence the casts; the empty
        // Void array only fills the varargs.
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] objects) {
                return composeBitmap((Void[]) objects);
            }

            @Override
            protected void onPostExecute(Object resource) {
                showBitmap((Bitmap) resource);
            }

            protected Bitmap composeBitmap(Void... voids) {
                Bitmap bitmap = BitmapUtils.captureView(shareBodyView);
                return BitmapUtils.fillBackground(getContext().getResources().getColor(android.R.color.white), bitmap);
            }

            protected void showBitmap(Bitmap resource) {
                super.onPostExecute(resource);
                if (cutPicListener != null) {
                    // This is the only place where a finished card is reported to the listener.
                    cutPicListener.onLoaded(resource);
                }
            }

        }.execute(new Void[0]);
    }

    /**
     * Null data does nothing. The background from getBgImageUrl is set on shareBodyView before the
     * picture and QR loads start, so it is in place when the card is captured. If that background
     * fails to load, neither image load starts and the listener gets onError.
     */
    public void setData(GoodsBase data) {
        if (data != null) {

            // Text is set at once, before any image load, so it is already in place when the card
            // is captured.
            shareTitleTv.setText(data.getTitle());
            shareTypeTitleTv.setText(data.getTypeTitle());
            shareStatusTv.setText(data.getUserStatus());
            shareInfoTv.setText(data.getInviteText());
            GlideHelper.with(getContext())
                    .load(data.getBgImageUrl())
                    .into(new SimpleTarget() {
                        @Override
                        public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                            showDrawable((Drawable) resource, transition);
                        }

                        public void showDrawable(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                            shareBodyView.setBackground(resource);
                            // The two loads start only here, after the background is applied; they
                            // run in parallel and meet through imageReady.
                            setPicImage(data.getPicUrl());
                            setQRcode(data.getQrContent());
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


}
