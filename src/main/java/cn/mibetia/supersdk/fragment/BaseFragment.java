/*
 * Base screen type that swaps the next screen into the conversion container.
 */
package cn.mibetia.supersdk.fragment;

import android.app.Fragment;

import cn.mibetia.supersdk.util.ResUtils;
import cn.mibetia.supersdk.util.ResourceConstants;

/**
 * 转换流程中各界面的基类, 在 ewan_supersdk_transform_main_fl 中切换界面
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Each screen has its own factory for building the next screen.
     */
    protected ConvertFragmentFactory fragmentFactory = new ConvertFragmentFactory();

    /**
     * 切换到指定的界面, 返回键回到当前界面
     */
    public void showFragment(BaseFragment fragment) {
        int containerId = ResUtils.getIdRes(getActivity(), ResourceConstants.Id.TRANSFORM_MAIN_FL);
        // replace removes the current screen, and addToBackStack lets the Back key undo the swap
        // and show it again.
        getFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(null)
                .commit();
    }
}
