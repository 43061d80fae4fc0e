/*
 * Shows a real-name verification form before a payment goes ahead, built from a PaymentInfo and
 * the server's certification data. showDialog runs initUI, which sizes the window by the stored
 * screen orientation, wires both buttons to this class and labels the secondary button from
 * getIdentifyAsk. Submitting a non-empty name and ID number sends them through
 * CertificationPresent with this dialog as listener, and certificationSuccess then continues to
 * payFcmMoney with the same PaymentInfo. The secondary button either skips straight to payFcmMoney
 * when the ask value is 2, or reports code 16 to the game's pay callback when it is 3.
 */
package com.obteria.sdk.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.bean.PayCertificationBean;
import com.obteria.sdk.bean.PaymentInfo;
import com.obteria.sdk.inter.CertificationListener;
import com.obteria.sdk.present.CertificationPresent;
import com.obteria.sdk.present.PayPresent;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.ScreenUtils;
import com.obteria.sdk.tools.SharedPreferencesManage;
import com.obteria.sdk.tools.ToastTool;
import com.obteria.sdk.tools.Utils;

public class PayCerticationDialog extends BaseDialog implements View.OnClickListener, CertificationListener {
    /**
     * Set only by the three-argument constructor, which is the one that showDialog and both click
     * paths depend on.
     */
    private Context mContext;
    private PaymentInfo mPaymentInfo;
    /**
     * Supplies getIdentifyAsk, which is read both when labelling the secondary button and when it
     * is clicked, so the label and the action follow the same value.
     */
    private PayCertificationBean.PayCertificationData mPayCertificationData;
    /**
     * Both fields are assigned in initUI and read on submit, so initUI must run before any click
     * is handled.
     */
    private EditText realNameET,//姓名
            realCardEt;//真实身份证号码

    public PayCerticationDialog(Context context) {
        super(context);
    }

    public PayCerticationDialog(Context context, PaymentInfo paymentInfo, PayCertificationBean.PayCertificationData payCertificationData) {
        super(context);
        mContext = context;
        mPaymentInfo = paymentInfo;
        mPayCertificationData = payCertificationData;
    }

    /**
     * 显示实名认证弹框
     */
    public void showDialog() {
        // All layout and listener wiring happens in initUI, so a dialog that is built but never
        // passed through showDialog has no content or handlers.
        initUI(mContext);
    }

    @Override
    public void initUI(Context context) {
        super.initUI(context);
        // When the stored orientation equals 4 the window is 55% of the screen width, and
        // otherwise it is 85%. For example, on a 1080-pixel-wide screen that gives 594 or 918
        // pixels; the height always wraps the content.
        if (SharedPreferencesManage.getInstance().getScreenOrientation() == 4) {
            getWindow().setLayout((int) (.55 * ScreenUtils.getScreenWidth()), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            getWindow().setLayout((int) (.85 * ScreenUtils.getScreenWidth()), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Because the back key cannot dismiss the dialog, the user has to pick one of the two
        // buttons, so every exit goes through onClick.
        setCancelable(false);
        // Layout and view ids are resolved by name through Helper, so these exact resource names
        // must exist in the app's resources.
        setContentView(Helper.getLayoutId(Utils.getApp(), "wan3456_view_certification"));
        realNameET = (EditText) findViewById(Helper.getResId(Utils.getApp(), "wan3456_login_name"));
        realCardEt = (EditText) findViewById(Helper.getResId(Utils.getApp(), "wan3456_login_num"));
        ImageView imageView = (ImageView) findViewById(Helper.getResId(Utils.getApp(), "wan3456_certification_logo"));
        TextView titleView = (TextView) findViewById(Helper.getResId(Utils.getApp(), "wan3456_certification_title"));
        // When getIsHide is true, the logo image is removed and the text title is shown in its
        // place.
        if (Wan3456.getInstance(context).getIsHide()) {
            imageView.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
        }
        Button sure = (Button) findViewById(Helper.getResId(Utils.getApp(), "wan3456_certificat_sumbit"));
        final Button cancle = (Button) findViewById(Helper.getResId(Utils.getApp(), "wan3456_certificat_ignore"));


        sure.setOnClickListener(this);
        cancle.setOnClickListener(this);
        setCancleText(cancle);
    }

    /**
     * 设置取消按钮文字
     *
     * @param cancle 取消按钮
     */
    private void setCancleText(Button cancle) {
        // Only the values 2 and 3 change the text; any other value keeps the label defined in the
        // layout.
        int identify_ask = mPayCertificationData.getIdentifyAsk();
        switch (identify_ask) {
            case 2://选填
                cancle.setText("忽略");
                break;
            case 3://必填
                cancle.setText("返回");
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // Ids are resolved by name on every click and compared with the clicked view, so the names
        // here must match the ones used in initUI.
        if (v.getId() == Helper.getResId(Utils.getApp(), "wan3456_certificat_sumbit")) {
            String realName = realNameET.getText().toString();
            String realCard = realCardEt.getText().toString();
            // The name is checked before the ID number, so if both are empty only the name toast
            // appears.
            if (TextUtils.isEmpty(realName)) {
                ToastTool.showToast(Utils.getApp(), "姓名不能为空", 2000);
            } else if (TextUtils.isEmpty(realCard)) {
                ToastTool.showToast(Utils.getApp(), "身份证号码不能为空", 2000);

            } else {
                // Passing this dialog as the CertificationListener is what links a successful
                // submission to certificationSuccess below. The dialog stays open while the
                // request runs.
                CertificationPresent certificationPresent = new CertificationPresent(mContext);
                certificationPresent.setCertificationInfo(
                        Wan3456.getInstance(mContext).getUserData(),
                        realName,
                        realCard,
                        CertificationPresent.PAY_TYPE,
                        this);


            }
        } else if (v.getId() == Helper.getResId(Utils.getApp(), "wan3456_certificat_ignore")) {//关闭父dialog，显示子Dialog
            // The dialog is dismissed before either branch runs; an ask value other than 2 or 3
            // just closes it, with no payment and no callback.
            dismiss();
            switch (mPayCertificationData.getIdentifyAsk()) {
                case 2://选填
                    PayPresent payPresent = new PayPresent();
                    payPresent.payFcmMoney(mContext, mPaymentInfo);
                    break;
                case 3://必填
                    ToastTool.showToast(Utils.getApp(), "根据国家规定，必须实名认证才能充值", 2000);
                    Wan3456.getInstance(mContext).getPayCallBackListener().callback(16, null);// 未实名离开，回调游戏取消
                    break;
            }

        }
    }

    @Override
    public void certificationSuccess() {
        // After verification the flow continues exactly like the optional-skip path, calling
        // payFcmMoney with the original PaymentInfo.
        cancel();
        PayPresent payPresent = new PayPresent();
        payPresent.payFcmMoney(mContext, mPaymentInfo);

    }
}
