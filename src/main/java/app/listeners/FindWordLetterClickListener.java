/*
 * Handles a tap on a letter tile in the find-word game. The tapped letter fills the first blank of
 * spannedWord, and the tile's position is then passed to letterAdapter.r. If no blank remains, the
 * textFour view shakes instead.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.FindWordActivity;

import app.text.StringHelper;
import timber.log.Timber;

public final class FindWordLetterClickListener implements b.f.a.a.a.d.c {

    private final FindWordActivity activity;

    public FindWordLetterClickListener(FindWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void m(b.f.a.a.a.b_2 adapter, View view, int pos) {
        final FindWordActivity activity = this.activity;
        // The adapter item at pos must be a WordAnswer, or the cast throws before anything
        // changes.
        final char c = ((com.lanrilin.realcashgames.Model.WordAnswer) activity.letterAdapter.p_3.get(pos)).getC();
        Timber.i("letterAdapter clicked: " + c);

        // put the letter into the first blank of the word
        boolean found = false;
        // Scans left to right for '_'. With spannedWord "C_T_", for example, the letter fills
        // index 1 and the loop stops, leaving index 3 for the next tap.
        for (int index = 0; index < activity.spannedWord.length(); index++) {
            if (activity.spannedWord.charAt(index) == '_') {
                activity.revealLetter(index, c);
                found = true;
                break;
            }
        }

        if (found) {
            Timber.i(StringHelper.startBuilder("Found blank space in ")
                    .append(activity.spannedWord).toString());
            // The adapter is updated only after a blank was actually filled, so a tap on a full
            // word leaves the tiles unchanged.
            activity.letterAdapter.r(pos);
        } else {
            final Animation shakeAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_shake);
            activity.binding.textFour.startAnimation(shakeAnim);
        }
    }
}
