/*
 * Agreement dialog listener for the phone screen, with the agreed flag fixed per button. A click
 * dismisses the dialog, logs the choice with the package name and sets the checkbox through
 * setAgreed.
 */
package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

import cn.mibetia.supersdk.openinternal.LogUtil;

class ConvertRegisterPhoneFragmentClosure6 implements DialogInterface.OnClickListener {
    final ConvertRegisterPhoneFragment fragment;
    final boolean agreed;
    final String packageName;

    ConvertRegisterPhoneFragmentClosure6(ConvertRegisterPhoneFragment fragment, boolean agreed, String packageName) {
        this.fragment = fragment;
        this.agreed = agreed;
        this.packageName = packageName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        LogUtil.i("ConvertRegister", packageName + " user agreement " + (agreed ? "accepted" : "declined"));
        fragment.setAgreed(agreed);
    }
}
