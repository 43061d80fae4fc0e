/*
 * Runnable that hands a role-bind failure message to the bindCallback of the owning
 * ConfigCallback.
 */
package cn.mibetia.supersdk.platform;

class RoleBindFailNotifier implements Runnable {
    final ConfigCallback owner;
    final String message;

    RoleBindFailNotifier(ConfigCallback owner, String message) { 
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() { 
        owner.bindCallback.onFail(message);
    }
}
