/*
 * Dismiss handler for the OK button of First's info dialog, which carries messages such as the
 * internet one.
 */
package internal.app.common;

import android.view.View;

import said.benomar.bac1l.First;

/**
 * Closes First's info dialog.
 */
public final class InfoOkClickListener implements View.OnClickListener {
    public InfoOkClickListener(First first) {
        this.first = first;
    }
    public final First first;

    @Override
    public final void onClick(View view) {
        first.dialogInfo.dismiss();
    }
}
