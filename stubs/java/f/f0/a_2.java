// Stand-in for androidx.viewbinding.ViewBinding under its minified name f.f0.a_2: b() is getRoot().
package f.f0;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
    View b();

    @Override
    default View getRoot() {
        return b();
    }
}
