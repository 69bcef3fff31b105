/*
 * Shows the math menu and connects its two buttons and its back text to ButtonClickListener with
 * codes 0, 1 and 2, which start MainActivity for a part or go back.
 */
package said.benomar.bac1l;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import internal.app.common.ResourceIds;

import java.util.HashMap;

public final class FirstMath1 extends AppCompatActivity {
	public HashMap viewCache;

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.activity_first_math1);
		((Button) this.findCachedView(ResourceIds.c_btn)).setOnClickListener(new ButtonClickListener(0, this));
		((Button) this.findCachedView(ResourceIds.r_btn)).setOnClickListener(new ButtonClickListener(1, this));
		((TextView) this.findCachedView(ResourceIds.back)).setOnClickListener(new ButtonClickListener(2, this));
	}

	/**
	 * Looks up a view by id once and keeps it in a lazily created map. A null result is stored but
	 * still misses the cache, so findViewById runs again on the next call.
	 */
	public View findCachedView(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		View view = (View) this.viewCache.get(id);
		if (view == null) {
			view = this.findViewById(id);
			this.viewCache.put(id, view);
		}

		return view;
	}
}
