/*
 * Fills one list row with an account log entry. bind records the entry and its position, then
 * writes the entry's total time, creation time string and total money into three text views that
 * the generated binding class attaches by id.
 */
package com.welrilix.share.view.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welrilix.share.R;
import com.welrilix.share.bean.star.AccountLogBean;
import com.welrilix.share.callback.ItemClickListener;
import com.welrilix.share.view.base.BaseViewHolder;

public class AccountLogViewHolder extends BaseViewHolder {


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.time_tv)
    TextView timeTv;

    private AccountLogBean accountLog;
    private int position;
    private ItemClickListener<AccountLogBean> listener;

    public AccountLogViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(AccountLogBean accountLog, int position){
        this.accountLog = accountLog;
        this.position = position;
        // A null entry returns before any text is set, so the row keeps whatever text an earlier
        // bind wrote into it.
        if(accountLog == null){
            return;
        }
        this.accountLog = accountLog;
        this.position = position;

        setText(titleTv, accountLog.getTotal_time());
        setText(timeTv, accountLog.getCreateTimeStr());
        setText(moneyTv, accountLog.getTotal_money());
    }

    public void setListener(ItemClickListener<AccountLogBean> listener) {
        this.listener = listener;
    }

    @Override
    protected void onInit(Context context) {

    }
}
