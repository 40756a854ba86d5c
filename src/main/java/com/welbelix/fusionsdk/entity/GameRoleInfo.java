/*
 * The game's role as it is submitted and saved; the two times are in seconds.
 */
package com.welbelix.fusionsdk.entity;

/**
 * Mutable holder with no checks; every field keeps its Java default (0, or null for the strings)
 * until set. BaseAdapter.submitGameRoleInfo saves the object it is given in UsLocalSaveHelper.
 */
public class GameRoleInfo {
    private int serverID;
    /**
     * An int here, while UserExtraData takes the role level as a String, so moving a level of 12
     * across means passing "12".
     */
    private int roleLevel;
    private int coinNum;
    /**
     * An int, while UserExtraData and PayParams hold vip as a String; a level of 3 becomes "3"
     * there.
     */
    private int vipLevel;
    private int dataType;
    /**
     * Held as long, like levelupTime below.
     */
    private long createRoleTime;
    private long levelupTime;
    private String serverName;
    private String roleID;
    private String roleName;
    private String familyName;

    public int getServerID() { return serverID; }
    public void setServerID(int serverID) { this.serverID = serverID; }
    public int getRoleLevel() { return roleLevel; }
    public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }
    public int getCoinNum() { return coinNum; }
    public void setCoinNum(int coinNum) { this.coinNum = coinNum; }
    public int getVipLevel() { return vipLevel; }
    public void setVipLevel(int vipLevel) { this.vipLevel = vipLevel; }
    public int getDataType() { return dataType; }
    public void setDataType(int dataType) { this.dataType = dataType; }
    public long getCreateRoleTime() { return createRoleTime; }
    public void setCreateRoleTime(long createRoleTime) { this.createRoleTime = createRoleTime; }
    public long getLevelupTime() { return levelupTime; }
    public void setLevelupTime(long levelupTime) { this.levelupTime = levelupTime; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public String getRoleID() { return roleID; }
    public void setRoleID(String roleID) { this.roleID = roleID; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getFamilyName() { return familyName; }
    public void setFamilyName(String familyName) { this.familyName = familyName; }
}
