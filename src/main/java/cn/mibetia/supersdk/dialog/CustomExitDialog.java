/*
 * Builds the exit-style dialog with the same builder contract as CustomDialog but a different
 * layout resource. Both buttons are wired through separate classes, ExitDialogPositiveListener and
 * ExitDialogNegativeListener. Setters only store values. create() inflates a new layout, fills in
 * the title, shows or hides each button depending on whether its label is null, and puts either
 * the message or the custom view into the text area. Each handler dismisses the dialog before
 * calling the stored listener with the matching DialogInterface button constant.
 */
package cn.mibetia.supersdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mibetia.supersdk.util.ResourceUtils;

/***************************
 * 用户自定义对话框
 */
public class CustomExitDialog extends Dialog {
	public CustomExitDialog(Context context, int theme) {
		super(context, theme);
	}

	public CustomExitDialog(Context context) {
		super(context);
	}

	/**
	 * Values stay in these fields until create(); a later setter call overwrites an earlier one.
	 */
	public static class Builder {
		private Context context;
		private String title;
		private String message;
		private String positiveText;
		private String negativeText;
		private View contentView;
		private DialogInterface.OnClickListener positiveListener;
		private DialogInterface.OnClickListener negativeListener;

		// Accessors used by the button click listener classes
		static DialogInterface.OnClickListener access$1100(Builder x0) {
			return x0.positiveListener;
		}

		static DialogInterface.OnClickListener access$1200(Builder x0) {
			return x0.negativeListener;
		}

		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * 设置Dialog的Message
		 * 
		 * @param message
		 *            msg
		 */
		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		/**
		 * 设置Dialog的Message
		 * 
		 * @param message
		 *            msg
		 */
		public Builder setMessage(int message) {
			// Resolved immediately from the string resource id, so a bad id throws
			// Resources.NotFoundException here.
			this.message = context.getString(message);
			return this;
		}

		/**
		 * 设置弹出框的标题
		 * 
		 * @param title
		 *            标题
		 */
		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		/**
		 * 设置弹出框的标题
		 * 
		 * @param title
		 *            标题
		 */
		public Builder setTitle(int title) {
			this.title = context.getString(title);
			return this;
		}

		/**
		 * Shown only if no message was set.
		 */
		public Builder setContentView(View view) {
			this.contentView = view;
			return this;
		}

		public Builder setPositiveButton(String positiveText, DialogInterface.OnClickListener listener) {
			this.positiveText = positiveText;
			this.positiveListener = listener;
			return this;
		}

		public Builder setPositiveButton(int positiveText, DialogInterface.OnClickListener listener) {
			this.positiveText = context.getString(positiveText);
			this.positiveListener = listener;
			return this;
		}

		public Builder setNegativeButton(String negativeText, DialogInterface.OnClickListener listener) {
			this.negativeText = negativeText;
			this.negativeListener = listener;
			return this;
		}

		public Builder setNegativeButton(int negativeText, DialogInterface.OnClickListener  listener) {
			this.negativeText = context.getString(negativeText);
			this.negativeListener = listener;
			return this;
		}

		public CustomExitDialog create() {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final CustomExitDialog dialog = new CustomExitDialog(context, ResourceUtils.Style.ewan_supersdk_Dialog);
			// This layout is searched for the same view ids as the normal dialog. If the title,
			// message, text-layout or a button id is missing, the calls that follow throw
			// NullPointerException.
			View layout = inflater.inflate(ResourceUtils.Layout.ewan_supersdk_dialog_for_pay_exit, null);
			((TextView) layout.findViewById(ResourceUtils.ViewId.ewan_supersdk_custom_dialog_title)).setText(title);

			Button positiveButton = (Button) layout.findViewById(ResourceUtils.ViewId.ewan_supersdk_custom_dialog_positiveButton);
			// A null label sets the button to GONE. A label without a listener leaves it visible,
			// but no click handler is set here.
			if (positiveText != null) {
				positiveButton.setText(positiveText);
				if (positiveListener != null) {
					// The listener classes read the builder's fields through the accessors at
					// click time, so later setter calls on this builder affect what runs.
					positiveButton.setOnClickListener(new ExitDialogPositiveListener(this, dialog));
				}
			} else {
				positiveButton.setVisibility(View.GONE);
			}

			Button negativeButton = (Button) layout.findViewById(ResourceUtils.ViewId.ewan_supersdk_custom_dialog_negativeButton);
			if (negativeText != null) {
				negativeButton.setText(negativeText);
				if (negativeListener != null) {
					// Created only when both the label and the listener are non-null at create()
					// time.
					negativeButton.setOnClickListener(new ExitDialogNegativeListener(this, dialog));
				}
			} else {
				negativeButton.setVisibility(View.GONE);
			}

			// When the message is non-null, the custom view is ignored.
			if (message != null) {
				((TextView) layout.findViewById(ResourceUtils.ViewId.ewan_supersdk_custom_dialog_message)).setText(message);
			} else if (contentView != null) {
				LinearLayout textLayout = (LinearLayout) layout.findViewById(ResourceUtils.ViewId.ewan_supersdk_custom_dialog_text_layout);
				// Existing children are removed first, so only the custom view remains, stretched
				// to full width with wrapped height.
				textLayout.removeAllViews();
				textLayout.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			dialog.setContentView(layout);
			return dialog;
		}
		
	}
}
