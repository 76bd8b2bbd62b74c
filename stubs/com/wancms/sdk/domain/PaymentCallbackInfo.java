// Stand-in for the channel SDK's result, which carries nothing that this module reads.
package com.wancms.sdk.domain;

public class PaymentCallbackInfo {
}
