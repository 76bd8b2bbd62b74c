// Stand-in for the aggregator core's entry class (the host): holds the activity, forwards its
// lifecycle to the registered callback, and keeps each result in order, as the game would hear it.
package com.ixnofen.sdk;

import android.app.Activity;

import com.ixnofen.sdk.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class JZSDK {
    private static final JZSDK instance = new JZSDK();

    public final List<String> results = new ArrayList<>();
    private Activity activity;
    private ActivityCallbackAdapter callback;

    public static JZSDK getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    public Activity getContext() {
        return activity;
    }

    public void setActivityCallback(ActivityCallbackAdapter callback) {
        this.callback = callback;
    }

    public void onCreate() {
        if (callback != null) callback.onCreate();
    }

    public void onRestart() {
        if (callback != null) callback.onRestart();
    }

    public void onResume() {
        if (callback != null) callback.onResume();
    }

    public void onDestroy() {
        if (callback != null) callback.onDestroy();
    }

    private void tell(String... parts) {
        results.add(String.join("|", parts));
    }

    public void onInitSuccess() {
        tell("onInitSuccess");
    }

    public void onInitFailed(String msg, String reason) {
        tell("onInitFailed", msg, reason);
    }

    public void onLoginSuccess(UserInfo userInfo) {
        tell("onLoginSuccess", userInfo.getUsername());
    }

    public void onLoginFailed(String msg, String reason) {
        tell("onLoginFailed", msg, reason);
    }

    public void onPaySuccess(String sdkOrderId, String cpOrderId, String extension) {
        tell("onPaySuccess", sdkOrderId, cpOrderId, extension);
    }

    public void onPayFailed(String orderId, String msg, String reason) {
        tell("onPayFailed", orderId, msg, reason);
    }

    public void onLogoutSuccess() {
        tell("onLogoutSuccess");
    }

    public void onLogoutFailed(String msg, String reason) {
        tell("onLogoutFailed", msg, reason);
    }
}
