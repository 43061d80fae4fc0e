/*
 * Backs a list of payment methods. Each row shows the item's pay name and a check mark that is
 * visible only when the item's isSelect flag is 1. The list is stored by reference, not copied, so
 * the caller's later edits to it are seen on the next getView calls.
 */
package com.obteria.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteria.sdk.bean.PayListBean.PayItem;
import com.obteria.sdk.tools.Helper;

import java.util.List;

/**
 * 横屏支付方式列表
 */
public class PayWayAdapter extends BaseAdapter {
	protected Context mContext;
	/**
	 * Protected so PayWayAdapterPro can reuse the same context and list.
	 */
	protected List<PayItem> mPayItemList;

	public PayWayAdapter(Context context, List<PayItem> payItemList) {
		this.mContext = context;
		this.mPayItemList = payItemList;
	}

	@Override
	public int getCount() {
		return mPayItemList.size();
	}

	@Override
	public Object getItem(int position) {
		return mPayItemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the position itself, so an id stays tied to an item only while the list
		// order does not change.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A layout is inflated only when no old row is passed in. Every field is rebound below, so
		// a recycled row never keeps the previous item's check state.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					Helper.getLayoutId(mContext, "wan3456_paylist_view"), parent, false);
		}
		PayItem item = mPayItemList.get(position);
		TextView name = (TextView) convertView.findViewById(Helper.getResId(mContext, "wan3456_pay_name"));
		ImageView select = (ImageView) convertView.findViewById(Helper.getResId(mContext, "wan3456_pay_select"));
		// The check mark is set INVISIBLE rather than GONE, so it keeps its space and the row
		// layout does not shift when the selection changes.
		name.setText(item.getPayName());
		// 选中项显示勾选
		select.setVisibility(item.getIsSelect() == 1 ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}
}
