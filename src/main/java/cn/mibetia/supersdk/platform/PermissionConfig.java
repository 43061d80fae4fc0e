package cn.mibetia.supersdk.platform;

import com.bangcle.andJni.JniLib1526443865;

public class PermissionConfig
{
  public static String[] getPermissions()
  {
    return (String[])JniLib1526443865.cL(new Object[]{172});
  }
}
