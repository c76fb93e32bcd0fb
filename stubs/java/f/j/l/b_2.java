// Stand-in for androidx.core.widget.AutoSizeableTextView under its minified name f.j.l.b_2.
package f.j.l;

import androidx.core.widget.AutoSizeableTextView;

public interface b_2 extends AutoSizeableTextView {
}
