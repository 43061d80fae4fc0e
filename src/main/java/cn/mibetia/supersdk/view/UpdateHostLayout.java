package cn.mibetia.supersdk.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 更新提示布局的容器
 */
public class UpdateHostLayout extends LinearLayout {

	private UpdateTipsLayout updateLayout;

	public UpdateHostLayout(Context context) {
		super(context);

		initView(context);
	}

	private void initView(Context context) {
		JniLib1526443865.cV(new Object[]{this, context, 1375});
	}

	public UpdateTipsLayout getUpdateLayout() {
		return (UpdateTipsLayout) JniLib1526443865.cL(new Object[]{this, 1374});
	}
}
