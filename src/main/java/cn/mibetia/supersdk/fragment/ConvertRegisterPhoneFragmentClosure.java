package cn.mibetia.supersdk.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.bangcle.andJni.JniLib1526443865;

class ConvertRegisterPhoneFragmentClosure implements TextWatcher {
    final ConvertRegisterPhoneFragment fragment;

    ConvertRegisterPhoneFragmentClosure(ConvertRegisterPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        JniLib1526443865.cV(new Object[]{this, s, 937});
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int after) {
        JniLib1526443865.cV(new Object[]{this, s, start, before, after, 938});
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        JniLib1526443865.cV(new Object[]{this, s, start, before, count, 939});
    }
}
