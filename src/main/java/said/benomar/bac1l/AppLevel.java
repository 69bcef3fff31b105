/*
 * Reuses AppPlus unchanged, except that table returns tb_apps_level.
 */
package said.benomar.bac1l;

/**
 * The AppPlus screen over the apps stored in tb_apps_level.
 */
public final class AppLevel extends AppPlus {
    @Override
    protected String table() {
        return "tb_apps_level";
    }
}
