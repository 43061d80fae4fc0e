/*
 * Maps a step number to a new conversion screen.
 */
package cn.mibetia.supersdk.fragment;

/**
 * 按步骤编号创建转换流程的界面
 */
public class ConvertFragmentFactory {

    public static final int REGISTER_ACCOUNT = 3;
    public static final int REGISTER_PHONE = 4;
    public static final int SET_PSW = 5;

    /**
     * Steps 3, 4 and 5 each give a fresh screen; any other number gives null.
     */
    public BaseFragment createFragment(int step) {
        switch (step) {
            case REGISTER_ACCOUNT:
                return new ConvertRegisterAccountFragment();
            case REGISTER_PHONE:
                return new ConvertRegisterPhoneFragment();
            case SET_PSW:
                return new ConvertSetPswFragment();
            default:
                return null;
        }
    }
}
