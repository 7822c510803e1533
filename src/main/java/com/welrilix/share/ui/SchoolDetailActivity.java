/*
 * Shows one school lesson as either a video or an HTML article, chosen by the detail data the
 * presenter loads. start passes the list item as a serializable "bean" extra. initData reads that
 * extra and asks the presenter for the detail by id, and showSchoolDetail fills the titles and
 * picks the video player or the web view. The player follows the activity through onStart, onPause
 * and onStop, and a load error shows the error view.
 */
package com.welrilix.share.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravizo.AliyunVodPlayerView;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.welrilix.share.R;
import com.welrilix.share.bean.star.SchoolDataBean;
import com.welrilix.share.bean.star.SchoolDetailBean;
import com.welrilix.share.contract.SchoolContract;
import com.welrilix.share.presenter.SchoolDetailPresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;

public class SchoolDetailActivity extends BasePresenterActivity<SchoolDetailPresenter> implements SchoolContract.SchoolDetailView2 {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.video_view)
    AliyunVodPlayerView videoView;
    @BindView(R.id.video_title_tv)
    TextView videoTitleTv;
    @BindView(R.id.study_count_tv)
    TextView studyCountTv;
    @BindView(R.id.web_wv)
    WebView webView;

    /**
     * Set once in initData from the intent extra, so the activity must be launched through start.
     */
    private SchoolDataBean dataBean;

    public static void start(Context context, SchoolDataBean bean){
        Intent intent = new Intent(context, SchoolDetailActivity.class);
        intent.putExtra("bean", bean);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        super.initView();
        // The screen is locked to portrait before the player is configured.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        attachPresenter(new SchoolDetailPresenter());

        videoView.setControlBarCanShow(true);
        videoView.setLockPortraitMode(new IAliyunVodPlayer.LockPortraitListener() {
            @Override
            public void onLockScreenMode(int mode) {
            }
        });

        // JavaScript is enabled so the injected resize function can run after each page load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient(){
            // After each page load, this defines ResizeImages in the page and then calls it.
            // Images wider than the body shrink to the body width; for example, an 800-wide image
            // on a 360-wide body becomes 360 wide, while a 200-wide image stays as it is.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String w = String.valueOf(webView.getWidth());
                // html代码中图片元素宽度进行调整
                view.loadUrl("javascript:function ResizeImages() {"
                        + "var myimg,oldwidth;" + "var maxwidth = document.body.clientWidth;"
                        + "for(i=0;i <document.images.length;i++){" + "myimg = document.images[i];"
                        + "if(myimg.width > maxwidth){" + "oldwidth = myimg.width;"
                        + "myimg.width = maxwidth;" + "}" + "}" + "}");
                // javascript方法调用
                view.loadUrl("javascript:ResizeImages();");
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // getId is called on the extra directly, so launching without the "bean" extra throws
        // here.
        dataBean = (SchoolDataBean) getIntent().getSerializableExtra("bean");

        presenter.loadSchoolDetail(dataBean.getId());
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        // The base error handling runs first, then the error view replaces the content.
        showErrorView();
    }

    @OnClick(R.id.back_iv)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    @Override
    public void showSchoolDetail(SchoolDetailBean bean) {
        // A null bean leaves the screen unchanged.
        if(bean != null){

            videoTitleTv.setText(bean.getTitle());
            // For example, a study total of 12 shows as "12人已学习".
            studyCountTv.setText(bean.getStudy_total() +"人已学习");

            // Exactly one of the two content views is made visible, and only that one is loaded.
            if(bean.hasVideo()){
                //Video
                webView.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                videoView.setVideoSource(bean.getVideo_url(), bean.getTitle());
                videoView.setCoverUri(bean.getBanner());
            }else{
                //Text
                videoView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                // The content is loaded as UTF-8 HTML with no base URL, so relative links in it
                // have nothing to resolve against.
                webView.loadDataWithBaseURL(null,bean.getContent(), "text/html", "utf-8", null);
            }

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // These lifecycle calls are forwarded to the player only when the view field is set.
        if (videoView != null) {
            videoView.onStart();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (videoView != null) {
            videoView.onStop();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_detail;
    }

    @Override
    protected boolean useImmersiveMode() {
        return true;
    }
}
