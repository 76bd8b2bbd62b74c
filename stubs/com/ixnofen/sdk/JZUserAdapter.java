// Stand-in for the aggregator core's user plug-in base class.
package com.ixnofen.sdk;

public abstract class JZUserAdapter {
    public void login() {
    }

    public void exit() {
    }

    public boolean isSupportMethod(String method) {
        return false;
    }
}
