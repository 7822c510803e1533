/*
 * Robolectric tests of the search entry screen. One test enters from the home search bar, checks
 * keyboard focus and the default platform tab, then types a keyword to get suggestions and taps
 * one. Another seeds the search history and checks tag order, repeating a search and the confirmed
 * clear. The third opens the screen with a platform chosen by the caller and checks that an empty
 * keyword is refused and that the keyboard's search action works. Each search is read back from
 * the intent the screen starts, through its keyword and source type extras.
 */
package com.welrilix.share.search;

import static com.welrilix.share.Screens.app;
import static com.welrilix.share.Screens.follow;
import static com.welrilix.share.Screens.nextStarted;
import static com.welrilix.share.Screens.setUpScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.MainActivity;
import com.welrilix.share.R;
import com.welrilix.share.TestBackend;
import com.welrilix.share.ui.search.SearchMainActivity;
import com.welrilix.share.ui.search.SearchResultsActivity;
import com.welrilix.share.utils.AppSettings;
import com.welrilix.share.widget.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The search entry screen (SearchMainActivity): keyboard, platform, suggestions, history, empty keyword. */
@RunWith(RobolectricTestRunner.class)
public class SearchMainTest {
    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void homeSearchBarOpensSearchAndATappedSuggestionIsSearched() {
        TestBackend.logIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.top_search_layout).performClick();
        SearchMainActivity search = follow(SearchMainActivity.class);
        EditText keywordEt = search.findViewById(R.id.keyword_et);
        // The keyword field takes focus at once, and the window asks for the soft keyboard to stay
        // visible.
        assertTrue(keywordEt.isFocused());
        // Masking with SOFT_INPUT_MASK_STATE drops the adjust bits, leaving only the state part to
        // compare.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE,
                search.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
        // With no source type given, the first platform tab is selected.
        assertEquals(0, ((XTabLayout) search.findViewById(R.id.category_xtl)).getSelectedTabPosition());

        keywordEt.setText("坚果");
        RecyclerView relateRv = search.findViewById(R.id.relate_rv);
        // The suggestion list turns visible once suggestions arrive from the backend.
        TestBackend.idleUntil(() -> relateRv.getVisibility() == View.VISIBLE);
        // The list is measured and laid out by hand at 1080 by 1920, so its rows exist as children
        // for texts to read.
        relateRv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        relateRv.layout(0, 0, 1080, 1920);
        // the backend's hot key first, then the goods titles holding the text
        assertEquals(Arrays.asList("坚果", "三只松鼠坚果大礼包每日坚果零食1500g"), texts(relateRv));

        // Child 1 is the goods title suggestion; tapping it searches that exact text with source
        // type 2 and puts it at the head of the history.
        relateRv.getChildAt(1).performClick();
        Intent results = nextStarted();
        assertEquals(SearchResultsActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("三只松鼠坚果大礼包每日坚果零食1500g", results.getStringExtra("search_word_key"));
        assertEquals(2, results.getIntExtra("search_source_type", 0));
        assertEquals("三只松鼠坚果大礼包每日坚果零食1500g", AppSettings.getInstance().getHistorySearch().get(0));

        keywordEt.setText("");
        // Clearing the field hides the suggestion list at once, with no wait.
        assertEquals(View.GONE, relateRv.getVisibility());
    }

    @Test
    public void historyTagsSearchAgainAndClearingAsksFirst() {
        // History is seeded before the screen starts; the keyword added last is expected first.
        AppSettings.getInstance().addHistorySearch("坚果");
        AppSettings.getInstance().addHistorySearch("口红");
        SearchMainActivity.start(app());
        ActivityController<SearchMainActivity> controller = setUpScreen(nextStarted(), SearchMainActivity.class);
        SearchMainActivity search = controller.get();
        TagFlowLayout tags = search.findViewById(R.id.history_key_tl);
        assertEquals(View.VISIBLE, search.findViewById(R.id.history_key_ll).getVisibility());
        assertEquals("口红", ((TextView) tags.getChildAt(0)).getText().toString());

        // Tapping child 1, the older keyword, starts a search for it.
        tags.getChildAt(1).performClick();
        assertEquals("坚果", nextStarted().getStringExtra("search_word_key"));
        // back from the results: the history is read again, the searched tag first
        controller.pause().resume();
        assertEquals("坚果", ((TextView) tags.getChildAt(0)).getText().toString());

        search.findViewById(R.id.history_clear_iv).performClick();
        // Clearing first asks in a confirm dialog, and the history stays as it is until the dialog
        // is confirmed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否清空所有搜索记录？", ((TextView) confirm.findViewById(R.id.dialog_confim_contentTv)).getText().toString());
        assertEquals(2, AppSettings.getInstance().getHistorySearch().size());
        confirm.findViewById(R.id.dialog_confim_submitTv).performClick();
        assertTrue(AppSettings.getInstance().getHistorySearch().isEmpty());
        // Once the history is empty, its whole section is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.history_key_ll).getVisibility());
    }

    @Test
    public void thePlatformComesFromTheCallerAndAnEmptyKeywordIsRefused() {
        // Source type 4 from the caller selects tab position 2.
        SearchMainActivity.startWithSourceType(app(), 4);
        SearchMainActivity search = follow(SearchMainActivity.class);
        assertEquals(2, ((XTabLayout) search.findViewById(R.id.category_xtl)).getSelectedTabPosition());

        // Searching with an empty field shows a toast and starts nothing, so nextStarted returns
        // null.
        search.findViewById(R.id.search_tv).performClick();
        assertEquals("请先输入关键词", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        EditText keywordEt = search.findViewById(R.id.keyword_et);
        keywordEt.setText("耳机");
        // The keyboard's search action starts a search as the button does, keeping the caller's
        // source type 4.
        keywordEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent results = nextStarted();
        assertEquals("耳机", results.getStringExtra("search_word_key"));
        assertEquals(4, results.getIntExtra("search_source_type", 0));
    }

    /**
     * Reads the content_tv text of each laid-out child in display order; rows not attached to the
     * list are missed, so the list must be laid out before this is called.
     */
    private static java.util.List<String> texts(RecyclerView rv) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.content_tv)).getText().toString());
        }
        return out;
    }
}
