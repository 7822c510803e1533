package com.welrilix.share.view.live;

/**
 * Calls doWork in a loop until the thread is interrupted. setPaused(true) makes the loop wait
 * before the next call, and setPaused(false) wakes it.
 */
public abstract class PausableThread extends Thread {

    private boolean paused = false;
    private String lock = "";

    public void setPaused(boolean paused) {
        this.paused = paused;
        if (!paused) {
            synchronized (lock) {
                lock.notifyAll();
            }
        }
    }


    public boolean isPaused() {
        return paused;
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            synchronized (lock) {
                // The pause is checked only between doWork calls, so a call already running
                // finishes first.
                if (paused) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        // An interrupt ends the wait and the thread.
                        return;
                    }
                }
            }
            doWork();
        }
    }

    protected abstract void doWork();
}
