// Stand-in for ExoPlayer's DefaultExtractorsFactory under its minified name b.l.c.b.k2.f_2.
package b.l.c.b.k2;

import android.net.Uri;

import java.util.List;
import java.util.Map;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

/**
 * Wraps DefaultExtractorsFactory at default flags, lacking the real class's flag setters.
 */
public final class f_2 implements ExtractorsFactory {
    private final DefaultExtractorsFactory factory = new DefaultExtractorsFactory();

    @Override
    public Extractor[] createExtractors() {
        return factory.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return factory.createExtractors(uri, responseHeaders);
    }
}
