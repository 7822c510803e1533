/*
 * Replacement for the company's private library com.xxk.commonlib, which no registry serves.
 * Written from the app's calls only.
 */
package com.xxk.commonlib.widget.acp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The runtime permissions one Acp request asks for, built with AcpOptions.Builder. */
public class AcpOptions extends PermissionRequest {

    private AcpOptions(String[] permissions) {
        super(permissions);
    }

    public static class Builder {
        private final List<String> permissions = new ArrayList<>();

        /** Replaces the permissions asked for. */
        public Builder setPermissions(String... permissions) {
            this.permissions.clear();
            return addPermissions(permissions);
        }

        /** Adds to the permissions asked for. */
        public Builder addPermissions(String... permissions) {
            if (permissions != null) {
                this.permissions.addAll(Arrays.asList(permissions));
            }
            return this;
        }

        /** Adds to the permissions asked for. */
        public Builder permissions(String... permissions) {
            return addPermissions(permissions);
        }

        public AcpOptions build() {
            return new AcpOptions(permissions.toArray(new String[0]));
        }
    }
}
