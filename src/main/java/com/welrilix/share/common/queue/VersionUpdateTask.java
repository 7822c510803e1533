/*
 * Queue task at priority 900 that shows the update dialog for a version bean that is new and not
 * skipped. When built with finish set to true, the host activity is finished once the dialog is
 * dismissed. In either case the queue then moves on.
 */
package com.welrilix.share.common.queue;

import android.app.Activity;
import android.content.DialogInterface;

import com.welrilix.share.bean.AppVersionBean;
import com.welrilix.share.view.dialog.UpdateDialog;

/**
 * 版本更新弹窗队列任务
 */
public class VersionUpdateTask implements QueueTask {
    private Activity activity;
    private boolean finishOnDismiss;
    private UpdateDialog dialog;
    private AppVersionBean bean;

    public VersionUpdateTask(Activity activity, AppVersionBean bean) {
        this(activity, bean, false);
    }

    public VersionUpdateTask(Activity activity, AppVersionBean bean,boolean finish) {
        this.activity = activity;
        this.bean = bean;
        this.finishOnDismiss = finish;
    }

    @Override
    public void show() {
        if (activity == null || activity.isFinishing()) {
            DialogQueue.getInstance().dismissCurrent();
            return;
        }
        // The dialog and its listener are created once and reused.
        if (dialog == null) {
            dialog = new UpdateDialog(activity);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (finishOnDismiss && activity != null) {
                        activity.finish();
                    }
                    DialogQueue.getInstance().dismissCurrent();
                }
            });
        }
        if (bean != null){
            dialog.showWithVersion(bean);
        } else {
            // With no bean, no dialog appears, but the finish flag and the queue advance still
            // apply as if the dialog had been dismissed.
            if (finishOnDismiss && activity != null) {
                activity.finish();
            }
            DialogQueue.getInstance().dismissCurrent();
        }
    }

    @Override
    public boolean shouldShow() {
        return bean != null && !bean.isSkip() && bean.isNew();
    }

    @Override
    public int getPriority() {
        return Priority.PRIORITY_900;
    }

    @Override
    public String getName() {
        return "版本更新弹窗";
    }
}
