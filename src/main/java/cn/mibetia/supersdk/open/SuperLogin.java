/*
 * Plain holder for login values (openid, area id, sign and token) that
 * SuperUnionLoginListener.onSuccess passes along; it has no logic beyond getters and setters.
 */
package cn.mibetia.supersdk.open;

/**
 * 登录信息
 */
public class SuperLogin {
    private String openid;
    private String areaId;
    private String sign;
    private String token;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
