// Stand-in for the game engine's Lua bridge.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {

	public static void callLuaFunctionWithString(int luaFunctionId, String value) {
		// Logs only; real calls Lua.
		Log.i("Lua", luaFunctionId + " " + value);
	}
}
