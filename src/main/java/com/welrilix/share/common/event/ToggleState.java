package com.welrilix.share.common.event;

/**
 * Posted when the user signs in (true) or out (false).
 */
public class ToggleState {

    private final boolean enabled;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
