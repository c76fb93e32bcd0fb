// Stand-in for ExoPlayer's AnalyticsListener under its minified name b.l.c.b.e2.e1.
package b.l.c.b.e2;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public interface e1 extends AnalyticsListener {
}
