/*
 * Inflates the account migration layout and keeps its content view and continue button, which are
 * found once right after inflation.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.lanrilin.realcashgames.R;

/** The account migration screen (activity_migration): its message shows once the account moved. */
public final class MigrationBinding implements f.f0.a_2 {
    public final View rootView;
    public final View contentView;
    public final Button continueButton;

    private MigrationBinding(View rootView) {
        this.rootView = rootView;
        // Both lookups return null if activity_migration lacks these ids, so renaming an id there
        // breaks these fields.
        contentView = rootView.findViewById(R.id.contentView);
        continueButton = rootView.findViewById(R.id.continueButton);
    }

    public static MigrationBinding inflate(LayoutInflater inflater) {
        // The view is inflated with no parent and is not attached, so the caller must place b()
        // itself.
        return new MigrationBinding(inflater.inflate(R.layout.activity_migration, null, false));
    }

    @Override
    public View b() {
        return rootView;
    }
}
