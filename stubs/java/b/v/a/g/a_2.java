// Stand-in for SlidingRootNav's HiddenMenuClickConsumer under its minified name b.v.a.g.a_2: lies
// between the menu and the root and takes the touches meant for the menu while it is hidden.
package b.v.a.g;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import b.v.a.d_2;

public class a_2 extends View {
    private d_2 menuHost;

    public a_2(Context context) {
        super(context);
    }

    public void setMenuHost(d_2 menuHost) {
        this.menuHost = menuHost;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return menuHost.q;
    }
}
