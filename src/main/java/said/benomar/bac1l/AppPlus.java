/*
 * Builds the list once in onCreate from table(), which subclasses override to pick another app
 * table. Each row's click goes to openStore with the pack held in the row's tag.
 */
package said.benomar.bac1l;

import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import internal.app.common.DbHelper;
import internal.app.common.ViewClickListener;

/**
 * Lists the apps stored in tb_apps_plus by apps_order, icon and name; a row opens that app's
 * store page, and the back text goes back.
 */
public class AppPlus extends AppCompatActivity implements View.OnClickListener {
    /** The table whose apps this screen lists. */
    protected String table() {
        return "tb_apps_plus";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_apps);
        LinearLayout list = this.findViewById(R.id.apps);
        // A null column list returns every column in creation order, so index 0 is the pack, 1 the
        // name and 3 the icon, as DbHelper creates them.
        Cursor cursor = new DbHelper(this).getReadableDatabase()
            .query(this.table(), null, null, null, null, null, "apps_order ASC");
        while (cursor.moveToNext()) {
            View row = this.getLayoutInflater().inflate(R.layout.item_app, list, false);
            ((TextView) row.findViewById(R.id.app_name)).setText(cursor.getString(1));
            // Every stored row comes from a successful download, because PlusIconListener skips
            // failures.
            byte[] icon = cursor.getBlob(3);
            ((ImageView) row.findViewById(R.id.app_icon)).setImageBitmap(BitmapFactory.decodeByteArray(icon, 0, icon.length));
            row.setTag(cursor.getString(0));
            row.setOnClickListener(this);
            list.addView(row);
        }
        // Closed after the loop; the rows already hold their own name text, decoded bitmap and
        // pack, so they no longer need the cursor.
        cursor.close();
        this.findViewById(R.id.back).setOnClickListener(view -> this.onBackPressed());
    }

    @Override
    public void onClick(View row) {
        ViewClickListener.openStore(this, (String) row.getTag());
    }
}
