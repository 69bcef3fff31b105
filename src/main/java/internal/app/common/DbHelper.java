/*
 * Opens bac1l.db at schema version 1 and creates the version, course and three app tables, but
 * only when the file is first made. The app tables share one layout, so the single insert in
 * PlusIconListener and the positional reads in AppPlus work for all three.
 */
package internal.app.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local copy of the server's data. Each app table holds pack, name, image, icon and
 * apps_order, so column 0 is the pack, 1 the name and 3 the icon bytes.
 */
public final class DbHelper extends SQLiteOpenHelper {
    public DbHelper(Context context) {
        super(context, "bac1l.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table tb_version (version TEXT)");
        db.execSQL("create table tb_cours (title_id INTEGER, title TEXT)");
        for (String table : new String[]{"tb_apps", "tb_apps_plus", "tb_apps_level"}) {
            db.execSQL("create table " + table + " (pack TEXT, name TEXT, image TEXT, icon BLOB, apps_order INTEGER)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
