/*
 * Provides a full-width menu, anchored to the bottom of the screen, for switching between
 * InfoActivity's pages. instance lazily builds one shared dialog, and clearInfoMenu drops it so
 * the next instance call builds a fresh one. setInfoActivity must be called before any row is
 * clicked, because onClick forwards the chosen page number to that activity's setCurFragment.
 * setMenuEnabled turns all five rows back on and then disables only the view passed in.
 */
package com.obteria.sdk.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obteria.sdk.activity.InfoActivity;
import com.obteria.sdk.dialog.BaseDialog;
import com.obteria.sdk.tools.Helper;

public class InfoMenuDialog extends BaseDialog implements View.OnClickListener {
  private TextView serviceTV, giftTV, gameTV, accountTV, areaTV;
  private InfoActivity mInfoActivity;

  private static InfoMenuDialog mInstance;

  /**
   * Once the dialog exists, the outer check skips the lock. The inner check stops two threads that
   * both saw null from building two dialogs.
   */
  public static InfoMenuDialog instance(Context context) {
    if (mInstance == null) {
      synchronized (InfoMenuDialog.class) {
        if (mInstance == null) {
          mInstance = new InfoMenuDialog(context);
        }
      }
    }
    return mInstance;
  }

  private InfoMenuDialog(Context context) {
    super(context);
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    getWindow().setGravity(Gravity.BOTTOM);
    getWindow().setWindowAnimations(Helper.getResStyle(context, "infomenu_dialog_animation"));
    setCanceledOnTouchOutside(true);
    initUI(context);
  }

  /**
   * Does nothing when the dialog is already showing, so repeated calls do not show the window
   * again.
   */
  public void showDialog(){
    if(isShowing()){
      return;
    }
    show();
  }

  public void initUI(Context context) {
    super.initUI(context);
    View view = LayoutInflater.from(context).inflate(Helper.getLayoutId(context, "wan3456_infomenu_dialog"), null);
    serviceTV = (TextView) view.findViewById(Helper.getResId(context,"wan3456_info_service"));
    giftTV = (TextView) view.findViewById(Helper.getResId(context,"wan3456_info_gift"));
    gameTV = (TextView) view.findViewById(Helper.getResId(context,"wan3456_info_game"));
    accountTV = (TextView) view.findViewById(Helper.getResId(context,"wan3456_info_account"));
    areaTV = (TextView) view.findViewById(Helper.getResId(context,"wan3456_info_area"));

    serviceTV.setOnClickListener(this);
    giftTV.setOnClickListener(this);
    gameTV.setOnClickListener(this);
    accountTV.setOnClickListener(this);
    areaTV.setOnClickListener(this);
    setContentView(view);
  }

  public void setInfoActivity(InfoActivity info) {
    mInfoActivity = info;
  }

  /**
   * Cancels first, then maps each row id to a page number. The numbers are the same ones
   * FloatDialog passes to InfoActivity.show for the matching rows, for example 11 for service and
   * 3 for gift.
   */
  @Override
  public void onClick(View v) {
    cancel();
    if(v.getId()==Helper.getResId(mContext,"wan3456_info_service")){
      mInfoActivity.setCurFragment(11);
    }else if(v.getId()==Helper.getResId(mContext,"wan3456_info_gift")){
      mInfoActivity.setCurFragment(3);
    }else if(v.getId()==Helper.getResId(mContext,"wan3456_info_game")){
      mInfoActivity.setCurFragment(6);
    }else if(v.getId()==Helper.getResId(mContext,"wan3456_info_account")){
      mInfoActivity.setCurFragment(0);
    }else if(v.getId()==Helper.getResId(mContext,"wan3456_info_area")){
      mInfoActivity.setCurFragment(4);
    }
  }

  /**
   * Enables every row first so that the previously disabled one is restored before switchView is
   * disabled.
   */
  public void setMenuEnabled(View switchView){
    serviceTV.setEnabled(true);
    giftTV.setEnabled(true);
    gameTV.setEnabled(true);
    accountTV.setEnabled(true);
    areaTV.setEnabled(true);

    switchView.setEnabled(false);
  }

  public static void clearInfoMenu(){
    mInstance = null;
  }
}
