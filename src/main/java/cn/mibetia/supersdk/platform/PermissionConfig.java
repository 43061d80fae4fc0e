/*
 * Returns a new array on each call naming the phone-state, external-storage read and
 * external-storage write permissions, so callers may change it freely.
 */
package cn.mibetia.supersdk.platform;

import android.Manifest;

public class PermissionConfig
{
  public static String[] getPermissions()
  {
    return new String[] {
      Manifest.permission.READ_PHONE_STATE,
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
  }
}
