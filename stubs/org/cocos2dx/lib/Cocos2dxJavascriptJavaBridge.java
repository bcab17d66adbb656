package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x engine's bridge to the game's JavaScript. There is no script engine
 * here: each script that would run in the game is written to the log instead.
 */
public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        // Cocos2d-x runs the script in its JavaScript engine instead.
        Log.d("Cocos2dxJavascriptJavaBridge", script);
    }
}
