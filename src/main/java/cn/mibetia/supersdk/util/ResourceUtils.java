/*
 * Fills public static int fields with Android resource ids, looked up by name at run time.
 * loadResources walks each nested holder class. For every public field it asks
 * Resources.getIdentifier for a resource of the given type whose name equals the field name, and
 * writes the id into that field. Until loadResources runs, every field holds 0. After all holders
 * are filled it sets Id.checkId to 1, which callers can test to see whether loading has happened.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;

import java.lang.reflect.Field;

/**
 * 资源id缓存, 按字段名从应用资源中查找
 */
public class ResourceUtils {

    /**
     * Ids of type "layout".
     */
    public static class Layout {
        public static int ewan_supersdk_activity_pay_center;
        public static int ewan_supersdk_dialog_for_cancel;
        public static int ewan_supersdk_layout_loading_progressdialog;
        public static int ewan_supersdk_dialog_normal;
        public static int ewan_supersdk_dialog_for_pay_exit;
        public static int ewan_supersdk_suspension_window_left_view;
        public static int ewan_supersdk_suspension_window_right_view;
    }

    /** 字符串id, checkId为0表示尚未加载 */
    public static class Id {
        public static int checkId;
        public static int ewan_supersdk_promt;
        public static int ewan_supersdk_sure;
    }

    /**
     * Ids of type "id", meaning views inside the layouts above.
     */
    public static class ViewId {
        public static int ewan_supersdk_dialog_cancel_message;
        public static int ewan_supersdk_dialog_cancel_positiveButton;
        public static int ewan_supersdk_dialog_cancel_negativeButton;
        public static int ewan_supersdk_custom_dialog_title;
        public static int ewan_supersdk_custom_dialog_text_layout;
        public static int ewan_supersdk_custom_dialog_message;
        public static int ewan_supersdk_custom_dialog_positiveButton;
        public static int ewan_supersdk_custom_dialog_negativeButton;
        public static int ewan_supersdk_pay_center_title;
        public static int ewan_supersdk_pay_center_close_btn;
        public static int ewan_supersdk_pay_load_type_layout;
        public static int ewan_supersdk_pay_select_type_lv;
        public static int ewan_supersdk_pay_net_pay_product_tv;
        public static int ewan_supersdk_pay_net_pay_money_tv;
        public static int ewan_supersdk_pay_net_pay_note_tv;
        public static int ewan_supersdk_pay_net_pay_price_tv;
        public static int ewan_supersdk_pay_net_pay_time_tv;
        public static int ewan_supersdk_pay_net_choose_type_tip_tv;
        public static int ewan_supersdk_pay_net_tel_tv;
        public static int ewan_supersdk_pay_net_go_pay_btn;
        public static int ewan_layout_suspension_platform_left;
        public static int ewan_layout_suspension_platform_right;
        public static int ewan_layout_suspension_switchaccount_left;
        public static int ewan_layout_suspension_switchaccount_right;
        public static int ewan_layout_suspension_hide_left;
        public static int ewan_layout_suspension_hide_right;
    }

    public static class Style {
        public static int ewan_supersdk_loading_dialog;
        public static int supersdk_dialog;
        public static int ewan_supersdk_Dialog;
    }

    /**
     * Also looked up under "drawable", the same as the lowercase drawable class; the two differ
     * only in which names they hold.
     */
    public static class Drawable2 {
        public static int ewan_supersdk_info;
        public static int ewan_supersdk_progressdialog;
        public static int ewan_supersdk_cw_logo;
    }

    public static class drawable {
        public static int ewan_supersdk_pay_wx_sel;
        public static int ewan_supersdk_pay_alipay_sel;
        public static int ewan_supersdk_pay_alipay_nor;
        public static int ewan_supersdk_pay_unionpay_sel;
        public static int ewan_supersdk_pay_unionpay_nor;
    }

    /**
     * Needs a Context of the app package, and must run before any field is read. A name with no
     * matching resource is set to 0, because getIdentifier returns 0 when nothing matches.
     */
    public static void loadResources(Context context) {
        load(context, Layout.class, "layout");
        load(context, Id.class, "string");
        load(context, ViewId.class, "id");
        load(context, Style.class, "style");
        load(context, Drawable2.class, "drawable");
        load(context, drawable.class, "drawable");
        // checkId is itself a public field of Id, so the "string" pass above first sets it from a
        // lookup of a string named checkId (0 if there is none). This assignment then replaces
        // that value with the loaded marker.
        Id.checkId = 1;
    }

    /**
     * getFields returns only public fields, so those are the only ones filled. setInt accepts a
     * null target because every field here is static. An IllegalAccessException is printed and
     * that field is skipped; any other exception ends the loop.
     */
    private static void load(Context context, Class<?> holder, String type) {
        for (Field field : holder.getFields()) {
            try {
                // The field name must match the resource name exactly; for example,
                // Style.supersdk_dialog resolves to the id of style supersdk_dialog in the
                // context's package.
                field.setInt(null, context.getResources().getIdentifier(field.getName(), type, context.getPackageName()));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
