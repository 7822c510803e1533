package com.welrilix.share.view.video;

import android.content.Context;
import android.util.AttributeSet;

import com.bravizo.AliyunVodPlayerView;

/**
 * The live room's player: a URL source fetched when play() first asks for it, so a hidden player
 * loads nothing.
 */
public class AliyunXxkPlayerView extends AliyunVodPlayerView {

    public AliyunXxkPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideo(String url, String title) {
        setLocalSource(url, title);
    }

    public void play() {
        start();
    }

    /**
     * Plays again after pause() only while the player is on screen.
     */
    public void resume() {
        if (isShown()) {
            start();
        }
    }

    public void release() {
        onDestroy();
    }
}
