// Stand-in for the aggregator core's agreement screen and the game behind it: only the host's part,
// building the channel plug-ins and forwarding the lifecycle to JZSDK.
package com.ixnofen.sdk.impl.jzimp.game;

import android.app.Activity;
import android.os.Bundle;

import com.ixnofen.sdk.JZSDK;
import com.ixnofen.sdk.lizi.LiziPay;
import com.ixnofen.sdk.lizi.LiziRole;
import com.ixnofen.sdk.lizi.LiziUser;

public class AgreementActivity extends Activity {
    public LiziUser user;
    public LiziPay pay;
    public LiziRole role;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JZSDK.getInstance().init(this);
        user = new LiziUser(this);
        pay = new LiziPay(this);
        role = new LiziRole(this);
        JZSDK.getInstance().onCreate();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        JZSDK.getInstance().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JZSDK.getInstance().onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JZSDK.getInstance().onDestroy();
    }
}
