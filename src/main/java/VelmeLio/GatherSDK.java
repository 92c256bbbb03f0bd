/*
 * Converts a JSON object to a string and passes it to the Lua function with the given id.
 */
package VelmeLio;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;

public class GatherSDK {

	public static void callbackLuaFunc(int luaFunc, JSONObject json) {
		Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, json.toString());
	}
}
