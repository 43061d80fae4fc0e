/*
 * Counts down once per second on its own thread, sending each remaining value as arg1 with the
 * given what code, then a closing message with arg1 0. startCountdown replaces the constructor's
 * handler before starting the thread.
 */
package cn.mibetia.supersdk.platform;

import android.os.Handler;
import android.os.Message;

public class CountdownRunnable implements Runnable {

	private int remainingSeconds;

	private int what;

	private Handler mHandler;

	public CountdownRunnable(Handler handler, int seconds, int what) {
		super();
		this.mHandler = handler;
		this.remainingSeconds = seconds;
		this.what = what;
	}

	@Override
	public void run() {
		while (this.remainingSeconds > 0) {
			try {
				Thread.sleep(1000);
				this.remainingSeconds--;
				Message msg = this.mHandler.obtainMessage();
				msg.arg1 = this.remainingSeconds;
				msg.what = this.what;
				this.mHandler.sendMessage(msg);
			} catch (InterruptedException e) {
				e.printStackTrace();
				// An interrupt ends the countdown early; the closing message still reports 0.
				this.remainingSeconds = 0;
			}
		}
		Message msg = this.mHandler.obtainMessage();
		msg.arg1 = 0;
		msg.what = what;
		this.mHandler.sendMessage(msg);
	}

	public void startCountdown(Handler mHandler2) {
		this.mHandler = mHandler2;
		new Thread(this).start();
	}
}
