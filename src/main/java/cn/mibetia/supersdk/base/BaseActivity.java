/*
 * Provides a base Activity that is registered in ActivityStack from onCreate to onDestroy, with
 * shared helpers for toasts, a loading dialog, alert and custom dialogs, tab switching inside an
 * ActivityGroup, opening external URIs and finishing activities. Dialogs are built on
 * hostActivity, which starts as this activity and is replaced by its parent the first time
 * showLoading runs inside a child activity. currentDialog keeps the last dialog from
 * showAlertDialog or showCancelDialog so onDestroy can dismiss it, while customProgressDialog
 * keeps the loading dialog that hideLoading closes, also from onStop. UI work is mostly posted
 * through runOnUiThread, which runs at once on the main thread and queues otherwise.
 */
package cn.mibetia.supersdk.base;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.mibetia.supersdk.dialog.CustomDialog;
import cn.mibetia.supersdk.dialog.CustomExitDialog;
import cn.mibetia.supersdk.dialog.CustomProgressDialog;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.util.ResourceUtils;


public abstract class BaseActivity extends Activity {

	/**
	 * Overwritten by each showAlertDialog or showCancelDialog call without dismissing the dialog
	 * it held before.
	 */
	private Dialog				currentDialog;

	/**
	 * One Toast reused by showToast, so repeated calls change the text instead of stacking new
	 * toasts.
	 */
	private Toast					toast;

	/**
	 * Looked at by hideLoading only when customProgressDialog is null.
	 */
	private Dialog			fallbackDialog;

	private ProgressDialog			progressDialog;
	private CustomProgressDialog	customProgressDialog;
	/**
	 * Activity that dialogs, the keyboard helper and the finishing checks use; showLoading may
	 * swap it for the parent activity.
	 */
	private Activity	hostActivity;

	private WindowManager.LayoutParams	dialogWindowParams;

	/*
	 * (non-javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered here and removed in onDestroy, so ActivityStack.finishAll can reach every
		// live instance of a subclass.
		ActivityStack.push(this);

		hostActivity=this;

		// A layout id of 0 means the ResourceUtils ids are not loaded yet; once a later activity
		// sees a nonzero id it skips loading.
		if (ResourceUtils.Layout.ewan_supersdk_activity_pay_center == 0) {
			ResourceUtils.loadResources(hostActivity);
		}

		// If loading still leaves the id at 0 or below, the activity finishes itself instead of
		// running without its layouts.
		if (ResourceUtils.Layout.ewan_supersdk_activity_pay_center <= 0) {
			hostActivity.finish();
		}
	}

	/*
	 * (non-javadoc)
	 *
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only the dialog held in currentDialog is closed here; dialogs from showCustomDialog and
		// showCustomExitDialog are not tracked.
		if (currentDialog != null && currentDialog.isShowing()) {
			LogUtil.e("DIALOG", "onStop dialog dismiss");
			currentDialog.dismiss();
			currentDialog = null;
		}

		ActivityStack.pop(this);
	}

	/*
	 * (non-javadoc)
	 * @see android.app.Activity#onStop()
	 */
	@Override
	protected void onStop() {
		super.onStop();
		// Closes the loading dialog whenever the activity stops being visible.
		hideLoading();
	}

	/**
	 * 弹出Toast提示, 重复调用时复用同一个Toast
	 *
	 * @param text 要显示的信息
	 */
	protected synchronized void showToast(final String text) {
		// On the main thread the toast is updated directly; from any other thread the same steps
		// are posted with runOnUiThread, since a Toast needs a Looper thread.
		if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
			if (toast == null) {
				toast = Toast.makeText(this, "", Toast.LENGTH_LONG);
			}
			
			// 多次调用setText也不会再次创建Toast对象, 只会重新改变提示内容
			toast.setText(text);
			toast.show();
		} else {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (toast == null) {
						toast = Toast.makeText(BaseActivity.this, "", Toast.LENGTH_LONG);
					}
					
					// 多次调用setText也不会再次创建Toast对象, 只会重新改变提示内容
					toast.setText(text);
					toast.show();
				}
			});
		}
	}

	/**
	 * 根据字符串资源的编号弹出Toast提示
	 *
	 * @param id 字符串资源的id
	 */
	protected void showToastById(int id) {
		showToast(getResources().getString(id));
	}

	/**
	 * 显示加载提示框
	 */
	protected void showLoading() {
		showLoading(null);
	}

	/**
	 * 显示加载提示框
	 *
	 * @param msg 未使用
	 */
	protected void showLoading(final String msg) {
		// hideLoading posts its dismissal first and both runnables run in call order on the UI
		// thread, so an earlier loading dialog is closed before the new one is built.
		hideLoading();

		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// An activity embedded in an ActivityGroup shows its dialog on the parent; the
				// field keeps the parent, so later dialogs from this instance use it too.
				if (hostActivity.isChild()) {
					hostActivity = hostActivity.getParent();
				}
				if (hostActivity != null && !hostActivity.isFinishing() && !hostActivity.isChild()) {
					// These attributes go to this activity's own window, not to the progress
					// dialog: centred, no dimming, full opacity.
					dialogWindowParams = getWindow().getAttributes();

					dialogWindowParams.gravity = Gravity.CENTER;
					dialogWindowParams.dimAmount = 0.0f;//有效的一个参数，周围界面变暗的程度
					dialogWindowParams.alpha = 1.0f;
					getWindow().setAttributes(dialogWindowParams);
					// The two numbers are passed to CustomProgressDialog as given; since the
					// dialog cannot be cancelled, only hideLoading closes it.
					customProgressDialog = new CustomProgressDialog(hostActivity, 260, 180,
						ResourceUtils.Layout.ewan_supersdk_layout_loading_progressdialog,
						ResourceUtils.Style.ewan_supersdk_loading_dialog);
					customProgressDialog.setCancelable(false);

					if (hostActivity == null || hostActivity.isFinishing() || hostActivity.isChild()) {
					}
					else {
						customProgressDialog.show();
					}
				}
			}
		});
	}

	/**
	 * 隐藏加载提示框
	 */
	protected void hideLoading() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					if (hostActivity != null || !hostActivity.isFinishing() || !hostActivity.isChild()) {
						// The custom progress dialog takes precedence; fallbackDialog is dismissed
						// only when no custom one exists.
						if (customProgressDialog != null) {
							if (customProgressDialog.isShowing()) {
								customProgressDialog.dismiss();
							}

							// Cleared even when not showing, so the next hideLoading finds nothing
							// left to close.
							customProgressDialog = null;

						}
						else if (fallbackDialog != null) {
							if (fallbackDialog.isShowing()) {
								fallbackDialog.dismiss();
							}

							fallbackDialog = null;
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 弹出提示框, 并添加一个确定按钮
	 *
	 * @param tip 要显示的信息
	 */
	protected void showTipDialog(final String tip) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Both buttons only close the dialog: "确定" through this listener, the other
				// through the cancel listener of showSingleButtonDialog.
				showSingleButtonDialog(tip, "确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
			}
		});
	}

	/**
	 * 弹出提示框, 并添加一个确定按钮
	 *
	 * @param tip 要显示的信息
	 */
	protected void showConfirmDialog(final String tip) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Two ResourceUtils.Id values are used as string resource ids: one for the button
				// label, one for the title.
				String btnstring=BaseActivity.this.getString(ResourceUtils.Id.ewan_supersdk_sure);
				String messagestring=BaseActivity.this.getString(ResourceUtils.Id.ewan_supersdk_promt);

				showCustomDialog(messagestring, tip, btnstring,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
				});
			}
		});
	}

	/**
	 * 弹出提示框, 并添加一个取消按钮和一个指定按钮
	 *
	 * @param text		提示的信息
	 * @param btnText	提示的按钮文本
	 * @param listener	添加的监听器
	 */
	protected void showSingleButtonDialog(
			String text, String btnText, DialogInterface.OnClickListener listener) {
		// The fixed cancel button goes into the positive slot and the caller's button into the
		// negative slot, so in showCancelDialog "取消" lands in the positive-button view.
		showTwoButtonDialog(
				0, "提示", text, "取消",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}, btnText, listener);
	}

	/**
	 * 弹出不可取消的提示框, 并添加两个按钮
	 *
	 * @param icon			提示的图标
	 * @param title			显示的提示标题
	 * @param text			提示的信息
	 * @param positiveText	积极按钮文本
	 * @param positive		积极按钮监听器
	 * @param negativeText	消极按钮文本
	 * @param negative		消极按钮监听器
	 */
	protected void showTwoButtonDialog(
			int icon, String title, String text,
			String positiveText, DialogInterface.OnClickListener positive,
			String negativeText, DialogInterface.OnClickListener negative) {
		// Always non-cancelable, so the user must press one of the buttons to close it.
		showCancelDialog(
				false, icon, title, text,
				positiveText, positive, negativeText, negative);
	}

	/**
	 * 显示系统提示框, 积极按钮放在对话框的否定按钮位置, 消极按钮放在肯定按钮位置
	 *
	 * @param cancelable	点击空白处是否取消提示框
	 * @param icon			提示的图标
	 * @param title			显示的提示标题
	 * @param text			提示的信息
	 * @param positiveText	积极按钮文本
	 * @param positive		积极按钮监听器
	 * @param negativeText	消极按钮文本
	 * @param negative		消极按钮监听器
	 */
	protected void showAlertDialog(
			boolean cancelable, int icon, String title, String text,
			String positiveText, DialogInterface.OnClickListener positive,
			String negativeText, DialogInterface.OnClickListener negative) {
		// Nothing is shown once hostActivity is finishing, and the caller is not told.
		if (!hostActivity.isFinishing()) {
			AlertDialog.Builder alertBuilder = new AlertDialog.Builder(hostActivity);
			// An icon id of 0 or below falls back to the SDK info drawable, so the dialog always
			// has an icon.
			if (icon > 0) {
				alertBuilder.setIcon(icon);
			} else {
				alertBuilder.setIcon(ResourceUtils.Drawable2.ewan_supersdk_info);
			}
			alertBuilder.setTitle(title);
			alertBuilder.setMessage(text);
			// A button is added only when both its text and its listener are non-null; with both
			// pairs null the dialog has no buttons.
			if (positive != null && positiveText != null) {
				alertBuilder.setNegativeButton(positiveText, positive);
			}

			if (negative != null && negativeText != null) {
				alertBuilder.setPositiveButton(negativeText, negative);
			}
			alertBuilder.setCancelable(cancelable);

			currentDialog = alertBuilder.create();
			currentDialog.show();
		}
	}

	/**
	 * 非网页地址(alipays:, weixin:, intent: 等)交给外部应用处理
	 */
	public void openOutside(String url) {
		try {
			// URIs starting with "intent:" are parsed with URI_INTENT_SCHEME, so the action and
			// extras written in them are kept; any other scheme becomes an ACTION_VIEW intent on
			// the parsed URI.
			Intent intent = url.startsWith("intent:") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
					: new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url));
			// 网页给的地址只能打开可浏览的外部页面, 不能指定组件
			intent.addCategory(Intent.CATEGORY_BROWSABLE);
			// With component and selector cleared, the system picks the target only from action,
			// data and categories.
			intent.setComponent(null);
			intent.setSelector(null);
			startActivity(intent);
		} catch (Exception e) {
			// A malformed intent URI or a missing handler lands here and is only logged.
			LogUtil.e("BaseActivity", "can not open " + url + ": " + e);
		}
	}

	/**
	 * 显示提示框, 一个积极按钮，一个消极按钮
	 *
	 * @param cancelable	点击空白处是否取消提示框
	 * @param icon			提示的图标
	 * @param title			显示的提示标题
	 * @param text			提示的信息
	 * @param positiveText	积极按钮文本
	 * @param positive		积极按钮监听器
	 * @param negativeText	消极按钮文本
	 * @param negative		消极按钮监听器
	 */
	public void showCancelDialog(
			boolean cancelable, int icon, String title, String text,
			String positiveText, DialogInterface.OnClickListener positive,
			String negativeText, DialogInterface.OnClickListener negative) {
		if (!hostActivity.isFinishing()) {
			LayoutInflater inflater = (LayoutInflater) hostActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The dialog content comes wholly from this inflated layout; the builder adds no
			// title, message or buttons of its own.
			View layout = inflater.inflate(ResourceUtils.Layout.ewan_supersdk_dialog_for_cancel, null);

			AlertDialog.Builder alertBuilder = new AlertDialog.Builder(hostActivity);
			// 按钮关闭的是它所在的这个提示框
			final Dialog[] shownDialog = new Dialog[1];

			// Example: a 20-character message is left-aligned and vertically centred, a
			// 10-character one fully centred; a null text throws here.
			if (text.length() >= 15) {
				((TextView) layout.findViewById(ResourceUtils.ViewId.ewan_supersdk_dialog_cancel_message)).setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
			}else {
				((TextView) layout.findViewById(ResourceUtils.ViewId.ewan_supersdk_dialog_cancel_message)).setGravity(Gravity.CENTER);
			}

			((TextView) layout.findViewById(ResourceUtils.ViewId.ewan_supersdk_dialog_cancel_message)).setText(text);
			((TextView) layout.findViewById(ResourceUtils.ViewId.ewan_supersdk_dialog_cancel_message)).setMovementMethod(new ScrollingMovementMethod());

			// When the text or the listener is missing, the button is set to GONE rather than left
			// empty.
			if (positive != null && positiveText != null) {
				((Button) layout.findViewById(ResourceUtils.ViewId.ewan_supersdk_dialog_cancel_positiveButton)).setText(positiveText);
				((Button) layout.findViewById(ResourceUtils.ViewId.ewan_supersdk_dialog_cancel_positiveButton)).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The slot is filled below before the dialog is shown, so it is
								// set when a click arrives; the dialog closes before the caller's
								// listener runs.
								Dialog dialog = shownDialog[0];
								dialog.dismiss();
								positive.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
							}
						}
				);
			}
			else {
				layout.findViewById(ResourceUtils.ViewId.ewan_supersdk_dialog_cancel_positiveButton).setVisibility(View.GONE);
			}

			// Same rule for the negative button, which reports BUTTON_NEGATIVE.
			if (negative != null && negativeText != null) {
				((Button) layout.findViewById(ResourceUtils.ViewId.ewan_supersdk_dialog_cancel_negativeButton)).setText(negativeText);
				((Button) layout.findViewById(ResourceUtils.ViewId.ewan_supersdk_dialog_cancel_negativeButton)).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Dialog dialog = shownDialog[0];
								dialog.dismiss();
								negative.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
							}
						}
				);
			}
			else {
				layout.findViewById(ResourceUtils.ViewId.ewan_supersdk_dialog_cancel_negativeButton).setVisibility(View.GONE);
			}

			alertBuilder.setCancelable(cancelable);
			
			currentDialog = shownDialog[0] = alertBuilder.create();
			currentDialog.show();
			// Set after show() so the inflated layout replaces the content AlertDialog installs
			// when first shown; set earlier it would be overwritten.
			currentDialog.getWindow().setContentView(layout);
		}
	}

	/**
	 * 浮动Activity切换
	 *
	 * @param fromActivity		the activity from.
	 * @param toActivity		the activity go to.
	 */
	protected void startTabActivity(Activity fromActivity, Class toActivity) {
		startTabActivityWithExtras(fromActivity, toActivity, null);
	}

	/**
	 * 浮动Activity切换
	 *
	 * @param fromActivity		the activity from.
	 * @param toActivity		the activity go to.
	 * @param bundle			data.
	 */
	protected void startTabActivityWithExtras(
			Activity fromActivity, Class toActivity, Bundle bundle) {
		// fromActivity must be hosted by an ActivityGroup whose window has a FrameLayout with id
		// tabcontent, or the cast or the lookup fails.
		FrameLayout layout = (FrameLayout) ((ActivityGroup) fromActivity.getParent())
				.getWindow()
				.findViewById(android.R.id.tabcontent);

		layout.removeAllViews();

		Intent intent = new Intent(fromActivity, toActivity);
		if (bundle != null) {
			intent.putExtras(bundle);
		}

		// Every embedded activity is removed before the new one starts, so the group holds only
		// the target activity afterwards.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		((ActivityGroup) fromActivity.getParent()).getLocalActivityManager().removeAllActivities();
		// The target's simple class name serves as its id in the LocalActivityManager, and its
		// decor view fills the emptied frame.
		Window window = ((ActivityGroup) fromActivity.getParent())
				.getLocalActivityManager()
				.startActivity(toActivity.getSimpleName(), intent);
		layout.addView(window.getDecorView());
	}

	/**
	 * 隐藏输入键盘
	 */
	protected void hideKeyboard() {
		// Does nothing when no view in hostActivity has focus, because the window token comes from
		// the focused view.
		if (hostActivity.getCurrentFocus() != null) {
			InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(hostActivity.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	// 使用自定义的dialog框, 标题为提示文字, 参数1为提示内容, 参数2为按钮文本, 参数3为按钮点击后的逻辑
	public void showPromptDialog(String contentId,String pbtn, DialogInterface.OnClickListener listener) {
		String messageString=contentId;

		// Despite its name, btnstring holds the prompt string used as the dialog title; contentId
		// is shown directly as the message.
		String btnstring=BaseActivity.this.getString(ResourceUtils.Id.ewan_supersdk_promt).toString();

		showCustomDialog(btnstring, messageString,pbtn,
			listener);
	}

	public void showCustomDialog(String title, String message, String buttonMsg,
			DialogInterface.OnClickListener listener) {
		// Built on this activity rather than hostActivity and not kept in currentDialog, so
		// onDestroy leaves it alone.
		CustomDialog.Builder builder = new CustomDialog.Builder(this);
		builder.setMessage(message);
		builder.setTitle(title);

		builder.setPositiveButton(buttonMsg, listener);

		CustomDialog cdialog = builder.create();
		cdialog.show();
	}

	public void showCustomExitDialog(String title, String message, String Positivebutton, DialogInterface.OnClickListener listener, String Negativebutton, DialogInterface.OnClickListener listener2) {
		CustomExitDialog.Builder builder = new CustomExitDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton(Positivebutton, listener);
		builder.setNegativeButton(Negativebutton, listener2);

		CustomExitDialog	dialog = builder.create();
		dialog.show();
	}
	/**
	 * 判断是否有SIM卡
	 */
	public boolean isSimReady() {
		// Stays false for every SIM state other than SIM_STATE_READY and when the lookup throws.
		boolean ready = false;
		try {
			TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
			if (tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
				ready = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ready;
	}
	/**
	 * 结束当前Activity
	 */
    protected void finishActivity() {
		// Checked before posting, so calls on an activity that is already finishing post nothing.
		if (!isFinishing()) {
			runOnUiThread(new Runnable() {
				@Override
			    public void run() {
			        finish();
			    }});
		}
	}

	/**
	 * 结束所有已经打开的Activity.
	 */
	protected void finishAllActivities() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Posted to the UI thread because finishAll calls finish on each tracked activity
				// and then empties the list.
				ActivityStack.finishAll();
            }
		});
	}
}
