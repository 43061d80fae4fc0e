/*
 * OK button of the phone screen's non-cancelable confirm dialog: it dismisses the dialog, then
 * shows the success toast and finishes the host activity.
 */
package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;


class ConvertRegisterPhoneFragmentClosure5 implements DialogInterface.OnClickListener {
    final ConvertRegisterPhoneFragment fragment;

    ConvertRegisterPhoneFragmentClosure5(ConvertRegisterPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ConvertRegisterPhoneFragment.access$1500(fragment);
    }
}
