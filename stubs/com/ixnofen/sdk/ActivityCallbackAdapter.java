// Stand-in for the aggregator core's activity lifecycle callback; every hook does nothing.
package com.ixnofen.sdk;

public class ActivityCallbackAdapter {
    public void onCreate() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
