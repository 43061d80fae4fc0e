package cn.mibetia.supersdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.bangcle.andJni.JniLib1526443865;

public class CustomDialog extends Dialog {

	public CustomDialog(Context context, int theme) {
		super(context, theme);
	}

	public CustomDialog(Context context) {
		super(context);
	}

	public static class Builder {
		private Context context;
		private String title;
		private String message;
		private String positiveText;
		private String negativeText;
		private View contentView;
		private DialogInterface.OnClickListener positiveListener;
		private DialogInterface.OnClickListener negativeListener;

		// Accessor used by the button click listener class
		static DialogInterface.OnClickListener access$1100(Builder x0) {
			return x0.positiveListener;
		}

		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * 设置Dialog的Message
		 *
		 * @param message msg
		 */
		public Builder setMessage(String message) {
			return (Builder) (JniLib1526443865.cL(new Object[]{this, message, Integer.valueOf(795)}));
		}

		/**
		 * 设置Dialog的Message
		 *
		 * @param message msg
		 */
		public Builder setMessage(int message) {
			return (Builder) (JniLib1526443865.cL(new Object[]{this, Integer.valueOf(message), Integer.valueOf(793)}));
		}

		/**
		 * 设置弹出框的标题
		 *
		 * @param title 标题
		 */
		public Builder setTitle(String title) {
			return (Builder) (JniLib1526443865.cL(new Object[]{this, title, Integer.valueOf(794)}));
		}

		/**
		 * 设置弹出框的标题
		 *
		 * @param title 标题
		 */
		public Builder setTitle(int title) {
			return (Builder) (JniLib1526443865.cL(new Object[]{this, Integer.valueOf(title), Integer.valueOf(792)}));
		}

		public Builder setContentView(View view) {
			return (Builder) (JniLib1526443865.cL(new Object[]{this, view, Integer.valueOf(790)}));
		}

		public Builder setPositiveButton(String positiveText, DialogInterface.OnClickListener listener) {
			return (Builder) (JniLib1526443865.cL(new Object[]{this, positiveText, listener, Integer.valueOf(788)}));
		}

		public Builder setPositiveButton(int positiveText, DialogInterface.OnClickListener listener) {
			return (Builder) (JniLib1526443865.cL(new Object[]{this, Integer.valueOf(positiveText), listener, Integer.valueOf(787)}));
		}

		public Builder setNegativeButton(String negativeText, DialogInterface.OnClickListener listener) {
			return (Builder) (JniLib1526443865.cL(new Object[]{this, negativeText, listener, Integer.valueOf(791)}));
		}

		public Builder setNegativeButton(int negativeText, DialogInterface.OnClickListener listener) {
			return (Builder) (JniLib1526443865.cL(new Object[]{this, Integer.valueOf(negativeText), listener, Integer.valueOf(789)}));
		}

		public CustomDialog create() {
			return (CustomDialog) (JniLib1526443865.cL(new Object[]{this, Integer.valueOf(786)}));
		}

	}
}
