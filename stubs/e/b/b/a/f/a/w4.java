// Stand-in for the ad service, which is not rebuilt here: it has no fill.
package e.b.b.a.f.a;

import android.graphics.drawable.Drawable;

import e.b.b.a.a.VideoController;
import e.b.b.a.a.u.j;

import java.util.Map;

/** A native ad made from its assets by name: headline, body, callToAction, price, stars, store, advertiser, icon, media. */
public final class w4 extends j {
    public final Source a;
    public final Image c;
    private final Map<String, Object> assets;
    private final VideoController video = new VideoController();

    public w4(Map<String, Object> assets) {
        this.assets = assets;
        this.a = new Source();
        Drawable icon = (Drawable) assets.get("icon");
        this.c = icon == null ? null : new Image(icon);
    }

    public final class Source {
        public boolean destroyed;

        public String f() {
            return (String) assets.get("headline");
        }

        public Object I0() {
            return assets.get("media");
        }

        public void destroy() {
            destroyed = true;
        }
    }

    public static final class Image {
        public final Drawable b_3;

        Image(Drawable drawable) {
            this.b_3 = drawable;
        }
    }

    @Override
    public String a() {
        return (String) assets.get("advertiser");
    }

    @Override
    public String b() {
        return (String) assets.get("body");
    }

    @Override
    public String c() {
        return (String) assets.get("callToAction");
    }

    @Override
    public String d() {
        return (String) assets.get("price");
    }

    @Override
    public Double e() {
        return (Double) assets.get("stars");
    }

    @Override
    public String f() {
        return (String) assets.get("store");
    }

    @Override
    public VideoController g() {
        return video;
    }
}
