/*
 * A PlusIconListener aimed at tb_apps_level through the package-private constructor. Storing, and
 * skipping on failure, work unchanged.
 */
package internal.app.common;

import said.benomar.bac1l.First;

/**
 * Stores one app of _bac1l_apps_level with its downloaded icon in tb_apps_level.
 */
public final class LevelIconListener<TResult> extends PlusIconListener<TResult> {
    public LevelIconListener(First first, String pack, String name, String image, String order) {
        super(first, "tb_apps_level", pack, name, image, order);
    }
}
