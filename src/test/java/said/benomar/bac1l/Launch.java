/*
 * Starts First once, online, after filling in the version, three home apps with real PNG icons and
 * two courses. It then prints the version, each visible slot, the button labels and any showing
 * dialog. Finally it draws the window into a PNG file that can be opened and looked at.
 */
package said.benomar.bac1l;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import internal.app.common.ResourceIds;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: First as the launcher starts it, online on this machine, with a small sample in the
 * Firestore and Storage stand-ins. Prints what the screen shows and writes target/first.png.
 * Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        // Pinging the loopback address makes First treat this start as online.
        First.pingCommand = "ping -c 1 127.0.0.1";
        FirebaseFirestore server = FirebaseFirestore.getInstance();
        // 1.0 equals the version First shows, so no update dialog covers the screen.
        server.put("_bac1l_version", Map.of("version", "1.0"));
        String[] names = {"Bac Maths", "Bac Français", "Bac Histoire"};
        int[] colors = {Color.rgb(200, 40, 40), Color.rgb(40, 140, 60), Color.rgb(40, 80, 200)};
        for (int i = 0; i < names.length; i++) {
            // image values app0 to app2 name the Storage files apps/app0.png to apps/app2.png
            // written just below, so every icon download succeeds.
            server.put("_bac1l_apps", Map.of("pack", "com.example.app" + i, "name", names[i], "image", "app" + i, "order", i));
            // Each icon is a 48 by 48 square of one color, saved as PNG so that decodeByteArray in
            // AppIconListener yields a real bitmap.
            Bitmap icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
            icon.eraseColor(colors[i]);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            icon.compress(Bitmap.CompressFormat.PNG, 100, png);
            FirebaseStorage.getInstance().put("apps/app" + i + ".png", png.toByteArray());
        }
        server.put("_bac1l_data", Map.of("title_id", 0, "title", "biographie-sefrioui"));
        server.put("_bac1l_data", Map.of("title_id", 14, "title", "biographie-anouilh"));

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        First first = Robolectric.buildActivity(First.class, launcher).setup().get();
        // Runs the queued download callbacks, so the slots, tables and dialogs are settled before
        // printing.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Version: " + ((TextView) first.findCachedView(ResourceIds.version)).getText());
        // Only visible slots are printed, since slots without an app stay hidden.
        for (int i = 0; i < first.views.size(); i++) {
            if (first.views.get(i).getVisibility() == View.VISIBLE) {
                System.out.println("Slot " + i + ": " + first.viewsTxt.get(i).getText() + " (" + first.views.get(i).getTag() + ")");
            }
        }
        int[] buttons = {ResourceIds.fr1_btn, ResourceIds.ei1_btn, ResourceIds.math1_btn, ResourceIds.share_btn,
            ResourceIds.plus_btn, ResourceIds.level_btn, ResourceIds.rate_btn};
        for (int id : buttons) {
            System.out.println("Button: " + ((Button) first.findCachedView(id)).getText());
        }
        // A dialog is printed only while it is showing, as in FirstTest.shownDialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + ((TextView) dialog.findViewById(R.id.message)).getText());
        }

        // NATIVE graphics mode makes this draw real pixels; the bitmap takes the decor view's
        // laid-out size.
        View screen = first.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative, so the file lands under target in the working directory, which
        // must already exist.
        File file = new File("target/first.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file.getAbsolutePath());
    }
}
