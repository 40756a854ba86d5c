/*
 * The role data that the game submits to the channel, with the kind of event as its data type.
 */
package com.dalrerio.mixsdk.sdk;

/**
 * Plain holder with no checks; fields keep Java defaults until set. It travels from
 * EaglePlatform.submitExtraData to the channel's user plugin, and only dataType can be read back.
 */
public class UserExtraData {
    /**
     * The only field with a getter; EaglePlatform logs it before handing the object on.
     */
    private int dataType;
    private int moneyNum;
    private long roleCreateTime;
    private String roleID;
    private String roleName;
    /**
     * Held as a String, while GameRoleInfo keeps its role level as an int, so a level of 12 is
     * passed here as "12".
     */
    private String roleLevel;
    private long roleLevelUpTime;
    private String vip;
    /**
     * An int, while serverName and roleID are strings.
     */
    private int serverID;
    private String serverName;
    private String partyID;
    private String partyMasterID;
    private String partyName;
    private String partyMasterName;

    public int getDataType() { return dataType; }
    public void setDataType(int dataType) { this.dataType = dataType; }
    public void setMoneyNum(int moneyNum) { this.moneyNum = moneyNum; }
    public void setRoleCreateTime(long roleCreateTime) { this.roleCreateTime = roleCreateTime; }
    public void setRoleID(String roleID) { this.roleID = roleID; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public void setRoleLevelUpTime(long roleLevelUpTime) { this.roleLevelUpTime = roleLevelUpTime; }
    public void setVip(String vip) { this.vip = vip; }
    public void setServerID(int serverID) { this.serverID = serverID; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setPartyID(String partyID) { this.partyID = partyID; }
    public void setPartyMasterID(String partyMasterID) { this.partyMasterID = partyMasterID; }
    public void setPartyName(String partyName) { this.partyName = partyName; }
    public void setPartyMasterName(String partyMasterName) { this.partyMasterName = partyMasterName; }
}
