// Stand-in for the cloud-play SDK's SdkConfig and its builder (the SDK is not in the tree). Only
// the init listener is kept: it is what the stand-in CloudSdk answers through.
package com.sq.sdk.cloudgame;

public class SdkConfig {
    public enum CloudEnv {
        SQC
    }

    public ISdkInitListener sdkInitListener;

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder(CloudEnv env) {
        }

        public Builder setSupportH265(boolean support) {
            return this;
        }

        public Builder setEnableLog(boolean enable) {
            return this;
        }

        public Builder setCloudType(CloudType type) {
            return this;
        }

        public Builder setPermissionCheck(boolean check) {
            return this;
        }

        public Builder setBusinessInfo(BusinessInfo info) {
            return this;
        }

        public Builder setSdkInitListener(ISdkInitListener listener) {
            config.sdkInitListener = listener;
            return this;
        }

        public SdkConfig create() {
            return config;
        }
    }
}
