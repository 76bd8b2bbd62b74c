/*
 * Calls the channel SDK's HumdataInit with this Application as soon as the process's Application
 * is created.
 */
package com.ixnofen.sdk.application;

import android.app.Application;

import com.wancms.sdk.WancmsSDKManager;

public class ChannelApplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();
        WancmsSDKManager.HumdataInit(this);
    }
}
