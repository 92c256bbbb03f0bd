/*
 * When created, the activity starts the ggHandle singleton with itself. It forwards only results
 * whose request code equals ggHandle.tooken_flag to that handler's onGetToken.
 */
package VelmeLio.MainAct;

import VelmeLio.google.ggHandle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ggHandle.getInstance().init(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results for any other request code are dropped.
		if (requestCode == ggHandle.tooken_flag) {
			ggHandle.getInstance().onGetToken(data);
		}
	}
}
