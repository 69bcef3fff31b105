package internal.app.common;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import e.b.b.a.j.e_2;
import e.b.b.a.j.i_2;
import e.b.d.l.p;
import e.b.d.l.q;

import said.benomar.bac1l.App;
import said.benomar.bac1l.First;

/**
 * Stores the course titles of _bac1l_data in tb_cours and App.courseTitles on the first start.
 */
public final class CoursesLoadListener<TResult> implements e_2<q> {
    public CoursesLoadListener(First first) {
        this.first = first;
    }
    public final First first;

    @Override
    public final void a(i_2<q> task) {
        if (task.o()) {
            storeCourses(first, task.l());
        }
    }

    /**
     * Replaces tb_cours with the documents' title_id and title, and keeps each title at its id in
     * App.courseTitles.
     */
    static void storeCourses(First first, q documents) {
        SQLiteDatabase db = First.getDb(first).getWritableDatabase();
        db.delete("tb_cours", null, null);
        for (p document : documents) {
            int id = Integer.parseInt(String.valueOf(document.b().get("title_id")));
            String title = String.valueOf(document.b().get("title"));
            ContentValues values = new ContentValues();
            values.put("title_id", id);
            values.put("title", title);
            db.insert("tb_cours", null, values);
            App.courseTitles[id] = title;
        }
    }
}
