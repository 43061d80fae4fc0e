/*
 * Uploads a log file together with device and app metadata. putException collects channel, game
 * version, model, network type, OS version and a fixed SDK version into a TreeMap, copies the
 * entries into a JSON object to compute the signature, and then passes the same map and the file
 * to HttpUtils.uploadFile. The listener methods are empty, and this object is not passed to the
 * upload call.
 */
package com.obteria.sdk.present;

import android.content.Context;
import android.os.Build;

import com.obteria.sdk.bean.MyJSONObject;
import com.obteria.sdk.tools.ApkInfo;
import com.obteria.sdk.tools.DesTool;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.HttpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;

public class ExceptionPresent implements HttpUtils.HttpSingleListener{
	private Context mContext;
	public ExceptionPresent(Context context){
		mContext = context;
	}
	
	public void putException(String maxPath){
		   MyJSONObject myJson = new MyJSONObject();
		   // The TreeMap iterates in sorted key order, so entries are added to the signed JSON in
		   // a fixed order from channel_ad_id to sdk_version.
		   TreeMap<String, Object> params = new TreeMap<String,Object>();
		   params.put("channel_ad_id", String.valueOf(Helper.getChannelId(mContext)));
		   params.put("game_version", ApkInfo.getGameVersion(mContext));
		   params.put("model", Build.MODEL);
		   params.put("net_type", Helper.getNetWorkType(mContext));
		   params.put("os_version", Build.VERSION.RELEASE);
		   params.put("sdk_version", "4.3.6");
		   for (Map.Entry<String, Object> entry : params.entrySet()) {
			// A failed put is only printed; the loop continues, so the remaining keys are still
			// added before signing.
			try {
				myJson.put(entry.getKey(), entry.getValue());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		   }
		   String sign = DesTool.getSign(mContext,myJson.toString());
		   // The path is wrapped as given, with no existence check, and sent under the field name
		   // log.
		   File file = new File(maxPath);
		   Map<String, File> mapFile = new HashMap<String, File>();
		   mapFile.put("log", file);
		   HttpUtils.getInstance().uploadFile("http://api.gamesdk.example/v3/log/upload?sign=" + sign, params, mapFile);
	}



	@Override
	public void onFailed(int type) {
		
	}

	@Override
	public void onSuccess(String response) {
		
	}
}
