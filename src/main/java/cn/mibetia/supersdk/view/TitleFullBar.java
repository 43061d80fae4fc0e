package cn.mibetia.supersdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 标题栏.
 */
public class TitleFullBar extends RelativeLayout {

    private static final int LEFT_ICON_ID = 0x108;  //264
    private static final int RIGHT_ICON_ID = 0x109;

    private ImageView leftIv;
    private TextView titleTv;
    private Button rightBtn;
    private Button leftBtn;
    private ImageView rightIv;

    public TitleFullBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TitleFullBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleFullBar(Context context) {
        super(context);

        initView(context);
    }

    private void initView(Context context) {
        JniLib1526443865.cV(new Object[]{this, context, 1349});
    }

    public Button getLeftBtn() {
        return (Button) JniLib1526443865.cL(new Object[]{this, 1344});
    }

    public ImageView getLeftIv() {
        return (ImageView) JniLib1526443865.cL(new Object[]{this, 1345});
    }

    public Button getRightBtn() {
        return (Button) JniLib1526443865.cL(new Object[]{this, 1346});
    }

    public ImageView getRightIv() {
        return (ImageView) JniLib1526443865.cL(new Object[]{this, 1347});
    }

    public TextView getTitleTv() {
        return (TextView) JniLib1526443865.cL(new Object[]{this, 1348});
    }
}
