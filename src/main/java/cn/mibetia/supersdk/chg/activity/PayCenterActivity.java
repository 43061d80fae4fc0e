package cn.mibetia.supersdk.chg.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import cn.mibetia.supersdk.model.PayTypeItem;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.openinternal.ResponseOrder;

import com.bangcle.andJni.JniLib1526443865;

import java.util.List;

/* 方法体由本地代码按编号执行 */
public class PayCenterActivity extends BaseActivity implements View.OnClickListener {

    public static final String CUSTOM_INFO_KEY = "custom_info";
    public static final String SERVER_ID_KEY = "server_id";
    public static final String CHARGE_KEY = "charge";
    public static final String PRODUCT_TITLE_KEY = "product_title";
    public static final String PAY_INFO_KEY = "payinfokey";

    private static final String TAG = LogUtil.makeLogTag("PCenter");
    private static final int REQUEST_CODE_PAY = 666;
    /* 保存状态时的Key */
    private static String SAVE_PAY_TYPE_KEY = "save_pay_type";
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
    String servicePhone;
    private TextView productText;
    private TextView amountText;
    private TextView orderText;
    private TextView timeText;
    private String orderNo;
    private PayInfo payInfo;
    private List<PayTypeItem> payTypes;
    private PayTypeAdapter payTypeAdapter;
    private PayTypeItem selectedPayType;
    private String payChannel = "0";
    private TextView priceText;
    private int position = 0;
    private float priceRatio = 1;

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
        JniLib1526443865.cV(new Object[]{this, context, id, 429});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1526443865.cV(new Object[]{this, savedInstanceState, 432});

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        JniLib1526443865.cV(new Object[]{this, requestCode, resultCode, data, 430});
    }

    private void initViews() {
        JniLib1526443865.cV(new Object[]{this, 434});
    }

    private void initPayList() {
        JniLib1526443865.cV(new Object[]{this, 435});
    }

    private void refreshPayList() {
        JniLib1526443865.cV(new Object[]{this, 436});
    }

    @Override
    public void onClick(View v) {
        JniLib1526443865.cV(new Object[]{this, v, 431});
    }

    private void requestOrder() {
        JniLib1526443865.cV(new Object[]{this, 437});
    }

    private void showPayInfo() {
        JniLib1526443865.cV(new Object[]{this, 438});
    }

    private void checkPayStatus() {
        JniLib1526443865.cV(new Object[]{this, 439});
    }

    private void startPay() {
        JniLib1526443865.cV(new Object[]{this, 440});
    }

    private void handlePayResult() {
        JniLib1526443865.cV(new Object[]{this, 441});
    }

    final void retryQuery() {
        JniLib1526443865.cV(new Object[]{this, 442});
    }

    private void saveState() {
        JniLib1526443865.cV(new Object[]{this, 443});
    }

    private void setInfoText(TextView view, String name, String value, int type) {
        JniLib1526443865.cV(new Object[]{this, view, name, value, type, 444});
    }

    private void onOrderResult(ResponseOrder response) {
        JniLib1526443865.cV(new Object[]{this, response, 445});
    }

    private void onOrderFailed(ResponseOrder response) {
        JniLib1526443865.cV(new Object[]{this, response, 446});
    }

    public static int getWindowHeight(Activity activity) {
        return JniLib1526443865.cI(new Object[]{activity, 447});
    }

    private PayTypeItem getPayTypeAt(int position) {
        return (PayTypeItem) JniLib1526443865.cL(new Object[]{this, position, 448});
    }

    private void loadPayInfo() {
        JniLib1526443865.cV(new Object[]{this, 449});
    }

    private void showError(String msg) {
        JniLib1526443865.cV(new Object[]{this, msg, 450});
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return JniLib1526443865.cZ(new Object[]{this, keyCode, event, 433});
    }
}
