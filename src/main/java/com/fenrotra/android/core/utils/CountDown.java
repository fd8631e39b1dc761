/*
 * A thread that sleeps step milliseconds per tick until duration is reached. Each tick is posted
 * to a Handler, so the listeners run on that Handler's looper thread rather than on the countdown
 * thread. After the last tick a timeout message follows. destroyCountDown interrupts the sleep and
 * drops queued messages, so no timeout is delivered.
 */
package com.fenrotra.android.core.utils;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class CountDown extends Thread {
	private static final String TAG = "CountDown";
    private String name;

    public interface onTimeContinueListener {
		void onTime(int endIn);
	}
	private onTimeContinueListener cont;
	public boolean isRunning;

	public interface OnTimeoutListener {
		void onTimeout();
	}

	private OnTimeoutListener out;
	private int step = 1000;
	private int duration;
	private static final int COUNTDOWN_CONTINUE = 0;
	private static final int COUNTDOWN_TIMEOUT = 1;
	private int currentMillis;

	public CountDown(int duration) {
		this.duration = duration;
	}

	public CountDown(int duration, String name) {
		this.duration = duration;
		this.name = name;
		this.setName(name);
	}

	/**
	 * step is clamped to at least 10 ms here, while setstep applies no clamp.
	 */
	public CountDown(int duration, int step, String name) {
		this.duration = duration;
        this.name = name;
        if(step < 10){
            this.step = 10;
        }else {
            this.step = step;
        }
		this.setName(name);
	}

	public void setOnTimeOutListener(OnTimeoutListener out) {
		this.out = out;
	}

	public void setOnTimeContinueListener(onTimeContinueListener cont) {
		this.cont = cont;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public long getDuration() {
		return duration;
	}

	public void setstep(int step) {
		this.step = step;
	}

	public int getstep() {
		return step;
	}

	/**
	 * The no-argument Handler binds to the looper of the thread constructing this object, so
	 * construction must happen on a looper thread such as the main thread.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case COUNTDOWN_CONTINUE:
				if (cont != null) {
					// Reports the remaining ticks: with duration 5000 and step 1000, the first
					// tick (cd 0) reports 5 and the last (cd 5) reports 0.
					cont.onTime(duration / step
							- msg.getData().getInt("cd"));
				}
				break;
			case COUNTDOWN_TIMEOUT:
				if (out != null) {
					out.onTimeout();
					// Thread.interrupted is static: it clears the interrupt flag of the handler's
					// thread, not of this countdown thread.
					interrupted();
					Log.e("test", " count over ");
				}
			}
			super.handleMessage(msg);
		}
	};
	/**
	 * The interrupt makes sleep throw, so run returns early; removing messages discards ticks not
	 * yet delivered.
	 */
	public void destroyCountDown() {
		 interrupt();
		 handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void run() {
		isRunning = true;
		// Because of <= and the start at 0, duration/step + 1 ticks are sent, e.g. 6 for
		// 5000/1000.
		while (currentMillis <= duration) {
			android.os.Message m = android.os.Message.obtain();
			m.what = COUNTDOWN_CONTINUE;
			m.getData().putInt("cd", currentMillis / step);
			handler.sendMessage(m);
			try {
				sleep(step);
				currentMillis += step;
			} catch (InterruptedException e) {
				LogUtils.info(TAG,"InterruptedException.");
				// Cancelled by destroyCountDown: no timeout is sent.
				isRunning = false;
				return;
			} 
		}
		// Reached on normal completion only; an interrupt ends the thread above.
		currentMillis = 0;
		handler.sendEmptyMessage(COUNTDOWN_TIMEOUT);
		// No constructor here passes a Runnable, so Thread.run has no target to execute.
		super.run();
		isRunning = false;
		LogUtils.info(TAG,"count down end.");
	}
}
