// Stand-in for FABsMenu (jahirfiquitiva): a column of TitleFABs over a menu button that shows and
// hides them.
package jahirfiquitiva.libs.fabsmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FABsMenu extends LinearLayout {
    private boolean expanded;

    public FABsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        FloatingActionButton menuButton = new FloatingActionButton(getContext());
        menuButton.setImageResource(android.R.drawable.ic_input_add);
        menuButton.setOnClickListener(v -> {
            if (expanded) {
                a(false);
            } else {
                showItems(true);
            }
        });
        addView(menuButton);
        showItems(false);
    }

    private void showItems(boolean show) {
        expanded = show;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TitleFAB) {
                child.setVisibility(show ? VISIBLE : GONE);
            }
        }
    }

    /** collapse(immediately). */
    public void a(boolean immediately) {
        // The immediately flag is ignored and the items hide at once, unlike the library, which
        // animates a collapse that is not immediate.
        showItems(false);
    }

    /** collapse() */
    public void d() {
        a(false);
    }
}
