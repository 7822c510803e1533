/*
 * Displays one money record. bindRecord copies the record's display strings into eight text views
 * through setText, and toggleMore shows or hides an extra details block. The holder stores the
 * bound record, its position and the listener given to setCallback.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welrilix.share.R;
import com.welrilix.share.bean.star.MoneyRecordBean;
import com.welrilix.share.callback.ItemClickListener;
import com.welrilix.share.view.base.BaseViewHolder;

public class MoneyRecordViewHolder extends BaseViewHolder {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.way_tv)
    TextView wayTv;
    @BindView(R.id.account_tv)
    TextView accountTv;
    @BindView(R.id.create_time_tv)
    TextView createTimeTv;
    @BindView(R.id.progress_tv)
    TextView progressTv;
    @BindView(R.id.more_layout)
    View moreLaout;

    private MoneyRecordBean record;
    private int position;

    private ItemClickListener<MoneyRecordBean> callback;

    public MoneyRecordViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onInit(Context context) {
    }

    public void bindRecord(MoneyRecordBean record, int position) {
        this.record = record;
        this.position = position;
        // With a null record, record and position are still stored, but the views keep their
        // previous text. This matters when a holder is reused for another row.
        if (record == null) {
            return;
        }
        this.record = record;
        this.position = position;
        // titleTv and wayTv both show getTypeStr, and timeTv and createTimeTv both show
        // getCreateTimeStr.
        setText(titleTv, record.getTypeStr());
        setText(timeTv, record.getCreateTimeStr());
        setText(moneyTv, record.getBalanceStr());
        setText(statusTv, record.getStatusStr());
        setText(wayTv, record.getTypeStr());
        setText(accountTv, record.getAccountStr());
        setText(createTimeTv, record.getCreateTimeStr());
        setText(progressTv, record.getRemark());
    }

    public void setCallback(ItemClickListener<MoneyRecordBean> callback) {
        this.callback = callback;
    }

    public void toggleMore() {
        // Switches between GONE and VISIBLE. A block that is INVISIBLE counts as not GONE, so the
        // first toggle turns it GONE.
        moreLaout.setVisibility(moreLaout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }
}
