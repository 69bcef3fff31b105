/*
 * Binds a list of lessons to RecyclerView rows. onCreateViewHolder inflates item_lesson and
 * attaches the one shared click listener, and onBindViewHolder fills in the title and refreshes
 * the row's position tag. The listener reads that tag to know which lesson was clicked.
 */
package app.content.lessons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import said.benomar.bac1l.R;

/**
 * Shows each lesson's title in a row that carries its position as an Integer tag and sends its
 * clicks to the activity.
 */
public final class LessonAdapter extends RecyclerView.Adapter<LessonAdapter.Holder> {
    public LessonAdapter(List<Lesson> lessons, View.OnClickListener activity) {
        this.lessons = lessons;
        this.activity = activity;
    }
    public final List<Lesson> lessons;
    public final View.OnClickListener activity;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson, parent, false);
        // Set once per row rather than on every bind, since one listener serves every row and only
        // the tag tells the rows apart.
        row.setOnClickListener(activity);
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.title.setText(lessons.get(position).title);
        // Rewritten on every bind because recycled rows move between positions. For example, a row
        // first bound at 2 and reused for 7 must carry 7, or a click would open the wrong lesson.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;

        Holder(View row) {
            super(row);
            title = row.findViewById(R.id.lesson_title);
        }
    }
}
