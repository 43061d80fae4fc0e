package cn.mibetia.supersdk.platform;

class JClosure9x2 implements Runnable {
    final JClosure9 outer;

    JClosure9x2(JClosure9 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.listener.onGameExit();
    }
}
