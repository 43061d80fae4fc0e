/*
 * Callback for the phone registration request, where both outcomes hide the loading indicator. A
 * failure toasts the message. A success reads the user id and package name from the response and
 * posts the move to the next fragment onto the UI thread.
 */
package cn.mibetia.supersdk.fragment;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.model.RegisterResponse;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.openinternal.SuperSdkUtil;
import cn.mibetia.supersdk.util.ToastUtil;


class ConvertRegisterPhoneFragmentClosure4 implements Callback {
    final ConvertRegisterPhoneFragment fragment;
    final String phone;

    ConvertRegisterPhoneFragmentClosure4(ConvertRegisterPhoneFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public void onFail(int code, String msg) {
        SuperSdkUtil.hideLoading();
        ToastUtil.showToast(fragment.getActivity(), msg);
    }

    @Override
    public void onSuccess(Response t) {
        SuperSdkUtil.hideLoading();
        // The cast requires this request to answer with a RegisterResponse.
        RegisterResponse register = (RegisterResponse) t;
        // 转换成功, 下一步设置密码
        fragment.getActivity().runOnUiThread(new ConvertRegisterPhoneFragmentClosure7(fragment, register.getUserId(), phone, register.getPackageName()));
    }
}
