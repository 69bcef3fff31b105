/*
 * Main screen activity that checks the app version, fills ten app slots and loads course titles.
 * Each of these comes from Firestore when a ping succeeds and from local SQLite tables otherwise.
 * onCreate must run first, because it creates the database helper and fills the three parallel
 * slot lists that showAppsFromDb and hideAllApps index from 0 to 9. Firestore results arrive
 * through listener objects that call back into this activity through static helpers such as getDb
 * and reloadApps. Every online check calls hasInternet, which blocks the calling thread on a ping.
 */
package said.benomar.bac1l;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.storage.FirebaseStorage;

import internal.app.common.CoursesLoadListener;
import internal.app.common.DataLoadListener;
import internal.app.common.DbHelper;
import internal.app.common.InfoOkClickListener;
import internal.app.common.ResourceIds;
import internal.app.common.VersionLoadListener;
import internal.app.common.ViewClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.FirstMenuClickListener;
import unnamed.MarketClickListener;

public final class First extends AppCompatActivity {
    public DbHelper db;
    /**
     * Holds the last cursor opened by showAppsFromDb, which closes it before returning.
     */
    public Cursor cursor;
    /**
     * Only the most recently opened dialog is referenced; each call to showInfoDialog or
     * showVersionDialog overwrites it.
     */
    public Dialog dialogInfo;
    /**
     * Set to true when the offline version check passes; offline, the version dialog is shown only
     * while this is false.
     */
    public boolean versionChecked;
    /**
     * Set to true when course titles were read from tb_cours in onCreate.
     */
    public boolean coursesLoaded;
    /**
     * Ten app slots share one index across these three lists: views.get(i) is the clickable
     * container, viewsImg.get(i) its icon and viewsTxt.get(i) its label.
     */
    public ArrayList<View> views = new ArrayList<View>();
    public ArrayList<TextView> viewsTxt = new ArrayList<TextView>();
    public ArrayList<ImageView> viewsImg = new ArrayList<ImageView>();
    /**
     * Each query path in this class assigns FirebaseFirestore.getInstance() here before using it.
     */
    public FirebaseFirestore dbFire;
    public FirebaseStorage storage;

    /**
     * Starts three independent queries whose results go to AppsLoadListener with modes 0, 1 and 2,
     * and these may finish in any order. Offline, only tb_apps is shown, because the plus and
     * level lists have no local fallback here.
     */
    public final void loadAppsData() {
        if (hasInternet()) {
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            this.dbFire = firestore;
            firestore.collection("_bac1l_apps").get().addOnCompleteListener(new AppsLoadListener<>(0, this));
            this.dbFire.collection("_bac1l_apps_plus").get().addOnCompleteListener(new AppsLoadListener<>(1, this));
            Task<QuerySnapshot> levelTask = this.dbFire.collection("_bac1l_apps_level").get();
            levelTask.addOnCompleteListener(new AppsLoadListener<>(2, this));
        } else {
            this.showAppsFromDb();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_first);
        Context ctx = this.getApplicationContext();
        // The helper is created before anything else, since the version check, the app list and
        // the course list below all read it.
        this.db = new DbHelper(ctx);
        FirebaseAnalytics.getInstance(this);
        this.storage = FirebaseStorage.getInstance();
        // Slots are inserted at positions 0 to 9 in order. hideAllApps, showAppsFromDb and the
        // click wiring at the end all expect exactly these ten entries.
        this.views.add(0, (LinearLayout) this.findCachedView(ResourceIds.ads1));
        this.viewsImg.add(0, (ImageView) this.findCachedView(ResourceIds.ads1_img));
        this.viewsTxt.add(0, (TextView) this.findCachedView(ResourceIds.ads1_txt));
        this.views.add(1, (LinearLayout) this.findCachedView(ResourceIds.ads2));
        this.viewsImg.add(1, (ImageView) this.findCachedView(ResourceIds.ads2_img));
        this.viewsTxt.add(1, (TextView) this.findCachedView(ResourceIds.ads2_txt));
        this.views.add(2, (LinearLayout) this.findCachedView(ResourceIds.ads3));
        this.viewsImg.add(2, (ImageView) this.findCachedView(ResourceIds.ads3_img));
        this.viewsTxt.add(2, (TextView) this.findCachedView(ResourceIds.ads3_txt));
        this.views.add(3, (LinearLayout) this.findCachedView(ResourceIds.ads4));
        this.viewsImg.add(3, (ImageView) this.findCachedView(ResourceIds.ads4_img));
        this.viewsTxt.add(3, (TextView) this.findCachedView(ResourceIds.ads4_txt));
        this.views.add(4, (LinearLayout) this.findCachedView(ResourceIds.ads5));
        this.viewsImg.add(4, (ImageView) this.findCachedView(ResourceIds.ads5_img));
        this.viewsTxt.add(4, (TextView) this.findCachedView(ResourceIds.ads5_txt));
        this.views.add(5, (LinearLayout) this.findCachedView(ResourceIds.ads6));
        this.viewsImg.add(5, (ImageView) this.findCachedView(ResourceIds.ads6_img));
        this.viewsTxt.add(5, (TextView) this.findCachedView(ResourceIds.ads6_txt));
        this.views.add(6, (LinearLayout) this.findCachedView(ResourceIds.ads7));
        this.viewsImg.add(6, (ImageView) this.findCachedView(ResourceIds.ads7_img));
        this.viewsTxt.add(6, (TextView) this.findCachedView(ResourceIds.ads7_txt));
        this.views.add(7, (LinearLayout) this.findCachedView(ResourceIds.ads8));
        this.viewsImg.add(7, (ImageView) this.findCachedView(ResourceIds.ads8_img));
        this.viewsTxt.add(7, (TextView) this.findCachedView(ResourceIds.ads8_txt));
        this.views.add(8, (LinearLayout) this.findCachedView(ResourceIds.ads9));
        this.viewsImg.add(8, (ImageView) this.findCachedView(ResourceIds.ads9_img));
        this.viewsTxt.add(8, (TextView) this.findCachedView(ResourceIds.ads9_txt));
        this.views.add(9, (LinearLayout) this.findCachedView(ResourceIds.ads10));
        this.viewsImg.add(9, (ImageView) this.findCachedView(ResourceIds.ads10_img));
        this.viewsTxt.add(9, (TextView) this.findCachedView(ResourceIds.ads10_txt));

        // This ping is the first of several in onCreate: loadAppsData and the course check each
        // ping again, so an offline start can wait up to about a second per check.
        if (hasInternet()) {
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            this.dbFire = firestore;
            Task<QuerySnapshot> versionTask = firestore.collection("_bac1l_version").get();
            versionTask.addOnCompleteListener(new VersionLoadListener<>(this));
        } else {
            // Offline: compare the displayed version against the stored ones
            SQLiteOpenHelper helper = this.db;
            // Only column 0 of each stored row is compared, against the version text shown in the
            // layout.
            Cursor data = helper.getWritableDatabase().rawQuery("select * from tb_version ", null);
            // With no stored versions the check passes, so no version dialog appears.
            if (data.getCount() == 0) {
                this.versionChecked = true;
            } else {
                // One matching row is enough: the loop does not stop early, and later rows never
                // reset the flag.
                while (data.moveToNext()) {
                    String versionName = data.getString(0);
                    TextView versionView = (TextView) this.findCachedView(ResourceIds.version);
                    CharSequence versionText = versionView.getText();
                    if (versionName == null ? versionText == null : versionName.equals(versionText)) {
                        this.versionChecked = true;
                    }
                }
            }
            data.close();

            // The version dialog cannot be cancelled, so offline the user has to press one of its
            // two buttons.
            if (!this.versionChecked) {
                String checkVersion = this.getString(R.string.check_version);
                this.showVersionDialog(checkVersion);
            }
        }

        // All slots are hidden first, so only slots that are filled later become visible.
        this.hideAllApps();
        this.loadAppsData();
        SQLiteOpenHelper helper = this.db;
        // Rows come in title_id order; column 0 is the id and column 1 the title.
        Cursor cur = helper.getWritableDatabase().rawQuery("select * from tb_cours  ORDER BY title_id ASC", null);
        // An empty table means no titles are stored, so they are fetched online. Otherwise the
        // stored titles are used and no query is made.
        if (cur.getCount() == 0) {
            if (this.hasInternet()) {
                FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                this.dbFire = firestore;
                Task<QuerySnapshot> coursesTask = firestore.collection("_bac1l_data").get();
                coursesTask.addOnCompleteListener(new CoursesLoadListener<>(this));
            } else {
                String configInternet = this.getString(R.string.internet_config);
                this.showInfoDialog(configInternet);
            }
        } else {
            // Cache the stored course titles by their id
            while (cur.moveToNext()) {
                String[] titles = App.courseTitles;
                // The id is used directly as the array index, so a row (3, title) fills
                // App.courseTitles[3]. Each id must be smaller than the array's length, or an
                // ArrayIndexOutOfBoundsException is thrown.
                titles[cur.getInt(0)] = cur.getString(1);
            }
            this.coursesLoaded = true;
        }
        cur.close();

        Button fr1 = (Button) this.findCachedView(ResourceIds.fr1_btn);
        fr1.setOnClickListener(new FirstMenuClickListener(0, this));
        Button ei1_btn = (Button) this.findCachedView(ResourceIds.ei1_btn);
        ei1_btn.setOnClickListener(new FirstMenuClickListener(1, this));
        Button math1_btn = (Button) this.findCachedView(ResourceIds.math1_btn);
        math1_btn.setOnClickListener(new FirstMenuClickListener(2, this));
        Button share_btn = (Button) this.findCachedView(ResourceIds.share_btn);
        share_btn.setOnClickListener(new FirstMenuClickListener(3, this));
        Button plus_btn = (Button) this.findCachedView(ResourceIds.plus_btn);
        plus_btn.setOnClickListener(new FirstMenuClickListener(4, this));
        Button level_btn = (Button) this.findCachedView(ResourceIds.level_btn);
        level_btn.setOnClickListener(new FirstMenuClickListener(5, this));
        Button rate_btn = (Button) this.findCachedView(ResourceIds.rate_btn);
        rate_btn.setOnClickListener(new FirstMenuClickListener(6, this));

        // Each slot listener gets its index, the same index at which showAppsFromDb put column 0
        // of its row into that slot's tag.
        for (int i = 0; i <= 9; ++i) {
            this.views.get(i).setOnClickListener(new ViewClickListener(this, i));
        }
    }

    /**
     * Static accessor that AppsLoadListener uses to reach the helper of the activity it was given.
     */
    public static final DbHelper getDb(First first) {
        return first.db;
    }

    /**
     * Reads tb_apps ordered by apps_order and fills slots from index 0 up. Column 1 becomes the
     * label, column 0 the container's tag, and the blob in column 3 the decoded icon. With 3 rows,
     * slots 0 to 2 become visible and 3 to 9 stay gone. An 11th row would ask for index 10 and
     * throw IndexOutOfBoundsException.
     */
    public final void showAppsFromDb() {
        SQLiteOpenHelper helper = this.db;
        this.cursor = helper.getWritableDatabase().rawQuery("select * from tb_apps  ORDER BY apps_order ASC", null);
        this.cursor.getCount();
        this.hideAllApps();
        int i = 0;

        while (this.cursor.moveToNext()) {
            TextView textView = this.viewsTxt.get(i);
            textView.setText(this.cursor.getString(1));
            this.views.get(i).setTag(this.cursor.getString(0));
            byte[] blob = this.cursor.getBlob(3);
            // decodeByteArray returns null for bytes it cannot decode, which leaves the image view
            // empty.
            Bitmap bitmap = BitmapFactory.decodeByteArray(blob, 0, blob.length);
            this.viewsImg.get(i).setImageBitmap(bitmap);
            this.views.get(i).setVisibility(View.VISIBLE);
            ++i;
        }
        this.cursor.close();
    }

    /**
     * The command whose success means online; a setting, so that a run can point it elsewhere. The
     * ping waits at most a second for its reply (-W 1), as it runs on the main thread.
     */
    public static String pingCommand = "/system/bin/ping -c 1 -W 1 8.8.8.8";

    // Checks connectivity by pinging a public DNS server once
    public final boolean hasInternet() {
        // The result is true only when the ping process exits with status 0. A nonzero status, a
        // failure to start the process or an interruption while waiting all give false. waitFor
        // blocks the calling thread, which for the calls in this class is the main thread.
        Runtime runtime = Runtime.getRuntime();
        boolean has = false;

        try {
            has = runtime.exec(pingCommand).waitFor() == 0;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return false;
        }

        return has;
    }

    /**
     * Shows a cancelable, full-width message dialog with a single OK button.
     */
    public final void showInfoDialog(String message) {
        this.dialogInfo = new Dialog(this);
        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        this.dialogInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.dialogInfo.getWindow();
        if (window != null) {
            // A transparent window background leaves only the layout's own drawing visible.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        this.dialogInfo.setContentView(R.layout.dialog_info);
        // The size is set after the content, so the dialog spans the screen width while its height
        // follows the content.
        window = this.dialogInfo.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        Button okButton = (Button) this.dialogInfo.findViewById(R.id.btn_ok);
        TextView messageText = (TextView) this.dialogInfo.findViewById(R.id.message);
        messageText.setText(message);
        okButton.setOnClickListener(new InfoOkClickListener(this));
        this.dialogInfo.show();
    }

    /**
     * Works like showInfoDialog, but the dialog cannot be cancelled and has two buttons, handled
     * by MarketClickListener modes 0 and 1.
     */
    public final void showVersionDialog(String message) {
        this.dialogInfo = new Dialog(this);
        this.dialogInfo.setCancelable(false);
        this.dialogInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.dialogInfo.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        this.dialogInfo.setContentView(R.layout.dialog_info_version);
        window = this.dialogInfo.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        Button okButton = (Button) this.dialogInfo.findViewById(R.id.btn_ok);
        Button closeButton = (Button) this.dialogInfo.findViewById(R.id.btn_close);
        TextView messageText = (TextView) this.dialogInfo.findViewById(R.id.message);
        messageText.setText(message);
        okButton.setOnClickListener(new MarketClickListener(0, this));
        closeButton.setOnClickListener(new MarketClickListener(1, this));
        this.dialogInfo.show();
    }

    /**
     * Looks each view up once and keeps it in viewCache by id. A lookup that finds nothing stores
     * null, and because a null entry reads as a miss, that id is searched again on the next call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Needs the ten entries that onCreate adds; if it ran earlier, views.get(0) would throw.
     */
    public final void hideAllApps() {
        for (int i = 0; i <= 9; ++i) {
            this.views.get(i).setVisibility(View.GONE);
        }
    }

    /**
     * Created on the first findCachedView call; maps boxed view ids to views.
     */
    public HashMap viewCache;

    /**
     * Queries _bac1l_data and passes the result, with destination and ver unchanged, to
     * DataLoadListener. Offline, it shows the internet_config message instead.
     */
    public static final void fetchData(First sender, Class destination, int ver) {
        if (sender.hasInternet()) {
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            sender.dbFire = firestore;
            Task<QuerySnapshot> task = firestore.collection("_bac1l_data").get();
            task.addOnCompleteListener(new DataLoadListener<>(sender, destination, ver));
        } else {
            String configInternet = sender.getString(R.string.internet_config);
            sender.showInfoDialog(configInternet);
        }
    }

    public static final void showInfo(First first, String message) {
        first.showInfoDialog(message);
    }

    /**
     * Lets AppsLoadListener fall back to the stored app list after a failed query.
     */
    public static final void reloadApps(First first) {
        first.showAppsFromDb();
    }
}
