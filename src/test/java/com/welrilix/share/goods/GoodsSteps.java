package com.welrilix.share.goods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.TestBackend;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.ui.login.PhoneSmsActivity;
import com.welrilix.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Steps the goods tests share: logging in through the app's SMS login screen, finding views, following started activities. */
final class GoodsSteps {
    private GoodsSteps() {
    }

    /** Logs in as the seed user through PhoneSmsActivity: phone, get code, code from the stand-in, submit. */
    static void login(StubServer server) {
        String phone = "13800000001";
        ActivityController<PhoneSmsActivity> c = Robolectric.buildActivity(PhoneSmsActivity.class).setup();
        PhoneSmsActivity a = c.get();
        ((EditText) a.findViewById(R.id.phone_num_et)).setText(phone);
        a.findViewById(R.id.get_code_tv).performClick();
        TestBackend.idleUntil(() -> server.lastSmsCode(phone) != null);
        ((EditText) a.findViewById(R.id.sms_code_et)).setText(server.lastSmsCode(phone));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        a.findViewById(R.id.submit_tv).performClick();
        TestBackend.idleUntil(() -> UserManager.getInstance().isLoggedIn() && UserManager.getInstance().getUserInfo() != null);
        c.pause().stop().destroy();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what the login started
        }
    }

    /** Taps the view and lets the main thread run (the ButterKnife bindings take one tap per main-thread turn). */
    static void tap(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lets the user grant the storage permission the save and share screens ask for. */
    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens the goods detail the way a banner or an order does (goods id and platform), logged in, and waits for its picture selector. */
    static com.welrilix.share.ui.goods.DetailActivity openDetail(String goodsId, int sourceType) {
        com.welrilix.share.ui.goods.DetailActivity.start(RuntimeEnvironment.getApplication(), goodsId, sourceType);
        com.welrilix.share.ui.goods.DetailActivity detail = follow(com.welrilix.share.ui.goods.DetailActivity.class);
        RecyclerView selector = detail.findViewById(R.id.pic_selector_rv);
        TestBackend.idleUntil(() -> selector.getAdapter() != null && selector.getAdapter().getItemCount() > 0);
        return detail;
    }

    /** Builds and shows the activity the next started intent names. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && (next.getComponent() == null || !type.getName().equals(next.getComponent().getClassName()))) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("no " + type.getSimpleName() + " started");
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The first view in the tree that is a row made by the given holder type. */
    static View findRow(View root, Class<? extends RecyclerView.ViewHolder> holderType) {
        if (root instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) root;
            for (int i = 0; i < rv.getChildCount(); i++) {
                RecyclerView.ViewHolder h = rv.getChildViewHolder(rv.getChildAt(i));
                if (holderType.isInstance(h)) {
                    return h.itemView;
                }
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findRow(g.getChildAt(i), holderType);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
