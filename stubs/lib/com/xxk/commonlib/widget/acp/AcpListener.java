/*
 * Replacement for the company's private library com.xxk.commonlib, which no registry serves.
 * Written from the app's calls only.
 */
package com.xxk.commonlib.widget.acp;

import java.util.List;

/** Told once per request: all permissions granted, or which were refused. */
public interface AcpListener {
    void onGranted();

    void onDenied(List<String> permissions);
}
