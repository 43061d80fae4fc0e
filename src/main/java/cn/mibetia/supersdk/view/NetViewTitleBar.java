package cn.mibetia.supersdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 网页标题栏.
 *
 */
public class NetViewTitleBar extends RelativeLayout {

    private LinearLayout leftBtnLayout;

    private RelativeLayout rootLayout;

    private TextView titleTv;

    private TextView rightBackBtn;

    private Button rightBtn;

    public NetViewTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NetViewTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetViewTitleBar(Context context) {
        super(context);

        initView(context);
    }

    private void initView(Context context) {
        JniLib1526443865.cV(new Object[]{this, context, 1332});
    }

    public LinearLayout getLeftBtnLayout() {
        return (LinearLayout) JniLib1526443865.cL(new Object[]{this, 1328});
    }

    public TextView getRightBackBtn() {
        return (TextView) JniLib1526443865.cL(new Object[]{this, 1329});
    }

    public Button getRightBtn() {
        return (Button) JniLib1526443865.cL(new Object[]{this, 1330});
    }

    public TextView getTitleTv() {
        return (TextView) JniLib1526443865.cL(new Object[]{this, 1331});
    }

}
