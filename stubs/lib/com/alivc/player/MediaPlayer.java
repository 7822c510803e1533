/*
 * Stand-in for the Aliyun ApsaraVideo player SDK (com.alivc.player), which no registry serves.
 * Written from the calls of com.bravizo.LocalPlayerController. It plays through the stand-in
 * com.aliyun.vodplayer.media.AliyunVodPlayer, whose device part is android.media.MediaPlayer.
 */
package com.alivc.player;

public interface MediaPlayer {

    interface MediaPlayerPreparedListener {
        void onPrepared();
    }

    interface MediaPlayerCompletedListener {
        void onCompleted();
    }

    interface MediaPlayerErrorListener {
        void onError(int code, String msg);
    }
}
