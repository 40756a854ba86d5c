/*
 * One order of the game: the goods, the amount in yuan, the gold rate and the fusion bill number.
 */
package com.welbelix.fusionsdk.entity;

public class FsOrderInfo {
    private String goodsId;
    private String goodsName;
    private String goodsDesc;
    private String usBillNo;
    private double payMoney;
    private int exchangeGoldRate;

    public String getGoodsId() { return goodsId; }
    public void setGoodsId(String goodsId) { this.goodsId = goodsId; }
    public String getGoodsName() { return goodsName; }
    public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
    public String getGoodsDesc() { return goodsDesc; }
    public void setGoodsDesc(String goodsDesc) { this.goodsDesc = goodsDesc; }
    public String getUsBillNo() { return usBillNo; }
    public void setUsBillNo(String usBillNo) { this.usBillNo = usBillNo; }
    public double getPayMoney() { return payMoney; }
    public void setPayMoney(double payMoney) { this.payMoney = payMoney; }
    public int getExchangeGoldRate() { return exchangeGoldRate; }
    public void setExchangeGoldRate(int exchangeGoldRate) { this.exchangeGoldRate = exchangeGoldRate; }

    /** The amount as a whole number; the fraction is dropped. */
    public long getPayMoneyLong() {
        return (long) payMoney;
    }
}
