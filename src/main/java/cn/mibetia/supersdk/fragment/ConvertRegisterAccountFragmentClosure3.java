package cn.mibetia.supersdk.fragment;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

class ConvertRegisterAccountFragmentClosure3 implements Callback {
    final ConvertRegisterAccountFragment fragment;
    final String account;
    final String password;

    ConvertRegisterAccountFragmentClosure3(ConvertRegisterAccountFragment fragment, String str, String str2) {
        this.fragment = fragment;
        this.account = str;
        this.password = str2;
    }

    @Override
    public void onFail(int code, String msg) {
        JniLib1526443865.cV(new Object[]{this, code, msg, 911});
    }

    @Override
    public void onSuccess(Response t) {
        JniLib1526443865.cV(new Object[]{this, t, 912});
    }
}
