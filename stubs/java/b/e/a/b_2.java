// Stand-in for Glide (com.bumptech.glide.Glide) under its minified name b.e.a.b_2: hands on to the real Glide.
package b.e.a;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

public final class b_2 {
    public static i_2 e(Activity activity) {
        return new i_2(Glide.with(activity));
    }

    public static i_2 f(Context context) {
        return new i_2(Glide.with(context));
    }

    public static i_2 g(View view) {
        return new i_2(Glide.with(view));
    }

    public static i_2 h(FragmentActivity activity) {
        return new i_2(Glide.with(activity));
    }
}
