/*
 * Handles the icon download for one home-screen app. On success it stores the row through store,
 * then fills First's slot index with the name, the decoded icon and the pack tag, and makes the
 * slot visible. A failed download leaves the slot untouched.
 */
package internal.app.common;

import android.graphics.BitmapFactory;
import android.view.View;

import com.google.android.gms.tasks.Task;

import said.benomar.bac1l.First;

/**
 * Stores one app of _bac1l_apps with its downloaded icon in tb_apps, and shows it in First's slot
 * index: name, icon, and the pack as the slot's tag.
 */
public final class AppIconListener<TResult> extends PlusIconListener<TResult> {
    public AppIconListener(First first, String pack, String name, String image, String order, int index) {
        super(first, "tb_apps", pack, name, image, order);
        this.index = index;
    }
    public final int index;

    @Override
    public final void onComplete(Task<byte[]> task) {
        if (task.isSuccessful()) {
            byte[] icon = task.getResult();
            store(icon);
            first.viewsTxt.get(index).setText(name);
            first.viewsImg.get(index).setImageBitmap(BitmapFactory.decodeByteArray(icon, 0, icon.length));
            // ViewClickListener later reads this tag to build the store link for the slot.
            first.views.get(index).setTag(pack);
            first.views.get(index).setVisibility(View.VISIBLE);
        }
    }
}
