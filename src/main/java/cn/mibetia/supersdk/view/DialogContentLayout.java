package cn.mibetia.supersdk.view;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 对话框容器布局，由标题、内容和按钮组成.
 * 
 */
public class DialogContentLayout extends LinearLayout {

    private TextView title;

    private TextView brief;

    private Button button;

    private int padLeft = 0;

    private int padTop = 0;

    private int padRight = 0;

    private int padBottom = 0;

    public DialogContentLayout(Context context) {
        super(context);

        initView(context, false);
    }

    public DialogContentLayout(Context context, boolean isHasMaxHeight) {
        super(context);

        initView(context, isHasMaxHeight);
    }

    /**
     * 初始化UI.
     * 
     * @param context
     *            对应的context.
     * @param isHasMaxHeight
     *            是否需要最大高度. true是，反之false
     */
    private void initView(Context context, boolean isHasMaxHeight) {
        JniLib1526443865.cV(new Object[]{this, context, isHasMaxHeight, 1394});
    }

    public TextView getBrief() {
        return (TextView) JniLib1526443865.cL(new Object[]{this, 1391});
    }

    public Button getButton() {
        return (Button) JniLib1526443865.cL(new Object[]{this, 1392});
    }

    public TextView getTitle() {
        return (TextView) JniLib1526443865.cL(new Object[]{this, 1393});
    }
}
