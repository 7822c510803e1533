/*
 * Stand-in for the Aliyun ApsaraVideo player SDK (com.alivc.player), which no registry serves.
 * Written from the calls of com.bravizo.LocalPlayerController. It plays through the stand-in
 * com.aliyun.vodplayer.media.AliyunVodPlayer, whose device part is android.media.MediaPlayer.
 */
package com.alivc.player;

import android.content.Context;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

public class AliVcMediaPlayer implements MediaPlayer {

    private final AliyunVodPlayer player;

    /** The SDK's one-time set-up; the stand-in needs none. */
    public static void init(Context context) {
    }

    public AliVcMediaPlayer(Context context) {
        player = new AliyunVodPlayer(context);
    }

    public void prepareToPlay(String url) {
        player.prepareAsync(new AliyunLocalSource.AliyunLocalSourceBuilder().setSource(url).build());
    }

    public void play() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void seekTo(int position) {
        player.seekTo(position);
    }

    public int getDuration() {
        return (int) player.getDuration();
    }

    public int getCurrentPosition() {
        return (int) player.getCurrentPosition();
    }

    public void reset() {
        player.reset();
    }

    public void destroy() {
        player.release();
    }

    public void setPreparedListener(final MediaPlayerPreparedListener listener) {
        player.setOnPreparedListener(listener == null ? null : new IAliyunVodPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                listener.onPrepared();
            }
        });
    }

    public void setCompletedListener(final MediaPlayerCompletedListener listener) {
        player.setOnCompletionListener(listener == null ? null : new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                listener.onCompleted();
            }
        });
    }

    public void setErrorListener(final MediaPlayerErrorListener listener) {
        player.setOnErrorListener(listener == null ? null : new IAliyunVodPlayer.OnErrorListener() {
            @Override
            public void onError(int code, int what, String msg) {
                listener.onError(code, msg);
            }
        });
    }
}
