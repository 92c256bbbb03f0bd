/*
 * Robolectric tests of sign-in through ggHandle, judged by what reaches Lua. The lua helper asks
 * ggHandle for a token and checks the extras on the started sign-in intent. It then sends the
 * activity a result carrying the idToken extra and runs any follow-up calls. It returns the last
 * message logged under tag Lua, which is the callback id, a space, then the JSON.
 */
package VelmeLio.MainAct;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import VelmeLio.google.ggHandle;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	private String lua(int luaFunc, String idToken, Runnable... then) {
		ggHandle.getIdToken(luaFunc);
		Intent signIn = shadowOf(activity).getNextStartedActivity();
		assertEquals("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com", signIn.getStringExtra("clientId"));
		assertEquals(true, signIn.getBooleanExtra("email", false));
		// A null idToken makes the stub's task fail, and Lua then receives result 1.
		shadowOf(activity).receiveResult(signIn, MainActivity.RESULT_OK, new Intent().putExtra("idToken", idToken));
		for (Runnable call : then) {
			call.run();
		}
		var logs = ShadowLog.getLogsForTag("Lua");
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void signIn() {
		assertEquals("7 {\"token\":\"abc\",\"result\":0}", lua(7, "abc"));
		assertEquals("8 {\"result\":1}", lua(8, null));
		assertEquals("handleSignInResult", ShadowLog.getLogsForTag("GoogleSdk").get(0).msg);
	}

	@Test
	public void refresh() {
		// The refresh reports to callback 0, not 7, with the token the stub kept from the earlier
		// sign-in.
		assertEquals("0 {\"token\":\"abc\",\"result\":0}", lua(7, "abc", ggHandle::refreshIdToken));
	}

	@Test
	public void signOut() {
		// After signOut the stub holds no account, so the silent refresh fails with result 1.
		assertEquals("0 {\"result\":1}", lua(7, "abc", ggHandle::signOut, ggHandle::refreshIdToken));
	}

	@Test
	public void revokeAccess() {
		assertEquals("0 {\"result\":1}", lua(7, "abc", ggHandle::revokeAccess, ggHandle::refreshIdToken));
	}
}
