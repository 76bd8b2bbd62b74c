/*
 * Adapts the framework's payment interface to the channel, passing each pay request to the shared
 * LiziSDK singleton, which handles ordering and the result callbacks.
 */
package com.ixnofen.sdk.lizi;

import android.app.Activity;

import com.ixnofen.sdk.IPay;
import com.ixnofen.sdk.PayParams;

public class LiziPay implements IPay {

	private Activity mActivity;

	public LiziPay(Activity activity) {
		this.mActivity = activity;
	}

	@Override
	public void pay(PayParams payParams) {
		LiziSDK.getInstance().pay(payParams);
	}
	
	@Override
	public String getOrderExtension() {
		// No extra order data is supplied for this channel.
		return null;
	}

	@Override
	public boolean isSupportMethod(String method) {
		// Reports support for any method name.
		return true;
	}
}
