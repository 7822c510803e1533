/*
 * Shows search results for one keyword as three platform pages in a ViewPager, with linked tabs.
 * The keyword and platform code arrive through the intent. initData and onNewIntent both load them
 * into the edit box and then rebuild the pager, while the search button rebuilds it from whatever
 * the box currently holds. The platform code only chooses which page opens first.
 */
package com.welrilix.share.ui.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.R;
import com.welrilix.share.adapter.SearchPlatformPagerAdapter;
import com.welrilix.share.bean.HotKeyListBean;
import com.welrilix.share.bean.SearchResultsBean;
import com.welrilix.share.bean.star.PlatformBean;
import com.welrilix.share.contract.StarGoodsContract;
import com.welrilix.share.presenter.SearchResultPresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchResultsActivity extends BasePresenterActivity<SearchResultPresenter> implements StarGoodsContract.SearchResultView {

    @BindView(R.id.keyword_et)
    EditText keywordEt;

    @BindView(R.id.clear_key_iv)
    ImageView clearIv;

    @BindView(R.id.category_xtl)
    XTabLayout categoryXtl;

    @BindView(R.id.content_vp)
    ViewPager contentVp;

    private int sourceType;

    private SearchPlatformPagerAdapter pagerAdapter;

    private String keyword = "";

    /**
     * Defaults to code 2, which opens the first page.
     */
    public static void start(Context context, String keyword) {
        start(context, keyword, 2);
    }

    public static void start(Context context, String keyword, int sourceType) {
        Intent intent = new Intent(context, SearchResultsActivity.class);
        intent.putExtra("search_word_key", keyword);
        intent.putExtra("search_source_type", sourceType);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_results;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // make getIntent() return the new extras
        setIntent(intent);
        // Refreshes the keyword, source type and edit box, then rebuilds the pages with
        // setupPager.
        loadIntentExtras();
        setupPager();
    }

    /**
     * keyword becomes null when the extra is absent, and sourceType defaults to 2.
     */
    private void loadIntentExtras() {
        //获取传入过来keyword
        keyword = getIntent().getStringExtra("search_word_key");
        sourceType = getIntent().getIntExtra("search_source_type", 2);
        keywordEt.setText(keyword);
    }

    @Override
    public void initData() {
        super.initData();
        loadIntentExtras();
        setupPager();
    }

    @Override
    public void initView() {
        super.initView();
        setPresenter(new SearchResultPresenter());
        clearIv.setVisibility(View.GONE);
    }

    /**
     * Order matters because page index equals list position. Codes 2, 1 and 4 therefore sit on
     * pages 0, 1 and 2, matching the switch in setupPager and the tab order on the search screen.
     */
    private List<PlatformBean> createPlatforms() {
        List<PlatformBean> mitems = new ArrayList<>();
        mitems.add(new PlatformBean("拼多多", 2));
        mitems.add(new PlatformBean("京东", 1));
        mitems.add(new PlatformBean("唯品会", 4));
        return mitems;
    }


    @Override
    public void showResults(SearchResultsBean bean) {

    }

    @Override
    public void onUserVisibilityChanged(boolean isVisible) {
        super.onUserVisibilityChanged(isVisible);
    }

    @Override
    public void showHotKeys(HotKeyListBean bean) {

    }


    @OnClick({R.id.clear_key_iv, R.id.search_tv, R.id.back_iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear_key_iv:
                keywordEt.setText("");
                break;
            case R.id.search_tv:
                // Rebuilds every page with the current box text rather than with the keyword
                // field.
                setupPager();
                break;
            case R.id.back_iv:
                finish();
                break;
        }
    }

    private void setupPager() {
        // A new adapter is built on each call, so the pages load with the box text, which may
        // differ from the keyword the screen was opened with.
        pagerAdapter = new SearchPlatformPagerAdapter(this, keywordEt.getText().toString());
        contentVp.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current page alive.
        contentVp.setOffscreenPageLimit(1);
        pagerAdapter.setItems(createPlatforms());
        // Linked after setItems so the tabs are created for the filled adapter.
        categoryXtl.setupWithViewPager(contentVp);

        // Re-read from the intent each time, so a search button press returns to the intent's
        // platform page. For example, code 4 opens page 2, and any code other than 1 or 4 opens
        // page 0.
        sourceType = getIntent().getIntExtra("search_source_type", 2);
        switch (sourceType) {
            case 1:
                contentVp.setCurrentItem(1);
                break;
            case 4:
                contentVp.setCurrentItem(2);
                break;
            default:
                contentVp.setCurrentItem(0);
                break;
        }
    }

}
