package said.benomar.bac1l;

import e.b.b.a.j.e0;
import e.b.b.a.j.e_2;
import e.b.b.a.j.i_2;
import e.b.b.a.j.k;
import e.b.d.l.p;
import e.b.d.l.q;
import e.b.d.r.c_2;
import e.b.d.r.h_2;

import internal.app.common.AppIconListener;
import internal.app.common.LevelIconListener;
import internal.app.common.PlusIconListener;

// Stores the apps of one Firestore collection: 0 = apps, 1 = apps_plus, 2 = apps_level
public final class AppsLoadListener<TResult> implements e_2<q> {

    /**
     * mode selects the table and icon listener: 0 for tb_apps, 1 for tb_apps_plus, 2 for
     * tb_apps_level. owner must be a First.
     */
    public AppsLoadListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
    public final int mode;
    public final Object owner;

    @Override
    public final void a(i_2<q> task) {
        // On success, tb_apps is emptied before any icon arrives, so rows return only through
        // AppIconListener. On failure, only mode 0 falls back to stored rows; modes 1 and 2 leave
        // their tables untouched.
        if (mode == 0) {
            if (task.o()) {
                First.getDb((First) owner).getWritableDatabase().delete("tb_apps ", null, null);
                // index counts documents in iteration order and goes only to AppIconListener.
                int index = 0;
                Object result = task.l();

                for (p document : (Iterable<p>) result) {
                    First first = (First) this.owner;
                    // String.valueOf turns a missing field into the text "null"; a missing image,
                    // for example, gives the path "apps/null.png".
                    String pack = String.valueOf(document.b().get("pack"));
                    String name = String.valueOf(document.b().get("name"));
                    String image = String.valueOf(document.b().get("image"));
                    String order = String.valueOf(document.b().get("order"));
                    c_2 storage = first.storage;
                    h_2 rootRef = storage.c();
                    h_2 storageRef = rootRef.f("apps/" + image + ".png");
                    // Each icon download is capped at 1024 * 1024 = 1,048,576 bytes.
                    i_2 bytesTask = storageRef.i((long) (1024 * 1024));
                    AppIconListener listener = new AppIconListener<>(first, pack, name, image, order, index);
                    ((e0) bytesTask).h(k.a, listener);
                    index++;
                }
            } else {
                First.reloadApps((First) owner);
            }
        } else if (mode == 1) {
            if (task.o()) {
                First.getDb((First) owner).getWritableDatabase().delete("tb_apps_plus ", null, null);
                Object result = task.l();

                for (p document : (Iterable<p>) result) {
                    First first = (First) this.owner;
                    String pack = String.valueOf(document.b().get("pack"));
                    String name = String.valueOf(document.b().get("name"));
                    String image = String.valueOf(document.b().get("image"));
                    String order = String.valueOf(document.b().get("order"));
                    c_2 storage = first.storage;
                    h_2 rootRef = storage.c();
                    h_2 storageRef = rootRef.f("apps/" + image + ".png");
                    i_2 bytesTask = storageRef.i((long) (1024 * 1024));
                    PlusIconListener listener = new PlusIconListener<>(first, pack, name, image, order);
                    ((e0) bytesTask).h(k.a, listener);
                }
            }
        } else if (mode == 2) {
            if (task.o()) {
                First.getDb((First) owner).getWritableDatabase().delete("tb_apps_level ", null, null);
                Object result = task.l();

                for (p document : (Iterable<p>) result) {
                    First first = (First) this.owner;
                    String pack = String.valueOf(document.b().get("pack"));
                    String name = String.valueOf(document.b().get("name"));
                    String image = String.valueOf(document.b().get("image"));
                    String order = String.valueOf(document.b().get("order"));
                    c_2 storage = first.storage;
                    h_2 rootRef = storage.c();
                    h_2 storageRef = rootRef.f("apps/" + image + ".png");
                    i_2 bytesTask = storageRef.i((long) (1024 * 1024));
                    LevelIconListener listener = new LevelIconListener<>(first, pack, name, image, order);
                    ((e0) bytesTask).h(k.a, listener);
                }
            }
        }
    }
}
