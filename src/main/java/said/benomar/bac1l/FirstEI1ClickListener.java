/*
 * Click handler shared by the FirstEI1 views: mode 0 opens MainActivity with br set to ei1, mode 1
 * with ei2, and mode 2 acts as back. Any other mode does nothing. The owner must be a FirstEI1,
 * because it is cast on every click.
 */
package said.benomar.bac1l;

import android.content.Intent;
import android.view.View;

public final class FirstEI1ClickListener implements View.OnClickListener {
    public FirstEI1ClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
    public final int mode;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        if (this.mode == 0) {
            Intent intent = new Intent((FirstEI1) this.owner, MainActivity.class);
            intent.putExtra("br", "ei1");
            ((FirstEI1) this.owner).startActivity(intent);
        } else if (this.mode == 1) {
            Intent intent = new Intent((FirstEI1) this.owner, MainActivity.class);
            intent.putExtra("br", "ei2");
            ((FirstEI1) this.owner).startActivity(intent);
        } else if (this.mode == 2) {
            ((FirstEI1) this.owner).onBackPressed();
        }
    }
}
