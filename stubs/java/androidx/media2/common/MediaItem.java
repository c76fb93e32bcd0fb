// Stand-in for androidx.media2.common.MediaItem (the registry serves no media2): the code only
// hands it on, to f.v.c.z.
package androidx.media2.common;

public class MediaItem {
}
