/*
 * Sets a top-to-bottom gradient behind a radio cover, built from two colours read from the object
 * passed to a, with music_player_default_bg as the fallback for each. RadioCoverTarget creates one
 * after a cover bitmap arrives.
 */
package app.music.ui.adapter;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.lanrilin.realcashgames.R;

public final class PaletteGradientListener implements f.x.a.b_2.d_2 {

    public final RadioCoverTarget owner;

    public final ImageView cover;

    public PaletteGradientListener(RadioCoverTarget radioCoverTarget, ImageView imageView) {
        this.owner = radioCoverTarget;
        this.cover = imageView;
    }

    @Override
    public void a(f.x.a.b_2 palette) {
        // j() on the owning adapter feeds both colour lookups. While it is null, the background is
        // left unchanged.
        if (owner.adapter.j() != null) {
            RadioListAdapter radioListAdapter = owner.adapter;
            int defaultColor = f.j.d.a_2.b(radioListAdapter.j(), R.color.music_player_default_bg);
            // colour of the swatch for target f.x.a.c.a, or the default colour when there is none
            f.x.a.b_2.e_2 swatch = palette.d.get(f.x.a.c.a);
            int startColor = swatch != null ? swatch.d : defaultColor;
            // The end colour comes from palette.a, given the same default colour.
            int endColor = palette.a(f.j.d.a_2.b(radioListAdapter.j(), R.color.music_player_default_bg));
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{startColor, endColor});
            // A zero radius keeps square corners.
            gd.setCornerRadius(0.0f);
            cover.setBackground(gd);
        }
    }
}
