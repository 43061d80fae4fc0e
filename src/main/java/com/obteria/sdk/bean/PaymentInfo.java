/*
 * Serializable holder for the parameters of one payment request. Values are stored exactly as
 * given; the class does no checking or conversion of its own.
 */
package com.obteria.sdk.bean;

import java.io.Serializable;

/**
 * 支付参数
 */
public class PaymentInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances compatible across compatible edits of
     * the class.
     */
    private static final long serialVersionUID = 4361L;
    private String token;
    /**
     * 金额(元)，0 表示由用户输入
     */
    private Integer amount = 0;
    private String gameRole;
    private String serverId;
    /**
     * 透传参数
     */
    private String extraInfo;
    private String pay_type;
    /**
     * 商品数量
     */
    private int count;
    private String itemName;
    /**
     * 1元兑换的游戏币数量
     */
    private int ratio;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * amount is a boxed Integer starting at 0. setAmount(null) is accepted, so callers that unbox
     * the result must handle null.
     */
    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getGameRole() {
        return gameRole;
    }

    public void setGameRole(String gameRole) {
        this.gameRole = gameRole;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    /**
     * 支付方式名称，SDK内没有读取
     */
    public void setPay_name(String pay_name) {
    }

    /**
     * count is a plain int, so an unset count reads as 0.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * By the field's own definition, amount 6 with ratio 10 stands for 60 game coins. The class
     * does no such multiplication itself, and an unset ratio reads as 0.
     */
    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }
}
