/*
 * Bridges the JZ framework to the Wancms channel SDK as a single shared instance. initSDK
 * registers a lifecycle adapter whose onCreate starts framework service init; only its success
 * callback obtains the channel manager and reports init success. Login shows the channel UI, then
 * verifies the returned credentials through JZGameManager before reporting the outcome. Pay first
 * creates a framework order, decodes its Base64 JSON extension and opens the channel pay UI. The
 * payment listener answers from the params and order stored by the latest pay call, so one payment
 * is tracked at a time.
 */
package com.ixnofen.sdk.lizi;

import android.app.Activity;
import android.util.Base64;

import com.ixnofen.sdk.ActivityCallbackAdapter;
import com.ixnofen.sdk.JZSDK;
import com.ixnofen.sdk.PayParams;
import com.ixnofen.sdk.RoleInfo;
import com.ixnofen.sdk.notifier.AuthLoginNotifier;
import com.ixnofen.sdk.notifier.CreateOrderIdNotifier;
import com.ixnofen.sdk.notifier.JzInitNotifier;
import com.ixnofen.sdk.order.JZOrder;
import com.ixnofen.sdk.plugin.JZGameManager;
import com.ixnofen.sdk.user.UserInfo;
import com.ixnofen.sdk.utils.LogUtils;
import com.wancms.sdk.WancmsSDKManager;
import com.wancms.sdk.domain.LoginErrorMsg;
import com.wancms.sdk.domain.LogincallBack;
import com.wancms.sdk.domain.LogoutErrorMsg;
import com.wancms.sdk.domain.LogoutcallBack;
import com.wancms.sdk.domain.OnLoginListener;
import com.wancms.sdk.domain.OnLogoutListener;
import com.wancms.sdk.domain.OnPaymentListener;
import com.wancms.sdk.domain.PaymentCallbackInfo;
import com.wancms.sdk.domain.PaymentErrorMsg;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LiziSDK {

    private static final String TAG = LiziSDK.class.getSimpleName();
    /**
     * Set at the start of pay and read by the payment success listener for the extension; a later
     * pay call replaces it.
     */
    private PayParams mPayParams;
    /**
     * Set only when order creation returns a non-null order; both payment listener branches read
     * its order ids.
     */
    private JZOrder mJZOrder;
    /**
     * Null until framework init succeeds; lifecycle callbacks check it, but login, exit, pay and
     * submitRoleInfo call it without a check.
     */
    private WancmsSDKManager mSDKManager;

    /**
     * The holder class is loaded on the first getInstance call, which creates the single instance
     * lazily and thread-safely.
     */
    private static class LiziSDKHolder {
        private static final LiziSDK _instance = new LiziSDK();
    }

    public static LiziSDK getInstance() {
        return LiziSDKHolder._instance;
    }

    private LiziSDK() {
    }

    /**
     * Activity 生命周期回调 用于接收用户区SDK调用生命周期
     */
    private ActivityCallbackAdapter mCallbackAdapter = new ActivityCallbackAdapter() {
        // Everything else depends on this step, because the channel manager is fetched from
        // JZSDK's current Activity only after service init reports success.
        @Override
        public void onCreate() {
            super.onCreate();
            JZGameManager.getInstance().initService(new JzInitNotifier() {
                @Override
                public void onSuccess(String msg) {
                    Activity context = JZSDK.getInstance().getContext();
                    mSDKManager = WancmsSDKManager.getInstance(context);
                    JZSDK.getInstance().onInitSuccess();
                }

                @Override
                public void onFailed() {
                    JZSDK.getInstance().onInitFailed("初始化失败", "");
                }
            });
        }

        @Override
        public void onRestart() {
            super.onRestart();
            // Before init succeeds there is no manager, so restarts are ignored.
            if (mSDKManager != null) {
                mSDKManager.ReStartServer();
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (mSDKManager != null) {
                // Passing mOnLogoutListener routes logouts reported through this call to the
                // framework's logout callbacks.
                mSDKManager.showFloatView(mOnLogoutListener);//开启浮标
            }
        }

        @Override
        public void onStop() {
            super.onStop();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (mSDKManager != null) {
                // Releases the channel manager when the host Activity is destroyed; the field is
                // not cleared.
                mSDKManager.recycle();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    };

    /**
     * Registers the adapter so JZSDK forwards host lifecycle events to it; LiziUser's constructor
     * calls this.
     */
    public void initSDK() {
        JZSDK.getInstance().setActivityCallback(mCallbackAdapter);
    }


    /**
     * 渠道SDK登录回调监听
     */
    private OnLoginListener mOnLoginListener = new OnLoginListener() {
        @Override
        public void loginSuccess(LogincallBack callBackbean) {
            // A channel success is not final: the credentials are verified on the server before
            // the framework hears of it.
            loginServer(callBackbean);
        }

        @Override
        public void loginError(LoginErrorMsg msg) {
            //登录失败，请重新尝试
            LogUtils.e(TAG, "channel login failed code->" + msg.code + ",msg->" + msg.msg);
            // The channel's code and message only go to the log; the framework gets a fixed
            // failure message.
            JZSDK.getInstance().onLoginFailed("登录失败", "");
        }
    };

    /**
     * Sends username, logintime (made a string by concatenation) and sign from the channel
     * callback for verification, and only that verification's result decides login success or
     * failure.
     */
    private void loginServer(LogincallBack back) {
        Activity context = JZSDK.getInstance().getContext();
        Map<String, String> extras = new HashMap<>();
        extras.put("username", back.username);
        extras.put("logintime", back.logintime + "");
        extras.put("sign", back.sign);

        /*验证渠道登录参数*/
        JZGameManager.getInstance().authIxnoFenService(context, extras, new AuthLoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                JZSDK.getInstance().onLoginSuccess(userInfo);
            }

            @Override
            public void onFailed(int errorCode, Throwable throwable) {
                JZSDK.getInstance().onLoginFailed("登录失败", "");
            }
        });

    }


    /**
     * 渠道登录入口
     */
    public void login() {
        Activity context = JZSDK.getInstance().getContext();
        // Results arrive in mOnLoginListener; mSDKManager must already be set by a successful
        // init.
        mSDKManager.showLogin(context, true, mOnLoginListener);
    }

    /**
     * 渠道SDK支付回调监听
     */
    private OnPaymentListener mOnPaymentListener = new OnPaymentListener() {
        @Override
        public void paymentSuccess(PaymentCallbackInfo info) {
            //支付成功
            LogUtils.i(TAG, "channel pay success");
            // Success reports the framework's order ids with the extension from the original pay
            // params, then reports state "2"; the error branch reports "1".
            JZSDK.getInstance().onPaySuccess(mJZOrder.getSdk_orderid(), mJZOrder.getCp_orderid(), mPayParams.getExtension());
            JZGameManager.getInstance().reportPayState(mJZOrder.getSdk_orderid(), "2");
        }

        @Override
        public void paymentError(PaymentErrorMsg msg) {
            //支付失败，请重新尝试
            LogUtils.e(TAG, "channel pay failed code->" + msg.code + ",msg->" + msg.msg);
            // The channel's own message is passed on as the failure detail.
            JZSDK.getInstance().onPayFailed(mJZOrder.getCp_orderid(), "支付失败", msg.msg);
            JZGameManager.getInstance().reportPayState(mJZOrder.getSdk_orderid(), "1");
        }
    };

    /**
     * 渠道支付SDK入口
     *
     * @param payParams 支付参数
     */
    public void pay(PayParams payParams) {
        // Stored before the asynchronous order creation so the payment listener can echo the
        // extension later.
        mPayParams = payParams;
        final Activity activity = JZSDK.getInstance().getContext();
        JZGameManager.getInstance().createOrderId(activity, payParams, new CreateOrderIdNotifier() {
            @Override
            public void onSuccess(JZOrder jzOrder) {
                // Without an order there is no CP order id, so the failure is keyed by the game's
                // order ID.
                if (jzOrder == null) {
                    JZSDK.getInstance().onPayFailed(payParams.getOrderID(), "支付失败", "jzOrder null");
                    return;
                }
                mJZOrder = jzOrder;
                //扩展参数为Base64编码的JSON
                if (jzOrder.getExtension() == null || "".equals(jzOrder.getExtension())) {
                    JZSDK.getInstance().onPayFailed(jzOrder.getCp_orderid(), "支付失败", "返回参数空");
                    return;
                }
                // The decoded bytes become a String with the platform default charset; an empty
                // result is treated as a decoding failure.
                String json = new String(Base64.decode(jzOrder.getExtension(), Base64.DEFAULT));
                if ("".equals(json)) {
                    JZSDK.getInstance().onPayFailed(jzOrder.getCp_orderid(), "支付失败", "参数解密失败");
                    return;
                }
                LogUtils.i(TAG, "#*II: pay json=>" + json);
                channelSDKPay(activity, json);
            }

            @Override
            public void onFailed(int errorCode, Throwable throwable) {
                // The error code is embedded in the message, so code 500 gives "支付失败（500）".
                JZSDK.getInstance().onPayFailed(payParams.getOrderID(), "支付失败（" + errorCode + "）", "创建订单失败");
            }
        });
    }

    /**
     * Reads six fields, defaulting money to "0" and the rest to "", so {"roleid":"r1","money":"6"}
     * opens the channel pay with empty serverid, productname, productdesc and attach. If the JSON
     * doesn't parse, only the stack trace is printed and no pay callback is sent.
     */
    private void channelSDKPay(Activity context, String json) {
        try {
            JSONObject payJson = new JSONObject(json);
            //读取服务端下单字段
            String roleid = payJson.optString("roleid", "");
            String money = payJson.optString("money", "0");
            String productname = payJson.optString("productname", "");
            String productdesc = payJson.optString("productdesc", "");
            String serverid = payJson.optString("serverid", "");
            String attach = payJson.optString("attach", "");
            /*渠道sdk的下单支付入口*/
            mSDKManager.showPay(context, roleid, money, serverid, productname, productdesc, attach, mOnPaymentListener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * In this class it is passed only to showFloatView in onResume.
     */
    private OnLogoutListener mOnLogoutListener = new OnLogoutListener() {
        @Override
        public void logoutSuccess(LogoutcallBack callBackbean) {
            JZSDK.getInstance().onLogoutSuccess();
        }

        @Override
        public void logoutError(LogoutErrorMsg msg) {
            JZSDK.getInstance().onLogoutFailed("注销失败", "");
        }
    };

    /**
     * 渠道sdk 退出界面
     */
    public void exit() {
        // Shows the channel's exit dialog; needs the manager from a successful init.
        mSDKManager.showdialog();
    }

    /**
     * Copies five role fields from RoleInfo into the channel call and passes null as the last
     * argument.
     */
    public void submitRoleInfo(RoleInfo roleInfo) {
        Activity context = JZSDK.getInstance().getContext();
        String roleId = roleInfo.getGameRoleID();
        String roleName = roleInfo.getGameRoleName();
        String roleLevel = roleInfo.getGameRoleLevel();
        String serverID = roleInfo.getServerID();
        String serverName = roleInfo.getServerName();
        mSDKManager.setRoleDate(context, roleId, roleName, roleLevel, serverID, serverName, null);
    }
}
