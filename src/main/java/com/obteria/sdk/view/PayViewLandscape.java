/*
 * Builds the landscape payment screen and sends the chosen order to a PayView. initView reads the
 * PaymentInfo and PayListData extras from the hosting Activity's intent, inflates the layout,
 * registers this object as click, item-click and text listener, and preselects the first pay
 * method. check redraws the account, goods, role, instruction and pay-button state for the
 * selected PayItem, and onItemClick moves the selection and calls check again. A non-zero amount
 * is paid as given; a zero amount shows an input box whose value onTextChanged converts to goods
 * and doPayCheck validates before paying. setPayView must be called before the pay button is
 * pressed, since doPayCheck calls mPayView directly.
 */
package com.obteria.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.adapter.PayWayAdapter;
import com.obteria.sdk.bean.PayListBean.PayItem;
import com.obteria.sdk.bean.PayListBean.PayListData;
import com.obteria.sdk.bean.PaymentInfo;
import com.obteria.sdk.present.PayView;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.SharedPreferencesManage;
import com.obteria.sdk.tools.ToastTool;

import java.util.List;

public class PayViewLandscape implements TextWatcher, OnClickListener, OnItemClickListener {
	private Context mContext;
	private PayView mPayView;
	private TextView pay_instruction_txt;
	private ListView listview;
	private Button pay;
	private PaymentInfo paymentInfo;
	/**
	 * Amount as text; set from a fixed amount in initView or from the typed value in doPayCheck.
	 */
	private String money;
	private TextView payuser_show;
	private TextView payxn_num_show;
	private TextView paynum_show;
	/**
	 * Holds the EditText found in initView; typed as TextView, which is enough for setText,
	 * getText and the text watcher.
	 */
	private TextView money_edit;
	private TextView gameRoleTV;
	private PayWayAdapter adapter;
	/**
	 * Same list the adapter draws, so isSelect changes here show up after notifyDataSetChanged.
	 */
	private List<PayItem> mPayItemList;
	/**
	 * Currently selected pay method; doPayCheck copies its type and name into paymentInfo.
	 */
	private PayItem mPayItem;

	/**
	 * The context is cast to Activity in initView and onClick, so it must be an Activity.
	 */
	public PayViewLandscape(Context context) {
		this.mContext = context;
	}

	/**
	 * Must run once before any listener fires, because it fills every view field and paymentInfo;
	 * returns the inflated root for the caller to display.
	 */
	public View initView() {
		paymentInfo = (PaymentInfo) ((Activity) mContext).getIntent()
				.getSerializableExtra("payment_info");
		View view = LayoutInflater.from(mContext).inflate(
				Helper.getLayoutId(mContext, "wan3456_pay"), null, false);
		// An amount of 0 means the player types the amount; any other value is a fixed price.
		if (paymentInfo.getAmount() != 0) {

			money = String.valueOf(paymentInfo.getAmount());
		}
		if (Wan3456.getInstance(mContext).getIsHide()) {
			TextView title = (TextView) view.findViewById(Helper.getResId(mContext, "wan3456_web_title"));
			title.setText("支付中心");
		}
		Button back = (Button) view.findViewById(Helper.getResId(mContext, "wan3456_pay_exsit"));
		Button more = (Button) view.findViewById(Helper.getResId(mContext, "wan3456_pay_more"));
		pay = (Button) view.findViewById(Helper.getResId(mContext, "wan3456_pay_btn"));
		TextView payServiceTV = (TextView) view.findViewById(Helper.getResId(mContext, "wan3456_pay_service"));
		gameRoleTV = (TextView) view.findViewById(Helper.getResId(mContext, "wan3456_pay_role"));

		LinearLayout payshow_lin = (LinearLayout) view.findViewById(Helper
				.getResId(mContext, "wan3456_paymes_show_line"));
		LinearLayout payshow_editmoney_lin = (LinearLayout) payshow_lin
				.findViewById(Helper.getResId(mContext, "wan3456_money_line"));
		money_edit = (EditText) payshow_lin.findViewById(Helper.getResId(mContext, "wan3456_money"));
		paynum_show = (TextView) payshow_lin.findViewById(Helper
				.getResId(mContext, "wan3456_pay_amount"));
		payxn_num_show = (TextView) payshow_lin.findViewById(Helper
				.getResId(mContext, "wan3456_pay_sp"));
		payuser_show = (TextView) payshow_lin.findViewById(Helper
				.getResId(mContext, "wan3456_pay_username"));
		LinearLayout pay_instruction_line = (LinearLayout) view
				.findViewById(Helper.getResId(mContext, "wan3456_pay_instruction_lin"));
		pay_instruction_txt = (TextView) pay_instruction_line.findViewById(Helper
				.getResId(mContext, "wan3456_pay_instruction"));
		listview = (ListView) view.findViewById(Helper.getResId(mContext, "wan3456_pay_list"));

		back.setOnClickListener(this);
		more.setOnClickListener(this);
		pay.setOnClickListener(this);
		payServiceTV.setOnClickListener(this);
		money_edit.addTextChangedListener(this);
		// A transparent cache colour hint keeps the list from drawing a solid background while it
		// scrolls.
		listview.setCacheColorHint(0);
		listview.setOnItemClickListener(this);

		if (paymentInfo.getAmount() == 0) {
			payshow_editmoney_lin.setVisibility(View.VISIBLE);
			paynum_show.setVisibility(View.GONE);
		} else {
			payshow_editmoney_lin.setVisibility(View.GONE);
			paynum_show.setVisibility(View.VISIBLE);
		}

		PayListData data = (PayListData) ((Activity) mContext).getIntent()
				.getSerializableExtra("data");
		// The pay list needs at least one entry, because get(0) below throws on an empty list.
		mPayItemList = data.getPayList();
		// 默认第一项
		mPayItemList.get(0).setIsSelect(1);
		adapter = new PayWayAdapter(mContext, mPayItemList);
		listview.setAdapter(adapter);

		mPayItem = mPayItemList.get(0);
		// 显示第一项的支付明细信息
		check(mPayItem);
		return view;
	}

	/**
	 * 选项卡点击改变显示信息
	 */
	private void check(PayItem item) {
		// 充值账号显示
		payuser_show.setText("充值账号:" + SharedPreferencesManage.getInstance().getUserName());
		// 提交内容显示
		if (paymentInfo.getAmount() != 0) {
			// Example: count 10, item name "G", amount 6 gives "10G" and "￥6.00"; a count of 0
			// shows only the item name.
			int count = paymentInfo.getCount();
			payxn_num_show.setText((count == 0 ? "" : count) + paymentInfo.getItemName());
			paynum_show.setText("￥" + paymentInfo.getAmount() + ".00");
		} else {
			// Clearing the box fires onTextChanged, which writes "商品:0  " with two spaces; the
			// next line then overwrites it with one space.
			money_edit.setText("");
			payxn_num_show.setText("商品:" + "0 " + paymentInfo.getItemName());
		}
		gameRoleTV.setText(paymentInfo.getGameRole());
		pay_instruction_txt.setText(item.getDesc());
		int status = item.getStatus();
		// 维护灰色了
		if (status == 0) {
			pay.setEnabled(false);
			pay.setBackgroundResource(Helper.getResDraw(mContext, "wan3456_btn_bg_press_enable"));
		} else {
			pay.setEnabled(true);
			pay.setBackgroundResource(Helper.getResDraw(mContext, "wan3456_seletor_btn2"));
		}
	}

	/**
	 * 按钮的点击事件 返回 QQ客服 支付
	 */
	@Override
	public void onClick(View v) {
		// Ids are looked up by resource name on each click and compared with the clicked view's
		// id.
		if (v.getId() == Helper.getResId(mContext, "wan3456_pay_exsit")) {
			((Activity) mContext).finish();
		} else if (v.getId() == Helper.getResId(mContext, "wan3456_pay_service")) {
			Helper.startQQ((Activity) mContext, Wan3456.getInstance(mContext).getInitData().getQq());

		} else if (v.getId() == Helper.getResId(mContext, "wan3456_pay_btn")) {
			// doPayCheck may set a typed amount, so the check below sees the new value and
			// disables the button only once an amount was accepted.
			doPayCheck();
			if (paymentInfo.getAmount() != 0) {// 金额校验未通过时按钮保持可用
			pay.setEnabled(false);
			pay.setBackgroundResource(Helper.getResDraw(mContext, "wan3456_btn_bg_press_enable"));
			}
		}
	}

	private void doPayCheck() {
		// Pay type, name and the user's token go onto paymentInfo before either branch, so both
		// paths send them.
		paymentInfo.setPay_type(mPayItem.getPayType());
		paymentInfo.setPay_name(mPayItem.getPayName());
		paymentInfo.setToken(Wan3456.getInstance(mContext).getUserData().getToken());
		if (paymentInfo.getAmount() != 0) {
			mPayView.pay(paymentInfo);
		} else {

			// Rejects an empty box or a leading zero: "0" and "05" show the error toast, "50"
			// passes.
			if (money_edit.getText().toString().equals("")
					|| money_edit.getText().toString().subSequence(0, 1).equals("0")) {
				ToastTool.showToast(mContext, "输入金额格式错误", 2000);

			} else {

				money = money_edit.getText().toString();
				// After this the amount is non-zero, so a later press takes the fixed-amount
				// branch above with the same value.
				paymentInfo.setAmount(Integer.valueOf(money));
				mPayView.pay(paymentInfo);
			}
		}
	}

	public void setPayView(PayView payView) {
		mPayView = payView;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// An empty or whitespace-only box shows zero goods.
		if (s == null || s.toString().trim().equals("")) {
			payxn_num_show.setText("商品:" + "0  " + paymentInfo.getItemName());
		} else {
			// A leading zero shows zero goods, matching what doPayCheck rejects.
			if (s.toString().trim().subSequence(0, 1).equals("0")) {
				payxn_num_show.setText("商品:" + "0 " + paymentInfo.getItemName());
			} else {
				// Example: typing "30" with ratio 10 shows "商品:300 " followed by the item name.
				int gold = Integer.parseInt(s.toString().trim()) * paymentInfo.getRatio();
				payxn_num_show.setText("商品:" + String.valueOf(gold) + " " + paymentInfo.getItemName());
			}
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// The clicked item is read back from the list view by position; all flags are cleared
		// first so that only it stays selected.
		mPayItem = (PayItem) listview.getItemAtPosition(position);
		for (int i = 0; i < mPayItemList.size(); i++) {
			mPayItemList.get(i).setIsSelect(0);
		}
		mPayItemList.get(position).setIsSelect(1);

		// Redraws the list so the new selection mark appears before check refreshes the details.
		adapter.notifyDataSetChanged();

		// 显示各项的特征支付信息
		check(mPayItem);
	}
}
