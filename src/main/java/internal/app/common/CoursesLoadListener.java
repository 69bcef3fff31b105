/*
 * Handles the course-title query of a start. On success, storeCourses empties tb_cours and refills
 * it from each document, and writes the same titles into App.courseTitles. DataLoadListener reuses
 * storeCourses for the download that a menu button starts.
 */
package internal.app.common;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import said.benomar.bac1l.App;
import said.benomar.bac1l.First;

/**
 * Stores the course titles of _bac1l_data in tb_cours and App.courseTitles on the first start.
 */
public final class CoursesLoadListener<TResult> implements OnCompleteListener<QuerySnapshot> {
    public CoursesLoadListener(First first) {
        this.first = first;
    }
    public final First first;

    @Override
    public final void onComplete(Task<QuerySnapshot> task) {
        if (task.isSuccessful()) {
            storeCourses(first, task.getResult());
        }
    }

    /**
     * Replaces tb_cours with the documents' title_id and title, and keeps each title at its id in
     * App.courseTitles.
     */
    static void storeCourses(First first, QuerySnapshot documents) {
        SQLiteDatabase db = First.getDb(first).getWritableDatabase();
        // Deleting first makes this a replacement, so a title dropped on the server doesn't linger
        // locally.
        db.delete("tb_cours", null, null);
        for (QueryDocumentSnapshot document : documents) {
            // Going through String.valueOf accepts any stored value that prints as an integer: a
            // Long 14 becomes "14" and then 14. Anything else throws NumberFormatException.
            int id = Integer.parseInt(String.valueOf(document.getData().get("title_id")));
            String title = String.valueOf(document.getData().get("title"));
            ContentValues values = new ContentValues();
            values.put("title_id", id);
            values.put("title", title);
            db.insert("tb_cours", null, values);
            // The id is also the array index, so it must lie in 0 to 99. An id of 100 throws
            // ArrayIndexOutOfBoundsException after its row was already inserted.
            App.courseTitles[id] = title;
        }
    }
}
