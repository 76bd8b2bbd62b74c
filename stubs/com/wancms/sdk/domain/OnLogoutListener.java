// Stand-in for the channel SDK's logout callback.
package com.wancms.sdk.domain;

public interface OnLogoutListener {
    void logoutSuccess(LogoutcallBack callBackbean);

    void logoutError(LogoutErrorMsg msg);
}
