/*
 * Runnable posted to the main thread by ValidateCodeCallback to pass a failure message to the
 * game's validate-code listener.
 */
package cn.mibetia.supersdk.platform;

class ValidateCodeFailNotifier implements Runnable {
    final ValidateCodeCallback owner;
    final String message;

    ValidateCodeFailNotifier(ValidateCodeCallback owner, String message) { 
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() { 
        owner.listener.onFail(message);
    }
}
