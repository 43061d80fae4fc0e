/*
 * Hosts the guest-account conversion screens in one container layout. The first screen comes from
 * ConvertFragmentFactory, using the step number from the intent, and later screens are swapped
 * into the same container by BaseFragment.showFragment.
 */
package cn.mibetia.supersdk.activity;

import android.app.Activity;
import android.os.Bundle;

import cn.mibetia.supersdk.fragment.ConvertFragmentFactory;
import cn.mibetia.supersdk.util.ResUtils;
import cn.mibetia.supersdk.util.ResourceConstants;

/**
 * 游客账号转换流程的界面容器
 */
public class ConvertMainActivity extends Activity {

	// 需要转换的游客账号
	public static final String KEY_OPENID = "trans_openid";
	// 第一个界面的编号, 见ConvertFragmentFactory, 默认为注册账号
	public static final String KEY_STEP = "key_step";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResUtils.getLayoutId(this, ResourceConstants.Layout.CONVERT_MAIN));
		// On recreation the FragmentManager restores the current screen itself, so a first screen
		// is added only on a fresh start, which avoids a duplicate.
		if (savedInstanceState == null) {
			int step = getIntent().getIntExtra(KEY_STEP, ConvertFragmentFactory.REGISTER_ACCOUNT);
			getFragmentManager().beginTransaction()
					.add(ResUtils.getIdRes(this, ResourceConstants.Id.TRANSFORM_MAIN_FL), new ConvertFragmentFactory().createFragment(step))
					.commit();
		}
	}
}
