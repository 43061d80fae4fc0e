/*
 * Keeps an activity's content view sized to the area the soft keyboard leaves visible. attach
 * registers a global layout listener on the first child of android.R.id.content. On each layout
 * pass the visible window height is compared with the root view height. If the gap exceeds a
 * quarter of the root height, the keyboard is treated as shown and the view shrinks to the visible
 * height; otherwise the view is restored to the full root height.
 */
package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import android.graphics.Rect;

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
        // The activity must already have its content view set; otherwise getChildAt(0) is null and
        // the next line throws.
        contentView = contentParent.getChildAt(0);
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeContent();
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        this.contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void possiblyResizeContent() {
        int usableHeightNow = computeUsableHeight();
        // Acts only when the visible height has changed, so the layout pass triggered by
        // requestLayout below does not resize again.
        if (usableHeightNow != previousUsableHeight) {
            int usableHeightSansKeyboard = contentView.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // e.g. a root of 1920 and a visible height of 1100 give a difference of 820, which is
            // above 480, so the height becomes 1100.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 软键盘弹出
                contentLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 软键盘收起
                contentLayoutParams.height = usableHeightSansKeyboard;
            }
            contentView.requestLayout();
            previousUsableHeight = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    /**
     * The new instance is kept alive only by the listener it registers on the view tree.
     */
    public static void attach(Activity activity) {
        new SoftInputResizer(activity);
    }
}
