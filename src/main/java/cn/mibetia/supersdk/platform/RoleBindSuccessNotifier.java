/*
 * Runnable that reports a successful role bind to the bindCallback of the owning ConfigCallback.
 */
package cn.mibetia.supersdk.platform;

class RoleBindSuccessNotifier implements Runnable {
    final ConfigCallback owner;

    RoleBindSuccessNotifier(ConfigCallback owner) { 
        this.owner = owner;
    }

    @Override
    public void run() { 
        owner.bindCallback.onSuccess();
    }
}
