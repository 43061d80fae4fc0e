/*
 * Runnable posted to the main thread by ValidateCodeCallback. It reads the order id from the
 * OrderResponse and passes it to the game's validate-code listener as the success value.
 */
package cn.mibetia.supersdk.platform;

import cn.mibetia.supersdk.model.OrderResponse;

class ValidateCodeSuccessNotifier implements Runnable {
    final ValidateCodeCallback owner;
    final OrderResponse response;

    ValidateCodeSuccessNotifier(ValidateCodeCallback owner, OrderResponse orderResponse) { 
        this.owner = owner;
        response = orderResponse;
    }

    @Override
    public void run() { 
        owner.listener.onSuccess(response.getOrderId());
    }
}
