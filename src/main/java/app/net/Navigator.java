/*
 * Declares UI actions, such as toasts, opening URIs, showing pages, fragments and dialogs, and
 * refreshing, for an implementer to carry out.
 */
package app.net;

import android.net.Uri;

public interface Navigator {
    void showToast(String msg);
    void openUri(Uri uri);
    void showFragment(int id, f.o.c.l_2 fragment);
    void openPage(String name, boolean newScreen, int flags);
    void refresh();
    void showDialog(f.o.c.l_2 fragment);
    void showText(String msg);
}
