/*
 * Builds view animations in two ways: by looking up a named "anim" resource in the running app's
 * package and loading it, or by constructing one in code from a numeric type. A failed resource
 * lookup returns null rather than throwing, so callers must check the result. Every animation
 * built in code runs for 300 ms.
 */
package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.content.Context;
import android.view.animation.Animation;

import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

/**
 * 动画帮助类
 * 
 */
public class AnimationUtil {

    /**
     * The name is resolved against the activity's own package. An unknown name yields id 0, so the
     * method returns null.
     */
    public static Animation loadAnimation(Activity context, String animName) {
        int id = getIdentifier(context, animName);
        return id == 0 ? null : AnimationUtils.loadAnimation(context, id);
    }

    private static int getIdentifier(Context context, String animName) {
        return context.getResources().getIdentifier(animName, "anim", context.getPackageName());
    }

    /**
     * Any type outside 1 to 5 falls through to the default fade-in, including 0 and negative
     * values.
     */
    public static Animation createAnimation(int type) {
        // 0淡入 1淡出 2从左滑入 3向左滑出 4从右滑入 5向右滑出
        Animation animation;
        switch (type) {
            case 1:
                animation = new AlphaAnimation(1f, 0f);
                break;
            case 2:
                // RELATIVE_TO_SELF values are fractions of the view's own width. Here the view
                // starts one full width to its left (-1) and ends at its laid-out place (0); only
                // X moves.
                animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
                break;
            case 3:
                animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f,
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
                break;
            case 4:
                animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
                break;
            case 5:
                animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
                break;
            default:
                animation = new AlphaAnimation(0f, 1f);
                break;
        }
        animation.setDuration(300);
        return animation;
    }
}
