/*
 * Receives the answer to the bound-role query that SuperPfiProxy.doBindRole starts and routes it
 * onward. A failed query becomes bindCancel on the UI thread. A bound or unbound answer goes to
 * doBindRoleWithFlag through access$1900 with true or false.
 */
package cn.mibetia.supersdk.platform;

import android.app.Activity;

import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.open.SuperRoleBindInfo;
import cn.mibetia.supersdk.open.SuperRoleBindListener;


class RoleBindQueryListener implements SuperQueryRoleBindDataListener { 
    final SuperPfiProxy proxy;
    final Activity activity;
    final SuperRoleBindInfo info;
    final SuperRoleBindListener listener;

    RoleBindQueryListener(SuperPfiProxy proxy, Activity activity, SuperRoleBindInfo info,
            SuperRoleBindListener superRoleBindListener) { 
        this.proxy = proxy;
        this.activity = activity;
        this.info = info;
        this.listener = superRoleBindListener;

    }

    @Override
    public void queryFailed(String errorMsg) { 
        // The game is told the bind was cancelled, not failed, and only on the UI thread.
        activity.runOnUiThread(new RoleBindCancelNotifier(this));
    }

    @Override
    public void roleBinded() { 
        // True makes the proxy report bindSuccess at once, without sending a bind request.
        SuperPfiProxy.access$1900(proxy, activity, info, true);
    }

    @Override
    public void roleUnbind() { 
        // False makes the proxy send a BIND request built from the stored role info.
        SuperPfiProxy.access$1900(proxy, activity, info, false);
    }

}
