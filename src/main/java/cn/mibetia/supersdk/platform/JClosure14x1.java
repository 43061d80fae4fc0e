package cn.mibetia.supersdk.platform;

class JClosure14x1 implements Runnable {
    final ConfigCallback owner;

    JClosure14x1(ConfigCallback owner) { 
        this.owner = owner;
    }

    @Override
    public void run() { 
        owner.bindCallback.onSuccess();
    }
}
