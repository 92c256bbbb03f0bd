// Stand-in for Google sign-in's options: the sign-in screen's intent.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInOptions extends Intent {

	public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

	public static class Builder extends GoogleSignInOptions {

		/**
		 * The base options are ignored here; Play services' Builder copies them.
		 */
		public Builder(GoogleSignInOptions base) {
		}

		public Builder requestIdToken(String clientId) {
			putExtra("clientId", clientId);
			return this;
		}

		public Builder requestEmail() {
			putExtra("email", true);
			return this;
		}

		public GoogleSignInOptions build() {
			return this;
		}
	}
}
