package cn.mibetia.supersdk.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 注册控件父类布局.
 * 
 */
public class RegisterContainerLayout extends LinearLayout {

    private RegisterLayout registerLayout;

    public RegisterContainerLayout(Context context) {
        super(context);

        initView(context);
    }

    private void initView(Context context) {
        JniLib1526443865.cV(new Object[]{this, context, 1388});
    }

    public RegisterLayout getRegisterLayout(){
        return (RegisterLayout) JniLib1526443865.cL(new Object[]{this, 1387});
    }

}
