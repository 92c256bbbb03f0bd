/*
 * Runs Google sign-in for a Lua caller and reports the outcome as JSON with a "result" code of 0
 * or 1 and, on success, a "token". getIdToken stores a Lua callback id and launches the sign-in
 * screen. onGetToken later reads the account from the returned Intent. refreshIdToken tries a
 * silent sign-in instead. Both feed handleSignInResult, which calls back into Lua through
 * GatherSDK and then clears the stored id.
 */
package VelmeLio.google;

import VelmeLio.GatherSDK;
import VelmeLio.MainAct.MainActivity;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.json.JSONException;
import org.json.JSONObject;

public class ggHandle {

	private static ggHandle instance;

	/**
	 * Request code passed to startActivityForResult, so the sign-in result comes back to myApp
	 * under this value.
	 */
	public static int tooken_flag = 123456789;

	/**
	 * Created on first call; the static methods reach myApp through this instance.
	 */
	public static ggHandle getInstance() {
		if (instance == null) {
			instance = new ggHandle();
		}
		return instance;
	}

	private MainActivity myApp = null;

	public void init(MainActivity parent) {
		myApp = parent;
		GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(GOOGLE_KEY).requestEmail().build();
		// init must run before getIdToken, refreshIdToken, signOut or revokeAccess, since they
		// dereference signInClient and myApp.
		signInClient = GoogleSignIn.getClient(myApp, gso);
	}

	static final String GOOGLE_KEY = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";

	/**
	 * Lua callback id kept between launching sign-in and its asynchronous result, and reset to 0
	 * after each report; refreshIdToken does not set it.
	 */
	static int lua_google_login;

	private static GoogleSignInClient signInClient;

	public static void getIdToken(int lua_call_back) {

		lua_google_login = lua_call_back;

		Intent intent = signInClient.getSignInIntent();

		System.out.println("logOutdsafadsff" + 0x00000102);

		// The result arrives later in myApp, not here, so no Lua callback runs yet.
		getInstance().myApp.startActivityForResult(intent, tooken_flag);

		String message = "";
		message+="vfdra";
		message += 0x0000000F;
		System.out.println("wiclvoa" + message);

	}

	public static void refreshIdToken() {
		signInClient.silentSignIn().addOnCompleteListener(getInstance().myApp, new OnCompleteListener<GoogleSignInAccount>() {
			@Override
			public void onComplete(Task<GoogleSignInAccount> task) {
				try {
					handleSignInResult(task);
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	public static void signOut() {
		// Completion is ignored, so no Lua callback reports sign-out.
		signInClient.signOut().addOnCompleteListener(getInstance().myApp, new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
			}
		});
	}

	public static void revokeAccess() {
		signInClient.revokeAccess().addOnCompleteListener(getInstance().myApp, new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
			}
		});
	}

	public void onGetToken(Intent data) {

		Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

		try {
			handleSignInResult(task);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private static void handleSignInResult(Task<GoogleSignInAccount> task) throws JSONException {
		JSONObject json = new JSONObject();
		try {
			// getResult(ApiException.class) rethrows a sign-in failure as ApiException, leading to
			// result 1.
			GoogleSignInAccount account = task.getResult(ApiException.class);
			String id_token = account.getIdToken();
			Log.i("GoogleSdk", "handleSignInResult");
			json.put("token", id_token);
			json.put("result", 0);

			String message = "";

			message += 1256;
			message += 0xF;
			System.out.println("handleSignInResult" + message);
		} catch (ApiException e) {
			Log.w("GoogleSdk", "handleSignInResult:error", e);
			// The failure JSON carries no "token" key.
			json.put("result", 1);

		}
		GatherSDK.callbackLuaFunc(lua_google_login, json);
		// Clearing the id after use means a later report without a new getIdToken goes to id 0.
		lua_google_login = 0;

	}
}
