/*
 * Drives the search entry screen, where the user types a keyword, picks one of three platform
 * tabs, and then submits, taps a suggestion or taps a history tag. Each of these records the term
 * in AppSettings history and opens SearchResultsActivity with the keyword and the selected source
 * type. HotKeyPresenter answers through showHistory and showHotKeys. Every edit requests
 * suggestions, and history is requested again each time the screen returns to the foreground. The
 * keyword field mirrors the edit box and decides whether the suggestion list may be shown.
 */
package com.welrilix.share.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.welrilix.share.R;
import com.welrilix.share.adapter.RelateAdapter;
import com.welrilix.share.bean.HotKeyListBean;
import com.welrilix.share.bean.HotKeyTagBean;
import com.welrilix.share.contract.StarGoodsContract;
import com.welrilix.share.presenter.HotKeyPresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.AppSettings;
import com.welrilix.share.utils.ToastUtils;
import com.welrilix.share.view.dialog.ConfirmDialog2;
import com.welrilix.share.widget.flowlayout.FlowLayout;
import com.welrilix.share.widget.flowlayout.TagAdapter;
import com.welrilix.share.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchMainActivity extends BasePresenterActivity<HotKeyPresenter> implements StarGoodsContract.HotKeyView {

    @BindView(R.id.keyword_et)
    EditText keywordEt;

    @BindView(R.id.clear_key_iv)
    ImageView clearKeyIv;

    @BindView(R.id.history_clear_iv)
    ImageView historyClearIv;

    @BindView(R.id.history_key_tl)
    TagFlowLayout historyKeyTl;

    @BindView(R.id.history_key_ll)
    LinearLayout historyKeyLl;

    @BindView(R.id.category_xtl)
    XTabLayout categoryXtl;

    @BindView(R.id.relate_rv)
    RecyclerView relateRv;

    /**
     * Mirrors the edit box text and is updated on every change. It starts empty rather than null
     * so the length check in showHotKeys and the emptiness test in performSearch work before any
     * typing.
     */
    private String keyword = "";


    /**
     * This is the same list object the suggestion adapter was built with, so showHotKeys refills
     * it in place instead of replacing it.
     */
    private List<String> hotKeys = new ArrayList<>();

    /**
     * Replaced by reference in showHistoryKeys with whatever list the presenter delivers, which
     * may be null.
     */
    private List<String> historyKeys = new ArrayList<>();

    private RelateAdapter hotKeyAdapter;

    /**
     * Created on first use and then reused, so its listener and button texts are configured only
     * once.
     */
    private ConfirmDialog2 clearHistoryDialog;

    /**
     * Read from the launching intent and null when that extra is absent. While it is non-empty,
     * submitting an empty keyword does nothing instead of showing a prompt.
     */
    private String skipKey = "";

    /**
     * Platform code handed to the results screen: 2, 1 or 4 for the first, second and third tab.
     */
    private int sourceType;

    /**
     * The skip key set here suppresses the empty-keyword prompt in performSearch. The keyword
     * argument travels under its own extra.
     */
    public static void start(Context context, String keyword, String skipKey) {
        Intent intent = new Intent(context, SearchMainActivity.class);
        intent.putExtra("hintText", keyword);
        intent.putExtra("skipKey", skipKey);
        ActivityUtils.startActivity(context, intent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchMainActivity.class);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Preselects a tab in initView: 1 selects the second tab, 4 the third, and any other value the
     * first.
     */
    public static void startWithSourceType(Context context, int sourceType) {
        Intent intent = new Intent(context, SearchMainActivity.class);
        intent.putExtra("search_source_type", sourceType);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_and_history_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, and the presenter answers through showHistory.
        mPresenter.loadSearchHistory();
    }

    @Override
    public void initView() {
        super.initView();
        // Focuses the box and asks for the keyboard so typing can start immediately.
        focusAndShowKeyboard(keywordEt);
        hotKeyAdapter = new RelateAdapter(this, hotKeys);
        relateRv.setLayoutManager(new LinearLayoutManager(this));
        relateRv.setAdapter(hotKeyAdapter);
        // The presenter must exist before any text change reaches the watcher wired in
        // bindListeners, because that watcher calls it.
        setPresenter(new HotKeyPresenter());
        loadSkipKey();
        bindListeners();

        // Tab order fixes the mapping used in onTabSelected and in the switch below: position 0 is
        // code 2, position 1 is code 1, position 2 is code 4.
        categoryXtl.addTab(categoryXtl.newTab().setText("拼多多"));
        categoryXtl.addTab(categoryXtl.newTab().setText("京东"));
        categoryXtl.addTab(categoryXtl.newTab().setText("唯品会"));
        // Attached before the initial selection below so that selecting a tab can update
        // sourceType through this listener.
        categoryXtl.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        sourceType = 2;
                        break;
                    case 1:
                        sourceType = 1;
                        break;
                    case 2:
                        sourceType = 4;
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        // Maps the requested code back to a tab. For example, code 4 selects position 2, and an
        // unknown code such as 3 falls through to the first tab.
        sourceType = getIntent().getIntExtra("search_source_type", 2);
        switch (sourceType) {
            case 1:
                categoryXtl.getTabAt(1).select();
                break;
            case 4:
                categoryXtl.getTabAt(2).select();
                break;
            default:
                categoryXtl.getTabAt(0).select();
                break;
        }

    }

    /**
     * Any failure reading the extra is caught, which leaves skipKey at its initial empty value.
     */
    private void loadSkipKey() {
        try {
            if (getIntent() != null) {
                skipKey = getIntent().getStringExtra("skipKey");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the history tags from scratch: it removes the old views, clears the old list,
     * adopts the new list, and hides the whole history section when that list is null or empty.
     */
    private void showHistoryKeys(List<String> list) {
        historyKeyTl.removeAllViews();

        if (historyKeys != null) {
            historyKeys.clear();
        }

        historyKeys = list;

        if (historyKeys != null && historyKeys.size() > 0) {
            historyKeyLl.setVisibility(View.VISIBLE);
            historyKeyTl.setAdapter(new TagAdapter<String>(historyKeys) {
                @Override
                public View getView(FlowLayout parent, int position, String keyword) {
                    return createTagView(parent.getContext(), keyword);
                }
            });
            historyKeyTl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Reads the tapped term from the adapter, adds it to stored history again, and
                    // opens results under the current tab's source type.
                    String keyword = (String) historyKeyTl.getAdapter().getItem(position);
                    AppSettings.getInstance().addHistorySearch(keyword);
                    SearchResultsActivity.start(SearchMainActivity.this, keyword, sourceType);
                    return false;
                }
            });
        } else {
            historyKeyLl.setVisibility(View.GONE);
        }
    }

    @NonNull
    private TextView createTagView(Context context, String keyword) {
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.view_search_tag, null);
        textView.setText(keyword);
        return textView;
    }

    @Override
    public void showHotKeyTags(List<HotKeyTagBean> list) {

    }

    @Override
    public void showHistory(List<String> historyKeys) {
        showHistoryKeys(historyKeys);
    }

    @Override
    public void showHotKeys(HotKeyListBean bean) {
        // Null or empty replies are ignored, so the previous suggestions stay. The list is only
        // made visible while the box has text, so a reply arriving after the box was cleared
        // refills the adapter but stays hidden.
        if (bean != null && bean.getHotkey() != null && bean.getHotkey().size() > 0) {
            hotKeys.clear();
            hotKeys.addAll(bean.getHotkey());
            hotKeyAdapter.notifyDataSetChanged();
            if (keyword.length() > 0) {
                relateRv.setVisibility(View.VISIBLE);
            }
        }
    }

    private void bindListeners() {

        keywordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // keyword is set here, before afterTextChanged runs. Emptying the box hides both
                // the clear icon and the suggestion list.
                keyword = s.toString();
                clearKeyIv.setVisibility((s.length() > 0) ? View.VISIBLE : View.GONE);
                if (s.length() == 0) {
                    relateRv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Requests suggestions on every edit, including when the text becomes empty.
                // Typing "ab" sends two requests, one for "a" and one for "ab".
                mPresenter.loadHotKeyList(keywordEt.getText().toString());
            }
        });

        keywordEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action submits. Returning false lets the editor
                // continue its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                }
                return false;
            }
        });

        // Tapping a suggestion writes it into the box and searches with it straight away.
        hotKeyAdapter.setOnItemClickListener(new RelateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String result, int position) {
                setKeywordAndSearch(result);
            }
        });

        historyClearIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClearHistoryDialog();
            }
        });
    }

    private void showClearHistoryDialog() {
        if (clearHistoryDialog == null) {
            clearHistoryDialog = new ConfirmDialog2(this);

            clearHistoryDialog.setCallback(new ConfirmDialog2.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // The null check covers views already cleared by unbind. Confirming clears the
                    // tag views, the in-memory list and the stored history, then hides the
                    // section.
                    if (historyKeyTl != null) {
                        historyKeyTl.removeAllViews();
                        historyKeys.clear();
                        AppSettings.getInstance().clearHistorySearch();
                        historyKeyLl.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onCancel() {
                    clearHistoryDialog.dismiss();
                }
            });
            clearHistoryDialog.showWithButtons("提示", "是否清空所有搜索记录？", "确定", "取消");
        }

        // Shown on every tap, including the first one after the one-time setup above.
        clearHistoryDialog.show();
    }

    /**
     * setText also fires the text watcher, which sets keyword again and requests suggestions.
     * Moving the cursor to the end keeps further typing after the inserted term.
     */
    private void setKeywordAndSearch(String text) {
        keyword = text;
        keywordEt.setText(keyword);
        keywordEt.setSelection(keyword.length());

        performSearch();
    }

    /**
     * There are three outcomes. An empty keyword with no skip key shows a prompt; an empty keyword
     * with a skip key does nothing. Otherwise the keyword goes into history and results open with
     * the current sourceType, so a keyword searched on the second tab opens results with code 1.
     */
    private void performSearch() {
        if (TextUtils.isEmpty(keyword)) {
            if (TextUtils.isEmpty(skipKey)) {
                ToastUtils.show("请先输入关键词");
            }
        } else {
            AppSettings.getInstance().addHistorySearch(keyword);
            SearchResultsActivity.start(this, keyword, sourceType);
        }
    }

    @OnClick({R.id.clear_key_iv, R.id.back_iv, R.id.search_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear_key_iv:
                // Clearing through setText runs the watcher, which hides the clear icon and the
                // suggestion list.
                keywordEt.setText("");
                break;
            case R.id.search_tv:
                performSearch();
                break;
            case R.id.back_iv:
                closeActivity();
                break;
            default:
                break;
        }
    }

    private void closeActivity() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen directly and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取焦点
     */
    private void focusAndShowKeyboard(final EditText et) {
        if (et == null) {
            return;
        }
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the window to show the soft keyboard when it gains
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

}
