/*
 * Drives the earnings screen, the withdrawal screen, the withdrawal records and the settlement log
 * for logged-in seed users against the stub backend, which is started before each test. Each test
 * reaches its screen from the 我的 tab that MineScreens.mineTab builds. It then acts on views
 * directly and uses TestBackend.idleUntil to wait for asynchronous answers before asserting. The
 * helpers rows and refresher read the list inside the content_rdl container, which the record
 * screen and the log screen share. Withdrawing uses seed user 13800000008, while the summary test
 * and the validation test read the ¥128.5 balance of 13800000001.
 */
package com.welrilix.share.mine;

import static com.welrilix.share.Screens.find;
import static com.welrilix.share.Screens.list;
import static com.welrilix.share.Screens.open;
import static com.welrilix.share.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.MainActivity;
import com.welrilix.share.R;
import com.welrilix.share.TestBackend;
import com.welrilix.share.bean.star.MoneyRecordBean;
import com.welrilix.share.ui.AccountLogActivity;
import com.welrilix.share.ui.GetMoneyActivity;
import com.welrilix.share.ui.MoneyRecordActivity;
import com.welrilix.share.ui.mine.MyEarnActivity;
import com.welrilix.share.view.refresh.BaseRecycleAdapter;
import com.welrilix.share.view.refresh.RefreshRecycleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 我的收益, 提现 (binding the WeChat account, withdrawing), 提现记录 and 结算明细. */
@RunWith(RobolectricTestRunner.class)
public class EarningsTest {
    @Before
    public void setUp() {
        // The returned StubServer is not kept, because these tests check results only through what
        // the screens show.
        TestBackend.start();
    }

    /**
     * Counts the rows the list holds and treats a list with no adapter yet as empty (0), so
     * idleUntil can poll it before the first page arrives.
     */
    private static int rows(android.app.Activity activity) {
        RecyclerView list = list(activity.findViewById(R.id.content_rdl));
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Finds the RefreshRecycleView inside the container, so a test can start load-more or
     * pull-to-refresh in code instead of with a scroll gesture.
     */
    private static RefreshRecycleView refresher(android.app.Activity activity) {
        return find(activity.findViewById(R.id.content_rdl), RefreshRecycleView.class);
    }

    @Test
    public void myEarningsShowTheIncomeSummary() {
        MainActivity main = MineScreens.mineTab("13800000001").get();
        MyEarnActivity earn = open(main.findViewById(R.id.earn_layout), MyEarnActivity.class);
        // The ¥ prefix on the balance shows that the summary answer has been shown.
        TestBackend.idleUntil(() -> text(earn, R.id.balance_sum_tv).startsWith("¥"));
        assertEquals("¥128.5", text(earn, R.id.balance_sum_tv));
        // the stand-in's seed user has three orders placed today
        assertEquals("3", text(earn, R.id.today_income_num_tv));
        assertTrue(text(earn, R.id.month_income_all_tv).length() > 0);
    }

    @Test
    public void getMoneyBindsTheWeChatAccountWithdrawsAndListsTheRecords() {
        MainActivity main = MineScreens.mineTab("13800000008").get();
        GetMoneyActivity money = open(main.findViewById(R.id.get_money_tv), GetMoneyActivity.class);
        // "0.00" is what the balance field holds before the answer comes, so once it changes the
        // real balance can be read as the starting amount.
        TestBackend.idleUntil(() -> !text(money, R.id.money_sum_tv).equals("0.00"));
        double before = Double.parseDouble(text(money, R.id.money_sum_tv));

        EditText phone = money.findViewById(R.id.wx_phone_et);
        EditText name = money.findViewById(R.id.wx_username_et);
        // The first click on modify_tv makes the two WeChat fields editable and relabels the
        // button 保存, and the second click below saves them.
        money.findViewById(R.id.modify_tv).performClick();
        assertTrue(phone.isEnabled());
        assertEquals("保存", text(money, R.id.modify_tv));
        phone.setText("13800000008");
        name.setText("王小八");
        // With an always-true condition, idleUntil only lets pending work settle, so the typed
        // values are in place before the save click.
        TestBackend.idleUntil(() -> true);
        money.findViewById(R.id.modify_tv).performClick();
        TestBackend.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.isEnabled());

        ((EditText) money.findViewById(R.id.money_et)).setText("12");
        TestBackend.idleUntil(() -> true);
        money.findViewById(R.id.submit_tv).performClick();
        // The balance after withdrawing is compared as a whole number made by truncation, for
        // example a starting 50.0 gives (int) (50.0 - 12) = 38, so the field must read "38".
        TestBackend.idleUntil(() -> text(money, R.id.money_sum_tv).equals(String.valueOf((int) (before - 12))));
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        assertEquals((int) (before - 12), Integer.parseInt(text(money, R.id.money_sum_tv)));

        MoneyRecordActivity records = open(money.findViewById(R.id.tixian_tv), MoneyRecordActivity.class);
        // The first page holds 20 rows, and the newest one, at index 0, is the 12 just withdrawn,
        // shown as "¥12".
        TestBackend.idleUntil(() -> rows(records) == 20);
        @SuppressWarnings("unchecked")
        BaseRecycleAdapter<MoneyRecordBean> adapter = (BaseRecycleAdapter<MoneyRecordBean>) list(records.findViewById(R.id.content_rdl)).getAdapter();
        assertEquals("¥12", adapter.getItems().get(0).getBalanceStr());
        refresher(records).autoLoadMore();
        // Load-more appends the next page; the wait ends as soon as the count passes 20, and the
        // assertion then requires more than one added row.
        TestBackend.idleUntil(() -> rows(records) > 20);
        assertTrue(rows(records) > 21);

        // The returned screen is unused here, so this step checks only that jiesuan_tv leads to
        // AccountLogActivity.
        open(money.findViewById(R.id.jiesuan_tv), AccountLogActivity.class);
    }

    @Test
    public void getMoneyShowsTheAppsMessageForAMissingOrWrongField() {
        MainActivity main = MineScreens.mineTab("13800000001").get();
        GetMoneyActivity money = open(main.findViewById(R.id.get_money_tv), GetMoneyActivity.class);
        TestBackend.idleUntil(() -> !text(money, R.id.money_sum_tv).equals("0.00"));
        EditText phone = money.findViewById(R.id.wx_phone_et);
        EditText name = money.findViewById(R.id.wx_username_et);

        // Each invalid case asserts its toast right after the click, without waiting on the
        // backend.
        money.findViewById(R.id.modify_tv).performClick();
        // A seven-digit number fails the phone check.
        phone.setText("1380000");
        TestBackend.idleUntil(() -> true);
        money.findViewById(R.id.modify_tv).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000001");
        name.setText("");
        TestBackend.idleUntil(() -> true);
        money.findViewById(R.id.modify_tv).performClick();
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        // After a failed save the name field stays editable, so the user can correct it.
        assertTrue(name.isEnabled());

        EditText amount = money.findViewById(R.id.money_et);
        // 4.99 is one cent under the 5 minimum, and 128.51 below is one cent over this user's
        // ¥128.5 balance, so both limits are tested at their edge.
        amount.setText("4.99");
        TestBackend.idleUntil(() -> true);
        money.findViewById(R.id.submit_tv).performClick();
        assertEquals("最低提现金额5元", ShadowToast.getTextOfLatestToast());
        amount.setText("128.51");
        TestBackend.idleUntil(() -> true);
        money.findViewById(R.id.submit_tv).performClick();
        assertEquals("不能超出可提取金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accountLogRefreshReloadsTheFirstPageAndLoadMoreAppendsTheNext() {
        MineScreens.mineTab("13800000008");
        // The screen is built directly rather than from a click, and mineTab is still called first
        // because it is what logs 13800000008 in.
        AccountLogActivity log = org.robolectric.Robolectric.buildActivity(AccountLogActivity.class).setup().get();
        TestBackend.idleUntil(() -> rows(log) == 20);
        // Load-more adds a second page of one row, making 21; autoRefresh then reloads only the
        // first page, so the count drops back to 20 and the appended row is dropped rather than
        // kept.
        refresher(log).autoLoadMore();
        TestBackend.idleUntil(() -> rows(log) == 21);
        assertEquals(21, rows(log));
        refresher(log).autoRefresh();
        TestBackend.idleUntil(() -> rows(log) == 20);
        assertEquals(20, rows(log));
    }
}
