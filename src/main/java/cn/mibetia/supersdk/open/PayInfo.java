/*
 * Serializable holder for one payment request: price, product name and count, server id, and a
 * free-form custom string, all set by the caller through plain setters.
 */
package cn.mibetia.supersdk.open;

import java.io.Serializable;

/**
 * 支付参数
 */
public class PayInfo implements Serializable {
    /**
     * Kept as a double; nothing here checks its range or rounding.
     */
    private double price;
    private String productName;
    private int productNumber;
    private String serverId;
    private String customInfo;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(int productNumber) {
        this.productNumber = productNumber;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getCustomInfo() {
        return customInfo;
    }

    /**
     * Writes customInfo, which getCustomInfo reads back.
     */
    public void setCutsomInfo(String customInfo) {
        this.customInfo = customInfo;
    }
}
