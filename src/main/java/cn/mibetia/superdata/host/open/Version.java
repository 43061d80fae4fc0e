/*
 * Holds the fixed host version code that is handed to plugins.
 */
package cn.mibetia.superdata.host.open;

/**
 * 宿主（插件加载方）版本
 */
public class Version {
    private static final int HOST_VERSION_CODE = 1;

    /**
     * 宿主版本号，作为第一个参数传给插件
     */
    public static int getHostVersionCode() {
        return HOST_VERSION_CODE;
    }
}
