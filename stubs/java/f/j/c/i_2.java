// Stand-in for androidx.core.app.NotificationCompat.BigPictureStyle under its minified name
// f.j.c.i_2. The code writes the style's fields (e = picture, b = big content title,
// c = summary text, d = summary text set); apply, which builds the notification, hands them on.
package f.j.c;

import android.graphics.Bitmap;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

public class i_2 extends NotificationCompat.BigPictureStyle {
    public Bitmap e;
    public CharSequence b;
    public CharSequence c;
    public boolean d;

    /** bigLargeIcon(icon) */
    public i_2 j(Bitmap icon) {
        bigLargeIcon(icon);
        return this;
    }

    /** setBuilder(builder) */
    public void i(NotificationCompat.Builder builder) {
        setBuilder(builder);
    }

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        bigPicture(e);
        setBigContentTitle(b);
        if (d) setSummaryText(c);
        super.apply(builder);
    }
}
