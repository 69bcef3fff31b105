// Stand-in for the activity base class of an outside support library: a plain Activity whose
// field f acts as the Back key.
package d.b.k;

import android.app.Activity;

public class h_2 extends Activity {
    public final Back f = new Back();

    public final class Back {
        public void a() {
            onBackPressed();
        }
    }
}
