/*
 * Shows one image read from the app's assets, filling the whole layout with center crop scaling.
 */
package cn.mibetia.supersdk.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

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
        // 从assets中读取图片, 不存在时返回null
        InputStream is = null;
        try {
            is = getContext().getAssets().open(filePath);
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            // With a null bitmap setImageBitmap shows nothing, so the layout stays empty instead
            // of failing.
            return null;
        } finally {
            // The stream is closed on every path; an error while closing is ignored because the
            // bitmap is already decoded or the load has already failed.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private void initView(Context context) {
        pictureIv = new ImageView(context);
        pictureIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        pictureIv.setImageBitmap(loadBitmap("ewan_supersdk_welcome.png"));
        addView(pictureIv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
