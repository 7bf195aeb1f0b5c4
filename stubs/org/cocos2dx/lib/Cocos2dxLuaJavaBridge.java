// Stands in for the Cocos2d-x engine's Lua bridge, which is not rebuilt: it logs what Lua would receive.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
    private static final String TAG = "Lua";

    public static int callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.i(TAG, "function " + luaFunctionId + " <- " + value);
        return 0;
    }

    public static int releaseLuaFunction(int luaFunctionId) {
        Log.i(TAG, "release " + luaFunctionId);
        return 0;
    }

    public static int callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
        Log.i(TAG, "global " + luaFunctionName + " <- " + value);
        return 0;
    }
}
