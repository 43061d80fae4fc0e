package cn.mibetia.supersdk.view;

/**
 * 颜色常量类
 *
 */
public class ColorConstants {

	/** 无颜色 */
	public static final int COLOR_NONE = 0x00000000;
	/** 深色 */
	public static final int COLOR_DARK = 0xff0f111a;
	/** 黄色 */
	public static final int COLOR_YELLOW = 0xfffff600;
	/** 灰色 */
	public static final int COLOR_GRAY = 0xffaeaeb0;
}
