/*
 * Shows the phone bound to the current user and lets the user remove it with an SMS code. The
 * get-code button creates a GetCodePresent that requests an unbind code for that phone and reports
 * button state back through updateCode. Submit checks the typed code's format and passes it to
 * BindPhonePresent, whose success callback unBindPhoneCallback returns to the previous fragment.
 * goBack and onDestroy both end the code presenter's task once the screen leaves.
 */
package com.obteria.sdk.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.activity.InfoActivity;
import com.obteria.sdk.inter.BindPhoneView;
import com.obteria.sdk.inter.UpdateCodeView;
import com.obteria.sdk.present.BindPhonePresent;
import com.obteria.sdk.present.GetCodePresent;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.LoginCheckVild;
import com.obteria.sdk.tools.ToastTool;

/**
 * 解绑手机：向已绑定手机发送验证码后解绑
 */
public class UnBindPhoneFragment extends Fragment implements View.OnClickListener, BindPhoneView, UpdateCodeView {
	/**
	 * These references are kept across callbacks. codePresent stays null until the get-code button
	 * is first pressed, which is why every use checks for null.
	 */
	private EditText codeEdit;
	private Button getCode;
	private GetCodePresent codePresent;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(Helper.getLayoutId(getActivity(), "wan3456_fragment_unbind_phone"), null, false);
		TextView phoneText = (TextView) v.findViewById(Helper.getResId(getActivity(), "wan3456_unbindphone_text"));
		codeEdit = (EditText) v.findViewById(Helper.getResId(getActivity(), "wan3456_unbindphone_code"));
		getCode = (Button) v.findViewById(Helper.getResId(getActivity(), "wan3456_unbindphone_getcode"));
		Button back = (Button) v.findViewById(Helper.getResId(getActivity(), "wan3456_unbindphone_back"));
		Button submit = (Button) v.findViewById(Helper.getResId(getActivity(), "wan3456_unbindphone_submit"));
		// The phone number is read from the current user data once, at view creation, and is not
		// refreshed while the screen stays open.
		phoneText.setText("当前绑定手机：" + Wan3456.getInstance(getActivity()).getUserData().getPhone());
		getCode.setOnClickListener(this);
		back.setOnClickListener(this);
		submit.setOnClickListener(this);
		return v;
	}

	/**
	 * The host activity must be an InfoActivity, or the cast below fails.
	 */
	private void goBack() {
		if (codePresent != null) {
			codePresent.endTask();
		}
		((InfoActivity) getActivity()).backFragment();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (codePresent != null) {
			codePresent.endTask();
		}
	}

	@Override
	public void onClick(View v) {
		// View ids are resolved by resource name at runtime, so the layout must use exactly these
		// names for the clicks to match.
		if (v.getId() == Helper.getResId(getActivity(), "wan3456_unbindphone_getcode")) {
			codePresent = new GetCodePresent(getActivity(), this);
			codePresent.getLoginCode(Wan3456.getInstance(getActivity()).getUserData().getPhone(), GetCodePresent.PHONE_UNBIND);
		} else if (v.getId() == Helper.getResId(getActivity(), "wan3456_unbindphone_submit")) {
			String code = codeEdit.getText().toString();
			// A code in the wrong format is caught locally with a two-second toast, and no request
			// is sent.
			if (!LoginCheckVild.isCheckNO(code)) {
				ToastTool.showToast(getActivity(), "验证码格式错误!", 2000);
			} else {
				new BindPhonePresent(getActivity()).unBindPhone(code, this);
			}
		} else if (v.getId() == Helper.getResId(getActivity(), "wan3456_unbindphone_back")) {
			goBack();
		}
	}

	@Override
	public void updateCode(boolean isClick, String btnText) {
		// The presenter controls both the enabled state and the label, so the button's text comes
		// entirely from these callbacks.
		getCode.setEnabled(isClick);
		getCode.setText(btnText);
	}

	@Override
	public void bindPhoneCallback(String result) {
	}

	@Override
	public void unBindPhoneCallback() {
		// A successful unbind leaves the screen the same way the back button does.
		goBack();
	}
}
