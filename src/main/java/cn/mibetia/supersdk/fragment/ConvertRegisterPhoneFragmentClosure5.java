package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class ConvertRegisterPhoneFragmentClosure5 implements DialogInterface.OnClickListener {
    final ConvertRegisterPhoneFragment fragment;

    ConvertRegisterPhoneFragmentClosure5(ConvertRegisterPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1526443865.cV(new Object[]{this, dialog, which, 947});
    }
}
