/*
 * Stand-in for the MK SDK's order: what the game sets before mkPay, and its text for the log.
 */
package com.mk.sdk.models.biz.output;

public class MKOrder {
    private String productId;
    private String productName;
    private String productDescription;
    private String serverId;
    private String serverName;
    private int totalFee;
    private String roleId;
    private String roleName;
    private String orderId;
    private String customInfo;

    public void setProductId(String productId) { this.productId = productId; }
    public void setProductName(String productName) { this.productName = productName; }
    public void setProductDescription(String productDescription) { this.productDescription = productDescription; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setTotalFee(int totalFee) { this.totalFee = totalFee; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public void setCustomInfo(String customInfo) { this.customInfo = customInfo; }

    @Override
    public String toString() {
        return "MKOrder{productId=" + productId + ", productName=" + productName + ", productDescription="
                + productDescription + ", serverId=" + serverId + ", serverName=" + serverName + ", totalFee="
                + totalFee + ", roleId=" + roleId + ", roleName=" + roleName + ", orderId=" + orderId
                + ", customInfo=" + customInfo + "}";
    }
}
