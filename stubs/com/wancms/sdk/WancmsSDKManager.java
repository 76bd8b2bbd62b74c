// Stand-in for the channel SDK's manager (sign-in, billing, float view and exit dialog); it shows no
// screen and answers at once. Billing answers unpaid unless a test sets paid.
package com.wancms.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.wancms.sdk.domain.LoginErrorMsg;
import com.wancms.sdk.domain.LogincallBack;
import com.wancms.sdk.domain.LogoutcallBack;
import com.wancms.sdk.domain.OnLoginListener;
import com.wancms.sdk.domain.OnLogoutListener;
import com.wancms.sdk.domain.OnPaymentListener;
import com.wancms.sdk.domain.PaymentCallbackInfo;
import com.wancms.sdk.domain.PaymentErrorMsg;

public class WancmsSDKManager {
    private static final WancmsSDKManager instance = new WancmsSDKManager();

    public static Application application;
    /** The channel account that signs in; null means the player has none. */
    public static String account;
    public static boolean paid;

    public Activity activity;
    public OnLogoutListener floatListener;
    public int restarts;
    public String[] charge;
    public String[] role;

    public static void HumdataInit(Application app) {
        application = app;
    }

    public static WancmsSDKManager getInstance(Activity activity) {
        instance.activity = activity;
        return instance;
    }

    public void ReStartServer() {
        restarts++;
    }

    public void showFloatView(OnLogoutListener listener) {
        floatListener = listener;
    }

    /** Plays the player's tap on the float view's logout button. */
    public void logout() {
        floatListener.logoutSuccess(new LogoutcallBack());
    }

    public void recycle() {
        floatListener = null;
    }

    public void showLogin(Context context, boolean autoLogin, OnLoginListener listener) {
        if (account == null) {
            listener.loginError(new LoginErrorMsg(-1, "no account"));
            return;
        }
        LogincallBack back = new LogincallBack();
        back.username = account;
        back.logintime = System.currentTimeMillis() / 1000;
        back.sign = Integer.toHexString((back.username + back.logintime).hashCode());
        listener.loginSuccess(back);
    }

    public void showPay(Context context, String roleid, String money, String serverid, String productname,
                        String productdesc, String attach, OnPaymentListener listener) {
        charge = new String[]{roleid, money, serverid, productname, productdesc, attach};
        if (paid) {
            listener.paymentSuccess(new PaymentCallbackInfo());
        } else {
            listener.paymentError(new PaymentErrorMsg(-1, "unpaid"));
        }
    }

    public void showdialog() {
        activity.finish();
    }

    public void setRoleDate(Context context, String roleId, String roleName, String roleLevel, String serverID,
                            String serverName, Object extra) {
        role = new String[]{roleId, roleName, roleLevel, serverID, serverName};
    }
}
