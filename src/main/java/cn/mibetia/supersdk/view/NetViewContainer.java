package cn.mibetia.supersdk.view;

import android.content.Context;
import android.widget.RelativeLayout;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 提供给Web网页内容的容器.
 */
public class NetViewContainer extends RelativeLayout {

	private int padLeft = 0;

	private int padTop = 0;

	private int padRight = 0;

	private int padBottom = 0;

	private NetView netView;

	public NetViewContainer(Context context) {
		super(context);

		initView(context);
	}

	private void initView(Context context) {
		JniLib1526443865.cV(new Object[]{this, context, 1377});
	}

	public NetView getNetview() {
		return (NetView) JniLib1526443865.cL(new Object[]{this, 1376});
	}
}
