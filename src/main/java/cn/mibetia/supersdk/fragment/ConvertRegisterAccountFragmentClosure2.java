/*
 * TextWatcher for the password field that reruns canSubmit after every edit, so the submit button
 * tracks whether the password is empty.
 */
package cn.mibetia.supersdk.fragment;

import android.text.Editable;
import android.text.TextWatcher;


class ConvertRegisterAccountFragmentClosure2 implements TextWatcher {
    final ConvertRegisterAccountFragment fragment;

    ConvertRegisterAccountFragmentClosure2(ConvertRegisterAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Same check as the account watcher, so either field can flip the button.
        ConvertRegisterAccountFragment.access$1400(fragment);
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
