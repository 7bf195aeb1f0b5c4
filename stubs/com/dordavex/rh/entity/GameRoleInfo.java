// Replaces the fusion SDK (outside code that can not be had): only what the channel plug-in uses.
package com.dordavex.rh.entity;

/** The role as the game reports it through Sjyx.setExtData. */
public class GameRoleInfo {
    public final String extra, type, roleId, roleName, roleLevel, serverId, serverName, balance, vip, logo;
    public final long roleTime, localTime;

    public GameRoleInfo(String extra, String type, String roleId, String roleName, String roleLevel, String serverId,
                        String serverName, String balance, String vip, String logo, long roleTime, long localTime) {
        this.extra = extra;
        this.type = type;
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.serverId = serverId;
        this.serverName = serverName;
        this.balance = balance;
        this.vip = vip;
        this.logo = logo;
        this.roleTime = roleTime;
        this.localTime = localTime;
    }
}
