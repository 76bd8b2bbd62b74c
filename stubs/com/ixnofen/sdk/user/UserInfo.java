// Stand-in for the aggregator core's logged-in user.
package com.ixnofen.sdk.user;

public class UserInfo {
    private final String username;

    public UserInfo(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
