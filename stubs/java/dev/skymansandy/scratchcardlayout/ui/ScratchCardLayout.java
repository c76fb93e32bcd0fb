// Stand-in for ScratchCardLayout (dev.skymansandy): the layout that holds a scratch card's content.
package dev.skymansandy.scratchcardlayout.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScratchCardLayout extends FrameLayout {
    public ScratchCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
