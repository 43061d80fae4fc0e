package cn.mibetia.supersdk.platform;

class JClosure14x2 implements Runnable {
    final ConfigCallback owner;
    final String message;

    JClosure14x2(ConfigCallback owner, String message) { 
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() { 
        owner.bindCallback.onFail(message);
    }
}
