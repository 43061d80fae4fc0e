/*
 * Runnable that forwards onGamePopExitDialog to the game listener held by LogoutListenerWrapper,
 * which posts it to the UI thread.
 */
package cn.mibetia.supersdk.platform;

class GamePopExitDialogNotifier implements Runnable {
    final LogoutListenerWrapper outer;

    GamePopExitDialogNotifier(LogoutListenerWrapper outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.listener.onGamePopExitDialog();
    }
}
