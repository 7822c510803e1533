/*
 * Plays one video source at a time through an AliyunVodPlayer and keeps a cover picture, an error
 * tip and a ControlView bar in step with it. A URL or vid/STS source is stored, the player is
 * reset and the source is prepared. The player is created lazily and gets the stored loop, scaling
 * and surface settings when created. Four flags (preparing, prepared, startWhenPrepared,
 * pausedByLifecycle) decide whether onPrepared starts playback and what onPause/onStart pause and
 * resume. While playing, a self-rescheduling runnable pushes the position to the bar once a
 * second.
 */
package com.bravizo;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.bravizo.view.control.ControlView;
import com.bumptech.glide.Glide;

/**
 * 视频播放器 view: a display surface, a cover picture shown until playback starts, and a control bar
 * (play/pause, position, seek, duration) over an AliyunVodPlayer.
 * Setting a source (URL or vid + STS credentials) prepares it at once; it starts when prepared if
 * auto play is on or start() was asked for meanwhile.
 */
public class AliyunVodPlayerView extends RelativeLayout {

    /**
     * Delay between progress refreshes; the first refresh is posted with no delay, then one
     * follows every 1000 ms while playing.
     */
    private static final long PROGRESS_INTERVAL_MS = 1000;

    private SurfaceView surfaceView;
    private ImageView coverIv;
    private TextView tipsTv;
    private ControlView controlView;

    /**
     * Null until obtainPlayer and again after onDestroy, so every use outside the player's own
     * listeners checks it or relies on prepared being true.
     */
    private AliyunVodPlayer player;
    /**
     * Kept so a player created after the surface already exists can still be given it in
     * obtainPlayer.
     */
    private SurfaceHolder surfaceHolder;

    /**
     * At most one of localSource and vidSts is non-null: each setter clears the other, and
     * prepareSource picks whichever is set.
     */
    private AliyunLocalSource localSource;
    private AliyunVidSts vidSts;

    private boolean autoPlay;
    private boolean circlePlay;
    private IAliyunVodPlayer.VideoScalingMode scalingMode = IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT;
    /**
     * True from prepareSource until onPrepared or onError; prepare() and onPause read it.
     */
    private boolean preparing;
    private boolean prepared;
    /**
     * A start() asked for before the source was ready; onPrepared honours it, and
     * start-after-ready, pause and onError clear it.
     */
    private boolean startWhenPrepared;
    /**
     * Set only by onPause and cleared only by onStart; while set, onPrepared does not start
     * playback even with autoPlay on.
     */
    private boolean pausedByLifecycle;

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable only reschedules while the player reports playing, so a pause or
            // completion ends the chain on its next tick.
            if (player != null && player.isPlaying()) {
                controlView.setProgress(player.getCurrentPosition(), player.getDuration());
                postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        surfaceView = new SurfaceView(context);
        // The surface may appear before or after the player exists, so both this callback and
        // obtainPlayer hand the holder over.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                if (player != null) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Dropping the holder stops obtainPlayer from giving a destroyed surface to a
                // player created later.
                surfaceHolder = null;
                if (player != null) {
                    player.setDisplay(null);
                }
            }
        });
        LayoutParams surfaceLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        surfaceLp.addRule(CENTER_IN_PARENT);
        addView(surfaceView, surfaceLp);

        coverIv = new ImageView(context);
        coverIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverIv.setVisibility(GONE);
        addView(coverIv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        tipsTv = new TextView(context);
        tipsTv.setTextColor(Color.WHITE);
        tipsTv.setGravity(Gravity.CENTER);
        tipsTv.setVisibility(GONE);
        LayoutParams tipsLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tipsLp.addRule(CENTER_IN_PARENT);
        addView(tipsTv, tipsLp);

        // This overridable method is called from the constructor, so an override runs before its
        // own subclass's fields are initialised and must not depend on them.
        controlView = getControlView();
        controlView.setOnControlListener(new ControlView.OnControlListener() {
            @Override
            public void onPlayClick() {
                if (isPlaying()) {
                    pause();
                } else {
                    start();
                }
            }

            @Override
            public void onSeek(int position) {
                // Seeks from the bar are dropped until the source is prepared.
                if (player != null && prepared) {
                    player.seekTo(position);
                }
            }
        });
        LayoutParams controlLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        controlLp.addRule(ALIGN_PARENT_BOTTOM);
        addView(controlView, controlLp);
    }

    /**
     * The control bar; subclasses give their own skin.
     */
    protected ControlView getControlView() {
        return new ControlView(getContext());
    }

    /**
     * Listeners and stored settings are applied only when the player is first created; later
     * setters push their values to an existing player themselves.
     */
    private AliyunVodPlayer obtainPlayer() {
        if (player == null) {
            player = new AliyunVodPlayer(getContext());
            player.setCirclePlay(circlePlay);
            player.setVideoScalingMode(scalingMode);
            if (surfaceHolder != null) {
                player.setDisplay(surfaceHolder);
            }
            player.setOnPreparedListener(new IAliyunVodPlayer.OnPreparedListener() {
                @Override
                public void onPrepared() {
                    preparing = false;
                    prepared = true;
                    controlView.setProgress(0, player.getDuration());
                    // Example: start() called while preparing sets startWhenPrepared, so playback
                    // begins here; if onPause ran in between, pausedByLifecycle holds it until
                    // onStart.
                    if (!pausedByLifecycle && (autoPlay || startWhenPrepared)) {
                        start();
                    }
                }
            });
            player.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
                @Override
                public void onCompletion() {
                    // The bar is set to full length, e.g. 60000 of 60000 ms, so it shows the end
                    // rather than the last one-second tick.
                    removeCallbacks(progressRunnable);
                    controlView.setPlaying(false);
                    controlView.setProgress(player.getDuration(), player.getDuration());
                }
            });
            player.setOnErrorListener(new IAliyunVodPlayer.OnErrorListener() {
                @Override
                public void onError(int code, int what, String msg) {
                    // With both flags false, a later start() or prepare() prepares the same source
                    // again.
                    preparing = false;
                    prepared = false;
                    startWhenPrepared = false;
                    removeCallbacks(progressRunnable);
                    controlView.setPlaying(false);
                    tipsTv.setText("视频播放出错");
                    tipsTv.setVisibility(VISIBLE);
                }
            });
        }
        return player;
    }

    /**
     * Plays a URL (or file path). The source is prepared at once.
     */
    public void setVideoSource(String url, String title) {
        setLocalSource(url, title);
        prepareSource();
    }

    /**
     * Keeps a URL source without preparing it; start() or prepare() fetches it.
     */
    protected void setLocalSource(String url, String title) {
        localSource = new AliyunLocalSource.AliyunLocalSourceBuilder().setSource(url).setTitle(title).build();
        vidSts = null;
        // The player is reset before the new source is prepared.
        resetSourceState();
    }

    /**
     * Plays a VOD video id with temporary STS credentials. The source is prepared at once.
     */
    public void setStsSource(String title, String vid, String akSecret, String securityToken, String akId) {
        AliyunVidSts sts = new AliyunVidSts();
        sts.setVid(vid);
        sts.setAcId(akId);
        sts.setAkSceret(akSecret);
        sts.setSecurityToken(securityToken);
        sts.setTitle(title);
        vidSts = sts;
        localSource = null;
        resetSourceState();
        prepareSource();
    }

    /**
     * Puts the player and UI back to "nothing loaded"; startWhenPrepared and autoPlay are left as
     * they are, so a start already asked for applies to the new source.
     */
    private void resetSourceState() {
        removeCallbacks(progressRunnable);
        if (player != null) {
            player.reset();
        }
        preparing = false;
        prepared = false;
        tipsTv.setVisibility(GONE);
        controlView.setPlaying(false);
        controlView.setProgress(0, 0);
    }

    /**
     * Prepares the source set last, unless it is already prepared or preparing; nothing without a
     * source.
     */
    public void prepare() {
        // Makes repeated prepare() calls, such as repeated start() taps while loading, issue only
        // one prepareAsync.
        if (!preparing && !prepared) {
            prepareSource();
        }
    }

    private void prepareSource() {
        // With no source, preparing stays false; a start() made now leaves startWhenPrepared set,
        // so a source set later starts once prepared.
        if (localSource == null && vidSts == null) {
            return;
        }
        preparing = true;
        prepared = false;
        tipsTv.setVisibility(GONE);
        if (localSource != null) {
            obtainPlayer().prepareAsync(localSource);
        } else {
            obtainPlayer().prepareAsync(vidSts);
        }
    }

    /**
     * Starts (or resumes) playback; before the source is prepared, it starts once prepared.
     */
    public void start() {
        // Example: a tap before loading records the wish and prepares; onPrepared then calls
        // start() again with prepared true.
        if (!prepared) {
            startWhenPrepared = true;
            prepare();
            return;
        }
        startWhenPrepared = false;
        // player is non-null here because prepared is only set by this player's onPrepared and is
        // cleared when the player is released.
        player.start();
        // The cover, icon and progress loop change only if the player reports playing after
        // start().
        if (player.isPlaying()) {
            coverIv.setVisibility(GONE);
            controlView.setPlaying(true);
            // Removing first keeps a single progress chain; posting twice would refresh at double
            // the rate.
            removeCallbacks(progressRunnable);
            post(progressRunnable);
        }
    }

    public void pause() {
        // A pause also cancels a start still waiting for the source to be prepared.
        startWhenPrepared = false;
        removeCallbacks(progressRunnable);
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        controlView.setPlaying(false);
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        // Turning auto play on after preparation starts a stopped video at once; turning it off
        // never pauses.
        if (autoPlay && prepared && !isPlaying()) {
            start();
        }
    }

    /**
     * Plays the video again from the start each time it ends.
     */
    public void setCirclePlay(boolean circlePlay) {
        this.circlePlay = circlePlay;
        if (player != null) {
            player.setCirclePlay(circlePlay);
        }
    }

    public void setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode mode) {
        this.scalingMode = mode;
        if (player != null) {
            player.setVideoScalingMode(mode);
        }
    }

    public void setControlBarCanShow(boolean canShow) {
        controlView.setVisibility(canShow ? VISIBLE : GONE);
    }

    /**
     * The view stays in portrait (it has no full-screen switch), so the listener is never told of a
     * screen mode change.
     */
    public void setLockPortraitMode(IAliyunVodPlayer.LockPortraitListener listener) {
    }

    /**
     * The picture shown until playback starts.
     */
    public void setCoverUri(String uri) {
        // Glide loads the picture asynchronously; the cover is made visible only while nothing
        // plays, and start() hides it.
        Glide.with(this).load(uri).into(coverIv);
        if (!isPlaying()) {
            coverIv.setVisibility(VISIBLE);
        }
    }

    /**
     * Activity onStart/onResume: resumes what onPause/onStop paused.
     */
    public void onStart() {
        // Resumes only what onPause paused: start() plays a prepared source or waits for it to be
        // prepared.
        if (pausedByLifecycle) {
            pausedByLifecycle = false;
            start();
        }
    }

    /**
     * Activity onPause: pauses, remembering to resume in onStart.
     */
    public void onPause() {
        // Pauses in the three cases where video is playing or about to play: playing now, a start
        // waiting, or auto play while preparing.
        if (isPlaying() || startWhenPrepared || (autoPlay && preparing)) {
            pausedByLifecycle = true;
            pause();
        }
    }

    public void onStop() {
        // A second call after onPause usually finds nothing playing or waiting and does nothing.
        onPause();
    }

    /**
     * Activity onDestroy: releases the player.
     */
    public void onDestroy() {
        // The sources are kept, so a later prepare() or start() creates a new player and prepares
        // the same source again.
        removeCallbacks(progressRunnable);
        if (player != null) {
            player.release();
            player = null;
        }
        preparing = false;
        prepared = false;
        startWhenPrepared = false;
        pausedByLifecycle = false;
    }
}
