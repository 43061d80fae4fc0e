/*
 * OK button of the non-cancelable success dialog: it dismisses the dialog, then toasts success and
 * finishes the host activity through onRegisterSuccess.
 */
package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;


class ConvertRegisterAccountFragmentClosure4 implements DialogInterface.OnClickListener {
    final ConvertRegisterAccountFragment fragment;

    ConvertRegisterAccountFragmentClosure4(ConvertRegisterAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ConvertRegisterAccountFragment.access$1100(fragment);
    }
}
