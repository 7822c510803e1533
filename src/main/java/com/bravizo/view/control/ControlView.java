/*
 * Horizontal control bar of play/pause icon, position text, seek bar and duration text, all times
 * in milliseconds. The owner pushes state in through setPlaying and setProgress and hears clicks
 * and seeks through one OnControlListener. While the user drags the seek bar, setProgress is
 * ignored so periodic updates cannot move the thumb under the finger; releasing it reports the
 * dragged position.
 */
package com.bravizo.view.control;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welrilix.share.utils.UiUtils;

import java.util.Locale;

/**
 * The player's control bar: play/pause button, position, seek bar and duration.
 */
public class ControlView extends LinearLayout {

    private ImageView playIv;
    private TextView positionTv;
    private SeekBar seekBar;
    private TextView durationTv;
    private OnControlListener controlListener;
    /**
     * True between the seek bar's start and stop touch callbacks; setProgress checks it.
     */
    private boolean tracking;

    public ControlView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0x66000000);
        int pad = UiUtils.dpToPx(context, 8);
        setPadding(pad, 0, pad, 0);

        playIv = new ImageView(context);
        playIv.setImageResource(android.R.drawable.ic_media_play);
        playIv.setContentDescription("play");
        playIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before a listener is set are ignored.
                if (controlListener != null) {
                    controlListener.onPlayClick();
                }
            }
        });
        addView(playIv, new LayoutParams(UiUtils.dpToPx(context, 40), UiUtils.dpToPx(context, 40)));

        positionTv = timeText(context);
        addView(positionTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags update the position text here; setProgress already writes it for
                // code-driven changes.
                if (fromUser) {
                    positionTv.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                tracking = false;
                if (controlListener != null) {
                    // The seek bar's max is the duration, so its progress is a position in
                    // milliseconds ready for seekTo.
                    controlListener.onSeek(bar.getProgress());
                }
            }
        });
        // Width 0 with weight 1 gives the seek bar all width left after the icon and two time
        // texts.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        durationTv = timeText(context);
        addView(durationTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Starts showing 00:00 on both sides with an empty bar.
        setProgress(0, 0);
    }

    private TextView timeText(Context context) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setPadding(UiUtils.dpToPx(context, 4), 0, UiUtils.dpToPx(context, 4), 0);
        return tv;
    }

    public void setOnControlListener(OnControlListener listener) {
        this.controlListener = listener;
    }

    /** Shows the pause icon while playing, the play icon otherwise. */
    public void setPlaying(boolean playing) {
        playIv.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        playIv.setContentDescription(playing ? "pause" : "play");
    }

    /** Position and duration in milliseconds. */
    public void setProgress(long position, long duration) {
        // Skipped updates are not queued; the next call after the drag ends sets the bar.
        if (tracking) {
            return;
        }
        // Position and duration are cast to int for the SeekBar.
        seekBar.setMax((int) duration);
        seekBar.setProgress((int) position);
        positionTv.setText(formatTime(position));
        durationTv.setText(formatTime(duration));
    }

    /**
     * Example: 125000 ms gives 125 s, shown as "02:05"; minutes are not wrapped into hours, so
     * 3725000 ms shows "62:05".
     */
    static String formatTime(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public interface OnControlListener {

        void onPlayClick();

        void onSeek(int position);
    }
}
