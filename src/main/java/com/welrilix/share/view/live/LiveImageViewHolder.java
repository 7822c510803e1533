/*
 * Binds one image entry of a live list: a fixed logo as avatar and the entry's content URL loaded
 * into a box whose longer side is 180dp. The entry's width and height set the shorter side. A tap
 * passes the URL to BigPicDialog. A long press opens a menu dialog that is built once per holder
 * and then reused. Its handler reads currentInfo, which every bind overwrites, so the reused
 * dialog always acts on the entry bound last.
 */
package com.welrilix.share.view.live;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.star.LiveInfoBean;
import com.welrilix.share.common.ImageLoader;
import com.welrilix.share.utils.ImageDownloader;
import com.welrilix.share.utils.ToastUtils;
import com.welrilix.share.utils.UiUtils;
import com.welrilix.share.view.dialog.BigPicDialog;

public class LiveImageViewHolder extends RecyclerView.ViewHolder {

    ImageView headImage;
    ImageView contentImage;


    public LiveImageViewHolder(View itemView) {
        super(itemView);
        headImage = itemView.findViewById(R.id.head_iv);
        contentImage = itemView.findViewById(R.id.content_iv);
    }

    AlertDialog dialog;
    final String[] menuItems = {"分享", "保存图片"};
    /**
     * Set on every bind. The menu handler reads this instead of a bind argument, because the
     * dialog outlives the bind that created it.
     */
    LiveInfoBean currentInfo;

    public void bind(final LiveInfoBean info) {
        currentInfo = info;
        headImage.setImageResource(R.drawable.ic_app_logo);
        loadImageSized(contentImage, info.getContent(), info.getWidth(), info.getHeight());
        contentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BigPicDialog(itemView.getContext()).showPic(info.getContent());
            }
        });
        contentImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (dialog == null) {
                    dialog = new AlertDialog.Builder(itemView.getContext())
                            .setItems(menuItems, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Any choice but the first item saves the current entry's
                                    // content. The success toast shows as soon as
                                    // downloadWithPermission returns without throwing, and the
                                    // failure toast only for an exception thrown from that call.
                                    if (which != 0) {
                                        //保存图片
                                        try {
                                            ImageDownloader.downloadWithPermission(itemView.getContext(), currentInfo.getContent());
                                            ToastUtils.show("保存成功");
                                        } catch (Exception e) {
                                            ToastUtils.show("保存失败");
                                        }
                                    }
                                }
                            }).create();
                }
                dialog.show();
                return true;
            }
        });
    }

    private void loadImageSized(ImageView imageView, String url, int w, int h) {
        // A missing dimension, meaning a zero width or height, falls back to a 180dp square box.
        if (w == 0 || h == 0) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = UiUtils.dpToPx(itemView.getContext(), 180.0F);
            layoutParams.height = UiUtils.dpToPx(itemView.getContext(), 180.0F);
            imageView.setLayoutParams(layoutParams);
            //加载默认的1:1
            ImageLoader.loadWithOptionsId(imageView, url, R.color.app_white);
        } else {
            //宽高比
            if (w > h) {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = UiUtils.dpToPx(itemView.getContext(), 180.0F);
                // Landscape: width is 180dp and height shrinks by the aspect ratio. Example, with
                // 180dp = 540px: w=1600, h=900 gives a ratio of 1.777…, so height = (int)(540 /
                // 1.777…) = 303.
                layoutParams.height =(int)(UiUtils.dpToPx(itemView.getContext(), 180.0F) / (((float) w /h )));
                imageView.setLayoutParams(layoutParams);
                ImageLoader.loadWithOptionsId(imageView, url, R.color.app_white);
            } else {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // Portrait or square: height is 180dp and width shrinks by h/w. At the same
                // density, w=900, h=1600 gives width 303, and w == h lands here as a 540px square.
                layoutParams.width =(int)(UiUtils.dpToPx(itemView.getContext(), 180.0F) / (((float) h /w )));
                layoutParams.height = UiUtils.dpToPx(itemView.getContext(), 180.0F);
                imageView.setLayoutParams(layoutParams);
                ImageLoader.loadWithOptionsId(imageView, url, R.color.app_white);
            }
        }
    }
}
