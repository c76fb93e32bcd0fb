/*
 * Filters the quiz list when the keyboard's search action is pressed, feeding the field's current
 * text to the QuizListFragment adapter's filter.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchEditorListener implements TextView.OnEditorActionListener {

    public final QuizListFragment presenter;

    public SearchEditorListener(QuizListFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
        if (action == EditorInfo.IME_ACTION_SEARCH) {
            QuizListFragment.QuizAdapter adapter = presenter.quizAdapter;
            if (adapter != null) {
                adapter.getFilter().filter(textView.getText().toString());
                return true;
            }
        }
        // False for other actions or a missing adapter, so the editor's default action handling
        // still runs.
        return false;
    }
}
