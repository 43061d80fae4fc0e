package cn.mibetia.supersdk.platform;

import cn.mibetia.supersdk.model.OrderResponse;

class JClosure13x1 implements Runnable {
    final JClosure13 owner;
    final OrderResponse response;

    JClosure13x1(JClosure13 owner, OrderResponse orderResponse) { 
        this.owner = owner;
        response = orderResponse;
    }

    @Override
    public void run() { 
        owner.listener.onSuccess(response.getOrderId());
    }
}
