/*
 * Singleton that drives one AliVcMediaPlayer for a single URL or a list of URLs, keeping its own
 * state integer beside the player. init must run first, since the player constructor and the Wi-Fi
 * check both use the stored context. prepareUrl prepares a URL and installs callbacks that move
 * state, step through the list on completion and report to the one LocalPlayerListener. play,
 * pause, seekTo and release act on that same player, and while playing LocalProgressHandler keeps
 * re-posting itself to push the current position to the listener.
 */
package com.bravizo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alivc.player.AliVcMediaPlayer;
import com.alivc.player.MediaPlayer;

import java.util.List;

/**
 * 本地播放器
 */
public class LocalPlayerController {

    private Context context;

    private AliVcMediaPlayer player;

    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * first calls getInstance and creates the singleton.
     */
    private LocalProgressHandler progressHandler = new LocalProgressHandler();

    private LocalPlayerListener listener;

    private List<String> playlist;
    private String currentUrl;

    /**
     * Controller-side state, separate from the player's own; onPrepared reads it, so a play() that
     * lands before preparation finishes leaves PLAYING and the player then starts itself once
     * ready.
     */
    private final int STATE_ERROR = -2;
    private final int STATE_IDLE = -1;
    private final int STATE_PREPARED = 0;
    private final int STATE_PLAYING = 1;
    private final int STATE_PAUSED = 2;
    private final int STATE_COMPLETED = 3;
    private int state = STATE_IDLE;

    private int playlistIndex = 0;
    private boolean loop = false;
    /**
     * True once a non-empty URL has been handed to the player, not when the player reports it is
     * ready.
     */
    private boolean prepared = false;
    private boolean audioOnly = false;

    /**
     * The holder defers creating the instance until getInstance first loads it, and class
     * initialization makes that creation happen once.
     */
    private static class LocalSingletonHolder {

        private static final LocalPlayerController INSTANCE = new LocalPlayerController();
    }

    public static LocalPlayerController getInstance() {
        return LocalSingletonHolder.INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        AliVcMediaPlayer.init(context);
    }

    /**
     * 播放列表
     *
     * @param playlist
     */
    public void playPlaylist(List<String> playlist) {
        if (playlist == null || playlist.isEmpty()) {
            return;
        }
        // With a non-empty list stored, every onPrepared starts playback, so the first entry plays
        // without a play() call, and loop true makes completion move to the next entry.
        this.playlist = playlist;
        prepareUrl(this.playlist.get(0), true);
        playlistIndex = 0;
    }

    /**
     * 播放url
     *
     * @param url
     */
    public void playUrl(String url) {
        // Passes loop false; the playlist field is left as it was, so a list stored earlier still
        // makes onPrepared start this URL at once.
        prepareUrl(url, false);
    }

    private void prepareUrl(String url, boolean loop) {
        // An empty URL leaves prepared false, so the next play() reports onError.
        prepared = false;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.loop = loop;
        currentUrl = url;
        state = STATE_IDLE;
        prepared = true;
        if (player == null) {
            player = new AliVcMediaPlayer(context);
        }
        player.prepareToPlay(currentUrl);
        player.setPreparedListener(new MediaPlayer.MediaPlayerPreparedListener() {
            @Override
            public void onPrepared() {
                // Starts playback and the progress ticker when play() already asked for it or a
                // playlist exists; otherwise waits in PREPARED for play(). The duration is
                // reported in both cases.
                if (state == STATE_PLAYING || (playlist != null && !playlist.isEmpty())) {
                    state = STATE_PLAYING;
                    player.play();
                    progressHandler.sendEmptyMessage(0);
                } else {
                    state = STATE_PREPARED;
                }
                if (listener != null) {
                    listener.onDuration(player.getDuration());
                }
            }
        });
        player.setCompletedListener(new MediaPlayer.MediaPlayerCompletedListener() {
            @Override
            public void onCompleted() {
                state = STATE_COMPLETED;
                // Example with three entries: after entry 2 ends the index becomes 3, which is not
                // below 3, so it wraps to 0 and onCompletion fires without restarting; after entry
                // 0 or 1 the player is reset and the next URL is prepared.
                if (LocalPlayerController.this.loop) {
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
                        player.reset();
                        prepareUrl(playlist.get(playlistIndex), true);
                    }
                } else {
                    playlistIndex = 0;
                    if (listener != null) {
                        listener.onCompletion();
                    }
                }
            }
        });
        player.setErrorListener(new MediaPlayer.MediaPlayerErrorListener() {
            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError();
                }
                player.reset();
                if (LocalPlayerController.this.loop) {
                    playlistIndex--;
                }
                state = STATE_ERROR;
                // Stops the ticker so it no longer reads positions from the reset player; a later
                // play() in ERROR state prepares currentUrl again.
                progressHandler.removeMessages(0);
            }
        });
    }

    /**
     * Unprepared: report an error. PREPARED or PAUSED: start now together with the ticker.
     * COMPLETED: prepare the same URL again. IDLE, PLAYING or ERROR: show a buffering toast,
     * re-preparing first after an error.
     */
    public void play() {
        if (!prepared) {
            if (listener != null) {
                listener.onError();
            }
            return;
        } else if (state == STATE_PREPARED || state == STATE_PAUSED) {
            player.play();
            progressHandler.sendEmptyMessage(0);
        } else if (state == STATE_COMPLETED) {
            player.prepareToPlay(currentUrl);
        } else {
            if (state == STATE_ERROR) {
                prepareUrl(currentUrl, loop);
            }
            Toast.makeText(context, "正在缓冲...", Toast.LENGTH_SHORT).show();
        }
        // Set after every prepared branch, so an onPrepared arriving later sees PLAYING and starts
        // playback itself.
        state = STATE_PLAYING;
    }

    /**
     * COMPLETED is kept so play() takes its re-prepare branch; any other state becomes PAUSED even
     * if nothing was playing, which makes a pending onPrepared hold at PREPARED unless a playlist
     * is set.
     */
    public void pause() {
        if (state == STATE_COMPLETED) {
            return;
        }
        if (state == STATE_PLAYING) {
            if (player != null && player.isPlaying()) {
                player.pause();
                progressHandler.removeMessages(0);
            }
        }
        state = STATE_PAUSED;
    }

    public void seekTo(int dur) {
        player.seekTo(dur);
    }

    /**
     * Stops the ticker first, then destroys the player and nulls it so the next prepareUrl builds
     * a fresh one; the playlist, current URL and listener are kept.
     */
    public void release() {
        progressHandler.removeCallbacksAndMessages(null);
        prepared = false;
        state = STATE_IDLE;
        if (player != null) {
            player.reset();
            player.destroy();
            player = null;
        }
    }

    public void setListener(LocalPlayerListener listener) {
        this.listener = listener;
    }

    public boolean isAudioOnly() {
        return audioOnly;
    }

    public void setAudioOnly(boolean audioOnly) {
        this.audioOnly = audioOnly;
    }

    /**
     * True only for an active, connected network of Wi-Fi type; reads the context set by init.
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

    /**
     * Each message 0 reads the position, reports it and posts another message 0 with no delay, so
     * updates repeat until removeMessages(0), a null player or COMPLETED state ends the chain.
     */
    public class LocalProgressHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 0 && player != null && state != STATE_COMPLETED) {
                int currentPosition = player.getCurrentPosition();
                if (listener != null) {
                    listener.onProgress(currentPosition);
                }
                progressHandler.sendMessage(Message.obtain(progressHandler, 0));
            }
        }
    }

    public interface LocalPlayerListener {

        void onProgress(int progress);

        void onError();

        void onDuration(int duration);

        void onCompletion();
    }
}
