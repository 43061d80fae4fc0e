/*
 * Wraps a DialogContentLayout in a non-cancelable dialog: both constructors copy the title,
 * message and button label into the layout and install a click handler that first dismisses the
 * dialog and then calls the caller's listener. onCreate removes the window title and makes the
 * window background transparent so only the rounded card shows.
 */
package cn.mibetia.supersdk.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Dialog容器.
 */

public class SuperSdkDialog extends Dialog {

    private DialogContentLayout contentLayout;

    /**
     * Read at click time through SuperSdkDialog.this and called without a check after dismiss, so
     * it must not be null.
     */
    View.OnClickListener buttonListener;

    public SuperSdkDialog(final Context context, String title, String brief,
                          String buttonTv, final View.OnClickListener buttonListener) {
        super(context);
        this.buttonListener = buttonListener;
        contentLayout = new DialogContentLayout(context);
        contentLayout.getTitle().setText(title);
        contentLayout.getBrief().setText(brief);
        contentLayout.getButton().setText(buttonTv);
        contentLayout.getButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                SuperSdkDialog.this.buttonListener.onClick(v);
            }
        });

        // Neither outside touches nor the back key cancel the dialog; its own button dismisses it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Same as the first constructor, but passes isHasMaxHeight on so long messages are capped and
     * scroll.
     */
    public SuperSdkDialog(final Context context, String title, String brief,
                          boolean isHasMaxHeight, String buttonTv, View.OnClickListener buttonListener) {
        super(context);
        this.buttonListener = buttonListener;

        contentLayout = new DialogContentLayout(context, isHasMaxHeight);
        contentLayout.getTitle().setText(title);
        contentLayout.getBrief().setText(brief);
        contentLayout.getButton().setText(buttonTv);
        contentLayout.getButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                SuperSdkDialog.this.buttonListener.onClick(v);
            }
        });

        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, which is why it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(contentLayout);
    }
}
