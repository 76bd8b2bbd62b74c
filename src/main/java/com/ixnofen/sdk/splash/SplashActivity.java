/*
 * Shows a splash layout found by resource name, fades its image in over three seconds and, when
 * the fade ends, opens an agreement Activity loaded by class name, then finishes itself. On
 * Android P and later it also uses reflection on framework internals to mark the hidden-API
 * warning dialog as already shown.
 */
package com.ixnofen.sdk.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SplashActivity extends Activity {

    private static final String TAG = SplashActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looking the layout up by name lets it live in the host app's resources; the name must
        // exist there.
        final int layoutId = getResources().getIdentifier("jz_splash", "layout", getPackageName());
        setContentView(layoutId);
        appendAnimation();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //如果有异常就跳过吧
            closeAndroidPDialog();
        }
    }

    private void appendAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        // A repeat count of 0 plays the fade once, so the REVERSE mode never takes effect and the
        // end fires after about 3000 ms.
        alphaAnimation.setRepeatCount(0);
        alphaAnimation.setDuration(3000);

        final int imgId = getResources().getIdentifier("jz_splash_img", "id", getPackageName());
        ImageView img = findViewById(imgId);
        // Fallback: animates the first child of the shown splash layout.
        if (img == null) {
            final int layoutId = getResources().getIdentifier("jz_splash_layout", "id", getPackageName());
            RelativeLayout relativeLayout = findViewById(layoutId);
            // The first child is cast to ImageView, so the layout's first child has to be one.
            img = (ImageView) relativeLayout.getChildAt(0);
        }
        // setAnimation starts the fade when the view is next drawn, not immediately.
        img.setAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.e(TAG, "onAnimationEnd");
                // Navigation is driven only by the fade's end, so the splash stays up for its full
                // duration.
                startGameActivity();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    private void startGameActivity() {
        try {
            // Loading by name lets this module build without that class; if it can't be loaded,
            // the catch leaves the splash on screen.
            Class<?> aClass = Class.forName("com.ixnofen.sdk.impl.jzimp.game.AgreementActivity"); //融合SDK协议
            Intent intent = new Intent(this, aClass);
            startActivity(intent);
            // Finishing removes the splash, so back from the next screen doesn't return to it.
            finish();
            Log.e(TAG, "startGameActivity");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 屏蔽 Android P 隐藏API警告弹窗
    private void closeAndroidPDialog() {
        // The two reflective steps use separate try blocks, so a failure in the first doesn't skip
        // the second.
        try {
            Class<?> aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor constructor = aClass.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // Sets the flag on the current ActivityThread instance, which the system checks before
            // showing the hidden-API warning.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
