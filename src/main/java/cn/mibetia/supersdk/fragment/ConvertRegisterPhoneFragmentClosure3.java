/*
 * Callback for the SMS code request. A success only toasts the target number and leaves the
 * countdown running. A failure toasts the message and, on the UI thread, restores the send
 * button's label and enables it, so the countdown cancels itself at its next tick.
 */
package cn.mibetia.supersdk.fragment;

import android.widget.Button;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.util.ToastUtil;


class ConvertRegisterPhoneFragmentClosure3 implements Callback {
    final ConvertRegisterPhoneFragment fragment;
    final String phone;

    ConvertRegisterPhoneFragmentClosure3(ConvertRegisterPhoneFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public void onFail(int code, String msg) {
        ToastUtil.showToast(fragment.getActivity(), msg);
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Button button = ConvertRegisterPhoneFragment.access$1600(fragment);
                button.setText("获取验证码");
                button.setEnabled(true);
            }
        });
    }

    @Override
    public void onSuccess(Response t) {
        ToastUtil.showToast(fragment.getActivity(), "验证码已发送到" + phone);
    }
}
