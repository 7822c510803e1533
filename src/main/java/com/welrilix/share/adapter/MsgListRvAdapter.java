/*
 * Lists messages, with a date heading before each run of messages that share a formatted publish
 * date. Incoming pages pass through insertTimeMarks, which adds a heading item wherever the date
 * changes and tracks the last date seen in lastDate. Because headings are real list items,
 * positions count them. Each row holds a heading view and a content view and shows one of them.
 * Tapping a content row opens its URL in a web view when its skip type is 2, and shows a toast
 * otherwise.
 */
package com.welrilix.share.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrilix.share.MyApplication;
import com.welrilix.share.R;
import com.welrilix.share.bean.star.MsgBean;
import com.welrilix.share.callback.ItemClickListener;
import com.welrilix.share.ui.WebViewActivity;
import com.welrilix.share.utils.ToastUtils;
import com.welrilix.share.utils.TimeUtils;
import com.welrilix.share.view.base.BaseViewHolder;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功  能：消息列表的适配器
 */
public class MsgListRvAdapter extends BaseRecycleAdapter<MsgBean> {

    /**
     * Date label of the last message seen. It is kept across addItems calls, so an appended page
     * only starts with a mark when its first date differs from the previous page's last date;
     * setItems starts a new list, so its first message always gets a mark.
     */
    private String lastDate;

    @Override
    public void setItems(List<MsgBean> items) {
        // This must come before insertTimeMarks, which reads and updates lastDate.
        lastDate = null;
        super.setItems(insertTimeMarks(items));
    }

    @Override
    public void addItems(List<MsgBean> items) {
        super.addItems(insertTimeMarks(items));
    }

    // 在日期变化处插入一条时间标记项
    private List<MsgBean> insertTimeMarks(List<MsgBean> items) {
        List<MsgBean> list = new ArrayList<>();
        for (MsgBean msg : items) {
            String time = TimeUtils.formatTime(msg.getPublish_time());
            // Messages dated A, A, B become heading A, message, message, heading B, message. Each
            // heading is a MsgBean built from the date text.
            if (!TextUtils.equals(lastDate, time)) {
                lastDate = time;
                list.add(new MsgBean(lastDate));
            }
            list.add(msg);
        }
        return list;
    }

    /***************************************** Adapter的重写方法 **********************************************/
    @Override
    protected int getViewType(int position) {
        // Headings and messages share one layout and toggle views inside it, so one view type
        // suffices.
        return 0;
    }


    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MsgDataViewHolder) {
            ((MsgDataViewHolder) holder).bind(items.get(position), position);
            ((MsgDataViewHolder) holder).setClickListener(new ItemClickListener<MsgBean>() {
                @Override
                public void onItemClick(MsgBean bean, int position) {
                    // Only skip type 2 is handled; it opens skip_url with the application instance
                    // as context. Any other type only shows a toast.
                    if (bean.getSkip_type() == 2) {
                        WebViewActivity.startWithUrl(MyApplication.getInstance(), bean.getSkip_url());
                    } else {
                        ToastUtils.show("暂不支持该跳转");
                    }
                }
            });
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
        return new MsgDataViewHolder(createItemView(viewGroup, R.layout.item_msg));
    }

    @Override
    public boolean hasItems() {
        return items != null && items.size() > 0;
    }

    /***************************************** Holder **********************************************/
    class MsgDataViewHolder extends BaseViewHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.desc_tv)
        TextView descTv;
        @BindView(R.id.time_mark_tv)
        TextView timeMarkTv;
        @BindView(R.id.msg_content_layout)
        View msgContentLayout;
        private MsgBean msgBean;
        private int position;
        private ItemClickListener<MsgBean> clickListener;

        public MsgDataViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onInit(Context context) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Heading rows and rows with no bound message ignore taps.
                    if (msgBean != null && !msgBean.isTimeMark() && clickListener != null) {
                        clickListener.onItemClick(msgBean, position);
                    }
                }
            });
        }

        public void bind(MsgBean msgBean, int position) {
            this.msgBean = msgBean;
            this.position = position;
            // A null bean still clears the stored bean, so taps on this row are ignored, but the
            // old text stays on screen.
            if (msgBean == null) {
                return;
            }
            this.msgBean = msgBean;
            this.position = position;
            setText(titleTv, msgBean.getTitle());
            setText(timeTv, msgBean.getTimeStr());
            setText(descTv, msgBean.getContent());

            // Heading rows show only the date line and content rows only the message body, so
            // exactly one of the two views is visible.
            setText(timeMarkTv, msgBean.getYmdStr());
            timeMarkTv.setVisibility(msgBean.isTimeMark() ? View.VISIBLE : View.GONE);
            msgContentLayout.setVisibility(msgBean.isTimeMark() ? View.GONE : View.VISIBLE);
        }

        public void setClickListener(ItemClickListener<MsgBean> clickListener) {
            // Read at tap time by the listener installed in onInit.
            this.clickListener = clickListener;
        }
    }
}
