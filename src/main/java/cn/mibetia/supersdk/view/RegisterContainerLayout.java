/*
 * Centers a 320dp-wide RegisterLayout form on a full steel-colored background; callers reach the
 * form through getRegisterLayout.
 */
package cn.mibetia.supersdk.view;

import android.content.Context;
import android.widget.LinearLayout;

import android.view.Gravity;

import cn.mibetia.supersdk.util.ColorPalette;
import cn.mibetia.supersdk.util.DensityUtil;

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
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(ColorPalette.COLOR_STEEL);

        registerLayout = new RegisterLayout(context);
        // Width is fixed in dp while height wraps the form's content.
        addView(registerLayout, new LayoutParams(DensityUtil.dpToPx(context, 320), LayoutParams.WRAP_CONTENT));
    }

    public RegisterLayout getRegisterLayout(){
        return registerLayout;
    }

}
