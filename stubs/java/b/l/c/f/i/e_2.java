// Stand-in for Material's com.google.android.material.bottomsheet.BottomSheetDialogFragment under
// its minified name b.l.c.f.i.e_2. The code casts the dialog it builds to the BottomSheetDialog
// stand-in b.l.c.f.i.d_2, so it makes that one, as the real class makes a BottomSheetDialog.
package b.l.c.f.i;

import android.app.Dialog;
import android.os.Bundle;

public class e_2 extends f.o.c.k_2 {
    @Override
    public Dialog Z0(Bundle savedInstanceState) {
        return new d_2(requireContext(), getTheme());
    }
}
