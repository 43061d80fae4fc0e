package cn.mibetia.supersdk.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 图片布局.
 */
public class PictureLayout extends RelativeLayout {

    private ImageView pictureIv;

    public PictureLayout(Context context) {
        super(context);
        initView(context);
    }

    private Bitmap loadBitmap(String filePath) {
        return (Bitmap) JniLib1526443865.cL(new Object[]{this, filePath, 1389});
    }

    private void initView(Context context) {
        JniLib1526443865.cV(new Object[]{this, context, 1390});
    }
}
