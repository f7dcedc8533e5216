package com.brivivia.sdk.common.entity;

/**
 * The speed tool's setting for the current sub-account, kept as JSON by SdkSettingCache: whether
 * the speed-up is on and the chosen speed (1 = normal).
 */
public class SdkAcceleratorConfigInfo {

    private boolean enabled;
    private int speed = 1;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
