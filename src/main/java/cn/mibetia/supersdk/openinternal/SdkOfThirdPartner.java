/*
 * Abstract base that each channel SDK extends; it adds the channel's numeric partner id and its
 * SDK version code and name.
 */
package cn.mibetia.supersdk.openinternal;

import cn.mibetia.supersdk.model.SuperSdkBase;

/**
 * 渠道SDK的父类
 */
public abstract class SdkOfThirdPartner extends SuperSdkBase {

    public abstract int getThirdPartnerId();

    public abstract String getChannelSdkVersionCode();

    public abstract String getChannelSdkVersionName();
}
