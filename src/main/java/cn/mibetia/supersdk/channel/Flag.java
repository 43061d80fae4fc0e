/*
 * Holds one static Boolean behind a lazily created singleton. Only getInstance is synchronized,
 * and because flag is static, every instance reads and writes the same value.
 */
package cn.mibetia.supersdk.channel;

public class Flag {

    private static Flag instance = null;
    private static Boolean flag = false;


    public synchronized static Flag getInstance() {
        if (null == instance) {
            instance = new Flag();
        }
        return instance;
    }

    private Flag() {
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        Flag.flag = flag;
    }
}
