package cn.mibetia.superdata.common;

import android.content.Context;

/**
 * 数据采集插件接口，由插件dex中的 cn.mibetia.superdata.core.logic.Collector 实现
 */
public interface ISuperData {

    /**
     * 采集数据
     *
     * @param context 上下文
     * @param params  [宿主版本号, 调用方参数...]
     */
    void collect(Context context, Object[] params);
}
