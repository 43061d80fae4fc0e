package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 软键盘弹出管理 类
 * 
 */
public class SoftInputResizer {
    private View contentView;
    private int previousUsableHeight;
    private FrameLayout.LayoutParams contentLayoutParams;

    private SoftInputResizer(final Activity activity) {
        FrameLayout contentParent = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = contentParent.getChildAt(0);
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                JniLib1526443865.cV(new Object[]{this, 572});
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        this.contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void possiblyResizeContent() {
        JniLib1526443865.cV(new Object[]{this, 573});
    }

    private int computeUsableHeight() {
        return JniLib1526443865.cI(new Object[]{this, 574});
    }

    public static void attach(Activity activity) {
        JniLib1526443865.cV(new Object[]{activity, 575});
    }
}
