/*
 * Binds a text entry of a live list: a fixed logo as avatar, the content as text, and a long press
 * that opens a one-item menu which copies that text through ShopTextUtils.
 */
package com.welrilix.share.view.live;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.star.LiveInfoBean;
import com.welrilix.share.utils.ShopTextUtils;

public class LiveTextViewHolder extends RecyclerView.ViewHolder {

    ImageView headImage;
    TextView contentText;

    public LiveTextViewHolder(View itemView) {
        super(itemView);
        headImage = itemView.findViewById(R.id.head_iv);
        contentText = itemView.findViewById(R.id.content_tv);
    }

    /**
     * Created on the first long press after each bind and reused for later long presses on that entry.
     */
    AlertDialog dialog;
    final String[] menuItems = {"复制"};

    public void bind(final LiveInfoBean info) {
        headImage.setImageResource(R.drawable.ic_app_logo);
        contentText.setText(info.getContent());
        // The old dialog is dropped because its handler captured the previous bind's info. Without
        // this, a reused holder would copy the text of an entry it no longer shows.
        dialog = null;

        contentText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (dialog == null) {
                    dialog = new AlertDialog.Builder(itemView.getContext())
                            .setItems(menuItems, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Index 0 is the only entry in menuItems, so every selection
                                    // copies.
                                    if (which == 0) {
                                        ShopTextUtils.copyToClipboard(info.getContent(),true);
                                    }
                                }
                            }).create();
                }
                dialog.show();
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
    }
}
