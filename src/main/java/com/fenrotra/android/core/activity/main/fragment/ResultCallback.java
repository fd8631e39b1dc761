package com.fenrotra.android.core.activity.main.fragment;

/**
 * Receives the int result of a profile action (ProfileClickConsumer hands each value it accepts
 * to it).
 */
public interface ResultCallback {
    void onResult(int result);
}
