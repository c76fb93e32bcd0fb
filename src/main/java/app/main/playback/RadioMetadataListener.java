/*
 * Receives timed metadata from the radio player and turns ICY stream titles into updates of the
 * owning RadioService's current item. For each titled IcyInfo entry it parses the title into
 * currentItem, then publishes that item as MusicPlayerManager's currentRadio. Next it recomputes
 * the playback state from the player and asks the service listener to refresh. Errors are printed
 * and swallowed, so none escape to the player.
 */
package app.main.playback;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;
import com.qualatix.music.core.service.RadioService;

import timber.log.Timber;

public final class RadioMetadataListener implements b.l.c.b.m2.e_2 {

    // region Fields

    public final /* owner */ RadioService service;

    // endregion

    public RadioMetadataListener(/* owner */ RadioService owner) {
        service = owner;
    }


    // region Metadata


    @Override
    public final void B(final Metadata metadata) {
        // A null batch is ignored before anything is logged.
        if (metadata == null) {
            return;
        }
        try {
            Timber.d("onMetadata()" + metadata.toString());
            // Each entry that is an IcyInfo with a non-null title updates the current item in
            // turn. When several arrive in one batch, the last one wins.
            int count = metadata.length();
            if (count > 0) {
                for (int index = 0; index < count; ++index) {
                    Metadata.Entry entry = metadata.get(index);
                    // Entries of any other type are skipped.
                    if (entry != null && entry instanceof IcyInfo) {
                        IcyInfo info = (IcyInfo) entry;
                        Timber.d("IcyInfo: " + info.toString());
                        if (info.title != null) {
                            // Wraps the title in the map form that parseMetaData accepts.
                            IcyInfoMap infoMap = new IcyInfoMap(/* owner */service, info);
                            service.currentItem.parseMetaData(infoMap);
                            Timber.d("**** liveInfo: " + service.currentItem.toString());
                            // This runs after parsing, so the manager receives the item with the
                            // new title already applied.
                            MusicPlayerManager.getInstance().currentRadio = service.currentItem;
                            try {
                                // A failure here is only printed, so the listener refresh below
                                // still runs for this entry.
                                service.handlePlaybackState(service.player.h());
                            } catch (Throwable th) {
                                th.printStackTrace();
                            }
                            // The listener is cast to MusicPlayerManager, so a listener of any
                            // other type throws into the outer catch.
                            if (service.listener != null) {
                                ((MusicPlayerManager) service.listener).onPlayerRefreshed(service.currentItem, false);
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // Covers the whole loop; once any entry throws here, the remaining entries in that
            // batch are not processed.
            th.printStackTrace();
        }
    }


    // endregion

}
