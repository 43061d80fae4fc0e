/*
 * Grid version of the payment-method adapter. It keeps the parent's list, count and item lookup
 * and only changes how a cell is built: it uses a different layout and marks the selected item
 * with a background color instead of a check mark.
 */
package com.obteria.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obteria.sdk.bean.PayListBean.PayItem;
import com.obteria.sdk.tools.Helper;

import java.util.List;

/**
 * 竖屏支付方式宫格
 */
public class PayWayAdapterPro extends PayWayAdapter {

	public PayWayAdapterPro(Context context, List<PayItem> payItemList) {
		super(context, payItemList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reused cells keep their views, but the background is set on every bind for both cases,
		// so a reused cell never carries an old highlight.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					Helper.getLayoutId(mContext, "wan3456_paylist_view_portarit"), parent, false);
		}
		PayItem item = mPayItemList.get(position);
		// The layout must contain this id, or findViewById returns null and setBackgroundColor
		// throws a NullPointerException.
		View layout = convertView.findViewById(Helper.getResId(mContext, "wan3456_pay_item_layout"));
		TextView name = (TextView) convertView.findViewById(Helper.getResId(mContext, "wan3456_pay_name"));
		name.setText(item.getPayName());
		// 选中项高亮
		layout.setBackgroundColor(item.getIsSelect() == 1 ? 0xFFFFE0B2 : 0xFFEDEDED);
		return convertView;
	}
}
