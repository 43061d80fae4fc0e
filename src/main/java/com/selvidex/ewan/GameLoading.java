/*
 * A Dialog used as the loading indicator, created through Builder. build() inflates the
 * game_loading layout and either sets or hides its message text. It also makes the dialog
 * impossible to cancel with Back or by touching outside, so only code can dismiss it.
 */
package com.selvidex.ewan;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.config.R;
import com.example.config.CommonUtils;

public class GameLoading extends Dialog {

    public GameLoading(Activity context) {
        super(context);
    }

    public GameLoading(Activity context, int theme) {
        super(context, theme);
    }

    protected GameLoading(Activity context, boolean cancelable,
                          DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {

        private String message;
        private Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * 设置加载提示语
         */
        public GameLoading.Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 构建弹窗
         */
        public GameLoading build() {
            // Uses the game_loading_style theme; every build call makes a new dialog and a new
            // content view.
            GameLoading dialog = new GameLoading(activity, R.style.game_loading_style);
            TextView textView;
            View contentView = LayoutInflater.from(activity).inflate(R.layout.game_loading, null, false);
            textView = (TextView) contentView.findViewById(R.id.game_loading_msg);


            // An empty message hides the text view, leaving only the rest of the layout visible.
            if (!CommonUtils.isEmpty(message)) {
                textView.setText(message);
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }


            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            return dialog;
        }
    }

}
