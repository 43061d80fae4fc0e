package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class ConvertRegisterPhoneFragmentClosure6 implements DialogInterface.OnClickListener {
    final ConvertRegisterPhoneFragment fragment;
    final boolean agreed;
    final String packageName;

    ConvertRegisterPhoneFragmentClosure6(ConvertRegisterPhoneFragment fragment, boolean z, String str) {
        this.fragment = fragment;
        this.agreed = z;
        this.packageName = str;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1526443865.cV(new Object[]{this, dialog, which, 948});
    }
}
