/*
 * Builds the floating menu dialog: one shared instance, eight clickable rows and three red-dot
 * indicators. showFloat refreshes each dot from a SharedPreferencesManage flag, making it visible
 * only when the flag is 1, and shows the dialog if it is not already up. Any row click first
 * cancels the dialog and then dispatches by resource id. Most rows open InfoActivity at a page
 * number; the gift, area and message rows also reset their flag to 0, so their dot is gone on the
 * next showFloat. The hide row switches the SDK to shake mode and closes the floating view.
 */
package com.obteria.sdk.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.activity.InfoActivity;
import com.obteria.sdk.dialog.BaseDialog;
import com.obteria.sdk.dialog.WXSubscribeDialog;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.SharedPreferencesManage;
import com.obteria.sdk.tools.ToastTool;

public class FloatDialog extends BaseDialog implements View.OnClickListener{
    private static FloatDialog floatDialog;
    private Context mContext;
    private ImageView gift_point;
    private ImageView area_point;
    private ImageView message_point;

    /**
     * Creates the dialog on the first call only. Every later call returns the same object and
     * ignores its Context argument, so the first caller's Context is kept for the dialog's whole
     * life.
     */
    public static FloatDialog getInstance(Context context) {
        if (floatDialog == null) {
            floatDialog = new FloatDialog(context);
        }
        return floatDialog;
    }

    public FloatDialog(Context context) {
        super(context);
        mContext = context;
        // Wrap-content size lets the menu layout set the window's dimensions. The animation style
        // is looked up by name.
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setWindowAnimations(Helper.getResStyle(context, "dialog_animation"));
        // Touching outside dismisses the menu; showFloat can bring it back later.
        setCanceledOnTouchOutside(true);
        initUI(context);
    }

    /**
     * Runs from the constructor. Every row uses this dialog as its listener, so onClick must
     * recognise each id. The three point views are found here because showFloat sets their
     * visibility directly.
     */
    public void initUI(Context context) {
        super.initUI(context);
        View root = LayoutInflater.from(context).inflate(Helper.getLayoutId(context, "wan3456_menu_layout"), null);
        LinearLayout followLayout = (LinearLayout) root.findViewById(Helper.getResId(context, "menulayout_follow"));
        followLayout.setOnClickListener(this);
        LinearLayout accountLayout = (LinearLayout) root.findViewById(Helper.getResId(context, "menulayout_account"));
        accountLayout.setOnClickListener(this);
        LinearLayout hideLayout = (LinearLayout) root.findViewById(Helper.getResId(context, "menulayout_gone"));
        hideLayout.setOnClickListener(this);
        LinearLayout areaLayout = (LinearLayout) root.findViewById(Helper.getResId(context, "menulayout_area"));
        areaLayout.setOnClickListener(this);
        LinearLayout newGameLayout = (LinearLayout) root.findViewById(Helper.getResId(context, "menulayout_newgame"));
        newGameLayout.setOnClickListener(this);
        LinearLayout serviceLayout = (LinearLayout) root.findViewById(Helper.getResId(context, "menulayout_service"));
        serviceLayout.setOnClickListener(this);
        //消息中心入口
        LinearLayout messageLayout = (LinearLayout) root.findViewById(Helper.getResId(context,"menulayout_message"));
        messageLayout.setOnClickListener(this);
        LinearLayout giftLayout = (LinearLayout) root.findViewById(Helper.getResId(context, "menulayout_gift"));
        giftLayout.setOnClickListener(this);
        gift_point = (ImageView) root.findViewById(Helper.getResId(context,"menulayout_gift_point"));
        area_point = (ImageView) root.findViewById(Helper.getResId(context,"menulayout_area_point"));
        message_point = (ImageView) root.findViewById(Helper.getResId(context,"menulayout_message_point"));
        setContentView(root);
    }

    /**
     * The dot flags are refreshed before the isShowing check. Calling this while the menu is open
     * still updates the dots, and the dialog is not shown twice.
     */
    public void showFloat() {
        if (SharedPreferencesManage.getInstance().getLastGifs() == 1) {
            gift_point.setVisibility(View.VISIBLE);
        } else {
            gift_point.setVisibility(View.GONE);
        }
        if (SharedPreferencesManage.getInstance().getLastNews() == 1) {
            area_point.setVisibility(View.VISIBLE);
        } else {
            area_point.setVisibility(View.GONE);
        }
        if (SharedPreferencesManage.getInstance().getLastMessage() == 1) {
            message_point.setVisibility(View.VISIBLE);
        } else {
            message_point.setVisibility(View.GONE);
        }
        if (isShowing()) {
            return;
        }
        show();
    }

    @Override
    public void onClick(View v) {
        // cancel runs before dispatch so the menu closes before the chosen screen or dialog opens.
        // An id that matches no row just closes the menu.
        cancel();
        if(v.getId() == Helper.getResId(mContext, "menulayout_follow")){
            openCustody();//打开托管小程序
        }else if(v.getId() == Helper.getResId(mContext, "menulayout_account")){
            openAccount();//打开账号中心
        }else if(v.getId() == Helper.getResId(mContext, "menulayout_gone")){
            doCloseFloat();//隐藏悬浮窗
        }else if(v.getId() == Helper.getResId(mContext, "menulayout_area")){
            openArea();//轮播公告
        }else if(v.getId() == Helper.getResId(mContext, "menulayout_newgame")){
            openNewGame();//新游推荐
        }else if(v.getId() == Helper.getResId(mContext, "menulayout_service")){
            openServiceCenter();//打开客服中心
        }else if(v.getId() == Helper.getResId(mContext, "menulayout_message")){
            openMessageCenter();
        }else if(v.getId() == Helper.getResId(mContext, "menulayout_gift")) {
            openGiftCenter();//打开礼包中心
        }
    }

    /**
     * Each opener passes a page number to InfoActivity.show, which picks the page to open.
     */
    private void openAccount() {
        InfoActivity.show(mContext, 0);
    }
    private void openServiceCenter() {
        InfoActivity.show(mContext, 11);
    }
    private void openArea() {
        InfoActivity.show(mContext, 4);
        // The news flag is cleared after opening, so the area dot stays hidden on later showFloat
        // calls until the flag is 1 again.
        SharedPreferencesManage.getInstance().setLastNews(0);
    }
    private void openGiftCenter() {
        InfoActivity.show(mContext, 3);
        // Same pattern as openArea: the gift dot stays hidden until the gift flag is 1 again.
        SharedPreferencesManage.getInstance().setLastGifs(0);
    }
    private void openNewGame() {
        InfoActivity.show(mContext, 6);
    }

    /**
     * Declared protected, unlike most of the other openers, so a subclass can override it. It also
     * clears the message flag to hide that dot.
     */
    protected void openMessageCenter() {
        InfoActivity.show(mContext, 10);
        SharedPreferencesManage.getInstance().setLastMessage(0);
    }

    /**
     * Shake mode is turned on before the float closes, and the long toast tells the user to shake
     * the phone to reopen it. hide() keeps the dialog object for reuse rather than dismissing it.
     */
    protected void doCloseFloat() {
        Wan3456.getInstance(mContext).setShake(true);
        View toastRoot = LayoutInflater.from(mContext).inflate(Helper.getLayoutId(mContext, "wan3456_toast_view"), null);
        Toast toast = new Toast(mContext);
        toast.setView(toastRoot);
        toast.setGravity(Gravity.CENTER, 0, 0);
        TextView textView = (TextView) toastRoot.findViewById(Helper.getResId(mContext, "wan3456_toast_mes"));
        textView.setText("摇一摇手机，开启悬浮窗！");
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
        hide();
        Wan3456.getInstance(mContext).closeFloatView();
    }

    /**
     * WXSubscribeDialog is created only when Helper reports the app as available; otherwise a
     * toast is shown and nothing else happens.
     */
    private void openCustody() {
        if (!Helper.isweixinavilible(mContext)) {
            ToastTool.showToast(getContext(), "手机未安装微信，请先下载安装", 2000);
        } else {
            new WXSubscribeDialog(mContext);
        }
    }
}
