/*
 * A loading dialog built through its nested Builder. The Builder stores the host activity and an
 * optional message. build() creates the dialog with the game_loading_style theme, inflates the
 * game_loading layout as its content, and shows the message text only when one is set.
 * EwanGameActivity builds a new one for each loading phase and dismisses it itself.
 */
package com.ixsania.yh.ewan;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.config.R;

public class GameLoading extends Dialog {

    public GameLoading(Activity activity) {
        super(activity);
    }

    public GameLoading(Activity activity, int theme) {
        super(activity, theme);
    }

    protected GameLoading(Activity activity, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(activity, cancelable, cancelListener);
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

        /**
         * Each call creates a new dialog from the stored activity and message; showing it is left
         * to the caller.
         */
        public GameLoading build() {
            GameLoading dialog = new GameLoading(activity, R.style.game_loading_style);

            LayoutInflater layoutInflater = LayoutInflater.from(activity);
            View view = layoutInflater.inflate(R.layout.game_loading, null, false);

            // 设置消息
            TextView messageTextView = (TextView) view.findViewById(R.id.game_loading_msg);
            // An empty message hides the text view with GONE instead of leaving a blank line in
            // the layout.
            if (!CommonUtils.isEmpty(message)) {
                messageTextView.setText(message);
                messageTextView.setVisibility(View.VISIBLE);
            } else {
                messageTextView.setVisibility(View.GONE);
            }

            dialog.setContentView(view);
            // Neither outside touches nor the back key dismiss it, so only a dismiss() call from
            // code closes it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            return dialog;
        }
    }
}
