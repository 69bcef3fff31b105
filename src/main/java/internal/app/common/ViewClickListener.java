/*
 * Turns a click on one of First's app slots into a store visit. onClick reads the pack that
 * AppIconListener left in slot index's tag, and openStore builds a market details link for it.
 * AppPlus reuses openStore for its rows.
 */
package internal.app.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import said.benomar.bac1l.First;

/**
 * Opens the store page of the app in First's slot index, whose tag holds its pack.
 */
public final class ViewClickListener implements View.OnClickListener {
    public ViewClickListener(First first, int index) {
        this.first = first;
        this.index = index;
    }
    public final First first;
    public final int index;

    @Override
    public final void onClick(View view) {
        openStore(first, String.valueOf(first.views.get(index).getTag()));
    }

    /**
     * Same fallback as MarketClickListener: a missing market handler shows a toast.
     */
    public static void openStore(Activity activity, String pack) {
        // For example, pack a.two gives the market details link with id=a.two. A slot whose tag
        // was never set passes the text "null", because String.valueOf prints a null that way.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + pack));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity, "Impossible to find an application for the market", Toast.LENGTH_LONG).show();
        }
    }
}
