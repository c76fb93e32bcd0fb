// Stand-in for androidx.multidex.MultiDexApplication under its minified name f.w.b_2.
package f.w;

import androidx.multidex.MultiDexApplication;

public class b_2 extends MultiDexApplication {
}
