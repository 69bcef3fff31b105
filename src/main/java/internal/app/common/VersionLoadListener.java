/*
 * Runs when the version query finishes. It replaces tb_version with every returned version and
 * compares each one with the version TextView, setting first.versionChecked on a match or when the
 * server has none. Only a non-empty result without a match shows the update dialog, and a failed
 * query changes nothing.
 */
package internal.app.common;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import said.benomar.bac1l.First;
import said.benomar.bac1l.R;

/**
 * Stores the server's versions in tb_version. The check passes when there are none or one equals
 * the version TextView's text; otherwise the version dialog shows.
 */
public final class VersionLoadListener<TResult> implements OnCompleteListener<QuerySnapshot> {
    public VersionLoadListener(First first) {
        this.first = first;
    }
    public final First first;

    @Override
    public final void onComplete(Task<QuerySnapshot> task) {
        if (!task.isSuccessful()) {
            // Returning before the delete keeps the previously stored versions intact.
            return;
        }
        SQLiteDatabase db = First.getDb(first).getWritableDatabase();
        db.delete("tb_version", null, null);
        String shown = ((TextView) first.findCachedView(ResourceIds.version)).getText().toString();
        boolean stored = false;
        for (QueryDocumentSnapshot document : task.getResult()) {
            String version = String.valueOf(document.getData().get("version"));
            ContentValues values = new ContentValues();
            values.put("version", version);
            db.insert("tb_version", null, values);
            stored = true;
            // For example, with server versions 0.9 and 1.0 and 1.0 shown, the second document
            // matches and the check passes. With only 2.0, stored becomes true, nothing matches,
            // and the dialog shows.
            if (version.equals(shown)) {
                first.versionChecked = true;
            }
        }
        if (!stored) {
            first.versionChecked = true;
        }
        if (!first.versionChecked) {
            first.showVersionDialog(first.getString(R.string.check_version));
        }
    }
}
