package cn.mibetia.supersdk.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.widget.Toast;

import cn.mibetia.supersdk.util.ResUtils;
import cn.mibetia.supersdk.util.ResourceConstants;

/**
 * 转换流程中各界面的基类, 在 ewan_supersdk_transform_main_fl 中切换界面
 */
public abstract class BaseFragment extends Fragment {

    protected ConvertFragmentFactory fragmentFactory = new ConvertFragmentFactory();

    private ProgressDialog progressDialog;

    /**
     * 切换到指定的界面, 返回键回到当前界面
     */
    public void showFragment(BaseFragment fragment) {
        int containerId = ResUtils.getIdRes(getActivity(), ResourceConstants.Id.TRANSFORM_MAIN_FL);
        getFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * 弹出提示, 可在任意线程调用
     */
    public void showToast(final String msg) {
        final Activity activity = getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    protected void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("请稍候...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    /**
     * 隐藏加载提示框, 可在任意线程调用
     */
    protected void hideLoading() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }
}
