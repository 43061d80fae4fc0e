/*
 * Form for changing the signed-in account's password. It shows the saved user name and checks the
 * three fields in order. A valid request goes to ChangePswPresent, which reports back through
 * changePswSuccess. The fragment must sit in an InfoActivity, because the back, switch and success
 * paths cast the activity to it.
 */
package com.obteria.sdk.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obteria.sdk.activity.InfoActivity;
import com.obteria.sdk.inter.ChangePswView;
import com.obteria.sdk.present.ChangePswPresent;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.LoginCheckVild;
import com.obteria.sdk.tools.SharedPreferencesManage;
import com.obteria.sdk.tools.ToastTool;

/**
 * 通过原密码修改密码
 */
public class ChangePassFragment extends Fragment implements View.OnClickListener, ChangePswView {
	private EditText m_curpwd, m_newpwd, m_newPwdRepeat;
	private TextView newPswTipText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null parent, so the layout file's root layout parameters are not applied
		// against any container.
		View v = inflater.inflate(Helper.getLayoutId(getActivity(), "wan3456_fragment_change_pass"), null, false);
		Button back = (Button) v.findViewById(Helper.getResId(getActivity(), "wan3456_changepass_back"));
		Button submit = (Button) v.findViewById(Helper.getResId(getActivity(), "wan3456_changepass_submit"));
		TextView byPhone = (TextView) v.findViewById(Helper.getResId(getActivity(), "wan3456_account_changepass"));
		TextView name_txt = (TextView) v.findViewById(Helper.getResId(getActivity(), "wan3456_changepass_name"));
		m_curpwd = (EditText) v.findViewById(Helper.getResId(getActivity(), "wan3456_changepass_curpass"));
		m_newpwd = (EditText) v.findViewById(Helper.getResId(getActivity(), "wan3456_changepass_newpass"));
		m_newPwdRepeat = (EditText) v.findViewById(Helper.getResId(getActivity(), "wan3456_changepass_newpass_repeat"));
		newPswTipText = (TextView) v.findViewById(Helper.getResId(getActivity(), "wan3456_changepass_newpass_tip"));
		// The name comes from local storage, so only the prefix shows when no name is saved.
		name_txt.setText("账号：" + SharedPreferencesManage.getInstance().getUserName());
		back.setOnClickListener(this);
		submit.setOnClickListener(this);
		byPhone.setOnClickListener(this);
		return v;
	}

	private void onSubmitClick() {
		String curpwd = m_curpwd.getText().toString();
		String newpwd = m_newpwd.getText().toString();
		// Checks stop at the first failure: empty current password, then the new password's
		// format, then a mismatch with the repeat field, which shows the inline tip instead of a
		// toast. Example: a new password of abc12 fails the 6 to 20 rule before the repeat field
		// is looked at.
		if (TextUtils.isEmpty(curpwd)) {
			ToastTool.showToast(getActivity(), "请输入原密码!", 2000);
		} else if (!LoginCheckVild.checkValid(newpwd, 13)) {
			ToastTool.showToast(getActivity(), "新密码格式错误,正确格式：6-20位字母数字！", 2000);
		} else if (!newpwd.equals(m_newPwdRepeat.getText().toString())) {
			newPswTipText.setVisibility(View.VISIBLE);
		} else {
			// The tip is hidden again once the passwords match, and the keyboard closes before the
			// request starts.
			newPswTipText.setVisibility(View.GONE);
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(m_newpwd.getWindowToken(), 0);
			// A new presenter is made on each valid submit. The current password is passed as
			// typed; the only local check on it is that it is not empty.
			ChangePswPresent changePswPresent = new ChangePswPresent(getActivity(), this);
			changePswPresent.accountChangePsw(curpwd, newpwd);
		}
	}

	@Override
	public void onClick(View v) {
		// Resource ids are looked up by name on each click and compared with the clicked view's
		// id. The third case switches InfoActivity to fragment index 2.
		if (v.getId() == Helper.getResId(getActivity(), "wan3456_changepass_back")) {
			((InfoActivity) getActivity()).backFragment();
		} else if (v.getId() == Helper.getResId(getActivity(), "wan3456_changepass_submit")) {
			onSubmitClick();
		} else if (v.getId() == Helper.getResId(getActivity(), "wan3456_account_changepass")) {
			((InfoActivity) getActivity()).setCurFragment(2);
		}
	}

	@Override
	public void changePswSuccess() {
		// On success a custom toast from its own layout is shown centered, with the default short
		// duration, and then the previous fragment is restored.
		View toastRoot = LayoutInflater.from(getActivity()).inflate(Helper.getLayoutId(getActivity(), "wan3456_toast_modify"), null);
		Toast toast = new Toast(getActivity());
		toast.setView(toastRoot);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
		((InfoActivity) getActivity()).backFragment();
	}
}
