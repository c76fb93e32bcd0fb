// Stand-in for androidx.databinding.DataBinderMapper under its minified name f.m.b_2 (the
// registry serves no databinding-runtime). The app's generated mapper extends it and maps no
// layout, so it has no members.
package f.m;

public abstract class b_2 {
}
