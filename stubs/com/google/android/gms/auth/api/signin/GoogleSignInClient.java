// Stand-in for Google sign-in's client.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {

	private final GoogleSignInOptions options;

	GoogleSignInClient(GoogleSignInOptions options) {
		this.options = options;
	}

	public Intent getSignInIntent() {
		return new Intent(options);
	}

	public Task<GoogleSignInAccount> silentSignIn() {
		return new Task<>(GoogleSignIn.signedIn, GoogleSignIn.signedIn == null ? new ApiException() : null);
	}

	public Task<Void> signOut() {
		GoogleSignIn.signedIn = null;
		return new Task<>(null, null);
	}

	/**
	 * Here revoking only signs out; Play services also revokes the app's granted access.
	 */
	public Task<Void> revokeAccess() {
		return signOut();
	}
}
