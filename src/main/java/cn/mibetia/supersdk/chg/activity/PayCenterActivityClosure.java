/*
 * Handles clicks on the payment type list. It stores the clicked position and that row's
 * PayTypeItem in the activity and highlights the row in the adapter, so the next pay press orders
 * with this type.
 */
package cn.mibetia.supersdk.chg.activity;

import android.view.View;
import android.widget.AdapterView;


class PayCenterActivityClosure implements AdapterView.OnItemClickListener {
    final PayCenterActivity activity;

    PayCenterActivityClosure(final PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PayCenterActivity.access$1200(activity, position);
        PayCenterActivity.access$1300(activity, PayCenterActivity.access$1600(activity).getPayItem(position));
        PayCenterActivity.access$1600(activity).setSelection(position);
    }
}
