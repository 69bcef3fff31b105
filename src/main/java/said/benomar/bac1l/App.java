/*
 * Holds process-wide state in static fields. lessonContents returns the courseTitles array itself,
 * not a copy, so a write through either reference is seen by both.
 */
package said.benomar.bac1l;

import android.app.Application;

/**
 * The application: the course titles by content id (0 to 99) and the time of the last interstitial
 * ad, shared by every screen.
 */
public class App extends Application {
    public static String[] courseTitles = new String[100];
    public static double lastAdShownAt;

    public static String[] lessonContents() {
        return courseTitles;
    }
}
