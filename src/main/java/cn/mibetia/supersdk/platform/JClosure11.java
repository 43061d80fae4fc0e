package cn.mibetia.supersdk.platform;

import android.app.Activity;

import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.open.SuperRoleBindInfo;
import cn.mibetia.supersdk.open.SuperRoleBindListener;

import com.bangcle.andJni.JniLib1526443865;

class JClosure11 implements SuperQueryRoleBindDataListener { 
    final SuperPfiProxy proxy;
    final Activity activity;
    final SuperRoleBindInfo info;
    final SuperRoleBindListener listener;

    JClosure11(SuperPfiProxy proxy, Activity activity, SuperRoleBindInfo info,
            SuperRoleBindListener superRoleBindListener) { 
        this.proxy = proxy;
        this.activity = activity;
        this.info = info;
        this.listener = superRoleBindListener;

    }

    @Override
    public void queryFailed(String errorMsg) { 
        JniLib1526443865.cV(new Object[]{this, errorMsg, 191});
    }

    @Override
    public void roleBinded() { 
        JniLib1526443865.cV(new Object[]{this, 192});
    }

    @Override
    public void roleUnbind() { 
        JniLib1526443865.cV(new Object[]{this, 193});
    }

}
