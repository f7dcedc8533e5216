// Stand-in for Kuaishou's TurboConfig and its builder.
package com.kwai.monitor.log;

import android.content.Context;

/**
 * Setters here drop their arguments and build gives an empty config, unlike Kuaishou's builder,
 * which keeps the values for init.
 */
public class TurboConfig {
    private TurboConfig() {
    }

    public static class TurboConfigBuilder {
        public static TurboConfigBuilder create(Context context) {
            return new TurboConfigBuilder();
        }

        public TurboConfigBuilder setAppId(String appId) {
            return this;
        }

        public TurboConfigBuilder setAppName(String appName) {
            return this;
        }

        public TurboConfigBuilder setAppChannel(String channel) {
            return this;
        }

        public TurboConfigBuilder setEnableDebug(boolean debug) {
            return this;
        }

        public TurboConfig build() {
            return new TurboConfig();
        }
    }
}
