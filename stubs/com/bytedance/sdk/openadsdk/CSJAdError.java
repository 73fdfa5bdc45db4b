/**
 * Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): the real SDK is not on Maven
 * Central and loads ads over the network. This stand-in loads nothing and never shows a real ad.
 * CSJAdError: why a splash load failed.
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "CSJAdError{code=" + code + ", msg=" + msg + "}";
    }
}
