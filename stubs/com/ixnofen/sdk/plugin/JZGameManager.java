// Stand-in for the aggregator core's server client: checks logins, makes orders and keeps the pay
// states and roles reported to it.
package com.ixnofen.sdk.plugin;

import android.app.Activity;
import android.util.Base64;

import com.ixnofen.sdk.JZSDK;
import com.ixnofen.sdk.PayParams;
import com.ixnofen.sdk.RoleInfo;
import com.ixnofen.sdk.notifier.AuthLoginNotifier;
import com.ixnofen.sdk.notifier.CreateOrderIdNotifier;
import com.ixnofen.sdk.notifier.JzInitNotifier;
import com.ixnofen.sdk.order.JZOrder;
import com.ixnofen.sdk.user.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class JZGameManager {
    public static final int REFUSED = 400;
    private static final JZGameManager instance = new JZGameManager();

    public final Map<String, String> payStates = new HashMap<>();
    public RoleInfo role;

    public static JZGameManager getInstance() {
        return instance;
    }

    public void initService(JzInitNotifier notifier) {
        if (JZSDK.getInstance().getContext() != null) {
            notifier.onSuccess("");
        } else {
            notifier.onFailed();
        }
    }

    public void authIxnoFenService(Activity activity, Map<String, String> extras, AuthLoginNotifier notifier) {
        String username = extras.get("username");
        String sign = extras.get("sign");
        if (username == null || username.isEmpty() || sign == null || sign.isEmpty()) {
            notifier.onFailed(REFUSED, new IllegalArgumentException("username and sign are required"));
            return;
        }
        notifier.onSuccess(new UserInfo(username));
    }

    public void createOrderId(Activity activity, PayParams params, CreateOrderIdNotifier notifier) {
        if (params.getOrderID() == null || params.getOrderID().isEmpty()) {
            notifier.onFailed(REFUSED, new IllegalArgumentException("order id is required"));
            return;
        }
        String sdkOrderId = UUID.randomUUID().toString();
        try {
            JSONObject json = new JSONObject()
                    .put("roleid", params.getRoleId())
                    .put("money", String.valueOf(params.getPrice()))
                    .put("productname", params.getProductName())
                    .put("productdesc", params.getProductDesc())
                    .put("serverid", params.getServerId())
                    .put("attach", sdkOrderId);
            String extension = Base64.encodeToString(json.toString().getBytes(), Base64.NO_WRAP);
            notifier.onSuccess(new JZOrder(sdkOrderId, params.getOrderID(), extension));
        } catch (JSONException e) {
            notifier.onFailed(REFUSED, e);
        }
    }

    public void reportPayState(String sdkOrderId, String state) {
        payStates.put(sdkOrderId, state);
    }

    public void uploadRoleInfo(RoleInfo roleInfo) {
        role = roleInfo;
    }
}
