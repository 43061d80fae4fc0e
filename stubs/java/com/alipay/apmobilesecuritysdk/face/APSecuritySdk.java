// Stand-in for the closed-source Alipay security SDK class com.alipay.apmobilesecuritysdk.face.APSecuritySdk (only its task queue and the worker thread that APSecuritySdkClosure drains it on).
package com.alipay.apmobilesecuritysdk.face;

import java.util.LinkedList;

public class APSecuritySdk {

    /**
     * A unit of work run on the worker thread.
     */
    public abstract static class RunningTask {
        public abstract void run();
    }

    /**
     * The pending tasks; the worker thread polls them while callers add more.
     */
    static class TaskQueue extends LinkedList<RunningTask> {
        @Override
        public synchronized boolean isEmpty() {
            return super.isEmpty();
        }

        @Override
        public synchronized RunningTask pollFirst() {
            return super.pollFirst();
        }

        @Override
        public synchronized void addLast(RunningTask task) {
            super.addLast(task);
        }
    }

    final TaskQueue taskQueue = new TaskQueue();
    private Thread workThread = null;

    /**
     * Queues a task; starts the worker thread when none is running.
     */
    public synchronized void addRunningTask(RunningTask task) {
        taskQueue.addLast(task);
        if (workThread == null) {
            startWorker();
        }
    }

    private void startWorker() {
        workThread = new Thread(new APSecuritySdkClosure(this));
        workThread.start();
    }

    /**
     * Called by the worker when it stops: forgets it, and starts a new one for tasks queued meanwhile.
     */
    static void access$1400(APSecuritySdk sdk) {
        synchronized (sdk) {
            sdk.workThread = null;
            if (!sdk.taskQueue.isEmpty()) {
                sdk.startWorker();
            }
        }
    }
}
