/*
 * Binds a video entry of a live list: a fixed logo, a cover image from getCover_img, a tap on the
 * video frame that opens CommonVideoActivity with the entry's content, and a long press that shows
 * a menu dialog. The dialog is rebuilt after each bind because its handler captures that bind's
 * info.
 */
package com.welrilix.share.view.live;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.bean.star.LiveInfoBean;
import com.welrilix.share.common.ImageLoader;
import com.welrilix.share.ui.CommonVideoActivity;
import com.welrilix.share.view.dialog.DownloadDialog;

import java.util.ArrayList;
import java.util.List;

public class LiveVideoViewHolder extends RecyclerView.ViewHolder {

    ImageView headImage;
    ImageView coverImage;
    FrameLayout videoContainer;

    public LiveVideoViewHolder(View itemView) {
        super(itemView);
        headImage = itemView.findViewById(R.id.head_iv);
        coverImage = itemView.findViewById(R.id.content_iv);
        videoContainer = itemView.findViewById(R.id.video_fl);
    }

    /**
     * Created on the first long press after a bind and reused until the holder is bound again.
     */
    AlertDialog dialog;
    final String[] menuItems = {"分享","保存视频"};

    public void bind(final LiveInfoBean info) {
        // Cleared first so that a dialog created for an earlier entry, whose handler holds that
        // entry, is never shown for this one.
        dialog = null;
        headImage.setImageResource(R.drawable.ic_app_logo);
        ImageLoader.loadWithOptionsId(coverImage,info.getCover_img(),R.color.app_white);

        videoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonVideoActivity.start(itemView.getContext(),false, "",info.getContent());
            }
        });
        videoContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (dialog == null){
                    dialog = new AlertDialog.Builder(itemView.getContext())
                            .setItems(menuItems, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                        // A selection wraps the content URL in a one-element list
                                        // and hands it to a new DownloadDialog. The current time
                                        // in milliseconds, as a string, goes to
                                        // UrlConfig.getVideoPath to build the target path.
                                        List<String> list = new ArrayList<>();
                                        list.add(info.getContent());
                                        DownloadDialog downloadDialog = new DownloadDialog(itemView.getContext());
                                        downloadDialog.showDownload(UrlConfig.getVideoPath(String.valueOf(System.currentTimeMillis())),list);

                                }
                            }).create();
                }
                dialog.show();
                // Returning true consumes the long press, so the frame's click listener does not
                // also start the video.
                return true;
            }
        });
    }
}
