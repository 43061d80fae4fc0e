package cn.mibetia.supersdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.bangcle.andJni.JniLib1526443865;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BitmapUtils2 {
	private static final int DEFAULT_FLAG = 1;

	private BitmapUtils2() {
	}

	private static int readInt(byte[] buf, int offset) {
		return (JniLib1526443865.cI(new Object[]{buf, Integer.valueOf(offset), Integer.valueOf(773)}));
	}

	public static Bitmap decodeStream(InputStream is) throws Exception {
		return (Bitmap) (JniLib1526443865.cL(new Object[]{is, Integer.valueOf(774)}));
	}

	public static StateListDrawable createStateDrawable(Context context, Drawable normal, Drawable pressed) {
		return (StateListDrawable) (JniLib1526443865.cL(new Object[]{context, normal, pressed, Integer.valueOf(775)}));
	}

	private static void writeBitmap(Bitmap bitmap, byte[] buf) {
		JniLib1526443865.cV(new Object[]{bitmap, buf, Integer.valueOf(776)});
	}

	private static void writeInt(OutputStream os, int v) throws IOException {
		JniLib1526443865.cV(new Object[]{os, Integer.valueOf(v), Integer.valueOf(777)});
	}

	private static void writeBytes(byte[] buffer, int pos, int v) {
		JniLib1526443865.cV(new Object[]{buffer, Integer.valueOf(pos), Integer.valueOf(v), Integer.valueOf(778)});
	}

	public static void applyRect(byte[] buf, Rect rect) {
		JniLib1526443865.cV(new Object[]{buf, rect, Integer.valueOf(779)});
	}

	public static Bitmap loadAssetBitmap(String assetFileName) throws Exception {
		return (Bitmap) (JniLib1526443865.cL(new Object[]{assetFileName, Integer.valueOf(780)}));
	}

	public static byte[] toByteArray(Bitmap bitmap) throws IOException {
		return (byte[]) (JniLib1526443865.cL(new Object[]{bitmap, Integer.valueOf(781)}));
	}

	public static void recycle(Bitmap bitmap) {
		JniLib1526443865.cV(new Object[]{bitmap, Integer.valueOf(782)});
	}

	public static Drawable loadDrawable(Context context, String drawableName) {
		return (Drawable) (JniLib1526443865.cL(new Object[]{context, drawableName, Integer.valueOf(783)}));
	}

	public static Bitmap loadBitmap(Context context, String drawableName) throws Exception {
		return (Bitmap) (JniLib1526443865.cL(new Object[]{context, drawableName, Integer.valueOf(784)}));
	}
}
