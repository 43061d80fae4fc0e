/*
 * TextWatcher for the code field: after each edit it reruns onCheckedChanged with the current
 * checkbox state, so submit is enabled or disabled as the code becomes non-empty or empty.
 */
package cn.mibetia.supersdk.fragment;

import android.text.Editable;
import android.text.TextWatcher;


class ConvertRegisterPhoneFragmentClosure2 implements TextWatcher {
    final ConvertRegisterPhoneFragment fragment;

    ConvertRegisterPhoneFragmentClosure2(ConvertRegisterPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.onCheckedChanged(null, fragment.isAgreed());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int after) {
        // 无需处理
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 无需处理
    }
}
