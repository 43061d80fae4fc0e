/*
 * Runs the checkout screen for one purchase. It reads the purchase from the launching intent and
 * lists the payment types held in the cached init data, and the user picks one. Pressing pay
 * requests an order from SuperService. PayCenterActivityClosure7 handles the answer: it either
 * shows the order-failed dialog or calls onOrderResult, which fills in the order number and time
 * and passes the order to launch to open that channel's payment page. When a page reports back,
 * checkPayStatus queries the order by number. On success it reports the result to PayManager and
 * closes every activity in ActivityStack. The selected position and type live in fields that the
 * closure classes reach through the static accessor methods.
 */
package cn.mibetia.supersdk.chg.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.mibetia.supersdk.base.BaseActivity;
import cn.mibetia.supersdk.chg.adapter.PayTypeAdapter;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.model.PayType;
import cn.mibetia.supersdk.model.PayTypeItem;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.openinternal.ResponseInit;
import cn.mibetia.supersdk.openinternal.ResponseOrder;

import cn.mibetia.supersdk.payment.PayManager;
import cn.mibetia.supersdk.platform.CacheData;
import cn.mibetia.supersdk.platform.SuperService;
import cn.mibetia.supersdk.util.DateUtil;
import cn.mibetia.supersdk.util.ResourceUtils;
import cn.mibetia.supersdk.util.StringUtil;

import java.util.Date;
import java.util.List;

/**
 * Listens to its own pay and cancel buttons; the back key is routed to the same cancel handling.
 */
public class PayCenterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys that loadPayInfo reads when no serialized PayInfo arrives under
     * PAY_INFO_KEY; the charge extra must be a decimal string because it goes through
     * Double.parseDouble.
     */
    public static final String CUSTOM_INFO_KEY = "custom_info";
    public static final String SERVER_ID_KEY = "server_id";
    public static final String CHARGE_KEY = "charge";
    public static final String PRODUCT_TITLE_KEY = "product_title";
    public static final String PAY_INFO_KEY = "payinfokey";

    private static final String TAG = LogUtil.makeLogTag("PCenter");
    /**
     * Passed to payWithUrlForResult; onActivityResult reacts only to this code.
     */
    private static final int REQUEST_CODE_PAY = 666;
    /* 保存状态时的Key */
    private static String SAVE_PAY_TYPE_KEY = "save_pay_type";
    /**
     * onCreate reads the position from the saved instance Bundle, while saveState writes both keys
     * into the activity's own intent, where refreshPayList reads the type id back.
     */
    private static String SAVE_PAY_POSITION_KEY = "save_pay_position";
    /* 控件 */
    private LinearLayout payTypeLayout;
    private ListView payTypeList;
    private TextView titleView;
    private TextView statusText;
    private TextView tipText;
    private Button confirmButton;
    private ScrollView scrollView;
    private Button payButton;
    private Button cancelButton;
    /**
     * Set from the init data in onCreate; package-private so PayCenterActivityClosure6 can put it
     * in the order-submitted dialog.
     */
    String servicePhone;
    private TextView productText;
    private TextView amountText;
    private TextView orderText;
    private TextView timeText;
    /**
     * Filled by onOrderResult; checkPayStatus queries with it, so a status query needs a
     * successful order first.
     */
    private String orderNo;
    private PayInfo payInfo;
    private List<PayTypeItem> payTypes;
    private PayTypeAdapter payTypeAdapter;
    private PayTypeItem selectedPayType;
    /**
     * Set by launch to the decimal string of the chosen type id; stays "0" until a payment is
     * launched.
     */
    private String payChannel = "0";
    private TextView priceText;
    /**
     * Index into the adapter for the chosen type; restored from saved state, changed by list
     * clicks, and reset to 0 by refreshPayList when out of range.
     */
    private int position = 0;
    /**
     * Multiplier from price to game currency; stays 1 unless the init rate is above 0.
     */
    private float priceRatio = 1;
    /**
     * Last order that had a url or parameter; launch reads it, so onOrderResult must store it
     * before calling launch.
     */
    private ResponseOrder order;

    /* 供其他类访问私有成员 */
    static int access$1100(PayCenterActivity activity) {
        return activity.position;
    }

    static int access$1200(PayCenterActivity activity, int value) {
        activity.position = value;
        return value;
    }

    static PayTypeItem access$1300(PayCenterActivity activity, PayTypeItem value) {
        activity.selectedPayType = value;
        return value;
    }

    static void access$1400(PayCenterActivity activity, ResponseOrder order) {
        activity.onOrderResult(order);
    }

    static PayTypeAdapter access$1600(PayCenterActivity activity) {
        return activity.payTypeAdapter;
    }

    static void access$1700(PayCenterActivity activity, ResponseOrder order) {
        activity.onOrderFailed(order);
    }

    static ListView access$1800(PayCenterActivity activity) {
        return activity.payTypeList;
    }

    static void access$1900(PayCenterActivity activity) {
        activity.requestOrder();
    }

    static void access$2100(PayCenterActivity activity) {
        activity.hideLoading();
    }

    static PayTypeItem access$2200(PayCenterActivity activity) {
        return activity.selectedPayType;
    }

    static void access$2300(PayCenterActivity activity) {
        activity.showLoading();
    }

    static void access$2400(PayCenterActivity activity) {
        activity.hideLoading();
    }

    protected void launch(Context context, int id) {
        String page = order.getUrl();
        if (StringUtil.isEmpty(page)) {
            page = order.getParameter();
        } else if (!StringUtil.isEmpty(order.getParameter())) {
            page = page + (page.contains("?") ? "&" : "?") + order.getParameter();
        }
        payChannel = String.valueOf(id);
        switch (PayType.fromId(id)) {
            case alipay_wap:
                Intent intent = new Intent(context, AliPayActivity.class);
                intent.putExtra(AliPayActivity.EXTRA_URL, order.getUrl());
                intent.putExtra(AliPayActivity.EXTRA_PARAM, order.getParameter());
                intent.putExtra(AliPayActivity.EXTRA_CALLBACK, order.getCallback());
                intent.putExtra(AliPayActivity.EXTRA_ORDER_NO, order.getOrdernum());
                intent.putExtra(AliPayActivity.EXTRA_METHOD, order.getMethod());
                context.startActivity(intent);
                break;
            case union_wap:
                // Uses the selected type's name as the page title together with the order's
                // callback address, which the web page client watches for.
                PayManager.payWithWebPage(this, selectedPayType.getTypeName(), page, order.getCallback());
                break;
            case weixin_nowpay_wap:
            case weixin_wft_wap:
                // The result returns through onActivityResult with REQUEST_CODE_PAY.
                PayManager.payWithUrlForResult(this, page, REQUEST_CODE_PAY);
                break;
            default:
                // Type ids with no branch here end in the order-failed dialog even though the
                // order was created.
                onOrderFailed(order);
                break;
        }
    }

    /**
     * The order matters. loadPayInfo must run before showPayInfo. The position is restored before
     * initPayList so that refreshPayList starts from it, and priceRatio is set before showPayInfo
     * uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtils.Layout.ewan_supersdk_activity_pay_center);
        loadPayInfo();
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(SAVE_PAY_POSITION_KEY, position);
        }
        ResponseInit init = CacheData.getInstance().getInit(this);
        servicePhone = init.getServicePhone();
        // A rate of 0 or below keeps the ratio at 1.
        if (init.getRate() > 0) {
            priceRatio = init.getRate();
        }
        initViews();
        initPayList();
        showPayInfo();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i(TAG, "onActivityResult: " + requestCode + ", " + resultCode);
        // The result code is not checked, so a cancelled page also leads to the order-submitted
        // dialog, whose OK button starts a status query.
        if (requestCode == REQUEST_CODE_PAY) {
            runOnUiThread(new PayCenterActivityClosure6(this));
        }
    }

    /**
     * Only the pay and cancel buttons get click listeners here; list clicks are wired in
     * initPayList.
     */
    private void initViews() {
        titleView = (TextView) findViewById(ResourceUtils.ViewId.ewan_supersdk_pay_center_title);
        payTypeLayout = (LinearLayout) findViewById(ResourceUtils.ViewId.ewan_supersdk_pay_load_type_layout);
        payTypeList = (ListView) findViewById(ResourceUtils.ViewId.ewan_supersdk_pay_select_type_lv);
        productText = (TextView) findViewById(ResourceUtils.ViewId.ewan_supersdk_pay_net_pay_product_tv);
        amountText = (TextView) findViewById(ResourceUtils.ViewId.ewan_supersdk_pay_net_pay_money_tv);
        orderText = (TextView) findViewById(ResourceUtils.ViewId.ewan_supersdk_pay_net_pay_note_tv);
        priceText = (TextView) findViewById(ResourceUtils.ViewId.ewan_supersdk_pay_net_pay_price_tv);
        timeText = (TextView) findViewById(ResourceUtils.ViewId.ewan_supersdk_pay_net_pay_time_tv);
        tipText = (TextView) findViewById(ResourceUtils.ViewId.ewan_supersdk_pay_net_choose_type_tip_tv);
        statusText = (TextView) findViewById(ResourceUtils.ViewId.ewan_supersdk_pay_net_tel_tv);
        payButton = (Button) findViewById(ResourceUtils.ViewId.ewan_supersdk_pay_net_go_pay_btn);
        cancelButton = (Button) findViewById(ResourceUtils.ViewId.ewan_supersdk_pay_center_close_btn);
        payButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * List clicks go to PayCenterActivityClosure, which updates position, selectedPayType and the
     * adapter's highlighted row.
     */
    private void initPayList() {
        payTypes = CacheData.getInstance().getInit(this).getPayTypeRecords();
        payTypeAdapter = new PayTypeAdapter(this, payTypes);
        payTypeList.setAdapter(payTypeAdapter);
        payTypeList.setOnItemClickListener(new PayCenterActivityClosure(this));
        refreshPayList();
    }

    /**
     * With no types, the list is hidden, a tip saying no payment method is available is shown, and
     * pay is disabled, so selectedPayType stays null. Otherwise the type id stored by saveState,
     * or -1 if none, selects its row. Because the loop does not stop, the last match wins. An
     * out-of-range position falls back to 0. For example, three items with a restored position of
     * 5 and no match give position 0.
     */
    private void refreshPayList() {
        if (payTypeAdapter.getCount() == 0) {
            payTypeLayout.setVisibility(View.GONE);
            tipText.setText("暂无可用的支付方式");
            payButton.setEnabled(false);
            return;
        }
        // 重建界面时选回保存的支付方式
        int savedTypeId = getIntent().getIntExtra(SAVE_PAY_TYPE_KEY, -1);
        for (int i = 0; i < payTypeAdapter.getCount(); i++) {
            if (getPayTypeAt(i).getTypeId() == savedTypeId) {
                position = i;
            }
        }
        if (position >= payTypeAdapter.getCount()) {
            position = 0;
        }
        selectedPayType = getPayTypeAt(position);
        payTypeAdapter.setSelection(position);
    }

    /**
     * In the cancel confirmation, "continue paying" only dismisses (PayCenterActivityClosure4),
     * while "give up" reports a cancel and finishes (PayCenterActivityClosure5).
     */
    @Override
    public void onClick(View v) {
        if (v == payButton) {
            startPay();
        } else if (v == cancelButton) {
            showCancelDialog(false, 0, "提示", "确定放弃本次支付吗？",
                    "继续支付", new PayCenterActivityClosure4(this), "放弃", new PayCenterActivityClosure5(this));
        }
    }

    /**
     * Also called by the retry button after a failed order. PayCenterActivityClosure7 hides the
     * loading indicator on both outcomes. saveState needs selectedPayType to be non-null.
     */
    private void requestOrder() {
        showLoading();
        saveState();
        String openId = CacheData.getInstance().getLogin(this).getOpenid();
        SuperService.sendPayOrder(this, payInfo, openId, selectedPayType.getTypeName(),
                selectedPayType.getTypeId(), new PayCenterActivityClosure7(this));
    }

    /**
     * The amount is formatted to two decimals and highlighted (type 1). Game currency is the
     * rounded price times the ratio. For example, price 6.0 and rate 10 show "6.00元" and "60".
     */
    private void showPayInfo() {
        titleView.setText("支付中心");
        setInfoText(productText, "商品名称：", payInfo.getProductName(), 0);
        setInfoText(amountText, "支付金额：", String.format("%.2f元", payInfo.getPrice()), 1);
        setInfoText(priceText, "游戏币：", String.valueOf(Math.round(payInfo.getPrice() * priceRatio)), 0);
        setInfoText(statusText, "客服电话：", servicePhone, 0);
    }

    /**
     * The response body is not inspected; any success counts as paid. On failure, "re-query" runs
     * this method again through PayCenterActivityClosure10 and PayCenterActivityClosure8. "Cancel"
     * reports that no result was found and closes all activities through
     * PayCenterActivityClosure11.
     */
    private void checkPayStatus() {
        showLoading();
        SuperService.queryByName(this, orderNo, new Callback() {
            @Override
            public void onSuccess(Response response) {
                hideLoading();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handlePayResult();
                    }
                });
            }

            @Override
            public void onFail(int code, final String msg) {
                hideLoading();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showCancelDialog(false, 0, "提示", "暂未查询到支付结果(" + msg + ")，是否重新查询？",
                                "重新查询", new PayCenterActivityClosure10(PayCenterActivity.this),
                                "取消", new PayCenterActivityClosure11(PayCenterActivity.this));
                    }
                });
            }
        });
    }

    /**
     * selectedPayType is null only when refreshPayList found no types, in which case an error
     * dialog is shown instead of ordering.
     */
    private void startPay() {
        if (selectedPayType == null) {
            showError("请选择支付方式");
            return;
        }
        requestOrder();
    }

    /**
     * Reports success before PayCenterActivityClosure9 closes every activity on the stack.
     */
    private void handlePayResult() {
        LogUtil.i(TAG, "order paid: " + orderNo);
        PayManager.reportPayResult(PayManager.PAY_RESULT_SUCCESS);
        runOnUiThread(new PayCenterActivityClosure9(this));
    }

    /**
     * Package-private entry used by the dialog closures and by UnionWebPaySubmittedDialog after
     * the web page returns.
     */
    final void retryQuery() {
        checkPayStatus();
    }

    /**
     * Writes into the activity's intent, not a Bundle; refreshPayList reads the type id back from
     * the same intent.
     */
    private void saveState() {
        getIntent().putExtra(SAVE_PAY_POSITION_KEY, position);
        getIntent().putExtra(SAVE_PAY_TYPE_KEY, selectedPayType.getTypeId());
    }

    /**
     * Type 1 wraps the value in an orange HTML font tag; any other type is plain concatenation.
     */
    private void setInfoText(TextView view, String name, String value, int type) {
        if (type == 1) {
            view.setText(Html.fromHtml(name + "<font color=\"#FF6600\">" + value + "</font>"));
        } else {
            view.setText(name + value);
        }
    }

    /**
     * The time shown is the device's current time when the order response is handled, not a server
     * time.
     */
    private void onOrderResult(ResponseOrder response) {
        this.order = response;
        orderNo = response.getOrdernum();
        LogUtil.i(TAG, "order: " + orderNo);
        setInfoText(orderText, "订单号：", orderNo, 0);
        setInfoText(timeText, "订单时间：", DateUtil.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"), 0);
        launch(this, selectedPayType.getTypeId());
    }

    private void onOrderFailed(ResponseOrder response) {
        showError("订单生成失败：" + response.getErrorMsg());
    }

    /**
     * Returns the display height in pixels taken from the activity's resources.
     */
    public static int getWindowHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    private PayTypeItem getPayTypeAt(int position) {
        return payTypeAdapter.getPayItem(position);
    }

    /**
     * A serialized PayInfo takes priority; otherwise one is built from the separate string extras,
     * and parseDouble throws if the charge extra is missing or not numeric.
     */
    private void loadPayInfo() {
        Intent intent = getIntent();
        payInfo = (PayInfo) intent.getSerializableExtra(PAY_INFO_KEY);
        if (payInfo == null) {
            payInfo = new PayInfo();
            payInfo.setPrice(Double.parseDouble(intent.getStringExtra(CHARGE_KEY)));
            payInfo.setProductName(intent.getStringExtra(PRODUCT_TITLE_KEY));
            payInfo.setServerId(intent.getStringExtra(SERVER_ID_KEY));
            payInfo.setCutsomInfo(intent.getStringExtra(CUSTOM_INFO_KEY));
        }
    }

    /**
     * Single OK button that only dismisses the dialog.
     */
    private void showError(String msg) {
        showCancelDialog(false, 0, "提示", msg, "确定", new PayCenterActivityClosure4(this), null, null);
    }

    /**
     * Back is consumed and treated as the cancel button, so the confirmation dialog appears
     * instead of the activity closing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onClick(cancelButton);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
