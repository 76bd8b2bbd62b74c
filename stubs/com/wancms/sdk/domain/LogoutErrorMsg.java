// Stand-in for the channel SDK's error report.
package com.wancms.sdk.domain;

public class LogoutErrorMsg {
    public int code;
    public String msg;

    public LogoutErrorMsg(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
