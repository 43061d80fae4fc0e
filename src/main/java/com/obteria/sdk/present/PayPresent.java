/*
 * Drives the payment flow through a chain of signed POST requests whose replies are handled by
 * inner callback classes sharing this object's context, payment info and loading dialog.
 * payCertification asks whether identity checking is needed; its callback either shows a
 * certification dialog or goes on to payFcmMoney. That callback either shows a money-limit dialog
 * or goes on to payList, whose reply opens PayActivity with the payment info and list data.
 * payOrder creates an order, and its callback hands the order data to doPay. doPay branches on the
 * pay type to start the matching payment UI and records the order in orderInfo.
 */
package com.obteria.sdk.present;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.switfpass.pay.MainApplication;
import com.switfpass.pay.activity.PayPlugin;
import com.switfpass.pay.bean.RequestMsg;
import com.ulopay.android.h5_library.manager.WebViewManager;
import com.obteria.sdk.Wan3456;
import com.obteria.sdk.activity.PayActivity;
import com.obteria.sdk.alipay.AlixPay;
import com.obteria.sdk.bean.MyJSONObject;
import com.obteria.sdk.bean.OrderInfo;
import com.obteria.sdk.bean.PayCertificationBean;
import com.obteria.sdk.bean.PayFcmMoneyBean;
import com.obteria.sdk.bean.PayListBean;
import com.obteria.sdk.bean.PaymentInfo;
import com.obteria.sdk.dialog.PayCerticationDialog;
import com.obteria.sdk.dialog.PayFcmMoneyDialog;
import com.obteria.sdk.dialog.PayWebViewDialog;
import com.obteria.sdk.tools.DesTool;
import com.obteria.sdk.tools.GsonUtil;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.HttpUtils;
import com.obteria.sdk.tools.LogUtils;
import com.obteria.sdk.tools.ToastTool;
import com.obteria.sdk.tools.ToutiaoUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PayPresent{
	/**
	 * Pay type strings compared against PaymentInfo.getPay_type() in doPay; a type matching none
	 * of them starts no payment.
	 */
	public static final String TYPE_ALIPAY = "alipay";
    public static final String TYPE_WECHAT = "wechat";
    public static final String TYPE_YEEPAY = "yeepay";
    public static final String TYPE_UNIONPAY = "unionpay";
    public static final String TYPE_ZWXPAY = "zwxpay";
    public static final String TYPE_XYPAY_ALI = "xypay_ali";
    public static final String TYPE_WFTPAY = "wftpay";
	/**
	 * Context, payment info and dialog are overwritten by each public request method and read by
	 * whichever callback answers later; several callbacks cast the context to Activity.
	 */
	private Context mContext;
	private PaymentInfo mPaymentInfo;
	private Dialog dialog;
	private OrderInfo orderInfo;
	
	public void payList(Context context, PaymentInfo paymentInfo){
		this.mContext = context;
		this.mPaymentInfo = paymentInfo;
		// The dialog is reused when it exists. So when this is reached from the certification or
		// money-limit callbacks, the same loading dialog is shown again rather than a second one
		// being built.
		if (dialog == null) {
			dialog =  Helper.loadingDialog2("正在进入支付中心",mContext);
		}
		if (dialog.isShowing() == false) {
			dialog.show();
		}
		try {
			MyJSONObject js = new MyJSONObject();
			js.put("token", Wan3456.getInstance(context).getUserData().getToken());
			js.put("sdk_version", "4.3.6");
			// The sign covers the token and sdk_version fields in their exact serialized form.
			String sign = DesTool.getSign(context, js.toString());			
            HttpUtils.getInstance().doPost(
					"http://api.gamesdk.example/v3/pay/paylist" + "?" + "sign=" + sign,
					js, new PayListCallback());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 
	 * @param context
	 * @param paymentInfo里面需要存储支付类型的信息
	 */
	public void payOrder(Context context, PaymentInfo paymentInfo){
		this.mContext = context;
		this.mPaymentInfo = paymentInfo;
		// Unlike payList, this replaces any earlier dialog with a new one on every call.
		dialog = Helper.loadingDialog2("正在通过安全支付",context);
		try {
			MyJSONObject myJson = new MyJSONObject();
			// The token here comes from the payment info, while the other requests read it from
			// the current user data; server_id is sent as a string.
			myJson.put("token",paymentInfo.getToken());
	        myJson.put("money",paymentInfo.getAmount());
	        myJson.put("role_name", paymentInfo.getGameRole());
	        myJson.put("server_id",String.valueOf(paymentInfo.getServerId()));
	        myJson.put("extra_info", paymentInfo.getExtraInfo());
	        myJson.put("pay_type",paymentInfo.getPay_type());
	        String sign = DesTool.getSign(context, myJson.toString());
			HttpUtils.getInstance().doPost("http://api.gamesdk.example/v3/pay/payinit" + "?"+ "sign=" + sign,
					myJson.toString().getBytes(), new PayOrderCallback());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	public void payCertification(Context context, PaymentInfo paymentInfo){
		this.mContext = context;
		this.mPaymentInfo = paymentInfo;
		dialog = Helper.loadingDialog2("正在进入支付中心",context);
		try {
			MyJSONObject js = new MyJSONObject();
			js.put("token", Wan3456.getInstance(context).getUserData().getToken());
			String sign = DesTool.getSign(context, js.toString());			
            HttpUtils.getInstance().doPost(
					"http://api.gamesdk.example/v3/pay/fcm/identify" + "?" + "sign=" + sign,
					js.toString().getBytes(), new CertificationCallback());
				
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	public void payFcmMoney(Context context, PaymentInfo paymentInfo){
		this.mContext = context;
		this.mPaymentInfo = paymentInfo;
		if (dialog == null) {
			dialog =  Helper.loadingDialog2("正在进入支付中心",context);
		}
		if (dialog.isShowing() == false) {
			dialog.show();
		}
		try {
			MyJSONObject js = new MyJSONObject();
			js.put("token", Wan3456.getInstance(context).getUserData().getToken());
			// money is sent as a string here, while payOrder puts the raw amount.
			js.put("money", String.valueOf(paymentInfo.getAmount()));
			String sign = DesTool.getSign(context, js.toString());			
            HttpUtils.getInstance().doPost(
					"http://api.gamesdk.example/v3/pay/fcm/money" + "?" + "sign=" + sign,
					js.toString().getBytes(), new PayFcmMoneyCallback());
				
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Returns the order last built by doPay; null before any order and after a reply that failed
	 * to parse.
	 */
	public OrderInfo getOrderInfo()
    {
    	return orderInfo;
    }
	/**
	 * 计费点中心响应
	 */
	class PayListCallback implements HttpUtils.HttpSingleListener{
		@Override
		public void onFailed(int type) {
			if (dialog != null) {
				if (dialog.isShowing()) {
					dialog.cancel();
				}	
			}
		}

		@Override
		public void onSuccess(String result) {
			LogUtils.d("获取支付列表back>>>>" + result);
			if (dialog != null) {
				if (dialog.isShowing()) {
					dialog.cancel();
				}	
			}
			// Each failure branch of onSuccess reports code 15 to the pay callback listener, so
			// the caller learns that the pay center did not open.
			if (TextUtils.isEmpty(result)) {
				// 如果返回的result的值为空，则提示检测网络是否已连接！
				ToastTool.showToast(mContext, "进入充值中心失败，检测网络是否已连接！", 2000);
				Wan3456.getInstance(mContext).getPayCallBackListener().callback(15, null);
				return;
			}
			PayListBean mListBean = GsonUtil.GsonToBean(result, PayListBean.class);
			// errno 1 opens PayActivity with the payment info under payment_info and the list data
			// under data; errno 2 is a rejected token.
			if (mListBean.getErrno() == 1) {
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putSerializable("payment_info", mPaymentInfo);
				bundle.putSerializable("data", mListBean.getData());
				intent.putExtras(bundle);
				intent.setClass(mContext, PayActivity.class);
				mContext.startActivity(intent);
			}else if (mListBean.getErrno() == 2) {
				Helper.showTokenErro((Activity) mContext);
				Wan3456.getInstance(mContext).getPayCallBackListener().callback(15, null);
			}else{//msg	
				ToastTool.showToast(mContext, mListBean.getMsg(),2000);
				Wan3456.getInstance(mContext).getPayCallBackListener().callback(15, null);
			}

		}
	}
	/**
	 * 订单创建响应
	 */
	class PayOrderCallback implements HttpUtils.HttpSingleListener{
		@Override
		public void onFailed(int type) {
			// A failed order request closes the calling screen, so mContext must be an Activity
			// here.
			if (dialog != null) {
				if (dialog.isShowing()) {
					dialog.cancel();
				}	
			}
			((Activity) mContext).finish();
		}
		@Override
		public void onSuccess(String result) {
			LogUtils.i(35,"请求支付订单back>>>>" + result);
			if (dialog != null) {
				if (dialog.isShowing()) {
					dialog.cancel();
				}	
			}
			if (TextUtils.isEmpty(result)) {
				// 如果返回的result的值为空，则提示网络异常
				ToastTool.showToast(mContext, "网络异常,请稍后再试！", 2000);
				((Activity) mContext).finish();
				return;
			}
			JSONObject jobj = null;
			try {
				jobj = new JSONObject(result);
				// doPay throws JSONException when a field it reads with getString is missing. That
				// lands in the catch below, which clears orderInfo and finishes the Activity.
				if (jobj.getInt("errno") == 1) {
					doPay(jobj.getJSONObject("data"));					
				}else{
					ToastTool.showToast(mContext, jobj.optString("msg", "生成订单失败"), 2000);
					((Activity) mContext).finish();
				}
			} catch (JSONException e) {
				e.printStackTrace();
				ToastTool.showToast(mContext, "生成订单失败", 2000);
				orderInfo = null;
				((Activity) mContext).finish();
			}
			
		}
	}
	/**
	 * 充值身份认证接口
	 */
	class CertificationCallback implements HttpUtils.HttpSingleListener{
		@Override
		public void onFailed(int type) {
			// A failed certification request does not block payment; the flow goes on to the
			// money-limit check.
			payFcmMoney(mContext, mPaymentInfo);
		}

		@Override
		public void onSuccess(String result) {
			LogUtils.i(35,"请求充值身份认证接口>>>>"+result);
			if (TextUtils.isEmpty(result)) {
				// 如果返回的result的值为空，则提示网络异常
				ToastTool.showToast(mContext, "网络异常,请稍后再试！", 2000);
				dialog.cancel();
				Wan3456.getInstance(mContext).getPayCallBackListener().callback(15, null);
			}else{
				PayCertificationBean mBean = GsonUtil.GsonToBean(result, PayCertificationBean.class);
				PayCertificationBean.PayCertificationData mData = mBean.getData();
				// identify_ask 1 lets the flow continue, and any other value stops it at the
				// certification dialog. An errno other than 1 skips the money check and goes
				// straight to the pay list.
				if (mBean.getErrno() == 1) {
					int identify_ask = mData.getIdentifyAsk();
					if (identify_ask == 1) {
						payFcmMoney(mContext, mPaymentInfo);
					}
					else{
						dialog.dismiss();
						PayCerticationDialog certificationDialog = new PayCerticationDialog(mContext, mPaymentInfo, mData);
						certificationDialog.showDialog();
					}					
				}
				else{
					payList(mContext, mPaymentInfo);
				}
			}
		}
		
	}
	/**
	 * 充值支付金额限制接口
	 *
	 */
	class PayFcmMoneyCallback implements HttpUtils.HttpSingleListener{
		@Override
		public void onFailed(int type) {
			// A failed money-limit request falls through to the pay list.
			payList(mContext, mPaymentInfo);
		}
		@Override
		public void onSuccess(String result) {
			LogUtils.i(35,"金额限制接口>>>>"+result);
			if (TextUtils.isEmpty(result)) {
				// 如果返回的result的值为空，则提示网络异常
				ToastTool.showToast(mContext, "网络异常,请稍后再试！", 2000);
				dialog.cancel();
				Wan3456.getInstance(mContext).getPayCallBackListener().callback(15, null);
			}else{
				PayFcmMoneyBean mBean = GsonUtil.GsonToBean(result, PayFcmMoneyBean.class);
				PayFcmMoneyBean.PayFcmMoneyData mData = mBean.getData();
				if (mBean.getErrno() == 1) {
					// money_ask 1 lets payment go on; any other value shows the limit dialog with
					// the server data instead.
					if (mData.getMoneyAsk() == 1) {
						payList(mContext, mPaymentInfo);
					}else{
						dialog.cancel();
						PayFcmMoneyDialog fcmMoneyDialog = new PayFcmMoneyDialog(mContext, mPaymentInfo, mData);
						fcmMoneyDialog.showDialog();
					}
				}else{
					payList(mContext, mPaymentInfo);
				}
			}
		}	
		
	}
	/**
	 * Must follow a successful payOrder reply, since it reads the pay type from the mPaymentInfo
	 * set by that call, and that pay type must not be null. order_id is read with optString, so a
	 * missing id gives an empty string, while the type-specific fields read with getString throw.
	 */
	public void doPay(JSONObject jsonData) throws JSONException{
		String payType = mPaymentInfo.getPay_type();
		orderInfo = new OrderInfo();
		orderInfo.setOrderId(jsonData.optString("order_id"));
		orderInfo.setOrderAmount(String.valueOf(mPaymentInfo.getAmount()));
		if (payType.equals(TYPE_ALIPAY)) {
			String info = jsonData.getString("alipay_content");
            String sign = jsonData.getString("alipay_sign");
            AlixPay alixPay = new AlixPay((Activity) mContext,info,sign);
            orderInfo.setPayWayName("支付宝");
            alixPay.pay(orderInfo);
		}else if (payType.equals(TYPE_XYPAY_ALI)) {
			// This branch and the next hand a token id from the reply to PayPlugin.unifiedH5Pay
			// and set no pay way name, so orderInfo keeps only its id and amount.
			final RequestMsg msg =  new RequestMsg();
            msg.setTokenId(jsonData.optString("xy_token_id"));
            msg.setTradeType(MainApplication.PAY_NEW_ZFB_WAP);
            PayPlugin.unifiedH5Pay((Activity) mContext, msg);
		}else if (payType.equals(TYPE_WFTPAY)) {
			RequestMsg wx_msg = new RequestMsg();
			wx_msg.setMoney(mPaymentInfo.getAmount().intValue());
			wx_msg.setTokenId(jsonData.getString("wft_token_id"));
			wx_msg.setOutTradeNo(jsonData.optString("order_id"));
			wx_msg.setTradeType(MainApplication.PAY_WX_WAP);//公众号：PAY_WX_PUBLIC，扫码 ：PAY_WX_NATIVE，APP：PAY_WX_APP ,WAP ：PAY_WX_WAP
			PayPlugin.unifiedH5Pay((Activity) mContext, wx_msg);
		}else if (payType.equals(TYPE_WECHAT)) {
			orderInfo.setPayWayName("微信官方");
			PayWebViewDialog mDialog = new PayWebViewDialog(mContext, orderInfo);
			mDialog.showDialog(payType);
			mDialog.postUrlWechat(jsonData.getString("wechat_pay_url"));
			// The purchase is reported with a quantity of ten times the order amount and the
			// amount itself as price, both parsed from the amount string; an amount string of 6
			// reports 60 and 6.
			ToutiaoUtil.getInstance().setPurchase("元宝","元宝", orderInfo.getOrderId(), Integer.valueOf(orderInfo.getOrderAmount()) * 10, orderInfo.getPayWayName(), "RMB", true,
					Integer.valueOf(orderInfo.orderAmount));
		}else if (payType.equals(TYPE_ZWXPAY)) {

			// The suffix is joined with '&', so it is added as one more query parameter after
			// those in the server-given URL.
			String zwx_prepay_url = jsonData.getString("zwx_prepay_url")+"&type=android";
			WebViewManager manager = new WebViewManager(mContext, true);
			manager.showWeiXinView(zwx_prepay_url);
		}else if (payType.equals(TYPE_UNIONPAY)) {
			orderInfo.setPayWayName("银联支付");
			PayWebViewDialog mDialog = new PayWebViewDialog(mContext, orderInfo);
			mDialog.showDialog(payType);
			mDialog.postUrlUnionPay(jsonData.getString("unionpay_url"), 
					Helper.unionPayParams(mContext, jsonData.getJSONObject("unionpay_params")).toString());
		}else if (payType.equals(TYPE_YEEPAY)) {
			orderInfo.setPayWayName("银行卡支付");
			PayWebViewDialog mDialog = new PayWebViewDialog(mContext, orderInfo);
			mDialog.showDialog(payType);
			mDialog.postUrl(jsonData.getString("yeepay_url"));
		}
		
	}

}
