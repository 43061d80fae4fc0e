/*
 * Runs on the UI thread after a failed role-bind query and reports bindCancel to the owner's game
 * listener.
 */
package cn.mibetia.supersdk.platform;

class RoleBindCancelNotifier implements Runnable {
    final RoleBindQueryListener owner;

    RoleBindCancelNotifier(RoleBindQueryListener owner) { 
        this.owner = owner;
    }

    @Override
    public void run() { 
        owner.listener.bindCancel();
    }
}
