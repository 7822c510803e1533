/*
 * Shows at most five picture URLs and lets the user toggle each one in or out of a selection kept
 * by URL. Tapping a picture flips its URL in selectedPics and redraws the list. Every row then
 * reads its selected state again from that list.
 */
package com.welrilix.share.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welrilix.share.view.SharePicItemView;

import java.util.ArrayList;

public class SharePicAdapter extends BaseItemAdapter<String> {

    private ArrayList<String> selectedPics = new ArrayList<>();

    public SharePicAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        // Example: with eight URLs, only the first five rows are shown.
        return super.getCount() <= 5 ? super.getCount() : 5;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String url = getItem(position);
        SharePicItemView itemView;
        if (convertView == null) {
            itemView = new SharePicItemView(context);
        } else {
            itemView = (SharePicItemView) convertView;
        }
        // Selection is by URL, so two rows with the same URL are selected together.
        itemView.setSelectedState(selectedPics.contains(url));
        itemView.setTag(url);
        itemView.bindPic(url, position);
        itemView.setISelectorClickListener(new SharePicItemView.ItemSelectListener() {
            @Override
            public void onItemSelected(String imgUrl) {
                if (selectedPics.contains(imgUrl)) {
                    selectedPics.remove(imgUrl);
                } else {
                    selectedPics.add(imgUrl);
                }
                notifyDataSetChanged();
            }
        });

        return itemView;

    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<String> getSelectedPics() {
        return selectedPics;
    }

}
