// Stand-in for the aggregator core's game role record.
package com.ixnofen.sdk;

public class RoleInfo {
    private final String gameRoleID;
    private final String gameRoleName;
    private final String gameRoleLevel;
    private final String serverID;
    private final String serverName;

    public RoleInfo(String gameRoleID, String gameRoleName, String gameRoleLevel, String serverID, String serverName) {
        this.gameRoleID = gameRoleID;
        this.gameRoleName = gameRoleName;
        this.gameRoleLevel = gameRoleLevel;
        this.serverID = serverID;
        this.serverName = serverName;
    }

    public String getGameRoleID() {
        return gameRoleID;
    }

    public String getGameRoleName() {
        return gameRoleName;
    }

    public String getGameRoleLevel() {
        return gameRoleLevel;
    }

    public String getServerID() {
        return serverID;
    }

    public String getServerName() {
        return serverName;
    }
}
