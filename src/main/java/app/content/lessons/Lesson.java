/*
 * A lesson value that can travel inside an Intent or Bundle. writeToParcel writes the title and
 * then the fileName, and CREATOR reads them back in that same order through the constructor.
 */
package app.content.lessons;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One lesson: its title ("detail - general") and the name of its page in the assets.
 */
public final class Lesson implements Parcelable {
    public final String title;
    public final String fileName;

    public Lesson(String title, String fileName) {
        this.title = title;
        this.fileName = fileName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match createFromParcel, which takes the first string as the title
        // and the second as the fileName.
        dest.writeString(title);
        dest.writeString(fileName);
    }

    public static final Creator<Lesson> CREATOR = new Creator<Lesson>() {
        @Override
        public Lesson createFromParcel(Parcel in) {
            return new Lesson(in.readString(), in.readString());
        }

        @Override
        public Lesson[] newArray(int size) {
            return new Lesson[size];
        }
    };
}
