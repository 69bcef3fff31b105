/*
 * Completes the course download that a menu button starts when no titles are loaded yet. Success
 * hands the result to CoursesLoadListener.storeCourses, sets sender.coursesLoaded and opens the
 * destination activity. Failure opens nothing.
 */
package internal.app.common;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

import said.benomar.bac1l.First;
import said.benomar.bac1l.R;

/**
 * Stores the downloaded course titles, marks them loaded and opens destination. A failed download
 * shows the internet message.
 */
public final class DataLoadListener<TResult> implements OnCompleteListener<QuerySnapshot> {
    public DataLoadListener(First sender, Class destination, int ver) {
        this.sender = sender;
        this.destination = destination;
        this.ver = ver;
    }
    public final First sender;
    public final Class destination;
    public final int ver;

    @Override
    public final void onComplete(Task<QuerySnapshot> task) {
        if (task.isSuccessful()) {
            CoursesLoadListener.storeCourses(sender, task.getResult());
            // Set before the new screen opens, so the next menu click can open its screen without
            // downloading again.
            sender.coursesLoaded = true;
            sender.startActivity(new Intent(sender, destination));
        } else {
            First.showInfo(sender, sender.getString(R.string.internet_config));
        }
    }
}
