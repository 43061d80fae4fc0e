package cn.mibetia.supersdk.platform;

class JClosure13x2 implements Runnable {
    final JClosure13 owner;
    final String message;

    JClosure13x2(JClosure13 owner, String message) { 
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() { 
        owner.listener.onFail(message);
    }
}
