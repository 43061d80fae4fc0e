package cn.mibetia.supersdk.platform;

class JClosure11x1 implements Runnable {
    final JClosure11 owner;

    JClosure11x1(JClosure11 owner) { 
        this.owner = owner;
    }

    @Override
    public void run() { 
        owner.listener.bindCancel();
    }
}
