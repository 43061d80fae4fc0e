package cn.mibetia.supersdk.view;

import android.content.Context;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 注册控件布局的操作.
 * 
 */

public class RegisterLayout extends LinearLayout {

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
        JniLib1526443865.cV(new Object[]{this, context, 1386});
    }

    public CheckBox getAccountCb(){
        return (CheckBox) JniLib1526443865.cL(new Object[]{this, 1380});
    }

    public EditText getAccountEt(){
        return (EditText) JniLib1526443865.cL(new Object[]{this, 1381});
    }

    public TextView getErrorInfoTv(){
        return (TextView) JniLib1526443865.cL(new Object[]{this, 1382});
    }

    public TextView getEwanAgreementTv(){
        return (TextView) JniLib1526443865.cL(new Object[]{this, 1383});
    }

    public Button getMiddleBtn(){
        return (Button) JniLib1526443865.cL(new Object[]{this, 1384});
    }

    public EditText getPwdEt(){
        return (EditText) JniLib1526443865.cL(new Object[]{this, 1385});
    }
}
