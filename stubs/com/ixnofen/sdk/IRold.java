// Stand-in for the aggregator core's role plug-in interface.
package com.ixnofen.sdk;

public interface IRold {
    void submitGameRoleInfo(RoleInfo roleInfo);

    boolean isSupportMethod(String method);
}
