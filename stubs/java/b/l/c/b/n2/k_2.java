// Stand-in for ExoPlayer's BundledExtractorsAdapter under its minified name b.l.c.b.n2.k_2: makes
// one for each media period, as ProgressiveMediaSource.Factory does with an ExtractorsFactory.
package b.l.c.b.n2;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;

public final class k_2 implements ProgressiveMediaExtractor.Factory {
    private final ExtractorsFactory extractorsFactory;

    public k_2(ExtractorsFactory extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor() {
        return new BundledExtractorsAdapter(extractorsFactory);
    }
}
