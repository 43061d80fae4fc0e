/*
 * Runs the SDK's queued tasks in order from the front of its queue, then calls back into the SDK
 * whenever the drain stops.
 */
package com.alipay.apmobilesecuritysdk.face;

class APSecuritySdkClosure implements Runnable {
    final APSecuritySdk sdk;

    APSecuritySdkClosure(APSecuritySdk aPSecuritySdk) {
        this.sdk = aPSecuritySdk;
    }

    @Override
    public void run() {
        // Drains the pending task queue; the first failing task stops the drain.
        try {
            while (!this.sdk.taskQueue.isEmpty()) {
                APSecuritySdk.RunningTask runningTask = (APSecuritySdk.RunningTask) this.sdk.taskQueue.pollFirst();
                if (runningTask != null) {
                    runningTask.run();
                }
            }
        } catch (Throwable th) {
            return;
        } finally {
            // Reached after a full drain and after a caught failure alike, so this callback
            // happens on every run.
            APSecuritySdk.access$1400(this.sdk);
        }
    }
}
