/*
 * Drop-down list of saved account names. The constructor only stores its inputs; initView must run
 * before the window is shown, because it builds the list and sets the size. Picking a row passes
 * the name to the listener and closes the window. Every close, whether by a pick or an outside
 * touch, calls the listener's setMoreBtn.
 */
package com.obteria.sdk.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.obteria.sdk.tools.Helper;

import java.util.List;

/**
 * 登录框账号下拉列表
 */
public class AccountPopupWindow extends PopupWindow implements AdapterView.OnItemClickListener,
        PopupWindow.OnDismissListener {
    private Context mContext;
    private List<String> mList;
    private PopupWindowView mPopupWindowView;

    public interface PopupWindowView {
        /**
         * 选中账号
         */
        void onClickItem(String value);

        /**
         * 列表关闭，恢复下拉按钮
         */
        void setMoreBtn();
    }

    public AccountPopupWindow(Context context, List<String> list, PopupWindowView popupWindowView) {
        super(context);
        mContext = context;
        mList = list;
        mPopupWindowView = popupWindowView;
    }

    public void initView(int width) {
        View view = LayoutInflater.from(mContext).inflate(Helper.getLayoutId(mContext, "wan3456_pop_login_more"), null, false);
        ListView listView = (ListView) view.findViewById(Helper.getResId(mContext, "wan3456_account_listview"));
        // ArrayAdapter binds each string to the given text view id inside the row layout. It uses
        // the same list, so positions in onItemClick match mList.
        listView.setAdapter(new ArrayAdapter<String>(mContext, Helper.getLayoutId(mContext, "wan3456_login_pop_item"),
                Helper.getResId(mContext, "wan3456_login_pop_name"), mList));
        listView.setOnItemClickListener(this);
        setContentView(view);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable, with a background set, lets a tap outside or the
        // back key close the window. On older Android releases the transparent drawable is what
        // makes outside touches work.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener is told before dismiss, and dismiss then triggers onDismiss, so the
        // listener gets onClickItem first and setMoreBtn second.
        mPopupWindowView.onClickItem(mList.get(position));
        dismiss();
    }

    @Override
    public void onDismiss() {
        mPopupWindowView.setMoreBtn();
    }
}
