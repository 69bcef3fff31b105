/*
 * Receives one icon download and, on success, inserts the app's fields plus the icon bytes as one
 * row of its table. Subclasses reuse store with another table, and AppIconListener calls it before
 * showing the app.
 */
package internal.app.common;

import android.content.ContentValues;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import said.benomar.bac1l.First;

/**
 * Stores one app of _bac1l_apps_plus with its downloaded icon in tb_apps_plus. An icon that
 * fails to download leaves the app out.
 */
public class PlusIconListener<TResult> implements OnCompleteListener<byte[]> {
    public PlusIconListener(First first, String pack, String name, String image, String order) {
        this(first, "tb_apps_plus", pack, name, image, order);
    }

    /**
     * Package-private, so only the classes in this package choose the table; the public
     * constructor fixes it to tb_apps_plus.
     */
    PlusIconListener(First first, String table, String pack, String name, String image, String order) {
        this.first = first;
        this.table = table;
        this.pack = pack;
        this.name = name;
        this.image = image;
        this.order = order;
    }
    public final First first;
    public final String table;
    public final String pack;
    public final String name;
    public final String image;
    public final String order;

    @Override
    public void onComplete(Task<byte[]> task) {
        if (task.isSuccessful()) {
            store(task.getResult());
        }
    }

    final void store(byte[] icon) {
        ContentValues values = new ContentValues();
        values.put("pack", pack);
        values.put("name", name);
        values.put("image", image);
        values.put("icon", icon);
        // order arrives as text, but the INTEGER affinity of apps_order stores numeric text as an
        // integer. So "10" sorts after "9" under AppPlus's apps_order ASC.
        values.put("apps_order", order);
        First.getDb(first).getWritableDatabase().insert(table, null, values);
    }
}
