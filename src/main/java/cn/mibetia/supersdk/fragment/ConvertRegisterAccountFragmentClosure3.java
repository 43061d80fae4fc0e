/*
 * Callback for the account registration request. Both outcomes hide the loading indicator; a
 * failure toasts the server message. A success opens the credential dialog using the account and
 * password captured when the request was sent.
 */
package cn.mibetia.supersdk.fragment;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.openinternal.SuperSdkUtil;
import cn.mibetia.supersdk.util.ToastUtil;


class ConvertRegisterAccountFragmentClosure3 implements Callback {
    final ConvertRegisterAccountFragment fragment;
    final String account;
    final String password;

    ConvertRegisterAccountFragmentClosure3(ConvertRegisterAccountFragment fragment, String account, String password) {
        this.fragment = fragment;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onFail(int code, String msg) {
        SuperSdkUtil.hideLoading();
        ToastUtil.showToast(fragment.getActivity(), msg);
    }

    @Override
    public void onSuccess(Response t) {
        SuperSdkUtil.hideLoading();
        // Posted to the UI thread so the dialog is built there, whatever thread delivers the
        // callback.
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ConvertRegisterAccountFragment.access$1300(fragment, "账号", account, password);
            }
        });
    }
}
