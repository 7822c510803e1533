/*
 * Shows a list of picture URLs in which each picture can be ticked in or out of a selection.
 * setPicUrls replaces the list and clears the selection. Binding marks each row from selectedUrls
 * and wires two click targets. Every toggle and every setAllSelected reports an "n/total" summary
 * to the PicSelectListener and then redraws all rows. selectedUrls is only created by setPicUrls
 * or setAllSelected, so one of them must run before any row is bound or clicked.
 */
package com.welrilix.share.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.common.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品（素材）分享图选择Adapter
 * <p>
 * 展示多张图，可选中一张或多张
 */

public class DetailPicSelectorAdapter extends RecyclerView.Adapter {

    private List<String> picUrls;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder(((PicViewHolder) holder), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPicViewHolder(parent, viewType);
    }

    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
        // A new list always starts with nothing selected.
        selectedUrls = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return picUrls == null ? 0 : picUrls.size();
    }

    private LayoutInflater inflater;

    public PicViewHolder createPicViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // The inflater is created once from the first parent's context and reused for later rows.
        View view = inflater.inflate(R.layout.item_detail_pic_selector, parent, false);
        return new PicViewHolder(view);
    }

    public void bindViewHolder(PicViewHolder viewHolder, final int position) {
        final String url = picUrls.get(position);
        // The row position is passed as the picture type, so rows 0 and 1 each get a description
        // label and later rows hide it.
        viewHolder.bind(url, position);
        // Selection is matched by URL, so duplicate URLs in the list are checked and unchecked
        // together.
        viewHolder.setChecked(selectedUrls.contains(url));
        viewHolder.statusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the status area toggles this URL, and redrawing all rows keeps every
                // check icon in step with selectedUrls.
                if (selectedUrls.contains(url)) {
                    selectedUrls.remove(url);
                } else {
                    selectedUrls.add(url);
                }
                if (selectListener != null) {
                    selectListener.onSelectionChanged(getSelectedSummary());
                }
                notifyDataSetChanged();
            }
        });
        // Tapping elsewhere on the row leaves the selection unchanged and only forwards the view,
        // URL and position to the listener.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onPicClick(v, url, position);
                }
            }
        });
    }

    private String getSelectedSummary() {
        try {
            // For example, 2 selected out of 5 pictures gives "2/5"; any exception, such as one
            // from a null list, yields an empty string.
            return selectedUrls.size() + "/" + picUrls.size();
        } catch (Exception e) {
        }
        return "";
    }

    public void setAllSelected(boolean newState) {
        // A fresh list replaces the old one, so a list obtained earlier from getSelectedUrls is
        // not changed.
        selectedUrls = new ArrayList<>();
        if (newState) {
            selectedUrls.addAll(picUrls);
        }
        if (selectListener != null) {
            selectListener.onSelectionChanged(getSelectedSummary());
        }
        notifyDataSetChanged();
    }

    class PicViewHolder extends RecyclerView.ViewHolder {

        private ImageView statusIcon;
        private TextView descView;
        private ImageView picView;
        private View statusLayout;

        private String picUrl;
        private int picType; // 0小程序二维码图 1商品二维码图

        public PicViewHolder(View view) {
            super(view);
            descView = (TextView) view.findViewById(R.id.desc_tv);
            statusIcon = (ImageView) view.findViewById(R.id.status_iv);
            statusLayout = view.findViewById(R.id.status_layout);
            picView = (ImageView) view.findViewById(R.id.pic_iv);
        }

        public void bind(String picUrl, int picType) {
            this.picUrl = picUrl;
            this.picType = picType;
            ImageLoader.loadTransformed(picView, picUrl);

            // Only types below 2 show a description, and types 0 and 1 each get their own label.
            if (picType < 2) {
                descView.setVisibility(View.VISIBLE);
                descView.setText(picType == 0 ? "小程序二维码图" : "商品二维码图");
            } else {
                descView.setVisibility(View.GONE);
            }
        }

        public void setChecked(boolean isChecked) {
            statusIcon.setSelected(isChecked);
        }
    }

    private List<String> selectedUrls;

    public List<String> getSelectedUrls() {
        // Returns the live list, so a caller's changes to it affect which rows show as checked.
        return selectedUrls;
    }

    private PicSelectListener selectListener;

    public interface PicSelectListener {
        void onPicClick(View v, String url, int position);

        void onSelectionChanged(String summary);
    }

    public void setSelectListener(PicSelectListener selectListener) {
        this.selectListener = selectListener;
    }

}
