/*
 * Runnable that forwards onGameExit to the game listener held by LogoutListenerWrapper, which
 * posts it to the UI thread.
 */
package cn.mibetia.supersdk.platform;

class GameExitNotifier implements Runnable {
    final LogoutListenerWrapper outer;

    GameExitNotifier(LogoutListenerWrapper outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.listener.onGameExit();
    }
}
