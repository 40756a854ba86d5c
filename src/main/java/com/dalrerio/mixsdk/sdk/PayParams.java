/*
 * What the game pays for: product, price, role and the game's order id with its extension.
 */
package com.dalrerio.mixsdk.sdk;

/**
 * Mutable holder filled by the game. Only the order id, product name, price and extension can be
 * read back: BaiduSDK.pay reads the first three, and EaglePlatform.pay reads the order id and
 * extension.
 */
public class PayParams {
    private int buyNum;
    private int coinNum;
    /**
     * Goes only into the EagleOrder given to the order listener; BaiduSDK never sends it to Baidu.
     */
    private String extension;
    /**
     * An int passed to BaiduGameSDK.pay unchanged, with no conversion of units.
     */
    private int price;
    private String productId;
    private String productName;
    private String productDesc;
    private String gameName;
    private String roleId;
    private int roleLevel;
    private String roleName;
    private String serverId;
    private String serverName;
    private String vip;
    /**
     * Used twice: as the order id sent to Baidu, and as the order in the EagleOrder reported to
     * the game before the payment starts.
     */
    private String gameOrderID;
    private String payNotifyUrl;
    private int ratio;

    public void setBuyNum(int buyNum) { this.buyNum = buyNum; }
    public void setCoinNum(int coinNum) { this.coinNum = coinNum; }
    public void setExtension(String extension) { this.extension = extension; }
    public String getExtension() { return extension; }
    public void setPrice(int price) { this.price = price; }
    public int getPrice() { return price; }
    public void setProductId(String productId) { this.productId = productId; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getProductName() { return productName; }
    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
    public void setGameName(String gameName) { this.gameName = gameName; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setVip(String vip) { this.vip = vip; }
    public void setGameOrderID(String gameOrderID) { this.gameOrderID = gameOrderID; }
    public String getGameOrderID() { return gameOrderID; }
    public void setPayNotifyUrl(String payNotifyUrl) { this.payNotifyUrl = payNotifyUrl; }
    public void setRatio(int ratio) { this.ratio = ratio; }
}
