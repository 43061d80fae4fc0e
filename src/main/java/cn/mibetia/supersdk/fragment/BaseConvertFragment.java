/*
 * Base for the conversion screens: each one names its layout, can hide the back button, and reads
 * the guest openid from the hosting Activity's intent.
 */
package cn.mibetia.supersdk.fragment;

import cn.mibetia.supersdk.activity.ConvertMainActivity;

/**
 * 游客账号转换流程的界面基类
 */
public abstract class BaseConvertFragment extends BaseFragment {

    /**
     * 界面的布局id
     */
    protected abstract int getLayoutId();

    /**
     * 是否显示返回按钮
     */
    public boolean showsBackButton() {
        return true;
    }

    /**
     * 需要转换的游客账号
     */
    protected String getOpenId() {
        // Needs the fragment to be attached; returns null when the intent has no openid extra.
        return getActivity().getIntent().getStringExtra(ConvertMainActivity.KEY_OPENID);
    }
}
