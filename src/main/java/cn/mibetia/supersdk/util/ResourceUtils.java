package cn.mibetia.supersdk.util;

import android.content.Context;

import java.lang.reflect.Field;

/**
 * 资源id缓存, 按字段名从应用资源中查找
 */
public class ResourceUtils {

    public static class Layout {
        public static int ewan_supersdk_activity_pay_center;
        public static int ewan_supersdk_dialog_for_cancel;
        public static int ewan_supersdk_layout_loading_progressdialog;
    }

    /** 字符串id, checkId为0表示尚未加载 */
    public static class Id {
        public static int checkId;
        public static int ewan_supersdk_promt;
        public static int ewan_supersdk_sure;
    }

    public static class ViewId {
        public static int ewan_supersdk_dialog_cancel_message;
        public static int ewan_supersdk_dialog_cancel_positiveButton;
        public static int ewan_supersdk_dialog_cancel_negativeButton;
    }

    public static class Style {
        public static int ewan_supersdk_loading_dialog;
        public static int supersdk_dialog;
    }

    public static class Drawable2 {
        public static int ewan_supersdk_info;
        public static int ewan_supersdk_progressdialog;
    }

    public static class drawable {
        public static int ewan_supersdk_pay_wx_sel;
        public static int ewan_supersdk_pay_alipay_sel;
        public static int ewan_supersdk_pay_alipay_nor;
        public static int ewan_supersdk_pay_unionpay_sel;
        public static int ewan_supersdk_pay_unionpay_nor;
    }

    public static void loadResources(Context context) {
        load(context, Layout.class, "layout");
        load(context, Id.class, "string");
        load(context, ViewId.class, "id");
        load(context, Style.class, "style");
        load(context, Drawable2.class, "drawable");
        load(context, drawable.class, "drawable");
        Id.checkId = 1;
    }

    private static void load(Context context, Class<?> holder, String type) {
        for (Field field : holder.getFields()) {
            try {
                field.setInt(null, context.getResources().getIdentifier(field.getName(), type, context.getPackageName()));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
