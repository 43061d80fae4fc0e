package cn.mibetia.supersdk.ewanfloat;

import android.os.Handler;
import android.os.Looper;

/**
 * 用于辅助实现循环任务处理的実用工具类
 * 
 */
public abstract class LoopTask {
	/**
	 * Ticks always run on the main thread. The fields are unsynchronized, so start and stop calls
	 * belong on the main thread too.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());
	private TickRunnable tickRunnable = new TickRunnable();
	private int runBout;
	private int runCount;
	private int delayTime, loopTime;
	private boolean running;
	private boolean backoff;

	/**
	 * Schedule the timer to execute the task, execute after
	 * delaytime, and loop execution at looptime intervals.
	 * 
	 * @param delaytime
	 *            The number of milliseconds delayed before execution.
	 * @param looptime
	 *            The loop interval, the time between two loops, in
	 *            milliseconds.
	 */
	public void scheduleLoop(int delaytime, int looptime) {
		// Integer.MAX_VALUE as the bound makes the loop effectively endless.
		startInternal(delaytime, looptime, Integer.MAX_VALUE);
	}

	/**
	 * Schedules the timer to execute the task, executes after
	 * delaytime, and loop execution maxbout times at looptime intervals. After
	 * each loop, the loop interval is twice as long as before to reduce the
	 * number of loops.
	 * 
	 * @param delaytime
	 *            DelayTime, the number of milliseconds of delayed execution.
	 * @param looptime
	 *            LoopTime, the loop interval, the time between two loops, in
	 *            milliseconds.
	 * @param maxbout
	 *            The maximum number of loops.
	 */
	public void scheduleLoopBounded(int delaytime, int looptime, int maxbout) {
		// Doubling is enabled only when idle, so a rejected call cannot switch a running loop to
		// backoff. It stays on until stop().
		if (!running) {
			backoff = true;
		}
		startInternal(delaytime, looptime, maxbout);
	}

	/**
	 * Only run once
	 * 
	 * @param delaytime
	 *            DelayTime, the number of milliseconds of delayed execution.
	 */
	public void runOnce(int delaytime) {
		// One tick after delaytime, then stop.
		startInternal(delaytime, 0, 1);
	}

	/**
	 * Run the task infinitely, without delay, until stop is explicitly called.
	 * This loop does not stop.
	 * 
	 * @param looptime
	 *            LoopTime, the loop interval, the time between two loops, in
	 *            milliseconds.
	 */
	public void runLoop(int looptime) {
		startInternal(0, looptime, Integer.MAX_VALUE);
	}

	/**
	 * Start running, loop at looptime intervals, and run at most maxbout times.
	 * 
	 * @param looptime
	 *            LoopTime, the loop interval, the time between two loops, in
	 *            milliseconds.
	 * @param maxbout
	 *            RunBout, the maximum number of runs.
	 */
	public void startLoop(int looptime, int maxbout) {
		startInternal(0, looptime, maxbout);
	}

	/**
	 * Negative times, a bound below 1, or any start while running are silently ignored. Call
	 * stop() first to restart.
	 */
	private void startInternal(int initdelay, int looptime, int maxbout) {
		if ((initdelay < 0) || (looptime < 0))
			return;
		if ((maxbout < 1) || (running))
			return;
		running = true;
		this.runBout = maxbout;
		this.delayTime = initdelay;
		this.loopTime = looptime;
		this.tickRunnable.active = true;
		start();
	}

	private void start() {
		runCount = 0;
		mHandler.postDelayed(tickRunnable, delayTime);
	}

	/**
	 * Stop the current task and stop looping.
	 */
	public void stop() {
		if (!running)
			return;
		tickRunnable.active = false;
		loopTime = 0;
		mHandler.removeCallbacks(tickRunnable);
		running = false;
		backoff = false;
	}

	/**
	 * Returns the count of loops running.
	 * 
	 * @return the run count
	 */
	public int getRunCount() {
		return runCount;
	}

	/**
	 * Callback at each task run
	 * 
	 * @param loopTask
	 *            the running task
	 */
	public abstract void onTick(LoopTask loopTask);

	private class TickRunnable implements Runnable {
		public boolean active = true;

		private TickRunnable() {
		}

		public void run() {
			// Short-circuit: runCount advances only while active, so getRunCount reports the ticks
			// actually run.
			if ((this.active) && (runCount++ < runBout)) {
				onTick(LoopTask.this);
			}
			if (backoff) {
				// Doubles after every tick, including the first. With looptime 1000 the gaps are
				// 2000, 4000, 8000 ms.
				loopTime += loopTime;
			}
			// Removes any pending copy so only one callback is ever queued.
			mHandler.removeCallbacks(this);
			// A stop() called inside onTick clears active, so the loop ends here instead of
			// posting again.
			if (!this.active || runCount >= runBout) {
				stop();
				return;
			}
			mHandler.postDelayed(this, loopTime);
		}
	}
}
