/*
 * Robolectric tests of First's start screen. Each test fills the Firestore collections and Storage
 * files, starts First as the launcher does, and lets the main looper run the download callbacks.
 * It then checks the slots, SQLite tables, App.courseTitles, dialogs and started intents. Within
 * one test the database carries over between starts, which is how the tests check that offline
 * starts read what an online start stored.
 */
package said.benomar.bac1l;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import internal.app.common.ResourceIds;

import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start screen's jobs, through First as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class FirstTest {
    /**
     * The prefix of every store-page link that openStore builds.
     */
    static final String STORE = "market://details?id=";
    final FirebaseFirestore server = FirebaseFirestore.getInstance();

    /**
     * Each test starts online, with an empty server, empty Storage and no course titles.
     * courseTitles is static, so without the fill one test's titles could leak into the next.
     */
    @Before
    public void setUp() {
        online(true);
        server.clear();
        FirebaseStorage.getInstance().clear();
        Arrays.fill(App.courseTitles, null);
    }

    /**
     * The tests switch First between online and offline starts through this command: pinging the
     * loopback address succeeds, while false exits with failure.
     */
    static void online(boolean online) {
        First.pingCommand = online ? "ping -c 1 127.0.0.1" : "false";
    }

    /**
     * The icon sits at apps/<pack>.png because image is set to the pack, and the name is "Name "
     * plus the pack, which assertSlots and the list checks expect.
     */
    void putApp(String collection, String pack, int order) {
        server.put(collection, Map.of("pack", pack, "name", "Name " + pack, "image", pack, "order", order));
        FirebaseStorage.getInstance().put("apps/" + pack + ".png", new byte[]{1, 2, 3});
    }

    static First start() {
        // setup drives the activity to resumed. Idling then delivers the task callbacks queued on
        // the main looper, so downloads are stored before the test asserts.
        First first = Robolectric.buildActivity(First.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return first;
    }

    static int rows(First first, String table) {
        // Counts rows in First's own database; try-with-resources closes the cursor.
        try (Cursor cursor = first.db.getReadableDatabase().rawQuery("select * from " + table, null)) {
            return cursor.getCount();
        }
    }

    static Dialog shownDialog() {
        // The latest dialog counts only while it is showing, so a dismissed one reads as none.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.message)).getText().toString();
    }

    /**
     * Clicks, runs what the click queued, and returns the next started activity, or null if
     * nothing started, which the failure tests rely on.
     */
    static Intent click(First first, int id) {
        first.findCachedView(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(first).getNextStartedActivity();
    }

    static void assertSlots(First first, String... packs) {
        // Slot i is filled when i is below the number of packs. For example, three packs expect
        // slots 0 to 2 visible with those tags and names, and slots 3 to 9 gone.
        for (int i = 0; i < 10; i++) {
            boolean filled = i < packs.length;
            assertEquals(filled ? View.VISIBLE : View.GONE, first.views.get(i).getVisibility());
            if (filled) {
                assertEquals(packs[i], first.views.get(i).getTag());
                assertEquals("Name " + packs[i], first.viewsTxt.get(i).getText().toString());
            }
        }
    }

    @Test
    public void onlineStartFillsSlotsAndStoresEveryAppTable() {
        putApp("_bac1l_apps", "a.one", 1);
        putApp("_bac1l_apps", "a.two", 2);
        putApp("_bac1l_apps", "a.three", 3);
        putApp("_bac1l_apps_plus", "p.one", 1);
        putApp("_bac1l_apps_level", "l.one", 1);
        putApp("_bac1l_apps_level", "l.two", 2);
        First first = start();
        assertSlots(first, "a.one", "a.two", "a.three");
        assertEquals(3, rows(first, "tb_apps"));
        assertEquals(1, rows(first, "tb_apps_plus"));
        assertEquals(2, rows(first, "tb_apps_level"));
        // The shown version is 1.0, which the version tests match against.
        assertEquals("1.0", ((TextView) first.findCachedView(ResourceIds.version)).getText().toString());
    }

    @Test
    public void appsWithoutIconAreLeftOutAndStoredSlotsReturnWhenTheServerFails() {
        putApp("_bac1l_apps", "a.one", 1);
        putApp("_bac1l_apps", "a.two", 2);
        // This app's image names no Storage file, so its icon download fails and it is stored
        // nowhere, leaving 2 rows.
        server.put("_bac1l_apps", Map.of("pack", "no.icon", "name", "x", "image", "missing", "order", 0));
        putApp("_bac1l_apps_plus", "p.one", 1);
        First first = start();
        assertEquals(2, rows(first, "tb_apps"));

        // With fetches failing, the second start still shows the two stored apps, and tb_apps_plus
        // keeps its row.
        server.unreachable = true;
        First again = start();
        assertSlots(again, "a.one", "a.two");
        assertEquals("a failed fetch leaves tb_apps_plus as it was", 1, rows(again, "tb_apps_plus"));

        // Offline, the slots again come from tb_apps.
        online(false);
        assertSlots(start(), "a.one", "a.two");
    }

    @Test
    public void slotClickOpensThatAppsStorePage() {
        putApp("_bac1l_apps", "a.one", 1);
        putApp("_bac1l_apps", "a.two", 2);
        First first = start();
        // ads2 is the second slot, index 1, so it opens the store page for a.two.
        Intent intent = click(first, ResourceIds.ads2);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE + "a.two", intent.getDataString());
    }

    @Test
    public void onlineVersionCheckPassesOnAMatchAndElseAsksForTheUpdate() {
        // The server holds 0.9 and 1.0; 1.0 matches the shown version, so the check passes and no
        // dialog shows.
        server.put("_bac1l_version", Map.of("version", "0.9"));
        server.put("_bac1l_version", Map.of("version", "1.0"));
        First first = start();
        assertTrue(first.versionChecked);
        assertNull(shownDialog());

        server.clear();
        assertTrue("no version on the server passes", start().versionChecked);

        // A lone 2.0 matches nothing, so the update dialog shows. OK opens this app's own store
        // page, and close finishes First.
        server.put("_bac1l_version", Map.of("version", "2.0"));
        first = start();
        Dialog dialog = shownDialog();
        assertEquals(first.getString(R.string.check_version), message(dialog));
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals(STORE + "com.example.bac1l", shadowOf(first).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.btn_close).performClick();
        assertTrue(first.isFinishing());
    }

    @Test
    public void offlineVersionCheckUsesTheStoredVersions() {
        server.put("_bac1l_version", Map.of("version", "2.0"));
        // A stored course keeps the offline start from showing the internet message, so the latest
        // dialog is the version one.
        server.put("_bac1l_data", Map.of("title_id", 0, "title", "sefrioui"));
        // This online start stores 2.0 in tb_version; the offline start after it checks against
        // that and fails.
        start();
        online(false);
        First first = start();
        assertFalse(first.versionChecked);
        assertEquals(first.getString(R.string.check_version), message(shownDialog()));

        online(true);
        // Starting online with only 1.0 on the server rewrites tb_version, so the next offline
        // start passes.
        server.clear();
        server.put("_bac1l_version", Map.of("version", "1.0"));
        start();
        online(false);
        assertTrue(start().versionChecked);
    }

    @Test
    public void firstOnlineStartStoresTheCoursesAndLaterStartsReadThem() {
        server.put("_bac1l_data", Map.of("title_id", 14, "title", "anouilh"));
        server.put("_bac1l_data", Map.of("title_id", 0, "title", "sefrioui"));
        First first = start();
        assertEquals(2, rows(first, "tb_cours"));
        assertEquals("anouilh", App.courseTitles[14]);
        // A start's own download stores the titles without setting coursesLoaded.
        assertFalse(first.coursesLoaded);

        // Clearing the array shows that the offline start refills it from tb_cours, with no
        // internet message because courses are stored.
        Arrays.fill(App.courseTitles, null);
        online(false);
        first = start();
        assertTrue(first.coursesLoaded);
        assertEquals("sefrioui", App.courseTitles[0]);
        assertNull(shownDialog());
    }

    @Test
    public void offlineFirstStartShowsTheInternetMessageUntilOk() {
        online(false);
        // With no stored courses and no network, the internet message appears, and OK closes it.
        First first = start();
        Dialog dialog = shownDialog();
        assertEquals(first.getString(R.string.internet_config), message(dialog));
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void menusDownloadTheCoursesFirstThenOpenDirectly() {
        // The start finds no courses, so the title added afterwards reaches the app only through
        // the menu click.
        First first = start();
        server.put("_bac1l_data", Map.of("title_id", 3, "title", "resume"));
        Intent intent = click(first, ResourceIds.fr1_btn);
        assertEquals(FirstFr1.class.getName(), intent.getComponent().getClassName());
        assertTrue(first.coursesLoaded);
        assertEquals(1, rows(first, "tb_cours"));
        assertEquals("resume", App.courseTitles[3]);

        // Once coursesLoaded is set, the other menus open their screens without a download, even
        // while fetches fail.
        server.unreachable = true;
        assertEquals(FirstEI1.class.getName(), click(first, ResourceIds.ei1_btn).getComponent().getClassName());
        assertEquals(FirstMath1.class.getName(), click(first, ResourceIds.math1_btn).getComponent().getClassName());
    }

    @Test
    public void menuWithoutCoursesShowsTheInternetMessageWhenTheDownloadFails() {
        First first = start();
        server.unreachable = true;
        // A failed download starts nothing, shows the internet message and leaves coursesLoaded
        // false.
        assertNull(click(first, ResourceIds.math1_btn));
        assertEquals(first.getString(R.string.internet_config), message(shownDialog()));
        assertFalse(first.coursesLoaded);

        shownDialog().dismiss();
        // Offline, the click fails the same way.
        online(false);
        assertNull(click(first, ResourceIds.ei1_btn));
        assertEquals(first.getString(R.string.internet_config), message(shownDialog()));
    }

    @Test
    public void shareOffersTheStoreLinkThroughAChooser() {
        // Sharing wraps a plain-text SEND intent in a chooser, and its text ends with this app's
        // web store link.
        Intent chooser = click(start(), ResourceIds.share_btn);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.example.bac1l"));
    }

    @Test
    public void rateOpensThisAppsStorePage() {
        // Rating opens this app's own store page through the market link.
        assertEquals(STORE + "com.example.bac1l", click(start(), ResourceIds.rate_btn).getDataString());
    }

    @Test
    public void plusAndLevelListTheirStoredAppsByOrder() {
        // p.two is put before p.one, so the list order shows that AppPlus sorts by apps_order
        // rather than by insertion.
        putApp("_bac1l_apps_plus", "p.two", 2);
        putApp("_bac1l_apps_plus", "p.one", 1);
        putApp("_bac1l_apps_level", "l.one", 1);
        First first = start();

        Intent intent = click(first, ResourceIds.plus_btn);
        assertEquals(AppPlus.class.getName(), intent.getComponent().getClassName());
        // The AppPlus screen is built from the started intent, as the system would build it.
        AppPlus plus = Robolectric.buildActivity(AppPlus.class, intent).setup().get();
        LinearLayout list = plus.findViewById(R.id.apps);
        assertEquals(2, list.getChildCount());
        assertEquals("Name p.one", ((TextView) list.getChildAt(0).findViewById(R.id.app_name)).getText().toString());
        // The second row is p.two and opens its store page; back then finishes the screen.
        list.getChildAt(1).performClick();
        assertEquals(STORE + "p.two", shadowOf(plus).getNextStartedActivity().getDataString());
        plus.findViewById(R.id.back).performClick();
        assertTrue(plus.isFinishing());

        intent = click(first, ResourceIds.level_btn);
        assertEquals(AppLevel.class.getName(), intent.getComponent().getClassName());
        // AppLevel reads only tb_apps_level, so it shows one row.
        list = Robolectric.buildActivity(AppLevel.class, intent).setup().get().findViewById(R.id.apps);
        assertEquals(1, list.getChildCount());
        assertEquals("Name l.one", ((TextView) list.getChildAt(0).findViewById(R.id.app_name)).getText().toString());
    }
}
