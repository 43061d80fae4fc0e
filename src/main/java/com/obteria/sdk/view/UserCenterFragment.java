/*
 * Shows the user center's home screen: the stored user name, a four-cell grid of account actions,
 * and buttons to switch account or return to the game. The grid's adapter builds each cell's label
 * from the same position constants that onItemClick switches on, so a cell's text and its action
 * stay paired. Most actions ask the hosting InfoActivity to swap in another page by index; the
 * phone cell instead builds a bind dialog when no phone is stored.
 */
package com.obteria.sdk.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.activity.InfoActivity;
import com.obteria.sdk.dialog.BindPhoneDialog;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.SharedPreferencesManage;

/**
 * 个人中心首页：账号、绑定/解绑手机、修改密码、绑定QQ、消息中心、切换账号
 */
public class UserCenterFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * These are the grid positions of the four cells, and getCount returns 4 to match them, so
	 * adding a cell means changing both.
	 */
	private static final int ITEM_PHONE = 0;
	private static final int ITEM_PASSWORD = 1;
	private static final int ITEM_QQ = 2;
	private static final int ITEM_MESSAGE = 3;
	private BaseAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(Helper.getLayoutId(getActivity(), "wan3456_fragment_user_center"), null, false);
		TextView accountTV = (TextView) v.findViewById(Helper.getResId(getActivity(), "wan3456_account_account"));
		Button switchBtn = (Button) v.findViewById(Helper.getResId(getActivity(), "wan3456_account_switch"));
		Button backBtn = (Button) v.findViewById(Helper.getResId(getActivity(), "wan3456_account_backtogame"));
		MyGridView gridView = (MyGridView) v.findViewById(Helper.getResId(getActivity(), "wan3456_fra_account_list"));
		accountTV.setText("当前账号：" + SharedPreferencesManage.getInstance().getUserName());
		switchBtn.setOnClickListener(this);
		backBtn.setOnClickListener(this);
		adapter = new ItemAdapter();
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);
		return v;
	}

	/**
	 * True when the current user data has a non-empty phone; this decides both the phone cell's
	 * label and what tapping that cell does.
	 */
	private boolean hasPhone() {
		return !TextUtils.isEmpty(Wan3456.getInstance(getActivity()).getUserData().getPhone());
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The cast holds only while this fragment is hosted by InfoActivity; any other host throws
		// ClassCastException.
		InfoActivity act = (InfoActivity) getActivity();
		switch (position) {
		case ITEM_PHONE:
			if (hasPhone()) {
				act.setCurFragment(7);
			} else {
				BindPhoneDialog dialog = new BindPhoneDialog(act, null);
				dialog.setType(BindPhoneDialog.BINDPHONE_CALLBACK_TYPE);
				// When the dialog closes the grid is redrawn, so getView calls hasPhone again and
				// the label can change from bind to unbind.
				dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface d) {
						adapter.notifyDataSetChanged();
					}
				});
			}
			break;
		case ITEM_PASSWORD:
			act.setCurFragment(1);
			break;
		case ITEM_QQ:
			act.setCurFragment(5);
			break;
		case ITEM_MESSAGE:
			// Clearing the flag before switching pages hides the unread dot the next time the grid
			// is drawn.
			SharedPreferencesManage.getInstance().setLastMessage(0);
			act.setCurFragment(10);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == Helper.getResId(getActivity(), "wan3456_account_switch")) {
			// 切换账号：关闭悬浮窗和个人中心，通知游戏注销
			Wan3456 wan3456 = Wan3456.getInstance(getActivity());
			// The floating view is closed and the activity finished before the game's logout
			// callback runs.
			wan3456.closeFloatView();
			getActivity().finish();
			wan3456.getUserCallBackListener().onLogout();
		} else if (v.getId() == Helper.getResId(getActivity(), "wan3456_account_backtogame")) {
			getActivity().finish();
		}
	}

	class ItemAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return 4;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(
						Helper.getLayoutId(getActivity(), "wan3456_gridview_item"), parent, false);
			}
			TextView name = (TextView) convertView.findViewById(Helper.getResId(getActivity(), "wan3456_gridview_name"));
			ImageView point = (ImageView) convertView.findViewById(Helper.getResId(getActivity(), "wan3456_gridview_point"));
			// The dot is hidden first because a recycled cell may still show it from the message
			// cell.
			point.setVisibility(View.GONE);
			switch (position) {
			case ITEM_PHONE:
				name.setText(hasPhone() ? "解绑手机" : "绑定手机");
				break;
			case ITEM_PASSWORD:
				name.setText("修改密码");
				break;
			case ITEM_QQ:
				name.setText("绑定QQ");
				break;
			case ITEM_MESSAGE:
				name.setText("消息中心");
				// A stored value of 1 marks unread messages; any other value leaves the dot
				// hidden.
				if (SharedPreferencesManage.getInstance().getLastMessage() == 1) {
					point.setVisibility(View.VISIBLE);
				}
				break;
			}
			return convertView;
		}
	}
}
