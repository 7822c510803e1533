/*
 * Plays a single VOD video, either from a plain video id or, when the secret flag is set, from
 * temporary STS credentials that arrive through onStsTokenReceived. initData reads the launch
 * extras, shows or hides the download icon, and configures the player for the chosen path before
 * calling prepare. The activity lifecycle callbacks forward to the player view so playback pauses
 * and is released with the screen. The download icon opens a DownloadDialog for the current video
 * id.
 */
package com.welrilix.share.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravizo.AliyunVodPlayerView;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.welrilix.share.R;
import com.welrilix.share.UrlConfig;
import com.welrilix.share.contract.SchoolStsContract;
import com.welrilix.share.bean.SchoolStsTokenBean;
import com.welrilix.share.presenter.PlaceholderPresenter;
import com.welrilix.share.ui.base.BasePresenterActivity;
import com.welrilix.share.utils.ActivityUtils;
import com.welrilix.share.utils.ToastUtils;
import com.welrilix.share.view.dialog.DownloadDialog;
import com.xxk.commonlib.util.display.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonVideoActivity extends BasePresenterActivity<PlaceholderPresenter> implements View.OnClickListener,
        SchoolStsContract.SchoolStsView {

    @BindView(R.id.ali_video_view)
    AliyunVodPlayerView mAliVideoView;
    @BindView(R.id.download_iv)
    ImageView mDownLoadIv;
    private String title;
    private String videoId;
    private boolean secret;
    private boolean canDownload;


    /**
     * canDownload controls whether the download icon is visible. The four-argument overload passes
     * true.
     */
    public static void start(Context context, boolean secret, String title, String videoId, boolean canDownload) {
        Intent intent = new Intent(context, CommonVideoActivity.class);
        intent.putExtra("secret", secret);
        intent.putExtra("title", title);
        intent.putExtra("videoId", videoId);
        intent.putExtra("canDownload", canDownload);
        ActivityUtils.startActivity(context, intent);
    }

    public static void start(Context context, boolean secret, String title, String videoId) {
        start(context, secret, title, videoId, true);
    }

    @Override
    public void initView() {
        super.initView();
        // Top padding equal to the status bar height keeps the player below the status bar.
        mAliVideoView.setPadding(0,StatusBarUtils.getStatusBarHeight(this),0,0);
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("title");
        videoId = getIntent().getStringExtra("videoId");
        secret = getIntent().getBooleanExtra("secret", false);
        // The defaults mirror start: secret is off and download is allowed when an extra is
        // missing.
        canDownload = getIntent().getBooleanExtra("canDownload", true);
        mDownLoadIv.setVisibility(canDownload ? View.VISIBLE : View.GONE);
        // The secret path sets no video source here; the STS source is supplied later in
        // onStsTokenReceived. Only the plain path sets up the control bar, looping, cropping scale
        // mode and the id-based source.
        if (secret) {
            setPresenter(new PlaceholderPresenter());
            presenter.release();
        } else {
            mAliVideoView.setControlBarCanShow(true);
            mAliVideoView.setCirclePlay(true);
            mAliVideoView.setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            mAliVideoView.setVideoSource(videoId, title);
            mAliVideoView.setAutoPlay(true);
        }
        // prepare runs for both paths, so on the secret path it runs before any STS source has
        // been set.
        mAliVideoView.prepare();
    }

    @Override
    @OnClick(R.id.download_iv)
    public void onClick(View v) {
        if (v.getId() == R.id.download_iv) {
            List<String> downloadIds = new ArrayList<>();
            downloadIds.add(videoId);
            DownloadDialog dialog = new DownloadDialog(this);
            // The target path is built from the current time in milliseconds, so every download
            // gets a distinct path. The list always holds just the one current video id.
            dialog.showDownload(UrlConfig.getVideoPath(String.valueOf(System.currentTimeMillis())), downloadIds);
        }
    }

    @Override
    public void onStsTokenReceived(SchoolStsTokenBean schoolStsTokenBean) {
        // A null token shows a playback error toast and leaves the player without a source.
        if (schoolStsTokenBean == null) {
            ToastUtils.show("视频播放出错");
            return;
        }
        // The argument order here is title, video id, key secret, token and then key id, which
        // differs from the bean's usual id-then-secret grouping.
        mAliVideoView.setStsSource(title, videoId, schoolStsTokenBean.getTempAccessKeySecret(), schoolStsTokenBean.getTempToken(), schoolStsTokenBean.getTempAccessKeyId());
        mAliVideoView.setAutoPlay(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mAliVideoView != null) {
            mAliVideoView.onStart();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAliVideoView != null) {
            mAliVideoView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is set only on the secret path, hence the null check.
        if (presenter != null) {
            presenter.detachView();
        }
        if (mAliVideoView != null) {
            mAliVideoView.onDestroy();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_video;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        ToastUtils.show(msg);
    }

}
