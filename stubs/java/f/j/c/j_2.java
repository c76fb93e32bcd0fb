// Stand-in for androidx.core.app.NotificationCompat.BigTextStyle under its minified name f.j.c.j_2.
package f.j.c;

import androidx.core.app.NotificationCompat;

public class j_2 extends NotificationCompat.BigTextStyle {
    /** bigText(text) */
    public j_2 j(CharSequence text) {
        bigText(text);
        return this;
    }

    /** setBuilder(builder) */
    public void i(NotificationCompat.Builder builder) {
        setBuilder(builder);
    }
}
