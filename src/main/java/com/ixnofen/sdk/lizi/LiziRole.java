/*
 * Forwards a game role submission to two places in order: first to JZGameManager's upload, then to
 * the channel SDK through LiziSDK.
 */
package com.ixnofen.sdk.lizi;

import android.app.Activity;

import com.ixnofen.sdk.IRold;
import com.ixnofen.sdk.RoleInfo;
import com.ixnofen.sdk.plugin.JZGameManager;

public class LiziRole implements IRold {
    private Activity mActivity;

    public LiziRole(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void submitGameRoleInfo(RoleInfo roleInfo) {
        JZGameManager.getInstance().uploadRoleInfo(roleInfo);
        // LiziSDK.submitRoleInfo uses the channel manager directly, so this needs initialization
        // to have succeeded.
        LiziSDK.getInstance().submitRoleInfo(roleInfo);
    }

    @Override
    public boolean isSupportMethod(String method) {
        return true;
    }
}
