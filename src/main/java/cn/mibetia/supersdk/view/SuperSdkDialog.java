package cn.mibetia.supersdk.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bangcle.andJni.JniLib1526443865;

/**
 * Dialog容器.
 */

public class SuperSdkDialog extends Dialog {

    private DialogContentLayout contentLayout;

    View.OnClickListener buttonListener;

    public SuperSdkDialog(final Context context, String title, String brief,
                          String buttonTv, final View.OnClickListener buttonListener) {
        super(context);
        contentLayout = new DialogContentLayout(context);
        contentLayout.getTitle().setText(title);
        contentLayout.getBrief().setText(brief);
        contentLayout.getButton().setText(buttonTv);
        contentLayout.getButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                JniLib1526443865.cV(new Object[]{this, v, 1338});
            }
        });

        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public SuperSdkDialog(final Context context, String title, String brief,
                          boolean isHasMaxHeight, String buttonTv, View.OnClickListener buttonListener) {
        super(context);

        contentLayout = new DialogContentLayout(context, isHasMaxHeight);
        contentLayout.getTitle().setText(title);
        contentLayout.getBrief().setText(brief);
        contentLayout.getButton().setText(buttonTv);
        contentLayout.getButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                JniLib1526443865.cV(new Object[]{this, v, 1337});
            }
        });

        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1526443865.cV(new Object[]{this, savedInstanceState, 1339});
    }
}
