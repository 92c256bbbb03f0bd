// Stand-in for Google sign-in; its screen answers with the extra idToken.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {

	static GoogleSignInAccount signedIn;

	/**
	 * This stub ignores the activity; in Play services the client is bound to it.
	 */
	public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
		return new GoogleSignInClient(options);
	}

	public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
		String idToken = data == null ? null : data.getStringExtra("idToken");
		if (idToken == null) {
			return new Task<>(null, new ApiException());
		}
		signedIn = new GoogleSignInAccount(idToken);
		return new Task<>(signedIn, null);
	}
}
