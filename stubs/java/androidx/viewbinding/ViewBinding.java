// Stand-in for androidx.viewbinding.ViewBinding (the registry serves no viewbinding artifact).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
