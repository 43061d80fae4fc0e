package cn.mibetia.supersdk.platform;

class JClosure9x1 implements Runnable {
    final JClosure9 outer;

    JClosure9x1(JClosure9 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.listener.onGamePopExitDialog();
    }
}
