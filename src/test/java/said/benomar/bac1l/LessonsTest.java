/*
 * Drives the subject menus, the MainActivity lesson list and the LessonDetail page under
 * Robolectric, clicking views and checking the intents they start and the views they show. Each
 * activity is built through the shared helpers, which start it with a given intent and run it to
 * the resumed state before the test touches its views. Tests share static state: App.courseTitles
 * and App.lastAdShownAt are reset before each test, while d_2.nextAd and yl2.unreachable are set
 * only by the test that needs them. d_2.a clears nextAd after one load, and the native ad test
 * sets unreachable back itself.
 */
package said.benomar.bac1l;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.content.lessons.Lesson;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import e.b.b.a.a.d_2;
import e.b.b.a.f.a.w4;
import e.b.b.a.f.a.yl2;

import internal.app.common.ResourceIds;

import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The subject menus, the lesson list and the lesson page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class LessonsTest {
    @Before
    public void setUp() {
        // Each test starts with no course titles and no ad shown; rowOpensItsLesson sets index 16
        // and shows an ad, and nothing else would undo that.
        Arrays.fill(App.courseTitles, null);
        // Zero means no interstitial has been shown yet, which rowOpensItsLesson checks before any
        // ad is loaded.
        App.lastAdShownAt = 0;
    }

    /**
     * setup() takes the activity through create, start and resume, so its views are laid out and
     * clickable; the intent becomes the activity's getIntent().
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The "br" extra picks the subject: "fr2" gives the 11 Antigone lessons, and an unknown key
     * such as "fr9" gives an empty list.
     */
    static MainActivity lessons(String br) {
        return open(MainActivity.class, new Intent().putExtra("br", br));
    }

    static String text(Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is not in the layout.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * buttons[i] is paired with brs[i], so brs needs at least as many entries as buttons.
     */
    void assertMenu(Class<? extends Activity> screen, int[] buttons, String... brs) {
        Activity menu = open(screen, new Intent());
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own intent; a click that starts nothing gives null and fails on
            // getComponent.
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(brs[i], intent.getStringExtra("br"));
        }
        menu.findViewById(ResourceIds.back).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void menusOpenTheirLessonLists() {
        // Five buttons in order give "fr1" to "fr5"; the other two menus have two buttons each.
        assertMenu(FirstFr1.class, new int[]{ResourceIds._1_btn, ResourceIds._2_btn, ResourceIds._3_btn,
            ResourceIds._4_btn, ResourceIds._5_btn}, "fr1", "fr2", "fr3", "fr4", "fr5");
        assertMenu(FirstEI1.class, new int[]{ResourceIds.cours_btn, ResourceIds.examin_btn}, "ei1", "ei2");
        assertMenu(FirstMath1.class, new int[]{ResourceIds.c_btn, ResourceIds.r_btn}, "math1", "math2");
    }

    @Test
    public void listShowsTheSubjectsLessonsAndNothingForAnUnknownOne() {
        MainActivity main = lessons("fr2");
        assertEquals("Antigone (Théâtre)", text(main, R.id.textView));
        RecyclerView recycler = main.findViewById(R.id.recycler);
        // RecyclerView only creates rows that fit on screen, so the h1000dp qualifier on the class
        // is what lets all 11 rows be children here.
        assertEquals(11, recycler.getChildCount());
        for (int i = 0; i < 11; i++) {
            View row = recycler.getChildAt(i);
            // The tag holds the row's position, 0 to 10.
            assertEquals(i, row.getTag());
            assertEquals(main.lessons.get(i).title, ((TextView) row).getText().toString());
        }
        // The list row shows the full title, while the header above shows only the subject part
        // "Antigone (Théâtre)".
        assertEquals("Biographie de Jean Anouilh - Antigone (Théâtre)", main.lessons.get(0).title);

        main.findViewById(R.id.back2).performClick();
        assertTrue(main.isFinishing());

        main = lessons("fr9");
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.recycler)).getChildCount());
        // With no lessons, the header falls back to the R.string.lessons text.
        assertEquals(main.getString(R.string.lessons), text(main, R.id.textView));
    }

    @Test
    public void rowOpensItsLessonAndTheInterstitialWaitsFiftySeconds() {
        // The test expects fr2's third row to take its file name from index 16.
        App.courseTitles[16] = "resumes";
        MainActivity main = lessons("fr2");
        RecyclerView recycler = main.findViewById(R.id.recycler);
        recycler.getChildAt(2).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LessonDetail.class.getName(), intent.getComponent().getClassName());
        Lesson lesson = intent.getParcelableExtra("lesson");
        assertEquals("resumes", lesson.fileName);
        // noteIndex carries the clicked row's position, here 2.
        assertEquals(2, intent.getIntExtra("noteIndex", -1));
        assertEquals("fr2", intent.getStringExtra("br"));
        // The interstitial was never marked loaded, so the click shows nothing and the time stays
        // 0.
        assertEquals("no ad is loaded", 0, App.lastAdShownAt, 0);

        main.mInterAd.loaded = true;
        recycler.getChildAt(0).performClick();
        // Showing the ad calls e(), which clears loaded, so a() false proves the ad was shown.
        assertFalse("a loaded ad shows", main.mInterAd.a());
        double shownAt = App.lastAdShownAt;
        assertTrue(shownAt > 0);

        main.mInterAd.loaded = true;
        recycler.getChildAt(1).performClick();
        // The second click comes well within 50 seconds of the first show, so the ad stays loaded
        // and the time is unchanged.
        assertTrue("within 50 s no ad shows", main.mInterAd.a());
        assertEquals(shownAt, App.lastAdShownAt, 0);
    }

    @Test
    public void nativeAdShowsOnlyWhenTheServiceFillsIt() {
        FrameLayout frame = lessons("fr1").findViewById(R.id.ad_frame);
        // With d_2.nextAd null the load has no fill, so the frame stays hidden and empty.
        assertEquals(View.GONE, frame.getVisibility());
        assertEquals(0, frame.getChildCount());

        // d_2.a takes this ad and clears nextAd, so it fills only the next MainActivity; assets
        // not in the map read as null.
        d_2.nextAd = new w4(Map.of("headline", "Quiz", "body", "Révisez", "stars", 4.0));
        frame = lessons("fr1").findViewById(R.id.ad_frame);
        assertEquals(View.VISIBLE, frame.getVisibility());
        UnifiedNativeAdView ad = (UnifiedNativeAdView) frame.getChildAt(0);
        assertEquals("Quiz", ((TextView) ad.getHeadlineView()).getText().toString());
        assertEquals(View.VISIBLE, ad.getBodyView().getVisibility());
        assertEquals(View.VISIBLE, ad.getStarRatingView().getVisibility());
        // The ad has no call to action or advertiser, so those views are made invisible and still
        // take space, while the missing icon is gone.
        assertEquals(View.INVISIBLE, ad.getCallToActionView().getVisibility());
        assertEquals(View.INVISIBLE, ad.getAdvertiserView().getVisibility());
        assertEquals(View.GONE, ad.getIconView().getVisibility());

        yl2.unreachable = true;
        try {
            frame = lessons("fr1").findViewById(R.id.ad_frame);
        } finally {
            yl2.unreachable = false;
        }
        assertEquals("a loader that fails to build leaves the frame hidden", View.GONE, frame.getVisibility());
    }

    @Test
    public void lessonPageShowsTheTitlePartsAndItsPage() {
        Intent intent = new Intent().putExtra("lesson", new Lesson("Lexique du théâtre - Antigone (Théâtre)", "lexique"));
        LessonDetail detail = open(LessonDetail.class, intent);
        // The title is split at "-" without trimming: "Lexique du théâtre - Antigone (Théâtre)"
        // gives " Antigone (Théâtre)" after the dash and "Lexique du théâtre " before it.
        assertEquals(" Antigone (Théâtre)", text(detail, ResourceIds.title_general));
        assertEquals("Lexique du théâtre ", text(detail, ResourceIds.title_detail));
        WebView web = detail.findViewById(ResourceIds.web_view);
        // The page comes from the app's assets as fileName plus ".html", here "lexique" giving
        // lexique.html.
        assertEquals("file:///android_asset/lexique.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getBuiltInZoomControls());
        // The window flags are a bitmask, so the keep-screen-on bit is tested on its own.
        assertTrue((detail.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        detail.findViewById(ResourceIds.back).performClick();
        assertTrue(detail.isFinishing());
    }
}
