/*
 * Replacement for the company's private library com.xxk.commonlib, which no registry serves.
 * Written from the app's calls only.
 *
 * The transparent activity through which Acp asks for runtime permissions. It must be declared
 * in the app's manifest (a library's manifest would bring it in by merging).
 */
package com.xxk.commonlib.widget.acp;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

public class AcpActivity extends Activity {

    static final String EXTRA_PERMISSIONS = "acp_permissions";
    static final String EXTRA_REQUEST_ID = "acp_request_id";
    private static final int REQUEST_CODE = 0xAC;

    private int requestId;
    private String[] permissions;
    private boolean reported;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestId = getIntent().getIntExtra(EXTRA_REQUEST_ID, 0);
        permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (permissions == null) {
            permissions = new String[0];
        }
        if (savedInstanceState != null) {
            // The system dialog is still up after a configuration change; its answer comes to this instance.
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions.length > 0) {
            requestPermissions(permissions, REQUEST_CODE);
        } else {
            report(new int[0]);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, perms, grantResults);
        if (requestCode == REQUEST_CODE) {
            report(grantResults);
        }
    }

    private void report(int[] grantResults) {
        if (reported) {
            return;
        }
        reported = true;
        Acp.getInstance(this).onRequestResult(requestId, permissions, grantResults);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Leaving without an answer counts as a refusal, so the caller is always told.
        if (!reported && isFinishing()) {
            report(new int[0]);
        }
        super.onDestroy();
    }
}
