/*
 * Static UI helpers that format strings, build server URLs from relative paths, animate views open
 * and shut, parse date strings and launch browser, Custom Tab and share intents. The methods share
 * no state and work only on their arguments plus the Context, Resources or PackageManager they are
 * given. openInCustomTab relies on findCustomTabsPackage to pick a browser, and falls back to a
 * plain VIEW intent when building or starting the tab throws. Two date readers differ in time
 * zone: timeAgo reads the string as device-local time, while parseUtcDate reads it as UTC.
 */
package app.util;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Toast;

import timber.log.Timber;
import app.net.JsonHelper;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.R;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class AppUtils {

    /**
     * Replaces underscores with spaces, upper-cases the first character of each word and joins the
     * words with single spaces. Runs of whitespace give empty tokens, which are skipped, so
     * "hello__world" becomes "Hello World". Null or empty input gives "".
     */
    public static String capitalizeWords(String sentence) {
        if (sentence == null || sentence.length() == 0) return "";
        sentence = sentence.replace("_", " ");
        String result = "";
        for (String word : sentence.split("\\s")) {
            if (word.isEmpty()) continue;
            result = result + word.substring(0, 1).toUpperCase() + word.substring(1) + " ";
        }
        return result.trim();
    }

    public static String toAbsoluteUrl(String relativeUrl) {
        if (relativeUrl == null) return null;
        if (!relativeUrl.startsWith("http")
            &&
            !relativeUrl.startsWith("https")
            &&
            !relativeUrl.startsWith("file://")) {
            // Throws NullPointerException when the App instance is not yet available, so this must
            // run after the application has been created.
            Objects.requireNonNull(App.getInstance());
            relativeUrl = "https://app-server.example/" + relativeUrl;
        }
        return relativeUrl;
    }


    /**
     * Null or empty logos give null, and values starting with "http" are returned as they are. A
     * bare name such as "abc" becomes the server's images/teams/abc.png URL.
     */
    public static String teamLogoUrl(String logo) {
        if (logo == null || logo.length() == 0) return null;
        if (!logo.startsWith("http") && !logo.startsWith("https")) {
            Objects.requireNonNull(App.getInstance());
            logo = "https://app-server.example/images/teams/" + logo + ".png";
        }
        return logo;
    }


    //If null or empty then return "unknown"
    public static String orUnknown(String text) {
        return text == null || text.isEmpty() ? "unknown" : text;
    }

    public static void collapseView(final View view) {
        // The height is read once, before the animation starts, so the view must already have been
        // measured. A zero measured height makes every frame zero.
        final int initialHeight = view.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame the view is hidden with GONE instead of being left at zero
                // height. Earlier frames shrink it linearly, so 200 px at time 0.25 gives 200 - 50
                // = 150 px.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = initialHeight -
                        (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                // Reports that the animation alters the view's bounds, which both height-changing
                // animations here do.
                return true;
            }
        };

        a.setDuration(250);
        view.startAnimation(a);
    }

    /**
     * Converts density-independent pixels with the display density, so 16 dp on a density-2.0
     * screen gives 32 px.
     */
    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void expandView(final View view) {
        // Measures at the parent's exact width with unbounded height to learn the full content
        // height. The parent must be a View that has already been laid out; otherwise the cast
        // fails or the width is zero.
        view.measure(View.MeasureSpec.makeMeasureSpec(
            ((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();

        // Starting at 1 px instead of the measured height keeps the view from showing at full size
        // before the first frame.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // Frames grow the height linearly, so a 300 px target at time 0.5 gives 150 px.
                // The last frame switches to WRAP_CONTENT, so later content changes can still
                // resize the view.
                view.getLayoutParams().height = interpolatedTime == 1
                    ? ViewGroup.LayoutParams.WRAP_CONTENT
                    : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(250);
        view.startAnimation(a);
    }

    /**
     * Uses the shared Gson instance from JsonHelper. Malformed input or read errors propagate as
     * the declared Gson exceptions.
     */
    public static <T> T fromJson(JsonReader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return JsonHelper.gson.fromJson(json, typeOfT);
    }

    public static String timeAgo(Context context, String dateString) {
        try {
            Date date = null;
            // The string is read as local time in the device's default time zone. On
            // ParseException, date stays null and the method falls through to return "".
            try {
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date now = new Date();

            Timber.d("now " + now + "\t" + date);

            if (date != null) {
                long differenceMillis = now.getTime() - date.getTime();
                // All four units come from the same difference, truncated. They are checked from
                // smallest to largest, so the first unit under its limit wins.
                int elapsedSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(differenceMillis);
                int elapsedMinutes = (int) TimeUnit.MILLISECONDS.toMinutes(differenceMillis);
                int elapsedHours = (int) TimeUnit.MILLISECONDS.toHours(differenceMillis);
                int elapsedDays = (int) TimeUnit.MILLISECONDS.toDays(differenceMillis);


                // Under 60 s gives "just now", under 60 min gives minutes, under 24 h gives hours,
                // and 1 to 6 days gives days. 7 to 30 days gives weeks, 31 to 360 days gives
                // 30-day months, and above 360 days gives 360-day years. For example, 45 days
                // gives 45 / 30 = 1 month, and 400 days gives 1 year. A future date gives a
                // negative difference and so "just now".
                return elapsedSeconds < 60 ? context.getString(R.string.just_now) : elapsedMinutes < 60
                    ? context.getResources().getQuantityString(R.plurals.minute, elapsedMinutes, elapsedMinutes)
                    : elapsedHours < 24
                    ? context.getResources().getQuantityString(R.plurals.hour, elapsedHours, elapsedHours)
                    : elapsedDays >= 7
                    ? elapsedDays > 360
                    ? context.getResources().getQuantityString(R.plurals.year, elapsedDays / 360, elapsedDays / 360)
                    : elapsedDays > 30
                    ? context.getResources().getQuantityString(R.plurals.month, elapsedDays / 30, elapsedDays / 30)
                    : context.getResources().getQuantityString(R.plurals.week, elapsedDays / 7, elapsedDays / 7)
                    : context.getResources().getQuantityString(R.plurals.day, elapsedDays, elapsedDays);
            }
        } catch (Exception e) {
            // Any other failure, including a null string rejected by the parser, is logged and
            // yields "".
            e.printStackTrace();
            Timber.d("ConvTimeE:" + e.getMessage());
        }

        return "";
    }

    /**
     * Returns the package to open a URL in as a Custom Tab, taken from the apps that handle VIEW
     * for the URL and also resolve the Custom Tabs service. It prefers the default handler when
     * that handler is among them, otherwise takes the first match in query order, and returns null
     * when none qualify.
     */
    public static String findCustomTabsPackage(Context context, String url) {
        PackageManager pm = context.getPackageManager();
        // Get default VIEW intent handler.
        Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ResolveInfo defaultViewHandlerInfo =
            pm.resolveActivity(activityIntent, 0);
        String defaultViewHandlerPackageName = null;
        // The default handler can be absent, as a null ResolveInfo, in which case only the query
        // order decides.
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName =
                defaultViewHandlerInfo.activityInfo.packageName;
        }

        // Get all apps that can handle VIEW intents.
        List<ResolveInfo> resolvedActivityList =
            pm.queryIntentActivities(activityIntent, 0);
        ArrayList<String> packagesSupportingCustomTabs =
            new ArrayList<>();
        for (ResolveInfo info : resolvedActivityList) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction(
                "android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            // Check if this package also resolves the Custom Tabs service.
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }

        // Now packagesSupportingCustomTabs contains all apps that can handle
        // both VIEW intents and service calls.
        if (packagesSupportingCustomTabs.size() > 0) {
            if (!TextUtils.isEmpty(defaultViewHandlerPackageName)
                &&
                packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
                return defaultViewHandlerPackageName;
            } else {
                return packagesSupportingCustomTabs.get(0);
            }
        } else {
            return null;
        }
    }


    /**
     * For a full day or more, returns whole days followed by extra, so 2.5 days gives "2 days "
     * plus extra. Below a day, extra is not used. The result then lists two-digit hours, minutes
     * and seconds, each only when above zero, so 3,725,000 ms gives "01h:02m:05s" and less than
     * one second gives "".
     */
    public static String formatDuration(long millis, String extra) {
        long daysLeft = millis / (24 * 60 * 60 * 1000);
        String result;
        if (daysLeft >= 1) {
            String days = daysLeft + ( daysLeft > 1 ? " days" : " day" );
            result = days.concat(" ").concat(extra);
        } else {
            long hr = TimeUnit.MILLISECONDS.toHours(millis % 86400000);
            // Minutes and seconds are each taken from what is left after subtracting the larger
            // units, so each stays below 60.
            long min = TimeUnit.MILLISECONDS.toMinutes(millis % 86400000 - hr * 3600000);
            long sec = TimeUnit.MILLISECONDS.toSeconds(millis % 86400000 - hr * 3600000 - min * 60000);
            String formatTime = "";
            java.text.NumberFormat f = new java.text.DecimalFormat("00");
            if (hr > 0) {
                formatTime += f.format(hr) + "h:";
            } else {
                formatTime += "";
            }
            if (min > 0) {
                formatTime += f.format(min) + "m:";
            } else {
                formatTime += "";
            }
            if (sec > 0) {
                formatTime += f.format(sec) + "s";
            } else {
                formatTime += "";
            }
            return formatTime;
        }
        return result;
    }


    /**
     * Uses the same pattern as timeAgo but reads the string as UTC. Returns null when the text
     * does not match the pattern.
     */
    public static Date parseUtcDate(String timestamp) {
        Date date = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            date = dateFormat.parse(timestamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * Does nothing for a null or empty URL. A missing handler or any other failure is printed and
     * swallowed, so callers get no signal.
     */
    public static void openUrl(Context context,String url) {
        try {
            if (url != null && url.length() != 0) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(browserIntent);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
    /**
     * Builds the Custom Tabs intent by hand from the protocol's extra keys, limited to the package
     * chosen by findCustomTabsPackage; a null package leaves the choice to the system. If anything
     * throws, a plain VIEW intent for the same URL is tried instead.
     */
    public static void openInCustomTab(Context context, String url) {
        try {
            if (url == null || url.length() == 0) return;
            final Intent intent = new Intent(Intent.ACTION_VIEW);

            // ORing in 0xff << 24 sets the alpha byte to fully opaque, whatever colour value the
            // lookup returns.
            Integer color = f.j.d.a_2.b(context, R.color.colorPrimary) | 0xff << 24;
            final Bundle extras = new Bundle();
            if (color != null) {
                extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
            }
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0);
            intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());


            final String packageName = findCustomTabsPackage(context, url);

            // The session key must be present, even with a null binder, for a browser to treat the
            // VIEW intent as a Custom Tab.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                final Bundle b = new Bundle();
                b.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(b);
            }

            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

            intent.putExtras(new Bundle());

            // extras carries only the toolbar colour and is merged after the other extras.
            intent.putExtras(extras);

            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            intent.setPackage(packageName);
            intent.setData(Uri.parse(url));
            context.startActivity(intent, null);
        } catch (Exception e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Sends text/plain through ACTION_SEND, limited to appPackageName when one is given. A missing
     * target app shows the err_no_app_found toast, and any other failure is printed and swallowed.
     */
    public static void shareText(Context context, String message, String appPackageName) {
        Timber.v("shareTextOnApp(): " + message + "\tpackageName: " + appPackageName);
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            if (appPackageName != null && !appPackageName.isEmpty()) {
                shareIntent.setPackage(appPackageName);
            }
            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
            try {
                // The Facebook app is bypassed: the message is appended to the web sharer URL as
                // its u parameter and opened in a browser. The message is therefore used as the
                // shared address.
                if (appPackageName != null && appPackageName.equals("com.facebook.katana"))
                    //we open facebook in web browser
                {
                    String shareUrl = "https://www.facebook.com/sharer/sharer.php?u=" + message;
                    Intent webBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(shareUrl));
                    webBrowser.putExtra(Intent.EXTRA_TEXT, message);
                    context.startActivity(webBrowser);
                } else {
                    context.startActivity(shareIntent);
                }
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(context, R.string.err_no_app_found, Toast.LENGTH_LONG).show();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Splits on single spaces. With two or more parts, the first letter of each non-empty part is
     * joined and upper-cased, so "john ronald tolkien" gives "JRT". A single word keeps its first
     * three characters, so "alexander" gives "ALE". Null or empty gives "".
     */
    public static String makeInitials(String text) {
        String initials = "";
        if (text != null && text.length() > 0) {
            String[] letters = text.split(" ");
            if (letters.length > 1) {
                for (String cur : letters) {
                    if (cur.isEmpty()) continue;
                    initials = initials.concat(cur.substring(0, 1)).toUpperCase();
                }
            } else {
                if (text.length() > 3) {
                    text = text.substring(0, 3);
                }
                initials = text.toUpperCase();
            }
        }
        return initials;
    }

    /**
     * Each part but the last becomes its upper-case initial plus a space, and the last part is
     * kept whole, so "mary ann lee" gives "M A LEE". A single word is returned fully upper-cased.
     */
    public static String makeSpacedInitials(String text) {
        String initials = "";
        if (text != null && text.length() > 0) {
            String[] letters = text.split(" ");
            if (letters.length > 1) {
                for (int i = 0; i < letters.length - 1; i++) {
                    if (letters[i].isEmpty()) continue;
                    initials = initials.concat(letters[i].substring(0, 1)).toUpperCase()
                        .concat(" ");
                }
                initials = initials + letters[letters.length - 1].toUpperCase();
            } else {
                initials = text.toUpperCase();
            }
        }
        return initials;
    }

}
