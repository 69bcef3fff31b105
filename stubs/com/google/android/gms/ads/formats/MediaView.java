// Stand-in for the ad service, which is not rebuilt here: it has no fill.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import e.b.b.a.f.a.ho2;

/** Shows a native ad's media. */
public final class MediaView extends FrameLayout {
    public ho2 mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the content; the SDK's MediaView displays it.
     */
    public void setMediaContent(ho2 mediaContent) {
        this.mediaContent = mediaContent;
    }
}
