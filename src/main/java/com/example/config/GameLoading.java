/*
 * Modal loading dialog built through its nested Builder, which inflates the game_loading layout
 * under the game_loading_style theme and shows an optional message.
 */
package com.example.config;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class GameLoading extends Dialog {
	public GameLoading(Activity context) {
		super(context);
	}

	public GameLoading(Activity context, int theme) {
		super(context, theme);
	}

	protected GameLoading(Activity context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public static class Builder {
		private Activity activity;
		private String message;

		public Builder(Activity activity) {
			this.activity = activity;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public GameLoading create() {
			GameLoading dialog = new GameLoading(activity, R.style.game_loading_style);
			View contentView = LayoutInflater.from(activity).inflate(R.layout.game_loading, null, false);
			TextView loadingText = (TextView) contentView.findViewById(R.id.game_loading_msg);
			// An empty or null message hides the text view entirely instead of leaving blank
			// space.
			if (!CommonUtils.isEmpty(message)) {
				loadingText.setText(message);
				loadingText.setVisibility(View.VISIBLE);
			} else {
				loadingText.setVisibility(View.GONE);
			}
			dialog.setContentView(contentView);
			// Neither outside taps nor the back key dismiss the dialog, so the caller must dismiss
			// it when loading ends.
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			return dialog;
		}
	}

}
