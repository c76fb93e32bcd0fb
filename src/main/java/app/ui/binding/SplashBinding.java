package app.ui.binding;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrilin.realcashgames.R;

/**
 * The splash screen (activity_splash): the app's name, an image of the login data, and the sign-in
 * choices that a signed-out user gets. The handler runs the splash's delayed steps.
 */
public final class SplashBinding implements f.f0.a_2 {
    public final View rootView;
    public final TextView appName;
    public final ImageView splashImage;
    public final LinearLayout loginLayout;
    public final View facebookLogin;
    public final View guestLogin;
    public final View privacyPolicy;
    public final Handler handler = new Handler(Looper.getMainLooper());

    private SplashBinding(View rootView) {
        this.rootView = rootView;
        appName = rootView.findViewById(R.id.appName);
        splashImage = rootView.findViewById(R.id.splashImage);
        loginLayout = rootView.findViewById(R.id.loginLayout);
        facebookLogin = rootView.findViewById(R.id.facebookLogin);
        guestLogin = rootView.findViewById(R.id.guestLogin);
        privacyPolicy = rootView.findViewById(R.id.privacyPolicy);
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        return new SplashBinding(inflater.inflate(R.layout.activity_splash, null, false));
    }

    @Override
    public View b() {
        return rootView;
    }
}
