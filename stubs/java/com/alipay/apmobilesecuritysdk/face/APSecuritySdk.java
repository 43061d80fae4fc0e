// Stand-in for the closed-source Alipay security SDK class com.alipay.apmobilesecuritysdk.face.APSecuritySdk: only the members APSecuritySdkClosure uses (its task queue, the task type, the worker hand-back).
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
     * The pending tasks the worker thread drains.
     */
    final LinkedList<RunningTask> taskQueue = new LinkedList<RunningTask>();
    private Thread workThread = null;

    /**
     * Called by the worker when it stops: it is forgotten.
     */
    static void access$1400(APSecuritySdk sdk) {
        sdk.workThread = null;
    }
}
