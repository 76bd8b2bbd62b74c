// Stand-in for the channel SDK's login callback.
package com.wancms.sdk.domain;

public interface OnLoginListener {
    void loginSuccess(LogincallBack callBackbean);

    void loginError(LoginErrorMsg msg);
}
