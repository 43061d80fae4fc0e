package cn.mibetia.supersdk.fragment;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

class ConvertRegisterPhoneFragmentClosure3 implements Callback {
    final ConvertRegisterPhoneFragment fragment;
    final String phone;

    ConvertRegisterPhoneFragmentClosure3(ConvertRegisterPhoneFragment fragment, String str) {
        this.fragment = fragment;
        this.phone = str;
    }

    @Override
    public void onFail(int code, String msg) {
        JniLib1526443865.cV(new Object[]{this, code, msg, 943});
    }

    @Override
    public void onSuccess(Response t) {
        JniLib1526443865.cV(new Object[]{this, t, 944});
    }
}
