/*
 * Wraps the game's SuperLogoutListener so both callbacks, from whatever thread they come, reach it
 * on the activity's UI thread through GameExitNotifier and GamePopExitDialogNotifier. Each call
 * creates a new notifier.
 */
package cn.mibetia.supersdk.platform;

import android.app.Activity;

import cn.mibetia.supersdk.open.SuperLogoutListener;


class LogoutListenerWrapper implements SuperLogoutListener {
    final Activity activity;
    final SuperLogoutListener listener;
    final SuperPfiProxy proxy;

    LogoutListenerWrapper(SuperPfiProxy proxy,
              SuperLogoutListener listener, Activity activity) {
        this.proxy = proxy;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onGameExit() {
        activity.runOnUiThread(new GameExitNotifier(this));
    }

    @Override
    public void onGamePopExitDialog() {
        activity.runOnUiThread(new GamePopExitDialogNotifier(this));
    }
}
