/*
 * Replacement for the company's private library com.xxk.commonlib, which no registry serves.
 * Written from the app's calls only.
 *
 * Runtime permission requests: permissions already held are reported granted at once (on the
 * caller's thread); the others are asked for through AcpActivity, a transparent activity that
 * shows the system's permission dialog and reports the user's answer to the listener.
 */
package com.xxk.commonlib.widget.acp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Acp {

    private static Acp instance;

    private Context context;
    private final SparseArray<AcpListener> pending = new SparseArray<>();
    private int nextRequestId = 1;

    private Acp() {
    }

    /** The one Acp, working with the application of the context given last. */
    public static synchronized Acp getInstance(Context context) {
        if (instance == null) {
            instance = new Acp();
        }
        instance.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return instance;
    }

    public static Acp with(Context context) {
        return getInstance(context);
    }

    public void request(PermissionRequest options, AcpListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : options.getPermissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
                    && !missing.contains(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onGranted();
            }
            return;
        }
        int requestId;
        synchronized (this) {
            requestId = nextRequestId++;
            pending.put(requestId, listener);
        }
        Intent intent = new Intent(context, AcpActivity.class);
        intent.putExtra(AcpActivity.EXTRA_PERMISSIONS, missing.toArray(new String[0]));
        intent.putExtra(AcpActivity.EXTRA_REQUEST_ID, requestId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Called by AcpActivity with the system's answer (empty results: the dialog was dismissed). */
    void onRequestResult(int requestId, String[] permissions, int[] grantResults) {
        AcpListener listener;
        synchronized (this) {
            listener = pending.get(requestId);
            pending.remove(requestId);
        }
        if (listener == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = grantResults != null && i < grantResults.length
                    && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            listener.onGranted();
        } else {
            listener.onDenied(denied);
        }
    }
}
