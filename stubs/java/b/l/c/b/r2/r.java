// Stand-in for ExoPlayer's DefaultDataSourceFactory under its minified name b.l.c.b.r2.r.
package b.l.c.b.r2;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class r implements DataSource.Factory {
    private final DefaultDataSourceFactory factory;

    public r(Context context, String userAgent) {
        factory = new DefaultDataSourceFactory(context, userAgent);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
