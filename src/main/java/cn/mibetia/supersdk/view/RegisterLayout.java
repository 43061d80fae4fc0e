/*
 * Builds the account registration form on a dark rounded card: a title, account and password
 * inputs, a remember-password checkbox, an agreement note, a confirm button and an initially empty
 * error line, stacked vertically. It sets texts, colors and input rules only and attaches no click
 * handlers; callers reach each control through the getters.
 */
package cn.mibetia.supersdk.view;

import android.content.Context;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;

import cn.mibetia.supersdk.util.ColorPalette;
import cn.mibetia.supersdk.util.DensityUtil;

/**
 * 注册控件布局的操作.
 * 
 */

public class RegisterLayout extends LinearLayout {

    /**
     * Card padding in pixels; padTop also sets the gap above the account field.
     */
    private int padLeft = 0;

    private int padTop = 0;

    private int padRight = 0;

    private int padBottom = 0;

    private TextView titleTv;

    private EditText pwdEt;

    private CheckBox accountCb;

    private EditText accountEt;

    private TextView ewanAgreementTv;

    private Button middleBtn;

    private TextView errorInfoTv;

    public RegisterLayout(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        padLeft = DensityUtil.dpToPx(context, 20);
        padTop = DensityUtil.dpToPx(context, 16);
        padRight = DensityUtil.dpToPx(context, 20);
        padBottom = DensityUtil.dpToPx(context, 16);
        setOrientation(VERTICAL);
        setPadding(padLeft, padTop, padRight, padBottom);
        ViewUtils.applyBackground(this, ViewUtils.createRoundDrawable(ColorConstants.COLOR_DARK, DensityUtil.dpToPx(context, 8)));
        // Shared sizes: inputs and the confirm button are 44dp tall, text inside inputs is inset
        // 10dp, and rows below the account field are 10dp apart.
        int inputHeight = DensityUtil.dpToPx(context, 44);
        int inputPad = DensityUtil.dpToPx(context, 10);
        int gap = DensityUtil.dpToPx(context, 10);

        titleTv = new TextView(context);
        titleTv.setText("注册正式账号");
        titleTv.setTextColor(ColorConstants.COLOR_YELLOW);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleTv.setGravity(Gravity.CENTER);
        addView(titleTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        accountEt = new EditText(context);
        accountEt.setHint("请输入账号(字母、数字或下划线)");
        accountEt.setSingleLine(true);
        // setKeyListener also takes the listener's input type, so this field's keyboard and
        // character set both come from AccountKeyListener.
        accountEt.setKeyListener(new AccountKeyListener(this));
        accountEt.setTextColor(ColorConstants.COLOR_DARK);
        accountEt.setHintTextColor(ColorConstants.COLOR_GRAY);
        accountEt.setPadding(inputPad, 0, inputPad, 0);
        // Each input gets its own drawable from createRoundDrawable, so the two fields never share
        // one background object.
        ViewUtils.applyBackground(accountEt, ViewUtils.createRoundDrawable(ColorPalette.COLOR_WHITE, DensityUtil.dpToPx(context, 4)));
        LayoutParams accountParams = new LayoutParams(LayoutParams.MATCH_PARENT, inputHeight);
        accountParams.topMargin = padTop;
        addView(accountEt, accountParams);

        pwdEt = new EditText(context);
        pwdEt.setHint("请输入密码");
        pwdEt.setSingleLine(true);
        // The password variation masks typed characters, unlike the account field's
        // visible-password type.
        pwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        pwdEt.setTextColor(ColorConstants.COLOR_DARK);
        pwdEt.setHintTextColor(ColorConstants.COLOR_GRAY);
        pwdEt.setPadding(inputPad, 0, inputPad, 0);
        ViewUtils.applyBackground(pwdEt, ViewUtils.createRoundDrawable(ColorPalette.COLOR_WHITE, DensityUtil.dpToPx(context, 4)));
        LayoutParams pwdParams = new LayoutParams(LayoutParams.MATCH_PARENT, inputHeight);
        pwdParams.topMargin = gap;
        addView(pwdEt, pwdParams);

        accountCb = new CheckBox(context);
        accountCb.setText("记住密码");
        accountCb.setTextColor(ColorPalette.COLOR_WHITE);
        accountCb.setChecked(true);
        LayoutParams cbParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        cbParams.topMargin = gap;
        addView(accountCb, cbParams);

        ewanAgreementTv = new TextView(context);
        ewanAgreementTv.setText("注册即表示同意《用户服务协议》");
        ewanAgreementTv.setTextColor(ColorConstants.COLOR_GRAY);
        ewanAgreementTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // The agreement note has no top margin, so it sits directly under the checkbox.
        addView(ewanAgreementTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // createButton gives the yellow rounded background that turns amber when pressed.
        middleBtn = ViewUtils.createButton(context, "确 定");
        LayoutParams btnParams = new LayoutParams(LayoutParams.MATCH_PARENT, inputHeight);
        btnParams.topMargin = gap;
        addView(middleBtn, btnParams);

        // Starts empty; text set later appears centered in red below the button.
        errorInfoTv = new TextView(context);
        errorInfoTv.setTextColor(ColorPalette.COLOR_RED);
        errorInfoTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        errorInfoTv.setGravity(Gravity.CENTER);
        LayoutParams errorParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        errorParams.topMargin = gap;
        addView(errorInfoTv, errorParams);
    }

    public CheckBox getAccountCb(){
        return accountCb;
    }

    public EditText getAccountEt(){
        return accountEt;
    }

    public TextView getErrorInfoTv(){
        return errorInfoTv;
    }

    public TextView getEwanAgreementTv(){
        return ewanAgreementTv;
    }

    public Button getMiddleBtn(){
        return middleBtn;
    }

    public EditText getPwdEt(){
        return pwdEt;
    }
}
