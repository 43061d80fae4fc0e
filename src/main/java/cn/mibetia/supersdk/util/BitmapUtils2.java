/*
 * Static helpers for images. They load a drawable or bitmap by name from app resources, falling
 * back to a PNG under /assets/ on the classpath, and also cover decoding, PNG encoding,
 * pressed-state drawables and little-endian int packing. loadDrawable ties the pieces together: it
 * tries the resource id, then the asset, and wraps the bitmap as a NinePatchDrawable when it
 * carries a valid chunk.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.NinePatchDrawable;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BitmapUtils2 {
	private static final int DEFAULT_FLAG = 1;

	private BitmapUtils2() {
	}

	private static int readInt(byte[] buf, int offset) {
		// Little-endian: the bytes 0x10, 0x00, 0x00, 0x00 read as 16.
		return (buf[offset] & 0xff) | ((buf[offset + 1] & 0xff) << 8)
				| ((buf[offset + 2] & 0xff) << 16) | ((buf[offset + 3] & 0xff) << 24);
	}

	public static Bitmap decodeStream(InputStream is) throws Exception {
		Bitmap bitmap = BitmapFactory.decodeStream(is);
		// BitmapFactory returns null for undecodable data; turning that into IOException lets
		// callers tell a decode failure apart from a missing file.
		if (bitmap == null) {
			throw new IOException("decode bitmap failed");
		}
		return bitmap;
	}

	public static StateListDrawable createStateDrawable(Context context, Drawable normal, Drawable pressed) {
		StateListDrawable drawable = new StateListDrawable();
		// StateListDrawable uses the first matching entry, so the catch-all empty state must come
		// last or it would shadow pressed and focused.
		drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
		drawable.addState(new int[]{android.R.attr.state_focused}, pressed);
		drawable.addState(new int[]{}, normal);
		return drawable;
	}

	private static void writeBitmap(Bitmap bitmap, byte[] buf) {
		// Throws if buf is smaller than the bitmap's byte count.
		bitmap.copyPixelsToBuffer(ByteBuffer.wrap(buf));
	}

	private static void writeInt(OutputStream os, int v) throws IOException {
		os.write(v & 0xff);
		os.write((v >> 8) & 0xff);
		os.write((v >> 16) & 0xff);
		os.write((v >> 24) & 0xff);
	}

	/**
	 * Same low-byte-first order as writeInt, written into an array; pos + 3 must be within bounds.
	 */
	private static void writeBytes(byte[] buffer, int pos, int v) {
		buffer[pos] = (byte) (v & 0xff);
		buffer[pos + 1] = (byte) ((v >> 8) & 0xff);
		buffer[pos + 2] = (byte) ((v >> 16) & 0xff);
		buffer[pos + 3] = (byte) ((v >> 24) & 0xff);
	}

	/**
	 * buf must hold at least 28 bytes, because the last read covers indices 24 to 27.
	 */
	public static void applyRect(byte[] buf, Rect rect) {
		// 点九图chunk中的padding: left/right/top/bottom位于偏移12/16/20/24
		rect.left = readInt(buf, 12);
		rect.right = readInt(buf, 16);
		rect.top = readInt(buf, 20);
		rect.bottom = readInt(buf, 24);
	}

	public static Bitmap loadAssetBitmap(String assetFileName) throws Exception {
		// The leading slash reads from the classpath root. A missing file gives null here rather
		// than an exception.
		InputStream is = BitmapUtils2.class.getResourceAsStream("/assets/" + assetFileName);
		if (is == null) {
			return null;
		}
		try {
			return decodeStream(is);
		} finally {
			// Closed even when decoding throws.
			is.close();
		}
	}

	public static byte[] toByteArray(Bitmap bitmap) throws IOException {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value 100 has no effect.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
		return os.toByteArray();
	}

	public static void recycle(Bitmap bitmap) {
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}

	public static Drawable loadDrawable(Context context, String drawableName) {
		// getIdentifier returns 0 when no drawable of that name exists, which sends lookup to the
		// asset fallback; for example, the name btn_bg tries /assets/btn_bg.png.
		int id = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
		if (id != 0) {
			return context.getResources().getDrawable(id);
		}
		try {
			Bitmap bitmap = loadAssetBitmap(drawableName + ".png");
			if (bitmap == null) {
				return null;
			}
			byte[] chunk = bitmap.getNinePatchChunk();
			// The chunk is used only if NinePatch confirms its format; otherwise a plain
			// BitmapDrawable is returned.
			if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
				Rect padding = new Rect();
				applyRect(chunk, padding);
				return new NinePatchDrawable(context.getResources(), bitmap, chunk, padding, null);
			}
			return new BitmapDrawable(context.getResources(), bitmap);
		} catch (Exception e) {
			return null;
		}
	}

	public static Bitmap loadBitmap(Context context, String drawableName) throws Exception {
		int id = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
		if (id != 0) {
			return BitmapFactory.decodeResource(context.getResources(), id);
		}
		// Unlike loadDrawable, decode errors propagate and nine-patch data is not applied; a
		// missing asset gives null.
		return loadAssetBitmap(drawableName + ".png");
	}
}
