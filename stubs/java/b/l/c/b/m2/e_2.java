// Stand-in for ExoPlayer's MetadataOutput under its minified name b.l.c.b.m2.e_2: onMetadata
// hands on to the minified B that the code implements.
package b.l.c.b.m2;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;

public interface e_2 extends MetadataOutput {
    void B(Metadata metadata);

    @Override
    default void onMetadata(Metadata metadata) {
        B(metadata);
    }
}
