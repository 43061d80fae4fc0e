/*
 * Shared ARGB color constants, declared in an interface so implementing classes can use them
 * unqualified. The top byte is alpha: 0xFF is opaque and 0x00 fully transparent.
 */
package cn.mibetia.supersdk.util;

public interface ColorPalette {
    final int COLOR_WHITE         = 0xFFFFFFFF;
    final int COLOR_BLACK         = 0xFF000000;
    final int COLOR_GREEN         = 0xFF00FF00;
    final int COLOR_MUTED_BLUE    = 0xFF415F91;
    final int COLOR_RED           = 0xFFFF0000;
    final int COLOR_SLATE         = 0xFF898989;

    final int COLOR_BG_LIGHT_GRAY = 0xFFDFDFDF;
    /**
     * Alpha 0xBC is 188 of 255, about 74% opaque, over the same gray as COLOR_BG_LIGHT_GRAY.
     */
    final int COLOR_SHADOW        = 0xBCDFDFDF;
    final int COLOR_DIVIDER       = 0xFFCECECE;
    final int COLOR_TEXT_HINT     = 0xFF676767;
    final int COLOR_TRANSPARENT   = 0x00000000;

    final int COLOR_BLUE_DARK     = 0xFF2364A5;
    final int COLOR_BLUE          = 0xFF013C6B;
    final int COLOR_LIGHT_CYAN    = 0xFF76E2F6;
    final int COLOR_BRIGHT_GREEN  = 0xFF33FF33;
    final int COLOR_GRAY_MID      = 0xFF959395;
    /**
     * Holds the same value as COLOR_GRAY_MID, yet the two are separate constants, so changing one
     * leaves the other as it is.
     */
    final int COLOR_GRAY_LIGHT    = 0xFF959395;
    final int COLOR_RED_DARK      = 0xFF6B1900;
    final int COLOR_RUST          = 0xFF891F02;
    final int COLOR_STEEL         = 0xFF525252;
    final int COLOR_PALE          = 0xFFD6D1A7;
    final int COLOR_AMBER         = 0xFFFDAE13;
    final int COLOR_LIGHT_BLUE    = 0xFFA0D7FF;
}
