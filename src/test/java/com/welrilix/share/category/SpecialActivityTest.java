/*
 * Opens the topic screen through its own static start method, against a backend that setUp starts
 * before each test, and checks the screen it builds. The first test waits until the list holds six
 * adapter items and the title text is on screen. It then checks the shown texts and a grid with a
 * span count of 2, where position 0 spans both columns and each goods position takes one. The
 * second test passes an empty id and expects an error toast and the activity finishing.
 */
package com.welrilix.share.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilix.share.R;
import com.welrilix.share.Screens;
import com.welrilix.share.TestBackend;
import com.welrilix.share.ui.goods.SpecialActivity;
import com.welrilix.share.view.refresh.RefreshDataLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A topic: its name as the title, a full-width header row and its goods two to a row. */
@RunWith(RobolectricTestRunner.class)
public class SpecialActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void showsTheTopicAndItsGoodsInTwoColumns() {
        SpecialActivity activity = open("s1");
        RefreshDataLayout content = activity.findViewById(R.id.content_rdl);
        RecyclerView list = Screens.list(content);
        // The condition holds only once the six items and the title have both arrived, so the
        // reads below see both.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 6
                && Screens.texts(activity.getWindow().getDecorView()).contains("年货节专场"));
        List<String> texts = Screens.texts(activity.getWindow().getDecorView());
        assertTrue(texts.contains("年货节专场"));
        assertTrue(String.join("|", texts).contains("三只松鼠"));
        // a goods row with earnings shows them
        assertTrue(String.join("|", texts).contains("预估收益 ¥"));

        GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        assertEquals(2, grid.getSpanCount());
        // Position 0 is the full-width header at span 2, and position 1, the first goods, takes 1
        // of the 2 columns.
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(1));
        // the first two goods share a row
        assertEquals(list.findViewHolderForAdapterPosition(1).itemView.getTop(),
                list.findViewHolderForAdapterPosition(2).itemView.getTop());
    }

    @Test
    public void withoutATopicIdTheScreenSaysSoAndCloses() {
        // An empty id is the case the screen rejects on its own, before any list appears.
        SpecialActivity activity = open("");
        assertEquals("数据异常，请重试", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /**
     * Starts the screen from the application context with the id and a fixed title, and returns
     * the SpecialActivity that Screens.follow yields for the started screen.
     */
    private static SpecialActivity open(String objId) {
        SpecialActivity.start(Screens.app(), objId, "专题");
        return Screens.follow(SpecialActivity.class);
    }
}
