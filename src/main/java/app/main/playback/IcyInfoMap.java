package app.main.playback;

import com.google.android.exoplayer2.metadata.icy.IcyInfo;
import com.qualatix.music.core.service.RadioService;

import java.util.HashMap;

// Carries the ICY stream title in the form MusicItem.parseMetaData reads
public class IcyInfoMap extends HashMap {

    public final IcyInfo info;

    public IcyInfoMap(RadioService owner, IcyInfo data) {
        super();
        info = data;

        // StreamTitle is the only key. RadioMetadataListener builds this map only when the title is
        // non-null.
        this.put("StreamTitle", info.title);
    }
}
