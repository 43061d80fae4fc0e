package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 
 * Dialog窗口工具类
 *
 */
public class DialogUtil {

    public static void showConfirmDialog(Activity activity, String title, String message, String positiveText,
                                            DialogInterface.OnClickListener positiveListener, String negativeText, DialogInterface.OnClickListener negativeListener) {
        JniLib1526443865.cV(new Object[]{activity, title, message, positiveText, positiveListener, negativeText, negativeListener, 671});
    }
}
