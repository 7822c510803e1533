/*
 * Replacement for the company's private library com.xxk.commonlib, which no registry serves.
 * Written from the app's calls only.
 */
package com.xxk.commonlib.widget.acp;

/** The runtime permissions one Acp request asks for. */
public class PermissionRequest {
    private final String[] permissions;

    protected PermissionRequest(String[] permissions) {
        this.permissions = permissions != null ? permissions.clone() : new String[0];
    }

    public String[] getPermissions() {
        return permissions.clone();
    }

    public static class Builder {
        private String[] permissions;

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public PermissionRequest build() {
            return new PermissionRequest(permissions);
        }
    }
}
