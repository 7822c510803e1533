/*
 * Shows user guide entries in a RecyclerView, each row with a picture, a title and a share icon. A
 * tap on the row goes to the base class's clickListener. A tap on the share icon goes to
 * guideListener through GuideListener. Both handlers look up the item when clicked, using the
 * position captured at bind time.
 */
package com.welrilix.share.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.bean.UserGuideAppHtmlBean;
import com.welrilix.share.common.ImageLoader;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

public class UserGuideAdapter extends BaseRecycleAdapter<UserGuideAppHtmlBean> {

    /**
     * Callback for a tap on a guide row's share icon.
     */
    public interface GuideListener {
        public void onGuideClick(UserGuideAppHtmlBean data, int position);
    }

    private GuideListener guideListener;

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast is unconditional because only one view type exists.
        UserGuideViewHolder vh = (UserGuideViewHolder) viewHolder;
        vh.loadPic(items.get(position).getH5Pic());
        vh.setTitle(items.get(position).getH5Title());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // items.get runs at click time with the bound position, so it returns whatever
                    // item sits at that index by then.
                    clickListener.onItemClick(items.get(position), position);
                }
            }
        });

        vh.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guideListener != null) {
                    guideListener.onGuideClick(items.get(position), position);
                }
            }
        });
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new UserGuideViewHolder(createItemView(parent, R.layout.item_user_guide));
    }

    @Override
    protected int getViewType(int position) {
        // Single view type, matching the one holder built in onCreateItemViewHolder.
        return 0;
    }


    /**
     * Looks up its three child views once when created, so binding only sets text and loads the
     * picture.
     */
    class UserGuideViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        ImageView picView;
        ImageView shareView;

        private UserGuideViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title_tv);
            picView = (ImageView) itemView.findViewById(R.id.image_iv);
            shareView = (ImageView) itemView.findViewById(R.id.share_iv);
        }

        public void setTitle(String title) {
            titleView.setText(title);
        }

        public void loadPic(String imageUrl) {
            // Delegates to ImageLoader with the default placeholder resource.
            ImageLoader.loadWithPlaceholderId(picView, imageUrl, R.mipmap.ic_default_placeholder);
        }

    }

    public void setGuideListener(GuideListener listener) {
        this.guideListener = listener;
    }

}
