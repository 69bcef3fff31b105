/*
 * Handles the result of one Firestore query for an app list and starts one icon download for each
 * returned document. The mode chosen at construction picks which local table is emptied and which
 * icon listener gets each download, and the owner must be a First activity because every branch
 * casts it. For each document the fields pack, name, image and order are read as strings, and
 * apps/<image>.png is fetched from the owner's Firebase Storage, with completion delivered on the
 * main thread. Only mode 0 reacts to a failed query, by showing the apps stored on the device.
 */
package said.benomar.bac1l;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import internal.app.common.AppIconListener;
import internal.app.common.LevelIconListener;
import internal.app.common.PlusIconListener;

// Stores the apps of one Firestore collection: 0 = apps, 1 = apps_plus, 2 = apps_level
public final class AppsLoadListener<TResult> implements OnCompleteListener<QuerySnapshot> {

    /**
     * mode should be 0, 1 or 2; any other value makes onComplete do nothing. owner is cast to
     * First only when onComplete runs, so a wrong type fails there, not here.
     */
    public AppsLoadListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
    public final int mode;
    public final Object owner;

    @Override
    public final void onComplete(Task<QuerySnapshot> task) {
        if (mode == 0) {
            if (task.isSuccessful()) {
                // The table is emptied before any icon download starts, so nothing from its
                // previous contents survives a successful query, even one that returns no
                // documents.
                First.getDb((First) owner).getWritableDatabase().delete("tb_apps ", null, null);
                // Position of the document in the query's result order, passed only to
                // AppIconListener: the first document gets 0 and the third gets 2.
                int index = 0;

                for (QueryDocumentSnapshot document : task.getResult()) {
                    First first = (First) this.owner;
                    // String.valueOf turns a missing field into the text "null", so a document
                    // without an image field asks for apps/null.png.
                    String pack = String.valueOf(document.getData().get("pack"));
                    String name = String.valueOf(document.getData().get("name"));
                    String image = String.valueOf(document.getData().get("image"));
                    String order = String.valueOf(document.getData().get("order"));
                    FirebaseStorage storage = first.storage;
                    StorageReference rootRef = storage.getReference();
                    StorageReference storageRef = rootRef.child("apps/" + image + ".png");
                    // The download is capped at 1024 * 1024 = 1,048,576 bytes; a larger icon makes
                    // the task fail instead of loading.
                    Task<byte[]> bytesTask = storageRef.getBytes(1024 * 1024);
                    AppIconListener listener = new AppIconListener<>(first, pack, name, image, order, index);
                    // The completion callback runs on the main thread, the same thread that runs
                    // the activity's own code.
                    bytesTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
                    index++;
                }
            } else {
                // A failed query falls back to the apps already stored in tb_apps; modes 1 and 2
                // have no such fallback and leave their tables untouched on failure.
                First.reloadApps((First) owner);
            }
        } else if (mode == 1) {
            if (task.isSuccessful()) {
                First.getDb((First) owner).getWritableDatabase().delete("tb_apps_plus ", null, null);

                for (QueryDocumentSnapshot document : task.getResult()) {
                    First first = (First) this.owner;
                    String pack = String.valueOf(document.getData().get("pack"));
                    String name = String.valueOf(document.getData().get("name"));
                    String image = String.valueOf(document.getData().get("image"));
                    String order = String.valueOf(document.getData().get("order"));
                    FirebaseStorage storage = first.storage;
                    StorageReference rootRef = storage.getReference();
                    StorageReference storageRef = rootRef.child("apps/" + image + ".png");
                    Task<byte[]> bytesTask = storageRef.getBytes(1024 * 1024);
                    // Unlike mode 0, no position is passed here, and all three modes read icons
                    // from the same apps/ folder.
                    PlusIconListener listener = new PlusIconListener<>(first, pack, name, image, order);
                    bytesTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
                }
            }
        } else if (mode == 2) {
            if (task.isSuccessful()) {
                First.getDb((First) owner).getWritableDatabase().delete("tb_apps_level ", null, null);

                for (QueryDocumentSnapshot document : task.getResult()) {
                    First first = (First) this.owner;
                    String pack = String.valueOf(document.getData().get("pack"));
                    String name = String.valueOf(document.getData().get("name"));
                    String image = String.valueOf(document.getData().get("image"));
                    String order = String.valueOf(document.getData().get("order"));
                    FirebaseStorage storage = first.storage;
                    StorageReference rootRef = storage.getReference();
                    StorageReference storageRef = rootRef.child("apps/" + image + ".png");
                    Task<byte[]> bytesTask = storageRef.getBytes(1024 * 1024);
                    LevelIconListener listener = new LevelIconListener<>(first, pack, name, image, order);
                    bytesTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
                }
            }
        }
    }
}
