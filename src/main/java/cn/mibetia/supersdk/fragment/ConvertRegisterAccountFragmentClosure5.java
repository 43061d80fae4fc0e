package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class ConvertRegisterAccountFragmentClosure5 implements DialogInterface.OnClickListener {
    final ConvertRegisterAccountFragment fragment;
    final boolean agreed;
    final String packageName;

    ConvertRegisterAccountFragmentClosure5(ConvertRegisterAccountFragment fragment, boolean z, String str) {
        this.fragment = fragment;
        this.agreed = z;
        this.packageName = str;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1526443865.cV(new Object[]{this, dialog, which, 914});
    }
}
