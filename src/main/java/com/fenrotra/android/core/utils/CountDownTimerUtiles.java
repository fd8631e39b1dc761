package com.fenrotra.android.core.utils;

import android.os.CountDownTimer;

/**
 * Builds one-second countdowns (e.g. the wait before a verification code may be asked again).
 */
public final class CountDownTimerUtiles {

    public interface OnListenerTime {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    private CountDownTimerUtiles() {
    }

    /** A countdown of millisInFuture that ticks every second; the caller starts it. */
    public static CountDownTimer getTimeCount(long millisInFuture, OnListenerTime listener) {
        return new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        };
    }
}
