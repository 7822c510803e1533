/*
 * Course share card that adds a course picture, a course title and two counts to the base card.
 * setData acts only on GoodsExtra data and fills all text and the course picture at once. It then
 * either loads the background first and starts the picture and QR loads from that callback, or
 * starts them immediately when no background URL is given.
 */
package com.welrilix.share.view.share;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welrilix.share.R;
import com.welrilix.share.common.model.GoodsBase;
import com.welrilix.share.common.model.GoodsExtra;
import com.welrilix.share.common.glide.GlideHelper;
import com.welrilix.share.common.ImageLoader;

/**
 * <pre>
 *     desc   : 课程分享 Layout
 * </pre>
 */
public class ShareSxyModelView extends HsShareModelView {


    public ShareSxyModelView(Context context) {
        super(context);
    }

    public ShareSxyModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShareSxyModelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * These views are bound inside the super constructor through this class's binding. Because the
     * four fields have no initializers, the views bound then are not overwritten afterwards.
     */
    @BindView(R.id.share_course_pic_iv)
    ImageView shareCoursePicIv;

    @BindView(R.id.share_course_count_tv)
    TextView shareCourseCountTv;

    @BindView(R.id.share_course_title_tv)
    TextView shareCourseTitleTv;

    @BindView(R.id.share_course_fav_tv)
    TextView shareCourseFavTv;


    @Override
    protected int getLayoutId() {
        return R.layout.view_share_model_sxy;
    }


    @Override
    public void setData(GoodsBase data) {
        // Any other data, null included, is ignored: no text changes, no load starts and the
        // listener hears nothing.
        if (data instanceof GoodsExtra) {
            GoodsExtra extra = (GoodsExtra) data;
            shareCourseCountTv.setText(extra.getLearnCount());
            shareCourseFavTv.setText(extra.getFavCount());
            shareCourseTitleTv.setText(extra.getCourseTitle());
            // The course picture is not tracked by the imageReady latch, so capture does not wait
            // for it.
            ImageLoader.loadTransformed(shareCoursePicIv, extra.getCoursePicUrl());
            shareTitleTv.setText(data.getTitle());
            shareTypeTitleTv.setText(data.getTypeTitle());
            shareStatusTv.setText(data.getUserStatus());
            shareInfoTv.setText(data.getInviteText());

            // A null or empty URL skips the background, and shareBodyView keeps whatever
            // background its layout gives it.
            if (!TextUtils.isEmpty(data.getBgImageUrl())) {
                GlideHelper.with(getContext())
                        .load(data.getBgImageUrl())
                        .into(new SimpleTarget() {
                            @Override
                            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                                showDrawable((Drawable) resource, transition);
                            }

                            public void showDrawable(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                                shareBodyView.setBackground(resource);
                                setPicImage(data.getPicUrl());
                                setQRcode(data.getQrContent());
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // When the background fails, neither the picture load nor the QR
                                // load starts.
                                if (cutPicListener != null) {
                                    cutPicListener.onError();
                                }
                            }
                        });
            } else {
                setPicImage(data.getPicUrl());
                setQRcode(data.getQrContent());
            }


        }
    }
}
