/*
 * Handles clicks on the FirstMath1 screen using the action code fixed at construction. Codes 0 and
 * 1 start MainActivity with a "br" extra naming the part, and code 2 goes back.
 */
package said.benomar.bac1l;

import android.content.Intent;
import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
	public final int action;
	public final Object context;

	// 0 and 1 open the lessons of the "math1" and "math2" parts, 2 goes back
	@Override
	public final void onClick(View view) {
		// The context must be a FirstMath1, or each cast fails. Any code other than 0 to 2 throws
		// a NullPointerException.
		switch (this.action) {
			case 0:
				Intent intent = new Intent((FirstMath1) this.context, MainActivity.class);
				intent.putExtra("br", "math1");
				((FirstMath1) this.context).startActivity(intent);
				break;
			case 1:
				intent = new Intent((FirstMath1) this.context, MainActivity.class);
				intent.putExtra("br", "math2");
				((FirstMath1) this.context).startActivity(intent);
				break;
			case 2:
				((FirstMath1) this.context).onBackPressed();
				break;
			default:
				throw null;
		}

	}

	public ButtonClickListener(int action, Object context) {
		this.action = action;
		this.context = context;
	}
}
