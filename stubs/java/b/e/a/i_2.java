// Stand-in for Glide's RequestManager, which the code reaches only through b.e.a.b_2's with-methods;
// each member hands on to the real RequestManager.
package b.e.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class i_2 {
    public final RequestManager manager;

    public i_2(RequestManager manager) {
        this.manager = manager;
    }

    public h_2<Bitmap> d() {
        return new h_2<>(manager.asBitmap());
    }

    public h_2<Drawable> f() {
        return new h_2<>(manager.asDrawable());
    }

    public h_2<GifDrawable> h() {
        return new h_2<>(manager.asGif());
    }

    public h_2<Drawable> p(String url) {
        return new h_2<>(manager.load(url));
    }

    public h_2<Drawable> o(Object model) {
        return new h_2<>(manager.load(model));
    }

    public h_2<Drawable> n(Integer resourceId) {
        return new h_2<>(manager.load(resourceId));
    }
}
