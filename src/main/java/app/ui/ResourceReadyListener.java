/*
 * Glide listener for a HomeFragment2 image load. When the drawable is ready it is set on imageTwo.
 * Unless the app reports the intro as skipped, a two-step spotlight sequence is then built over
 * imageTwo and imageThree with their intro titles and texts, and b() is called on it.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.R;

public class ResourceReadyListener implements RequestListener<Drawable> {
    public final HomeFragment2 fragment;

    public ResourceReadyListener(final HomeFragment2 fragment){
        this.fragment = fragment;
    }

    @Override
    public boolean onResourceReady(final Drawable drawable, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
        // Skipped when fragment.T() is false or the binding is gone.
        if (fragment.T() && fragment.binding != null) {
            fragment.binding.imageTwo.setImageDrawable(drawable);

            if (!App.getInstance2().isIntroSkipped()) {
                final q.a.a.a.m_2 sequence = new q.a.a.a.m_2();
                // The order of the a calls is the spotlight order: the ticket intro on imageTwo
                // first, the quiz intro on imageThree second.
                sequence.a(
                        app.dialog.ProgressDialogHelper.showActivitySpotlight(fragment.s(), fragment.binding.imageTwo,
                                fragment.getString(R.string.intro_ticket_t), fragment.getString(R.string.intro_ticket),
                                "t99", null));
                sequence.a(
                        app.dialog.ProgressDialogHelper.showActivitySpotlight(fragment.s(), fragment.binding.imageThree,
                                fragment.getString(R.string.intro_quiz_t), fragment.getString(R.string.intro_quiz),
                                "q99", null));
                sequence.b();
            }
        }

        // Returning false lets Glide also deliver the drawable to the target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide pass the failure on to the target's own error handling.
        return false;
    }
}
