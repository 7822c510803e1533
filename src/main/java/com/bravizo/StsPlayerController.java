/*
 * Singleton that drives one AliyunVodPlayer playing a video addressed by an STS source (video ID
 * plus credentials), keeping its own state integer beside the player. init must run first, since
 * the player constructor and the Wi-Fi check use the stored context, and prepareVidSts must run
 * before play(). prepareVodSource prepares the current source and installs callbacks that move
 * state, can step through a list of video IDs on completion, and report to the one
 * StsPlayerListener. play, pause, seekTo, getDuration and release act on that same player, while
 * StsProgressHandler re-posts itself during playback to push positions.
 */
package com.bravizo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alivc.player.AliVcMediaPlayer;
import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

import java.util.List;

/**
 * sts播放器
 */
public class StsPlayerController {

    private Context context;

    private AliyunVodPlayer vodPlayer;

    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that first calls getInstance.
     */
    private StsProgressHandler progressHandler = new StsProgressHandler();

    private StsPlayerListener listener;

    private List<String> playlist;

    private final int STATE_ERROR = -2;
    private final int STATE_IDLE = -1;
    private final int STATE_PREPARED = 0;
    private final int STATE_PLAYING = 1;
    private final int STATE_PAUSED = 2;
    private final int STATE_COMPLETED = 3;
    /**
     * Read by onPrepared: a play() issued before preparation ends leaves PLAYING, and the player
     * then starts itself.
     */
    private int state = STATE_IDLE;

    private int playlistIndex = 0;
    private boolean loop = false;
    /**
     * True once a source exists and has been handed to the player, not when the player reports
     * ready.
     */
    private boolean prepared = false;
    private boolean audioOnly = false;

    /**
     * The single source object; later list entries change only its video ID, so the credentials
     * set in prepareVidSts stay in use.
     */
    private AliyunVidSts vidSts;

    private static class StsSingletonHolder {

        private static final StsPlayerController INSTANCE = new StsPlayerController();
    }

    public static StsPlayerController getInstance() {
        return StsSingletonHolder.INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        AliVcMediaPlayer.init(context);
    }

    /**
     * Each call builds a new source, dropping the previous one, and prepares it at once; play() is
     * still needed unless a list is set.
     */
    public void prepareVidSts(String vid, String akSecret, String securityToken, String acId) {
        vidSts = new AliyunVidSts();
        vidSts.setAcId(acId);
        vidSts.setAkSceret(akSecret);
        vidSts.setSecurityToken(securityToken);
        vidSts.setVid(vid);
        prepareVodSource();
    }

    private void prepareVodSource() {
        // A null source leaves prepared false, so the next play() reports onError(null).
        prepared = false;
        if (vidSts == null) {
            return;
        }
        state = STATE_IDLE;
        prepared = true;
        if (vodPlayer == null) {
            vodPlayer = new AliyunVodPlayer(context);
        }
        vodPlayer.prepareAsync(vidSts);
        vodPlayer.setOnPreparedListener(new IAliyunVodPlayer.OnPreparedListener() {

            @Override
            public void onPrepared() {
                // Starts playback and the ticker if play() already ran or a list is set, else
                // holds in PREPARED; the duration goes to the listener either way.
                if (state == STATE_PLAYING || (playlist != null && !playlist.isEmpty())) {
                    state = STATE_PLAYING;
                    vodPlayer.start();
                    progressHandler.sendEmptyMessage(0);
                } else {
                    state = STATE_PREPARED;
                }
                if (listener != null) {
                    listener.onDuration(vodPlayer.getDuration());
                }
            }
        });
        vodPlayer.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {

            @Override
            public void onCompletion() {
                state = STATE_COMPLETED;
                // With loop set, moves to the next list entry; past the last one the index wraps
                // to 0 and onCompletion fires without restarting.
                if (loop) {
                    playlistIndex++;
                    if (playlistIndex < 0) {
                        playlistIndex = 0;
                    }
                    if (playlistIndex >= playlist.size()) {
                        playlistIndex = 0;
                        if (listener != null) {
                            listener.onCompletion();
                        }
                    } else {
                        vodPlayer.reset();
                        vidSts.setVid(playlist.get(playlistIndex));
                        prepareVodSource();
                    }
                } else {
                    playlistIndex = 0;
                    if (listener != null) {
                        listener.onCompletion();
                    }
                }
            }
        });
        vodPlayer.setOnErrorListener(new IAliyunVodPlayer.OnErrorListener() {
            @Override
            public void onError(int code, int what, String msg) {
                if (listener != null) {
                    listener.onError(msg);
                }
                vodPlayer.reset();
                if (loop) {
                    playlistIndex--;
                }
                state = STATE_ERROR;
                // Stops the ticker so it no longer reads positions from the reset player; a later
                // play() in ERROR state prepares the source again.
                progressHandler.removeMessages(0);
            }
        });
    }

    /**
     * Unprepared: report onError(null). PREPARED or PAUSED: start together with the ticker.
     * COMPLETED: prepare the same source again. IDLE, PLAYING or ERROR: show a buffering toast,
     * re-preparing first after an error.
     */
    public void play() {
        if (!prepared) {
            if (listener != null) {
                listener.onError(null);
            }
            return;
        } else if (state == STATE_PREPARED || state == STATE_PAUSED) {
            vodPlayer.start();
            progressHandler.sendEmptyMessage(0);
        } else if (state == STATE_COMPLETED) {
            vodPlayer.prepareAsync(vidSts);
        } else {
            if (state == STATE_ERROR) {
                prepareVodSource();
            }
            Toast.makeText(context, "正在缓冲...", Toast.LENGTH_SHORT).show();
        }
        // Set after every prepared branch, so a later onPrepared sees PLAYING and starts playback
        // itself.
        state = STATE_PLAYING;
    }

    /**
     * COMPLETED is kept so play() re-prepares; any other state becomes PAUSED even if nothing
     * played, so a pending onPrepared holds at PREPARED.
     */
    public void pause() {
        if (state == STATE_COMPLETED) {
            return;
        }
        if (state == STATE_PLAYING) {
            if (vodPlayer != null && vodPlayer.isPlaying()) {
                vodPlayer.pause();
                progressHandler.removeMessages(0);
            }
        }
        state = STATE_PAUSED;
    }

    public void seekTo(int dur) {
        vodPlayer.seekTo(dur);
    }

    /**
     * The ticker is stopped first; the player is released and nulled so the next prepareVodSource
     * creates one, while vidSts and the listener are kept, and play() afterwards reports
     * onError(null).
     */
    public void release() {
        progressHandler.removeCallbacksAndMessages(null);
        if (vodPlayer != null) {
            vodPlayer.reset();
            vodPlayer.release();
            vodPlayer = null;
        }
        prepared = false;
        state = STATE_IDLE;
    }

    public void setListener(StsPlayerListener listener) {
        this.listener = listener;
    }

    public boolean isAudioOnly() {
        return audioOnly;
    }

    public void setAudioOnly(boolean audioOnly) {
        this.audioOnly = audioOnly;
    }

    /**
     * True only for an active, connected Wi-Fi network; needs the context from init.
     */
    public boolean isWifiConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            int netType = info.getType();
            return netType == ConnectivityManager.TYPE_WIFI ? true : false;
        } else {
            return false;
        }
    }

    public long getDuration() {
        return vodPlayer.getDuration();
    }

    /**
     * Each message 0 reports the position and posts another message 0 with no delay, repeating
     * until removeMessages(0), a null player or COMPLETED state stops it.
     */
    public class StsProgressHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 0 && vodPlayer != null && state != STATE_COMPLETED) {
                long currentPosition = vodPlayer.getCurrentPosition();
                if (listener != null) {
                    listener.onProgress(currentPosition);
                }
                progressHandler.sendMessage(Message.obtain(progressHandler, 0));
            }
        }
    }

    public interface StsPlayerListener {

        void onProgress(long progress);

        void onError(String msg);

        void onDuration(long duration);

        void onCompletion();
    }
}
