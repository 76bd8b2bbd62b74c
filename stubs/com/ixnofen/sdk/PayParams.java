// Stand-in for the aggregator core's pay request, as the game fills it in.
package com.ixnofen.sdk;

public class PayParams {
    private final String orderID;
    private final String extension;
    private final String roleId;
    private final String serverId;
    private final String productName;
    private final String productDesc;
    private final int price;

    public PayParams(String orderID, String extension, String roleId, String serverId,
                     String productName, String productDesc, int price) {
        this.orderID = orderID;
        this.extension = extension;
        this.roleId = roleId;
        this.serverId = serverId;
        this.productName = productName;
        this.productDesc = productDesc;
        this.price = price;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getExtension() {
        return extension;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getServerId() {
        return serverId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public int getPrice() {
        return price;
    }
}
