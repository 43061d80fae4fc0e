/*
 * Hosts the user-center account pages and web pages in one content area, choosing a fragment and a
 * title from an int page number. A history stack supports back navigation: setCurFragment pushes
 * the page being left, backFragment pops the last one, and moving to page 0 clears the history.
 * Web pages take their URLs from the init data held by the Wan3456 singleton. The back key first
 * gives a web page the chance to go back in its own history, and only then leaves the page.
 */
package com.obteria.sdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.bean.InitBean;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.view.ChangePassFragment;
import com.obteria.sdk.view.ChangePassPhoneFragment;
import com.obteria.sdk.view.InfoMenuDialog;
import com.obteria.sdk.view.QQFragment;
import com.obteria.sdk.view.UnBindPhoneFragment;
import com.obteria.sdk.view.UserCenterFragment;
import com.obteria.sdk.view.WebFragment;

import java.util.LinkedList;

/**
 * 个人中心：账号管理页面和礼包、专区、新游、消息、客服网页
 */
public class InfoActivity extends FragmentActivity implements View.OnClickListener {
	private static final String EXTRA_PAGE = "page";

	/**
	 * -1 means no page has been shown yet, so the first page is not pushed.
	 */
	private int mCurPage = -1;
	/**
	 * Pages to return to, most recent first; push and pop both work on the head.
	 */
	private LinkedList<Integer> mPageStack = new LinkedList<Integer>();
	private Fragment mCurFragment;
	private TextView titleTV;

	/**
	 * Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, because Android requires it
	 * to start an activity from such a context.
	 */
	public static void show(Context context, int page) {
		Intent intent = new Intent(context, InfoActivity.class);
		intent.putExtra(EXTRA_PAGE, page);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(Helper.getLayoutId(this, "wan3456_activity_info"));
		titleTV = (TextView) findViewById(Helper.getResId(this, "wan3456_info_title"));
		Button more = (Button) findViewById(Helper.getResId(this, "wan3456_info_morebtn"));
		Button close = (Button) findViewById(Helper.getResId(this, "wan3456_info_closebtn"));
		more.setOnClickListener(this);
		close.setOnClickListener(this);
		// A missing extra defaults to 0, the user center page.
		showPage(getIntent().getIntExtra(EXTRA_PAGE, 0));
	}

	/**
	 * 切换页面，个人中心为首页（清空返回记录）
	 */
	public void setCurFragment(int page) {
		// Asking for the current page again does nothing, so that page is neither pushed nor
		// rebuilt.
		if (page == mCurPage) {
			return;
		}
		// Example: after opening 0, then 3, then 4, the stack is [3, 0]. Going back shows 3, then
		// 0, and one more back finishes the activity.
		if (page == 0) {
			mPageStack.clear();
		} else if (mCurPage != -1) {
			mPageStack.push(mCurPage);
		}
		showPage(page);
	}

	/**
	 * 返回上一页，没有上一页时关闭个人中心
	 */
	public void backFragment() {
		if (mPageStack.isEmpty()) {
			finish();
		} else {
			// Calls showPage directly, so going back never pushes the page being left.
			showPage(mPageStack.pop());
		}
	}

	private void showPage(int page) {
		// Set before the switch. The default case resets it to 0, so unknown numbers such as 8 or
		// 9 show the user center. The web cases read initData, so they need init data to have been
		// set.
		mCurPage = page;
		InitBean.InitData initData = Wan3456.getInstance(this).getInitData();
		Fragment fragment;
		String title;
		switch (page) {
		case 1:// 原密码修改密码
			fragment = new ChangePassFragment();
			title = "修改密码";
			break;
		case 2:// 手机验证码修改密码
			fragment = new ChangePassPhoneFragment();
			title = "修改密码";
			break;
		case 3:// 礼包中心
			fragment = WebFragment.newInstance(Helper.getWebUrl(this, initData.getGift_url()));
			title = "礼包中心";
			break;
		case 4:// 游戏专区
			fragment = WebFragment.newInstance(Helper.getWebUrl(this, initData.getBbs_url()));
			title = "游戏专区";
			break;
		case 5:// 绑定QQ
			fragment = new QQFragment();
			title = "绑定QQ";
			break;
		case 6:// 新游推荐
			fragment = WebFragment.newInstance(Helper.getWebUrl(this, initData.getRecommend_game_url()));
			title = "新游推荐";
			break;
		case 7:// 解绑手机
			fragment = new UnBindPhoneFragment();
			title = "解绑手机";
			break;
		case 10:// 消息中心
			fragment = WebFragment.newInstance(Helper.getWebUrl(this, initData.getMessage_center_url()));
			title = "消息中心";
			break;
		case 11:// 客服中心
			fragment = WebFragment.newInstance(Helper.getWebUrl(this, initData.getService_center_url()));
			title = "客服中心";
			break;
		default:
			mCurPage = 0;
			fragment = new UserCenterFragment();
			title = "个人中心";
			break;
		}
		// replace swaps out whatever the container holds and adds nothing to the FragmentManager
		// back stack, so the only history is mPageStack.
		titleTV.setText(title);
		mCurFragment = fragment;
		getSupportFragmentManager().beginTransaction()
				.replace(Helper.getResId(this, "wan3456_info_content"), fragment).commit();
	}

	@Override
	public void onBackPressed() {
		// Only when goBack returns false does the activity fall back to its own page history.
		if (mCurFragment instanceof WebFragment && ((WebFragment) mCurFragment).goBack()) {
			return;
		}
		backFragment();
	}

	@Override
	public void onClick(View v) {
		// The ids are resolved by name on each click and compared with the clicked view's id.
		if (v.getId() == Helper.getResId(this, "wan3456_info_morebtn")) {
			InfoMenuDialog menuDialog = InfoMenuDialog.instance(this);
			menuDialog.setInfoActivity(this);
			menuDialog.showDialog();
		} else if (v.getId() == Helper.getResId(this, "wan3456_info_closebtn")) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		// Calls InfoMenuDialog.clearInfoMenu before destruction, pairing with the
		// InfoMenuDialog.instance call made from the more button.
		InfoMenuDialog.clearInfoMenu();
		super.onDestroy();
	}
}
