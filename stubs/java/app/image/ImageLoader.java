// Stand-in for Glide under the name app.image.ImageLoader: with(), load(), placeholder(), error(),
// into() and preload() hand on to the real Glide. into() takes only an ImageView, so that a view
// looked up by id picks it.
package app.image;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class ImageLoader {
    private final RequestManager manager;

    private ImageLoader(RequestManager manager) {
        this.manager = manager;
    }

    public static ImageLoader with(Activity activity) {
        return new ImageLoader(Glide.with(activity));
    }

    public Request load(String url) {
        return new Request(manager.load(url));
    }

    public static final class Request {
        private RequestBuilder<Drawable> builder;

        Request(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        public Request placeholder(int resourceId) {
            builder = builder.placeholder(resourceId);
            return this;
        }

        public Request error(int resourceId) {
            builder = builder.error(resourceId);
            return this;
        }

        public void into(ImageView view) {
            builder.into(view);
        }

        public void preload() {
            builder.preload();
        }
    }
}
