package cn.mibetia.supersdk.view;

import android.text.method.NumberKeyListener;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 注册界面输入监听器.
 */
class DClosure extends NumberKeyListener {

    final RegisterLayout registerLayout;

    DClosure(RegisterLayout registerLayout) {
        this.registerLayout = registerLayout;
    }

    @Override
    protected char[] getAcceptedChars() {
        return (char[]) JniLib1526443865.cL(new Object[]{this, 1378});
    }

    @Override
    public int getInputType() {
        return JniLib1526443865.cI(new Object[]{this, 1379});
    }
}
