package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the Cocos2d-x engine's activity. There is no GL view and no GL thread here, so
 * runOnGLThread runs its task on the UI thread.
 */
public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        // Cocos2d-x queues this on its GL thread instead.
        runOnUiThread(runnable);
    }
}
