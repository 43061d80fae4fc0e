package cn.mibetia.supersdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1526443865;

public class PaySelectLayout extends RelativeLayout {
    private static final int BUFFER_SIZE = 512;
    private ImageView contentIv;
    private TextView contentTv;
    private RelativeLayout typeLayout;

    public PaySelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PaySelectLayout(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        JniLib1526443865.cV(new Object[]{this, context, 1336});
    }

    public ImageView getContentIv() {
        return (ImageView) JniLib1526443865.cL(new Object[]{this, 1333});
    }

    public TextView getContentTv() {
        return (TextView) JniLib1526443865.cL(new Object[]{this, 1334});
    }

    public RelativeLayout getTpyeLayout() {
        return (RelativeLayout) JniLib1526443865.cL(new Object[]{this, 1335});
    }
}
