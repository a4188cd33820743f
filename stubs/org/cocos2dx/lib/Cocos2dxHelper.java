/*
 * Stand-in for the Cocos2d-x engine's helper (the engine is not part of this project): only the
 * members that the app calls.
 */
package org.cocos2dx.lib;

public class Cocos2dxHelper {

    /**
     * The running activity's writable files folder.
     */
    public static String getCocos2dxWritablePath() {
        return Cocos2dxActivity.getContext().getFilesDir().getAbsolutePath();
    }
}
