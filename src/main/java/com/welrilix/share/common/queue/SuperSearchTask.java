/*
 * Queue task at priority 800 that runs the clipboard search check on the given activity. It always
 * reports that it wants to show.
 */
package com.welrilix.share.common.queue;

import android.app.Activity;

import com.welrilix.share.common.ClipboardSearchHelper;

/**
 * 超级搜索弹窗队列任务
 */
public class SuperSearchTask implements QueueTask {

    private Activity activity;

    public SuperSearchTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        // Without a usable activity, it advances the queue instead of running the check.
        if (activity == null || activity.isFinishing()) {
            DialogQueue.getInstance().dismissCurrent();
            return;
        }
        ClipboardSearchHelper.getInstance().checkClipboard(activity);
    }

    @Override
    public boolean shouldShow() {
        return true;
    }

    @Override
    public int getPriority() {
        return Priority.PRIORITY_800;
    }

    @Override
    public String getName() {
        return "超级搜索弹窗";
    }
}
