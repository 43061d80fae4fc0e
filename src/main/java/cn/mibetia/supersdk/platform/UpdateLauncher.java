package cn.mibetia.supersdk.platform;

import android.content.Context;

import com.bangcle.andJni.JniLib1526443865;

public class UpdateLauncher {

	public static void launch(final Context context) {
		JniLib1526443865.cV(new Object[]{context, 374});
	}
}
