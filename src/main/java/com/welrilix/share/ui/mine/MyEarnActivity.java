/*
 * Shows an earnings summary. initData installs an IncomeAllInfoPresenter and asks it to load the
 * figures. The results come back through showIncome, the MyEarnView callback, which copies a total
 * balance into one text view. It then copies an amount string, a sales string and an order count
 * into three views for each of four periods: today, yesterday, the current month and the previous
 * month. The back arrow is the only click target, and it just closes the screen.
 */
package com.welrilix.share.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrilix.share.R;
import com.welrilix.share.bean.star.IncomeAllInfoBean;
import com.welrilix.share.contract.UserContract;
import com.welrilix.share.presenter.IncomeAllInfoPresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;

/**
 * 我的收益
 */
public class MyEarnActivity extends BasePresenterActivity<IncomeAllInfoPresenter> implements
        UserContract.MyEarnView {

    /**
     * The bound fields are package-visible rather than private because the binding class in this
     * package assigns them directly and clears them in unbind.
     */
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.balance_sum_tv)
    TextView balanceSumTv;//总金额
    @BindView(R.id.today_income_all_tv)
    TextView todayIncomeAllTv;//预估收益
    @BindView(R.id.today_income_order_tv)
    TextView todayIncomeOrderTv;//订单
    @BindView(R.id.today_income_num_tv)
    TextView todayIncomeNumTv;//订单数
    @BindView(R.id.yesterday_income_all_tv)
    TextView yesterdayIncomeAllTv;//预估收益
    @BindView(R.id.yesterday_income_order_tv)
    TextView yesterdayIncomeOrderTv;//订单
    @BindView(R.id.yesterday_income_num_tv)
    TextView yesterdayIncomeNumTv;//订单数
    @BindView(R.id.month_income_all_tv)
    TextView monthIncomeAllTv;//预估收益
    @BindView(R.id.month_income_order_tv)
    TextView monthIncomeOrderTv;//订单
    @BindView(R.id.month_income_num_tv)
    TextView monthIncomeNumTv;//订单数
    @BindView(R.id.premonth_income_all_tv)
    TextView premonthIncomeAllTv;//预估收益
    @BindView(R.id.premonth_income_order_tv)
    TextView premonthIncomeOrderTv;//订单
    @BindView(R.id.premonth_income_num_tv)
    TextView premonthIncomeNumTv;//订单数

    @Override
    public void initData() {
        super.initData();
        // The presenter has to be set before loadIncomeAll, because the request goes through the
        // presenter field.
        setPresenter(new IncomeAllInfoPresenter());
        presenter.loadIncomeAll();
    }

    /**
     * Opens this screen from any Context through ActivityUtils with no extras, since the screen
     * fetches its own data in initData.
     */
    public static void launch(Context context) {
        ActivityUtils.startActivity(context, new Intent(context, MyEarnActivity.class));
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_earn;
    }

    @Override
    public void showIncome(IncomeAllInfoBean info) {
        // A null result leaves every view as the layout defines it. Otherwise each period block
        // reads the same three getters on its own commission object and fills its three views in
        // the same order.
        if (info != null) {
            balanceSumTv.setText(info.getBalanceSumStr());//总金额

            todayIncomeAllTv.setText(info.getToday_commission().getExtendAmountStr());//预估收益
            todayIncomeOrderTv.setText(info.getToday_commission().getSalesAmountStr());//订单
            todayIncomeNumTv.setText(info.getToday_commission().getOrder_num());//订单数

            yesterdayIncomeAllTv.setText(info.getYesterday_commission().getExtendAmountStr());//预估收益
            yesterdayIncomeOrderTv.setText(info.getYesterday_commission().getSalesAmountStr());//订单
            yesterdayIncomeNumTv.setText(info.getYesterday_commission().getOrder_num());//订单数

            monthIncomeAllTv.setText(info.getCur_month_commission().getExtendAmountStr());//预估收益
            monthIncomeOrderTv.setText(info.getCur_month_commission().getSalesAmountStr());//订单
            monthIncomeNumTv.setText(info.getCur_month_commission().getOrder_num());//订单数

            premonthIncomeAllTv.setText(info.getPre_month_commission().getExtendAmountStr());//预估收益
            premonthIncomeOrderTv.setText(info.getPre_month_commission().getSalesAmountStr());//订单
            premonthIncomeNumTv.setText(info.getPre_month_commission().getOrder_num());//订单数
        }
    }

    @OnClick({R.id.back_iv})
    public void onClick(View view) {
        // Only back_iv is listed in @OnClick, so the switch has a single case. A new clickable
        // view needs both its id in the annotation and a case here.
        switch (view.getId()) {
            case R.id.back_iv:
                this.finish();
                break;
        }
    }
}
