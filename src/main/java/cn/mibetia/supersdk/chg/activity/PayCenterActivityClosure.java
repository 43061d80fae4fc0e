package cn.mibetia.supersdk.chg.activity;

import android.view.View;
import android.widget.AdapterView;

import com.bangcle.andJni.JniLib1526443865;

class PayCenterActivityClosure implements AdapterView.OnItemClickListener {
    final PayCenterActivity activity;

    PayCenterActivityClosure(final PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        JniLib1526443865.cV(new Object[]{this, parent, view, position, id, 422});
    }
}
