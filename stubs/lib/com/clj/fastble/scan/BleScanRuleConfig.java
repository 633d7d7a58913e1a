// Stand-in for FastBle (com.clj.fastble), written for this app: the simulated scan has no rules, so the config holds nothing.
package com.clj.fastble.scan;

public class BleScanRuleConfig {
    public static class Builder {
        public Builder setAutoConnect(boolean autoConnect) {
            return this;
        }

        public BleScanRuleConfig build() {
            return new BleScanRuleConfig();
        }
    }
}
