/*
 * Makes the on-screen back button act like the hardware back key. It sends a synthetic
 * KEYCODE_BACK down event to onKeyDown, which goes back in history or shows the cancel dialog.
 */
package cn.mibetia.supersdk.chg.activity;

import android.view.KeyEvent;
import android.view.View;


class AliPayBackListener implements View.OnClickListener {

    final AliPayActivity activity;

    AliPayBackListener(final AliPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
