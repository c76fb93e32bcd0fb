// Stand-in for Glide under the name app.image.ImageLoader: with() hands on to the real Glide.
package app.image;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class ImageLoader {
    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }
}
