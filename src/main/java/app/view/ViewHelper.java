package app.view;

import android.app.Activity;
import android.view.View;

import b.s.a.b_2;

/**
 * The app's font helper b.s.a.b_2 under the names that some callers give it: after an inflate, on
 * a list row's itemView and after setContentView, each text gets the app's font.
 */
public final class ViewHelper {

    public static void afterInflate(View view) {b_2.e(view);}

    public static void applyInsets(View view) {b_2.e(view);}

    public static void setUp(View view) {b_2.e(view);}

    public static void prepare(View view) {b_2.e(view);}

    public static void prepareView(View view) {b_2.e(view);}

    public static void setupView(View view) {b_2.e(view);}

    public static void animateView(View view) {b_2.e(view);}

    public static void setupActivity(Activity activity) {b_2.d(activity);}

    public static void setupWindow(Activity activity) {b_2.d(activity);}
}
