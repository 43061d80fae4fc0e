/*
 * Adapter for the pay-type list on the recharge page. The constructor keeps only the weixin,
 * alipay and union wap types, in their incoming order. It fills parallel arrays of titles and
 * selected or normal icons, indexed the same way as filteredPayTypes. getView builds
 * PaySelectLayout rows through a ViewHolder and highlights the row at selectedPosition, which
 * setSelection changes before redrawing the list.
 */
package cn.mibetia.supersdk.chg.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mibetia.supersdk.util.ResourceUtils;
import cn.mibetia.supersdk.model.PayType;
import cn.mibetia.supersdk.model.PayTypeItem;

import cn.mibetia.supersdk.view.PaySelectLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值页面的支付列表
 */
public class PayTypeAdapter extends BaseAdapter {

    private Context context;
    private List<PayTypeItem> payList;
    /**
     * filteredPayTypes, titles and both icon arrays share indexes, so entry k of each describes
     * the k-th kept type.
     */
    private List<PayTypeItem> filteredPayTypes;
    private int[] selectedIcons;
    private int[] normalIcons;
    private String[] titles = null;
    /**
     * Starts at 0, so the first kept type is highlighted before any call to setSelection.
     */
    private int selectedPosition = 0;//标记选择的项

    public PayTypeAdapter(Context context,
                          List<PayTypeItem> payTypes) {
        this.context = context;
        filteredPayTypes = new ArrayList<PayTypeItem>();
        payList = payTypes;
        // The arrays hold payList.size() + 1 slots, so they cannot overflow even when every type
        // is kept. Slots past the kept count stay null or 0, and they are never read because
        // getCount uses filteredPayTypes.
        titles = new String[payList.size() + 1];
        selectedIcons = new int[payList.size() + 1];
        normalIcons = new int[payList.size() + 1];

        int index = 0;

        for (int i = 0; i < payList.size(); i++) {
            // Ids that map to any other type fall to default and are dropped without advancing
            // index. For example, alipay_wap, an unknown type and union_wap give index 0 for
            // alipay and 1 for union, in arrays of length 4.
            PayType type = PayType.fromId(payList.get(i).getTypeId());
            switch (type) {
                case weixin_nowpay_wap:
                case weixin_wft_wap:
                    //微信扫码支付
                    filteredPayTypes.add(payList.get(i));
                    titles[index] = payList.get(i).getTypeName();
                    selectedIcons[index] = ResourceUtils.drawable.ewan_supersdk_pay_wx_sel;
                    normalIcons[index] = ResourceUtils.drawable.ewan_supersdk_pay_wx_sel;
                    index++;
                    break;
                case alipay_wap:
                    filteredPayTypes.add(payList.get(i));
                    titles[index] = payList.get(i).getTypeName();
                    selectedIcons[index] = ResourceUtils.drawable.ewan_supersdk_pay_alipay_sel;
                    normalIcons[index] = ResourceUtils.drawable.ewan_supersdk_pay_alipay_nor;
                    index++;

                    break;
                case union_wap:
                    filteredPayTypes.add(payList.get(i));
                    titles[index] = payList.get(i).getTypeName();
                    selectedIcons[index] = ResourceUtils.drawable.ewan_supersdk_pay_unionpay_sel;
                    normalIcons[index] = ResourceUtils.drawable.ewan_supersdk_pay_unionpay_nor;
                    index++;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 设置支付组选择项
     *
     * @param position
     */
    public void setSelection(int position) {
        // Only stores the index and calls notifyDataSetChanged, so the list calls getView again
        // and the highlight moves. A position past getCount matches no row, so nothing is
        // highlighted.
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return getPayItem(position);
    }

    /**
     * 获取可用的支付项
     *
     * @param position
     * @return
     */
    public PayTypeItem getPayItem(int position) {
        // Positions index the filtered list, matching the adapter's rows. An out-of-range position
        // throws IndexOutOfBoundsException from the list.
        return filteredPayTypes.get(position);
    }

    @Override
    public int getCount() {
        return filteredPayTypes.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row reuses the ViewHolder stored in its tag. A new row builds a
        // PaySelectLayout, stores its holder and looks up the child views only once.
        if (view == null) {
            PaySelectLayout layout = new PaySelectLayout(context);
            holder = new ViewHolder();
            holder.icon = layout.getContentIv();
            holder.title = layout.getContentTv();
            holder.container = layout.getTpyeLayout();
            view = layout;
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.title.setText(titles[i]);
        // The icon and the container's selected state are both set on every bind, so a recycled
        // row that was highlighted before is reset as well.
        holder.icon.setImageResource(i == selectedPosition ? selectedIcons[i] : normalIcons[i]);
        holder.container.setSelected(i == selectedPosition);
        return view;
    }

    final class ViewHolder {
        ImageView icon;
        TextView title;
        RelativeLayout container;
    }
}
