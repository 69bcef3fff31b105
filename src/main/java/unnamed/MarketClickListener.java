/*
 * Reacts to clicks on the First screen using a code fixed at construction, casting the stored
 * context to First each time. The store link is a market URI built from the package name, and a
 * missing store app produces a toast instead of a crash.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import said.benomar.bac1l.First;

public final class MarketClickListener implements View.OnClickListener {
	public final int action;
	public final Object context;

	// 0 opens the app's store page, 1 closes the app
	@Override
	public final void onClick(View it) {
		Uri uri;
		Intent intent;
		switch (this.action) {
			case 0:
				uri = Uri.parse("market://details?id=" + ((First) this.context).getPackageName());
				intent = new Intent("android.intent.action.VIEW", uri);

				try {
					((First) this.context).startActivity(intent);
				} catch (ActivityNotFoundException ex) {
					Toast.makeText((First) this.context, "Impossible to find an application for the market", Toast.LENGTH_LONG)
						.show();
				}
				break;
			case 1:
				((First) this.context).finishAffinity();
				break;
			default:
				throw null;
		}

	}

	public MarketClickListener(int action, Object context) {
		this.action = action;
		this.context = context;
	}
}
