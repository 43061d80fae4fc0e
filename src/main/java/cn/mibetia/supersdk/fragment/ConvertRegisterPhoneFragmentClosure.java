/*
 * TextWatcher for the phone field that stores the trimmed text in the fragment after each edit. It
 * does not touch the submit button, whose state depends only on the code and the agreement.
 */
package cn.mibetia.supersdk.fragment;

import android.text.Editable;
import android.text.TextWatcher;


class ConvertRegisterPhoneFragmentClosure implements TextWatcher {
    final ConvertRegisterPhoneFragment fragment;

    ConvertRegisterPhoneFragmentClosure(ConvertRegisterPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 记录输入的手机号
        ConvertRegisterPhoneFragment.access$1100(fragment, s.toString().trim());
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
