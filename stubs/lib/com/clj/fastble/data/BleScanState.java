// Stand-in for FastBle (com.clj.fastble), written for this app.
package com.clj.fastble.data;

public enum BleScanState {
    STATE_IDLE, STATE_SCANNING
}
