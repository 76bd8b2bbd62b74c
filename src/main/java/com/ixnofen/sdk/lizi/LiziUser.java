/*
 * Provides the framework's user operations for this channel, delegating login and exit to LiziSDK.
 * Constructing it registers LiziSDK's lifecycle adapter, which starts the init that login and exit
 * depend on.
 */
package com.ixnofen.sdk.lizi;

import android.app.Activity;

import com.ixnofen.sdk.JZUserAdapter;
import com.ixnofen.sdk.utils.Arrays;

public class LiziUser extends JZUserAdapter {

   private Activity mActivity;
   /**
    * The method names this adapter reports as supported.
    */
   private String[] supportMethods = new String[]{
           "login", "exit"
   };

   public LiziUser(Activity activity){
       this.mActivity = activity;
       LiziSDK.getInstance().initSDK();
   }

   @Override
   public void login() {
       LiziSDK.getInstance().login();
   }

   @Override
   public void exit() {
       LiziSDK.getInstance().exit();
   }

    @Override
    public boolean isSupportMethod(String method) {
        // Only "login" and "exit" match; any other name reports false.
        return Arrays.contain(supportMethods,method);
    }
}
