/*
 * Runs on the UI thread after a successful phone registration. It builds the fragment the factory
 * returns for 5 and passes it the user id, phone and package name under the key_uid, key_phone and
 * key_packagename keys. The new fragment then goes to showFragment.
 */
package cn.mibetia.supersdk.fragment;

import android.os.Bundle;

class ConvertRegisterPhoneFragmentClosure7 implements Runnable {
    final ConvertRegisterPhoneFragment fragment;
    final String uid;
    final String phone;
    final String packageName;

    ConvertRegisterPhoneFragmentClosure7(ConvertRegisterPhoneFragment fragment, String uid, String phone, String packageName) {
        this.fragment = fragment;
        this.uid = uid;
        this.phone = phone;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        BaseFragment fragment = this.fragment.fragmentFactory.createFragment(5);
        Bundle bundle = new Bundle();
        bundle.putString("key_uid", this.uid);
        bundle.putString("key_phone", this.phone);
        bundle.putString("key_packagename", this.packageName);
        fragment.setArguments(bundle);
        this.fragment.showFragment(fragment);
    }
}
