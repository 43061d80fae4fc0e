package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.content.Context;
import android.view.animation.Animation;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 动画帮助类
 * 
 */
public class AnimationUtil {

    public static Animation loadAnimation(Activity context, String animName) {
        return (Animation) JniLib1526443865.cL(new Object[]{context, animName, 576});
    }

    private static int getIdentifier(Context context, String animName) {
        return JniLib1526443865.cI(new Object[]{context, animName, 577});
    }

    public static Animation createAnimation(int type) {
        return (Animation) JniLib1526443865.cL(new Object[]{type, 578});
    }
}
