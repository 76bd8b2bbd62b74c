/*
 * Robolectric tests of app start. The manifest's application must be ChannelApplication, and it
 * must register itself with WancmsSDKManager. The launcher screen, SplashActivity, must fade its
 * image in during onCreate, then open AgreementActivity and finish. Each splash run goes through
 * assertOpensAgreement: once as launched, and once through a subclass whose image has lost its id.
 */
package com.ixnofen.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.ixnofen.sdk.application.ChannelApplication;
import com.ixnofen.sdk.impl.jzimp.game.AgreementActivity;
import com.ixnofen.sdk.splash.SplashActivity;
import com.wancms.sdk.WancmsSDKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartSetsUpChannelSdk() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ChannelApplication);
        // application is the static field that HumdataInit fills, so getting the same instance
        // back shows the app handed itself over while starting.
        assertSame(app, WancmsSDKManager.application);
    }

    @Test
    public void splashFadesInThenOpensAgreement() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the manifest's launcher activity; if there is none it returns null and the next
        // line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        assertOpensAgreement(Robolectric.buildActivity(SplashActivity.class, launch).create());
        // Built without an intent and only created, like the launch above, so the helper sees the
        // state just after onCreate.
        assertOpensAgreement(Robolectric.buildActivity(SplashWithoutImageId.class).create());
    }

    /** A splash layout whose image has no id, so the activity falls back to the layout's first child. */
    public static class SplashWithoutImageId extends SplashActivity {
        @Override
        public void setContentView(int layoutResID) {
            // The id is cleared right after the layout is inflated and before setContentView
            // returns, so no later lookup by that id can find the image.
            super.setContentView(layoutResID);
            ((ViewGroup) findViewById(R.id.jz_splash_layout)).getChildAt(0).setId(View.NO_ID);
        }
    }

    private void assertOpensAgreement(ActivityController<? extends SplashActivity> splash) {
        // Takes the image by position rather than by id, so the same check works for both layouts.
        ImageView img = (ImageView) ((ViewGroup) splash.get().findViewById(R.id.jz_splash_layout)).getChildAt(0);
        assertTrue(img.getAnimation() instanceof AlphaAnimation);

        // The agreement screen is only looked for after visible(), so it may be started in any of
        // these steps.
        splash.start().postCreate(null).resume().visible();
        // Pops the earliest intent the activity started; it is null if none was started, and the
        // next line then throws.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }
}
