/*
 * Shows the QQ-binding page inside InfoActivity. onCreateView inflates the layout, routes the back
 * and submit buttons to onClick, and calls checkIsBind, which picks the labels from the user
 * data's QQ string. Submitting checks the input with LoginCheckVild.isQQ and either shows an error
 * toast or hands the number to a new SendQQPresent. Going back asks InfoActivity to show fragment
 * 0, so the fragment must be hosted by an InfoActivity.
 */
package com.obteria.sdk.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.activity.InfoActivity;
import com.obteria.sdk.present.SendQQPresent;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.LoginCheckVild;
import com.obteria.sdk.tools.StaticString;
import com.obteria.sdk.tools.ToastTool;

public class QQFragment extends Fragment implements OnClickListener {

	private TextView bindText;
	private TextView hasbang;
	private Button submit;
	private EditText edit_qq;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(
				Helper.getLayoutId(getActivity(), "wan3456_fragment_bindqq"), null, false);
		bindText = (TextView) v.findViewById(Helper.getResId(getActivity(), "wan3456_bindqq_text"));
		// Line that shows the currently bound number; hidden while none is bound.
		hasbang =  (TextView) v.findViewById(Helper.getResId(getActivity(), "wan3456_hasbang_qq_view"));
		Button back = (Button) v.findViewById(Helper.getResId(getActivity(), "wan3456_bindpqq_back"));
		submit = (Button) v.findViewById(Helper.getResId(getActivity(), "wan3456_bindqq_submit"));
		edit_qq = (EditText) v.findViewById(Helper.getResId(getActivity(), "wan3456_bindqq_edit"));
		back.setOnClickListener(this);
		submit.setOnClickListener(this);
		checkIsBind();
		return v;
	}

	protected void onSubmitClick() {
		String qq = edit_qq.getText().toString();
		// Invalid input only shows a toast, and the page stays open for another try.
		if (!LoginCheckVild.isQQ(qq)) {
			ToastTool.showToast(getActivity(), StaticString.BIND_QQ_ERROR, 2000);
		} else {
			SendQQPresent sendQQPresent = new SendQQPresent();
			sendQQPresent.bindQQ(getActivity(), qq);
		}
	}

	protected void onBackClick() {
		((InfoActivity) getActivity()).setCurFragment(0);
	}

	private void checkIsBind() {
		// An empty QQ string means nothing is bound; the value must not be null, since equals is
		// called on it.
		if (Wan3456.getInstance(getActivity()).getUserData().getQq().equals("")) {
			hasbang.setVisibility(View.GONE);
			submit.setText("立即绑定");
		} else {
			bindText.setText("绑定QQ：");
			// HTML font tags colour the label grey and the number blue once Html.fromHtml renders
			// them.
			String mes = "<font color=#333333> 您已绑定QQ号:</font>" + "<font color=#0099ff>"
					+ Wan3456.getInstance(getActivity()).getUserData().getQq() + "</font>";
			hasbang.setText(Html.fromHtml(mes));
			hasbang.setVisibility(View.VISIBLE);
			submit.setText("更换绑定");
		}
	}

	@Override
	public void onClick(View v) {
		// Button ids are looked up by resource name and compared with the clicked view's id.
		if (v.getId() == Helper.getResId(getActivity(), "wan3456_bindpqq_back")) {
			onBackClick();
		} else if (v.getId() == Helper.getResId(getActivity(), "wan3456_bindqq_submit")) {
			onSubmitClick();
		}
	}

}
