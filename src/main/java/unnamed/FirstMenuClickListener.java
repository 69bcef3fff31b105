/*
 * Dispatches clicks on the First menu using an action code fixed at construction. Codes 0 to 2
 * open the FirstFr1, FirstEI1 and FirstMath1 screens. While First reports its courses as not
 * loaded, these codes instead pass the target class and 0 to First.fetchData. Code 3 shares the
 * app, codes 4 and 5 open AppPlus and AppLevel, and code 6 opens the app's store page. The context
 * must be a First for every code.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import said.benomar.bac1l.AppLevel;
import said.benomar.bac1l.AppPlus;
import said.benomar.bac1l.First;
import said.benomar.bac1l.FirstEI1;
import said.benomar.bac1l.FirstFr1;
import said.benomar.bac1l.FirstMath1;
import said.benomar.bac1l.R;

public final class FirstMenuClickListener implements View.OnClickListener {
	public final int action;
	public final Object context;

	@Override
	public final void onClick(View it) {
		Uri uri;
		Intent intent;
		String share;
		String subT;
		Intent shareIntent;
		Activity activity;
		Intent screenIntent;
		switch (this.action) {
			case 0:
				// coursesLoaded is read on each click, so the same button goes through fetchData
				// until the flag is true and then starts the screen directly.
				if (!((First) this.context).coursesLoaded) {
					First.fetchData((First) this.context, FirstFr1.class, 0);
				} else {
					Intent courseIntent = new Intent((First) this.context, FirstFr1.class);
					((First) this.context).startActivity(courseIntent);
				}
				break;
			case 1:
				if (!((First) this.context).coursesLoaded) {
					First.fetchData((First) this.context, FirstEI1.class, 0);
				} else {
					Intent courseIntent = new Intent((First) this.context, FirstEI1.class);
					((First) this.context).startActivity(courseIntent);
				}
				break;
			case 2:
				if (!((First) this.context).coursesLoaded) {
					First.fetchData((First) this.context, FirstMath1.class, 0);
				} else {
					Intent courseIntent = new Intent((First) this.context, FirstMath1.class);
					((First) this.context).startActivity(courseIntent);
				}
				break;
			case 3:
				// The subject is the title_share string. The body is that same string, a newline
				// and a space, then the store web page address ending in this package name.
				share = ((First) this.context).getString(R.string.title_share);
				subT = ((First) this.context).getString(R.string.title_share) + "\n " + "https://play.google.com/store/apps/details?id=" + ((First) this
					.context).getPackageName();
				intent = new Intent("android.intent.action.SEND");
				intent.setType("text/plain");
				intent.putExtra("android.intent.extra.SUBJECT", share);
				intent.putExtra("android.intent.extra.TEXT", subT);
				// The chooser below wraps this intent and also takes title_share as its own title.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				shareIntent = intent;
				activity = (First) this.context;
				activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.title_share)));
				break;
			case 4:
				screenIntent = new Intent((First) this.context, AppPlus.class);
				((First) this.context).startActivity(screenIntent);
				break;
			case 5:
				screenIntent = new Intent((First) this.context, AppLevel.class);
				((First) this.context).startActivity(screenIntent);
				break;
			case 6:
				uri = Uri.parse("market://details?id=" + ((First) this.context).getPackageName());
				intent = new Intent("android.intent.action.VIEW", uri);

				// If the device has no app that handles market URIs, startActivity throws
				// ActivityNotFoundException and a long toast is shown instead of a crash.
				try {
					((First) this.context).startActivity(intent);
				} catch (ActivityNotFoundException ex) {
					Toast.makeText((First) this.context, "Impossible to find an application for the market", Toast.LENGTH_LONG)
						.show();
				}
				break;
			default:
				// Codes outside 0 to 6 throw a NullPointerException.
				throw null;
		}

	}

	public FirstMenuClickListener(int action, Object context) {
		this.action = action;
		this.context = context;
	}
}
