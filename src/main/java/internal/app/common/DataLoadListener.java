package internal.app.common;

import android.content.Intent;

import e.b.b.a.j.e_2;
import e.b.b.a.j.i_2;
import e.b.d.l.q;

import said.benomar.bac1l.First;
import said.benomar.bac1l.R;

/**
 * Stores the downloaded course titles, marks them loaded and opens destination. A failed download
 * shows the internet message.
 */
public final class DataLoadListener<TResult> implements e_2<q> {
    public DataLoadListener(First sender, Class destination, int ver) {
        this.sender = sender;
        this.destination = destination;
        this.ver = ver;
    }
    public final First sender;
    public final Class destination;
    public final int ver;

    @Override
    public final void a(i_2<q> task) {
        if (task.o()) {
            CoursesLoadListener.storeCourses(sender, task.l());
            sender.coursesLoaded = true;
            sender.startActivity(new Intent(sender, destination));
        } else {
            First.showInfo(sender, sender.getString(R.string.internet_config));
        }
    }
}
