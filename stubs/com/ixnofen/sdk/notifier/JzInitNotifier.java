// Stand-in for the aggregator core's init result callback.
package com.ixnofen.sdk.notifier;

public interface JzInitNotifier {
    void onSuccess(String msg);

    void onFailed();
}
