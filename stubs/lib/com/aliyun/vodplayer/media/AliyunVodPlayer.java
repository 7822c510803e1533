/*
 * Stand-in for the Aliyun VOD player SDK (com.aliyun.vodplayer.media), which no registry serves.
 * Written from the calls of com.bravizo.* and the player view. The device part is the platform's
 * own android.media.MediaPlayer (a URL source plays for real; under Robolectric its shadow
 * drives the states); a vid + STS source needs Aliyun's VOD service, which is not here, so it
 * ends in the error listener.
 */
package com.aliyun.vodplayer.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceHolder;

/**
 * Wraps one android.media.MediaPlayer at a time and keeps its own PlayerState beside it, so start,
 * pause, seek, duration and position touch the device player only in the states each guard lists.
 * Each prepareAsync first releases the previous player and returns the state to Idle, and
 * callbacks from a released player are dropped by comparing it with the current field. Display,
 * looping and scaling mode are kept in fields and applied to each new player, scaling only once it
 * is prepared. Errors found before a device player exists are posted to the main looper, so the
 * error listener hears them after prepareAsync returns.
 */
public class AliyunVodPlayer implements IAliyunVodPlayer {

    /** Error codes reported to OnErrorListener.onError(code, what, msg). */
    public static final int ERROR_SOURCE_INVALID = 4001;
    public static final int ERROR_PLAY_FAILED = 4002;
    public static final int ERROR_VOD_SERVICE_UNAVAILABLE = 4003;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MediaPlayer mediaPlayer;
    private PlayerState state = PlayerState.Idle;

    private SurfaceHolder surfaceHolder;
    private VideoScalingMode scalingMode = VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT;
    private boolean circlePlay;

    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;

    public AliyunVodPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    // ---------------------------------------------------------------- sources

    /** Plays a URL or a file path. */
    public void prepareAsync(AliyunLocalSource source) {
        String url = source != null ? source.getSource() : null;
        prepareUrl(url);
    }

    /**
     * A vid is turned into a play URL by Aliyun's VOD service with the STS credentials; that
     * service is not reachable from this stand-in, so the error listener is told.
     */
    public void prepareAsync(AliyunVidSts vidSts) {
        releasePlayer();
        state = PlayerState.Idle;
        reportError(ERROR_VOD_SERVICE_UNAVAILABLE, 0, "VOD play info service unavailable for vid "
                + (vidSts != null ? vidSts.getVid() : null));
    }

    private void prepareUrl(String url) {
        releasePlayer();
        state = PlayerState.Idle;
        if (TextUtils.isEmpty(url)) {
            reportError(ERROR_SOURCE_INVALID, 0, "empty source");
            return;
        }
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mediaPlayer) {
                    return;
                }
                state = PlayerState.Prepared;
                applyScalingMode();
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp != mediaPlayer) {
                    return;
                }
                state = PlayerState.Completion;
                if (completionListener != null) {
                    completionListener.onCompletion();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp != mediaPlayer) {
                    return true;
                }
                state = PlayerState.Error;
                if (errorListener != null) {
                    errorListener.onError(ERROR_PLAY_FAILED, what, "play failed (" + what + ", " + extra + ")");
                }
                return true;
            }
        });
        try {
            player.setDataSource(context, Uri.parse(url));
            if (surfaceHolder != null) {
                player.setDisplay(surfaceHolder);
            }
            player.setLooping(circlePlay);
            player.prepareAsync();
        } catch (Exception e) {
            releasePlayer();
            reportError(ERROR_SOURCE_INVALID, 0, "cannot open " + url + ": " + e.getMessage());
        }
    }

    private void reportError(final int code, final int what, final String msg) {
        state = PlayerState.Error;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (errorListener != null) {
                    errorListener.onError(code, what, msg);
                }
            }
        });
    }

    // ---------------------------------------------------------------- control

    public void start() {
        if (mediaPlayer == null) {
            return;
        }
        if (state == PlayerState.Prepared || state == PlayerState.Paused
                || state == PlayerState.Completion || state == PlayerState.Started) {
            mediaPlayer.start();
            state = PlayerState.Started;
        }
    }

    public void pause() {
        if (mediaPlayer != null && state == PlayerState.Started) {
            mediaPlayer.pause();
            state = PlayerState.Paused;
        }
    }

    public void seekTo(int position) {
        if (mediaPlayer != null && (state == PlayerState.Prepared || state == PlayerState.Started
                || state == PlayerState.Paused || state == PlayerState.Completion)) {
            mediaPlayer.seekTo(position);
        }
    }

    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        state = PlayerState.Idle;
    }

    public void release() {
        releasePlayer();
        state = PlayerState.Released;
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            MediaPlayer old = mediaPlayer;
            mediaPlayer = null;
            old.release();
        }
    }

    // ---------------------------------------------------------------- state

    public boolean isPlaying() {
        return mediaPlayer != null && state == PlayerState.Started && mediaPlayer.isPlaying();
    }

    /** Milliseconds; 0 before the source is prepared. */
    public long getDuration() {
        if (mediaPlayer == null || state == PlayerState.Idle || state == PlayerState.Error
                || state == PlayerState.Released) {
            return 0;
        }
        return Math.max(0, mediaPlayer.getDuration());
    }

    /** Milliseconds; 0 before the source is prepared. */
    public long getCurrentPosition() {
        if (mediaPlayer == null || state == PlayerState.Idle || state == PlayerState.Error
                || state == PlayerState.Released) {
            return 0;
        }
        return Math.max(0, mediaPlayer.getCurrentPosition());
    }

    // ---------------------------------------------------------------- settings

    public void setDisplay(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    public void setVideoScalingMode(VideoScalingMode mode) {
        scalingMode = mode != null ? mode : VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT;
        applyScalingMode();
    }

    private void applyScalingMode() {
        if (mediaPlayer == null || state == PlayerState.Idle || state == PlayerState.Error) {
            return;
        }
        try {
            mediaPlayer.setVideoScalingMode(scalingMode == VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                    ? MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                    : MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        } catch (RuntimeException ignored) {
            // Only a video track can be scaled; an audio-only source keeps playing.
        }
    }

    /** Plays the source again from the start each time it ends. */
    public void setCirclePlay(boolean circlePlay) {
        this.circlePlay = circlePlay;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(circlePlay);
        }
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }
}
