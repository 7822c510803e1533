/*
 * Queue task at priority 899 that shows the privacy policy dialog for as long as the user has not
 * agreed. It runs before lower-priority startup dialogs.
 */
package com.welrilix.share.common.queue;

import android.app.Activity;
import android.content.DialogInterface;

import com.welrilix.share.utils.AppSettings;
import com.welrilix.share.utils.Logger;
import com.welrilix.share.view.dialog.PrivacyPolicyDialog;

/**
 * 隐私政策弹窗队列任务
 */
public class PrivacyPolicyTask implements QueueTask {

    private PrivacyPolicyDialog dialog;
    private Activity activity;

    public PrivacyPolicyTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        // A missing or finishing activity cannot host the dialog, so the task hands over to the
        // next one at once.
        if(activity == null || activity.isFinishing()) {
            DialogQueue.getInstance().dismissCurrent();
            return;
        }

        // The dialog and its listener are built once and reused if the task is shown again.
        if(dialog == null) {
            dialog = new PrivacyPolicyDialog(activity);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    Logger.debug("PrivacyPolicyDialog>>>>>>>>>>onDismiss()");
                    // Declining ends the app: the activity is finished and the process exits
                    // before the queue would advance.
                    if (!AppSettings.getInstance().isPrivacyAgreed()) {
                        activity.finish();
                        System.exit(0);
                    }
                    DialogQueue.getInstance().dismissCurrent();
                }
            });
        }
        dialog.show();
    }

    @Override
    public boolean shouldShow() {
        //当用户没同意的时候弹出
        return !AppSettings.getInstance().isPrivacyAgreed();
    }

    @Override
    public int getPriority() {
        return Priority.PRIORITY_899;
    }

    @Override
    public String getName() {
        return "隐私政策弹窗";
    }
}
