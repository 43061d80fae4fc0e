/*
 * Restricts the registration account field to ASCII letters, digits and underscore, since
 * NumberKeyListener drops any other character, while the reported input type keeps the text
 * visible rather than masked.
 */
package cn.mibetia.supersdk.view;

import android.text.method.NumberKeyListener;

import android.text.InputType;

/**
 * 注册界面输入监听器.
 */
class AccountKeyListener extends NumberKeyListener {

    final RegisterLayout registerLayout;

    AccountKeyListener(RegisterLayout registerLayout) {
        this.registerLayout = registerLayout;
    }

    @Override
    protected char[] getAcceptedChars() {
        // 账号只允许字母、数字和下划线
        return "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_".toCharArray();
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
    }
}
