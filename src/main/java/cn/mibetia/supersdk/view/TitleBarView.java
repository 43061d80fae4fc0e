package cn.mibetia.supersdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 标题栏布局
 */
public class TitleBarView extends RelativeLayout {

    private Button leftBtn;
    private TextView titleTv;
    private Button rightBtn;

    public TitleBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBarView(Context context) {
        super(context);

        initView(context);
    }

    private void initView(Context context) {
        JniLib1526443865.cV(new Object[]{this, context, 1343});
    }

    public Button getLeftBtn() {
        return (Button) JniLib1526443865.cL(new Object[]{this, 1340});
    }

    public Button getRightBtn() {
        return (Button) JniLib1526443865.cL(new Object[]{this, 1341});
    }

    public TextView getTitleTv() {
        return (TextView) JniLib1526443865.cL(new Object[]{this, 1342});
    }
}
