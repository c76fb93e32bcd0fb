// Stand-in for Glide's RequestBuilder under its minified name b.e.a.h_2: each member hands on to the
// real RequestBuilder it holds.
package b.e.a;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.concurrent.Executor;

import b.e.a.q.f_2;
import b.e.a.q.k.i_2;

public class h_2<R> extends b.e.a.q.a_2<h_2<R>> {
    public RequestBuilder<R> builder;

    public h_2(RequestBuilder<R> builder) {
        this.builder = builder;
    }

    /** load(String), load(Uri) and the other models. */
    public h_2<R> C(Object model) {
        builder = builder.load(model);
        return this;
    }

    public h_2<R> i(int placeholderId) {
        builder = builder.placeholder(placeholderId);
        return this;
    }

    public h_2<R> e(int errorId) {
        builder = builder.error(errorId);
        return this;
    }

    public h_2<R> h(int width, int height) {
        builder = builder.override(width, height);
        return this;
    }

    public h_2<R> d(DiskCacheStrategy strategy) {
        builder = builder.diskCacheStrategy(strategy);
        return this;
    }

    public h_2<R> p(Transformation<Bitmap> transformation, boolean isRequired) {
        builder = isRequired ? builder.transform(transformation) : builder.optionalTransform(transformation);
        return this;
    }

    @Override
    public h_2<R> q(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        builder = builder.downsample(strategy).transform(transformation);
        return this;
    }

    @SuppressWarnings("deprecation")
    public h_2<R> F(float sizeMultiplier) {
        builder = builder.thumbnail(sizeMultiplier);
        return this;
    }

    /** listener(): replaces the listeners. */
    public h_2<R> t(f_2<R> listener) {
        builder = builder.listener(listener == null ? null : adapt(listener));
        return this;
    }

    /** addListener(). */
    public h_2<R> B(f_2<R> listener) {
        builder = builder.addListener(adapt(listener));
        return this;
    }

    /** into(ImageView). */
    public ViewTarget<ImageView, R> A(ImageView view) {
        return builder.into(view);
    }

    /** into(target, listener, options, executor): the real builder calls its targets on the main thread. */
    public <Y extends i_2<R>> Y z(Y target, f_2<R> listener, b.e.a.q.a_2<?> options, Executor executor) {
        // Unlike Glide, which uses the listener passed to into() for that one request only, this
        // stub adds it to the held builder, where it stays for any later request from it; the
        // options and executor arguments are ignored.
        if (listener != null) {
            builder = builder.addListener(adapt(listener));
        }
        return builder.into(target);
    }

    /** preload(). */
    public Target<R> E() {
        return builder.preload();
    }

    /** The app's listeners see the target only where it is one of their own (b.e.a.q.k.c); an ImageView's target reaches them as null. */
    @SuppressWarnings("unchecked")
    static <R> RequestListener<R> adapt(f_2<R> listener) {
        return new RequestListener<R>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
                return listener.f(e == null ? null : new b.e.a.m.s.r(e), model,
                        target instanceof i_2 ? (i_2<R>) target : null, isFirstResource);
            }

            @Override
            public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
                return listener.h(resource, model, target instanceof i_2 ? (i_2<R>) target : null,
                        b.e.a.m.a_2.valueOf(dataSource.name()), isFirstResource);
            }
        };
    }
}
