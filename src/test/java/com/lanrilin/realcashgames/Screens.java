package com.lanrilin.realcashgames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.activity.LoginActivity;
import com.lanrilin.realcashgames.activity.SplashActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import app.config.AppConstants;
import app.net.JsonHelper;
import backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the tests share: signing in against the backend stand-in, running the main looper while it
 * answers, asking it directly, and finding the views, fragments, dialogs and screens shown.
 */
public final class Screens {
    private Screens() {
    }

    /** A user signs in on LoginActivity with the user name; the sign-in goes on as the looper runs. */
    public static void logIn(String name) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.usernameInput.setText(name);
        login.binding.actionButton.performClick();
    }

    /** A guest signs in on LoginActivity; then the splash starts the dashboard: its controller, set up. */
    public static ActivityController<DashBoardActivity> signedIn() throws Exception {
        BackendServer.start();
        logIn("guest");
        waitFor(() -> App.getInstance2().getBearer());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent open = waitFor(() -> next(splash, DashBoardActivity.class));
        return Robolectric.buildActivity(DashBoardActivity.class, open).setup();
    }

    /** A user signs in on LoginActivity with the user name; then the launcher opens the dashboard. */
    public static DashBoardActivity signedIn(String name) throws Exception {
        BackendServer.start();
        logIn(name);
        Start.settle();
        return dashboard();
    }

    /**
     * A new device signs in at the server (a new user with 100 coins), and the app keeps the
     * session as its login does: user, bearer and the logged-in flag.
     */
    public static void signedInAtServer() throws Exception {
        BackendServer.start();
        User user = JsonHelper.gson.fromJson(call("user/login", "aid=" + System.nanoTime(), null).getAsJsonObject().get("user"), User.class);
        App app = App.getInstance2();
        app.saveUser2(user);
        app.saveBearer(user.getBearerToken());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("IS_LOGGED", true).apply();
        app.initNetwork();
    }

    /** The dashboard, as the launcher opens it signed in. */
    public static DashBoardActivity dashboard() throws Exception {
        DashBoardActivity dashboard = follow(Start.launch(), DashBoardActivity.class);
        Start.settle();
        return dashboard;
    }

    /** Follows the screens that the program opens from the one shown until the given one shows. */
    public static <T extends Activity> T follow(Activity shown, Class<T> screen) throws Exception {
        for (int i = 0; i < 5 && !screen.isInstance(shown); i++) {
            Start.settle();
            shown = Start.next();
        }
        return screen.cast(shown);
    }

    /** Picks the dashboard's drawer item as a tap on the open drawer does. */
    public static void pick(DashBoardActivity dashboard, int item) {
        ((b.v.a.d_2) dashboard.drawerRoot).b(false, 1f);
        dashboard.onNavigationItemSelected(dashboard.drawerBinding.navView.getMenu().findItem(item));
        idle();
    }

    /** Runs the main looper while the backend answers, until value gives something. */
    public static <T> T waitFor(Supplier<T> value) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T result = value.get();
            if (result != null) {
                return result;
            }
            sleep();
        }
        throw new AssertionError("timed out");
    }

    /** Runs the main looper while the backend answers, until the condition holds. */
    public static void until(BooleanSupplier condition) {
        waitFor(() -> condition.getAsBoolean() ? true : null);
    }

    /** Runs the main looper's due tasks, the program's time standing still. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper through millis of the program's time, the backend answering. */
    public static void idleFor(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The data of the backend's reply, asked for as the app asks: a GET without a body, else a POST. */
    public static JsonElement call(String path, String body, String bearer) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(AppConstants.BASE_URL + path).openConnection();
            if (bearer != null) connection.setRequestProperty("Authorization", "Bearer " + bearer);
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The signed-in user as the server has it. */
    public static JsonObject serverUser() {
        return call("user/profile", null, App.getInstance2().getBearer()).getAsJsonObject();
    }

    /**
     * The next activity of this class that activity started, others passed over; with a request
     * code, of those it started for that result. Null when there is none.
     */
    public static Intent next(Activity activity, Class<?> screen, int... requestCode) {
        while (true) {
            ShadowActivity.IntentForResult forResult = requestCode.length == 0 ? null : shadowOf(activity).getNextStartedActivityForResult();
            Intent intent = requestCode.length == 0 ? shadowOf(activity).getNextStartedActivity() : forResult == null ? null : forResult.intent;
            if (intent == null || intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())
                    && (forResult == null || forResult.requestCode == requestCode[0])) {
                return intent;
            }
        }
    }

    /** The message of the dialog on screen, if one is. */
    public static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** The first fragment of this type that the manager holds; null when none is. */
    public static <T> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    /** The first view of this type under view, itself included; null when none is. */
    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The first shown text view under view, itself included, that shows exactly this text; null when none does. */
    public static TextView withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The row of the list that shows this text; null when none does. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    /** The list, laid out as the screen shows it. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** The text that the view's child with this id shows. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
