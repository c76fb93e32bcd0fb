/*
 * Filters the QuizDashboardFragment topic list by the typed text when the keyboard search action
 * fires.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final QuizDashboardFragment fragment;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        QuizDashboardFragment fragment = this.fragment;
        // 3 is EditorInfo.IME_ACTION_SEARCH. Any other action, or a null adapter, returns false so
        // the event is not consumed.
        if (actionId == 3) {
            QuizDashboardFragment.TopicAdapter adapter = fragment.topicAdapter;
            if (adapter != null) {
                adapter.getFilter().filter(textView.getText().toString());
                return true;
            }
        }
        return false;
    }

    public SearchEditorActionListener(QuizDashboardFragment fragment) {
        this.fragment = fragment;
    }
}
