/*
 * Lets a user whose account has a phone set a new password with an SMS verification code.
 * onCreateView inflates the layout by resource name, fills in the account name from the
 * "yssdk_info" preferences, and sends all three button clicks to onClick. The get-code button
 * starts a GetCodePresent, which drives the button through updateCode. Submit checks the inputs
 * and passes them to ChangePswPresent, which calls changePswSuccess when it succeeds. The code
 * presenter is kept in a field so that leaving the screen, by back or by destruction, can end its
 * running task.
 */
package com.obteria.sdk.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.obteria.sdk.inter.UpdateCodeView;
import com.obteria.sdk.present.ChangePswPresent;
import com.obteria.sdk.present.GetCodePresent;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.LoginCheckVild;
import com.obteria.sdk.tools.StaticString;
import com.obteria.sdk.tools.ToastTool;

public class ChangePassPhoneFragment extends Fragment implements View.OnClickListener, ChangePswView, UpdateCodeView {
  private EditText phoneCode, m_newpwd, m_newPwdRepeat;
  private TextView name_txt;
  /**
   * Opened in onCreateView from "yssdk_info". Its "name" key supplies the account name that is
   * shown and sent when a code is requested, and its "phone" key decides whether the notice is
   * visible.
   */
  public SharedPreferences sharedPreferences;
  private String newpwd;
  private TextView notice_txt;
  private String codeStr;
  public Button getCode;

  /**
   * Null until the get-code button is first clicked. Each click replaces it with a new presenter,
   * and only the latest one is ended by onBackClick and onDestroy.
   */
  private GetCodePresent getCodePresent;
  private TextView newPswTipText;

  /**
   * Checks the notice again each time the fragment becomes visible, not only when the view is
   * created, so it follows the stored phone value.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      checkHideView();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(Helper.getLayoutId(getActivity(), "wan3456_fragment_changepass_phone"), null, false);
    sharedPreferences = getActivity().getSharedPreferences("yssdk_info", Context.MODE_PRIVATE);
    Button back = (Button) v.findViewById(Helper.getResId(getActivity(), "wan3456_changepass_back"));
    Button submit = (Button) v.findViewById(Helper.getResId(getActivity(), "wan3456_changepass_submit"));
    getCode = (Button) v.findViewById(Helper.getResId(getActivity(), "wan3456_changepass_getcode"));
    phoneCode = (EditText) v.findViewById(Helper.getResId(getActivity(), "wan3456_changepass_code"));
    m_newpwd = (EditText) v.findViewById(Helper.getResId(getActivity(), "wan3456_changepass_newpass"));
    m_newPwdRepeat = (EditText) v.findViewById(Helper.getResId(getActivity(), "wan3456_changepass_newpass_repeat"));
    name_txt = (TextView) v.findViewById(Helper.getResId(getActivity(), "wan3456_changepass_name"));
    newPswTipText = (TextView) v.findViewById(Helper.getResId(getActivity(), "wan3456_changepass_newpass_tip"));

    notice_txt = (TextView) v.findViewById(Helper.getResId(getActivity(), "wan3456_changepass_notice"));
    notice_txt.setText(StaticString.CHANGE_PASSWORD_PHONE);
    name_txt.setText(sharedPreferences.getString("name", ""));
    back.setOnClickListener(this);
    submit.setOnClickListener(this);
    getCode.setOnClickListener(this);
    checkHideView();
    return v;
  }

  private void checkHideView() {
    // A missing "phone" key and an empty stored value both read as "" here, and both make the
    // notice visible.
    if (sharedPreferences.getString("phone", "").equals("")) {
      notice_txt.setVisibility(View.VISIBLE);
    } else {
      notice_txt.setVisibility(View.GONE);
    }
  }

  /**
   * Ends any code countdown and clears the three inputs so the next visit starts empty, then asks
   * the host to go back. The cast requires the fragment to be hosted by InfoActivity.
   */
  private void onBackClick() {
    if (getCodePresent != null) {
      getCodePresent.endTask();
    }
    InfoActivity act = (InfoActivity) getActivity();
    phoneCode.setText("");
    m_newpwd.setText("");
    m_newPwdRepeat.setText("");
    act.backFragment();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (getCodePresent != null) {
      getCodePresent.endTask();
    }
  }

  /**
   * Checks run in order and stop at the first failure: the code format, then the new password
   * through checkValid with rule 13, then the match with the repeat field. A mismatch only reveals
   * the tip text; it shows no toast.
   */
  private void onSubmitClick() {
    codeStr = phoneCode.getText().toString();
    newpwd = m_newpwd.getText().toString();
    if (!LoginCheckVild.isCheckNO(codeStr)) {
      ToastTool.showToast(getActivity(), "验证码格式错误!", 2000);
    } else if (!LoginCheckVild.checkValid(newpwd, 13)) {
      ToastTool.showToast(getActivity(), "新密码格式错误,正确格式：6-20位字母数字！", 2000);
    } else if (!newpwd.equals(m_newPwdRepeat.getText().toString())) {
      newPswTipText.setVisibility(View.VISIBLE);
    } else {
      // The keyboard is hidden using the new-password field's window token before the change
      // request starts.
      InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(m_newpwd.getWindowToken(), 0);
      ChangePswPresent changePswPresent = new ChangePswPresent(getActivity(), this);
      changePswPresent.phoneChangePsw(codeStr, newpwd);
    }

  }

  /**
   * Shows a centred toast with a custom layout. No text is set here, so the message comes from the
   * layout itself.
   */
  private void showToast() {
    View toastRoot = LayoutInflater.from(getActivity()).inflate(Helper.getLayoutId(getActivity(), "wan3456_toast_modify"), null);
    Toast toast = new Toast(getActivity());
    toast.setView(toastRoot);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
  }

  @Override
  public void onClick(View v) {
    // Ids are resolved by resource name with the same Helper lookup that onCreateView used to find
    // these buttons.
    if (v.getId() == Helper.getResId(getActivity(), "wan3456_changepass_back")) {
      onBackClick();
    } else if (v.getId() == Helper.getResId(getActivity(), "wan3456_changepass_submit")) {
      onSubmitClick();
    } else if (v.getId() == Helper.getResId(getActivity(), "wan3456_changepass_getcode")) {
      getCodePresent = new GetCodePresent(getActivity(), this);
      getCodePresent.getLoginCode(sharedPreferences.getString("name", ""), GetCodePresent.RESET_PASSWORD);
    }
  }

  /**
   * Callback from GetCodePresent. status enables or disables the get-code button and text replaces
   * its label, so the presenter controls the button while a code request is pending.
   */
  @Override
  public void updateCode(boolean status, String text) {
    getCode.setEnabled(status);
    getCode.setText(text);
  }

  @Override
  public void changePswSuccess() {
    showToast();
    onBackClick();
  }
}
