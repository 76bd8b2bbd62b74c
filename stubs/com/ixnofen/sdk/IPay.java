// Stand-in for the aggregator core's pay plug-in interface.
package com.ixnofen.sdk;

public interface IPay {
    void pay(PayParams payParams);

    String getOrderExtension();

    boolean isSupportMethod(String method);
}
