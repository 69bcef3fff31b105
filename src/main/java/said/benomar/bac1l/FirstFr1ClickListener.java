/*
 * Maps a clicked view's mode to a MainActivity launch whose br extra is fr followed by the mode
 * plus one: mode 0 sends fr1 and mode 4 sends fr5. Every other mode acts as back.
 */
package said.benomar.bac1l;

import android.content.Intent;
import android.view.View;

public final class FirstFr1ClickListener implements View.OnClickListener {

    /**
     * owner is cast to FirstFr1 only when a click arrives, so a wrong type fails at that point.
     */
    public FirstFr1ClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
    public final int mode;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        // Every mode outside 0 to 4 falls to the final branch, so mode 5, and any other value,
        // even a negative one, acts as back.
        if (this.mode == 0) {
            Intent intent = new Intent((FirstFr1) this.owner, MainActivity.class);
            intent.putExtra("br", "fr1");
            ((FirstFr1) this.owner).startActivity(intent);
        } else if (this.mode == 1) {
            Intent intent = new Intent((FirstFr1) this.owner, MainActivity.class);
            intent.putExtra("br", "fr2");
            ((FirstFr1) this.owner).startActivity(intent);
        } else if (this.mode == 2) {
            Intent intent = new Intent((FirstFr1) this.owner, MainActivity.class);
            intent.putExtra("br", "fr3");
            ((FirstFr1) this.owner).startActivity(intent);
        } else if (this.mode == 3) {
            Intent intent = new Intent((FirstFr1) this.owner, MainActivity.class);
            intent.putExtra("br", "fr4");
            ((FirstFr1) this.owner).startActivity(intent);
        } else if (this.mode == 4) {
            Intent intent = new Intent((FirstFr1) this.owner, MainActivity.class);
            intent.putExtra("br", "fr5");
            ((FirstFr1) this.owner).startActivity(intent);
        } else {
            ((FirstFr1) this.owner).onBackPressed();
        }
    }
}
