/*
 * Checks how InitParams parses key=value lines, its defaults for a null line list, and that its
 * log masks the sign key.
 */
package com.example.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InitParamsTest {

    @Test
    public void readsTheKeysOfConfigsTxt() {
        // The spaced SignKey line reads as abc, GameUrl keeps its own = signs, and the malformed
        // and unknown lines cause no error. EnableCache 0 reads as false and ClearCache 1 as true.
        InitParams p = new InitParams(Arrays.asList(
                "AppId=1001", " SignKey=abc ", "PacketId=7", "GameUrl=http://h5game.example/?a=1&b=2",
                "EnableCache=0", "MaxCacheSize=64", "ClearCache=1", "no equals sign", "Unknown=x"));
        assertEquals("1001", p.getAppId());
        assertEquals("abc", p.getSignKey());
        assertEquals("7", p.getPacketId());
        assertEquals("http://h5game.example/?a=1&b=2", p.getGameUrl());
        assertFalse(p.isEnableCache());
        assertEquals(64, p.getMaxCacheSize());
        assertTrue(p.isClearCache());
    }

    @Test
    public void missingFileGivesTheDefaults() {
        // A null list stands for a missing file.
        InitParams p = new InitParams(null);
        assertEquals("", p.getAppId());
        assertEquals("", p.getGameUrl());
        assertTrue(p.isEnableCache());
        assertEquals(0, p.getMaxCacheSize());
        assertFalse(p.isClearCache());
    }

    @Test
    public void signKeyIsMaskedInTheDemoChannelLog() {
        InitParams p = new InitParams(Arrays.asList("SignKey=secret", "PacketId=10000"));
        assertTrue(p.toString().contains("signKey=secret"));
        // toString shows the key, while the first cw_demo log line shows it masked.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("cw_demo").get(0).msg.contains("signKey=***"));
    }
}
