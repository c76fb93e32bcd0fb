/*
 * Turns push messages from Firebase Cloud Messaging into Android notifications and keeps the
 * device's push token registered. onMessageReceived reads the data payload into a JSON object and
 * works out the points to the user's next balance tier. It then resolves the title and text, with
 * placeholders filled by parsePlaceholders, and maps the message type to a button label and
 * channel. From there control goes to one of three posting paths: a score card with team logos, a
 * prediction card with team logos, or the general showNotification. The two card paths share one
 * pattern: logos load asynchronously into a shared RemoteViews, and the card is posted again when
 * a logo arrives. onNewToken stores each new token in default shared preferences and, for a
 * logged-in user, sends it to the server.
 */
package com.lanrilin.realcashgames;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;

import app.config.AppConstants;
import app.net.TypedResponseCallback;
import b.e.a.h_2;
import b.e.a.q.f_2;
import b.e.a.q.k.i_2;
import b.p.a.i.d_2;
import b.p.a.j.b_2;
import b.p.a.j.c.e_2;
import app.util.AppUtils;

import com.lanrilin.realcashgames.Model.Fixtures;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.activity.PredActivity;
import com.lanrilin.realcashgames.activity.ScoreActivity;
import com.lanrilin.realcashgames.activity.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import f.j.c.j_2;
import f.j.c.k_2;
import f.j.c.r;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Firebase calls onMessageReceived for incoming messages and onNewToken when the token changes; no
 * fields are kept, so all per-message state lives in locals and callbacks.
 */
public class FCMMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Copies every data pair into a Bundle that later becomes the extras of the default
        // notification's tap intent; a failure here only logs, so a partial copy is still used.
        Bundle intent = new Bundle();
        try {
            for (String key : remoteMessage.getData().keySet()) {
                Timber.i("key: " + key + "\tvalue: " + remoteMessage.getData().get(key));
                intent.putString(key, remoteMessage.getData().get(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, String> dataa = remoteMessage.getData();
        // Built from the same data map, so isNull() below is true for any key the message did not
        // send; that is how absent keys are detected.
        JSONObject object = new JSONObject(dataa);
        Timber.d("JSON OBJECT: " + object.toString());

        // Stays 0 when the user is logged out or when reading the balance throws; it only feeds
        // the {{CR}} placeholder.
        int remainingPoints = 0;
        if (App.getInstance2().isLoggedIn()) {
            try {
                int balance = App.getInstance2().getUser2().getBalance();
                /*
                500, 1000, 5000, 10000, 15000, 30000, 50000
                 */
                if (balance >= 500 && balance < 1000) {  // 1000
                    remainingPoints = 1000 - balance;
                } else if (balance >= 1000 && balance < 5000) { // 5000
                    remainingPoints = 5000 - balance;
                } else if (balance >= 5000 && balance < 10000) { // 10000
                    remainingPoints = 10000 - balance;
                } else if (balance >= 10000 && balance < 15000) { // 15000
                    remainingPoints = 15000 - balance;
                } else if (balance >= 15000 && balance < 30000) { // 30000
                    remainingPoints = 30000 - balance;
                } else if (balance < 30000) { // 500
                    remainingPoints = 500 - balance;
                } else if (balance >= 30000 && balance < 50000) {  // 50000
                    remainingPoints = 50000 - balance;
                } else {
                    remainingPoints = 0;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Fallback values; title and msg are replaced from resources right away, while image and
        // type stay empty unless the payload has them.
        String title = "";
        String msg = "";
        String image = "";
        String type = "";
        int sharedData = -1;

        try {
            // Precedence for the title and text: data key first, then the notification part's
            // field, then the resource string when neither exists.
            title = getResources().getString(R.string.more_cash);
            msg = getResources().getString(R.string.notification_msg);
            if (!object.isNull("title")) {
                title = object.getString("title");
            } else if (remoteMessage.getNotification() != null) {
                title = remoteMessage.getNotification().getTitle();
            }

            // If the notification part's title was null, parsePlaceholders hands back null,
            // because both of its replace blocks catch the failure.
            title = parsePlaceholders(title, remainingPoints);
            Timber.i("title: " + title);

            if (!object.isNull("msg")) {
                msg = object.getString("msg");
            } else if (remoteMessage.getNotification() != null) {
                msg = remoteMessage.getNotification().getBody();
            }
            Timber.i("msg: " + remoteMessage.getNotification());
            msg = parsePlaceholders(msg, remainingPoints);


            // With no "type" key, type stays "" and matches no case below, so sharedData stays -1.
            if (!object.isNull("type")) {
                type = object.getString("type");
            }
            if (!object.isNull("image")) {
                image = object.getString("image");
            }

            // Turns the type name into an index from 0 to 30; the second switch uses that index to
            // pick a button label and channel.
            switch (type) {
                case "EARN_COIN":
                    sharedData = 0;
                    break;
                case "WITHDRAW":
                    sharedData = 1;
                    break;
                case "WITHDRAW_ACCEPT":
                    sharedData = 2;
                    break;
                case "WITHDRAW_REJECTED":
                    sharedData = 3;
                    break;
                case "FEEDBACK":
                    sharedData = 4;
                    break;
                case "UPDATE":
                    sharedData = 5;
                    break;
                case "LINK":
                    sharedData = 6;
                    break;
                case "EXTERNAL_LINK":
                    sharedData = 7;
                    break;
                case "WALLET":
                    sharedData = 8;
                    break;
                case "REFER":
                    sharedData = 9;
                    break;
                case "REFER_SHARE":
                    sharedData = 10;
                    break;
                case "PLAY":
                    sharedData = 11;
                    break;
                case "QUIZ_PLAY":
                    sharedData = 12;
                    break;
                case "QD":
                    sharedData = 13;
                    break;
                case "QUIZ_TOPIC":
                    sharedData = 14;
                    break;
                case "MATCH_PLAY":
                    sharedData = 15;
                    break;
                case "PRED_REWARD":
                    sharedData = 16;
                    break;
                case "MATCH":
                    sharedData = 17;
                    break;
                case "PRED_MATCH":
                    sharedData = 18;
                    break;
                case "LIVE_SCORE":
                    sharedData = 19;
                    break;
                case "MUSIC":
                    sharedData = 20;
                    break;
                case "MUSIC_LIST":
                    sharedData = 21;
                    break;
                case "MUSIC_RADIO":
                    sharedData = 22;
                    break;
                case "MUSIC_RADIO_PLAY":
                    sharedData = 23;
                    break;
                case "MUSIC_FAV":
                    sharedData = 24;
                    break;
                case "TICKET":
                    sharedData = 25;
                    break;
                case "CLAIM":
                    sharedData = 26;
                    break;
                case "MY_TICKET":
                    sharedData = 27;
                    break;
                case "WINNERS":
                    sharedData = 28;
                    break;
                case "NEWS":
                    sharedData = 29;
                    break;
                case "LOGOUT":
                    sharedData = 30;
                    break;
            }
        } catch (Throwable throwable) {
            // Any failure while reading the payload ends handling here, so no notification of any
            // kind is posted.
            throwable.printStackTrace();
            return;
        }
        // These starting values never reach a notification, since the switch below has a default
        // that always overwrites both.
        String actionString = "Play Now";
        int channelId = R.string.channel_ticket;
        try {
            // Picks the button label and channel for each index; an index of -1 from an unknown
            // type falls to default, giving channel_main and no button.
            switch (sharedData) {
                case 0:
                    actionString = "Play again";
                    channelId = R.string.channel_main;
                    break;
                case 1:
                    actionString = "Continue Playing";
                    channelId = R.string.channel_main;
                    break;
                case 2:
                    actionString = "See History";
                    channelId = R.string.channel_main;
                    break;
                case 3:
                    actionString = "See History";
                    channelId = R.string.channel_main;
                    break;
                case 4:
                    actionString = "Rate Now";
                    channelId = R.string.channel_main;
                    break;
                case 5:
                    actionString = "Update Now";
                    channelId = R.string.channel_main;
                    break;
                case 6:
                    actionString = "Watch Now";
                    channelId = R.string.channel_main;
                    break;
                case 7:
                    actionString = "Watch Now";
                    channelId = R.string.channel_main;
                    break;
                case 8:
                    actionString = "Open Wallet";
                    channelId = R.string.channel_main;
                    break;
                case 9:
                    actionString = "Refer Now";
                    channelId = R.string.channel_main;
                    break;
                case 10:
                    actionString = "Refer Now";
                    channelId = R.string.channel_main;
                    break;
                case 11:
                    actionString = "Play Now";
                    channelId = R.string.channel_game;
                    break;
                case 12:
                    actionString = "Play Now";
                    channelId = R.string.channel_quiz;
                    break;
                case 13:
                    actionString = "Let's See";
                    channelId = R.string.channel_quiz;
                    break;
                case 14:
                    actionString = "Let's See";
                    channelId = R.string.channel_quiz;
                    break;
                case 15:
                    actionString = "Predict Now";
                    channelId = R.string.channel_prediction;
                    break;
                case 16:
                    actionString = "Predict Now";
                    channelId = R.string.channel_prediction;
                    break;
                case 17:
                    actionString = "Predict Now";
                    channelId = R.string.channel_prediction;
                    break;
                case 18:
                    // An empty label here, as for NEWS and the default case, makes
                    // showNotification add no action button.
                    actionString = "";
                    channelId = R.string.channel_prediction;
                    break;
                case 19:
                    actionString = getString(R.string.view_scoreboard);
                    channelId = R.string.channel_prediction;
                    break;
                case 20:
                    actionString = "Listen Now";
                    channelId = R.string.channel_music;
                    break;
                case 21:
                    actionString = "Listen Now";
                    channelId = R.string.channel_music;
                    break;
                case 22:
                    actionString = "Listen Now";
                    channelId = R.string.channel_music;
                    break;
                case 23:
                    actionString = "Listen Now";
                    channelId = R.string.channel_music;
                    break;
                case 24:
                    actionString = "Listen Now";
                    channelId = R.string.channel_music;
                    break;
                case 25:
                    actionString = "Buy Now";
                    channelId = R.string.channel_ticket;
                    break;
                case 26:
                    actionString = "Claim Now";
                    channelId = R.string.channel_ticket;
                    break;
                case 27:
                    actionString = "View Tickets";
                    channelId = R.string.channel_ticket;
                    break;
                case 28:
                    actionString = "View Winners";
                    channelId = R.string.channel_ticket;
                    break;
                case 29:
                    actionString = "";
                    channelId = R.string.channel_news;
                    break;
                case 30:
                    actionString = "Login Now";
                    channelId = R.string.channel_main;
                    break;
                default:
                    actionString = "";
                    channelId = R.string.channel_main;
                    break;
            }

            Timber.d("actionString: " + actionString);
            // LIVE_SCORE takes the custom score card only when ak and bk are present and cid is
            // exactly "1"; otherwise, like PRED_MATCH without its keys, control falls through to
            // the default notification after both branches.
            if (type.equals("LIVE_SCORE")) {
                /*
                CREATE notification as per team logo
                 */
                try {
                    // an, bn and m are read with getString, which throws when the key is missing;
                    // the catch then returns without posting anything at all.
                    if (!object.isNull("ak") && !object.isNull("bk") && !object.isNull("cid") && object.getString("cid").equals("1")) {
                        Timber.d("Inside Custom live");
                        String ak = object.getString("ak");
                        String an = object.getString("an");
                        String bk = object.getString("bk");
                        String bn = object.getString("bn");
                        String body = "";
                        if (!object.isNull("body")) {
                            body = object.getString("body");
                        }
                        String bt = "";
                        if (!object.isNull("bt")) {
                            bt = object.getString("bt");
                        }

                        // Argument mapping: the resolved title becomes the card's status line,
                        // "body" the score line, and "bt" the batting marker, with "" when absent.
                        postCustomLiveNotification(object.getString("m"),
                                ak, an, bk, bn, title, body, bt);
                        // Returns so the default notification is not also posted for the same
                        // message.
                        return;
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    return;
                }


            } else if (type.equals("PRED_MATCH")) {
                /*
                CREATE prediction match notification as per team logo
                 */

                try {

                    // Needs ak, bk, cid and id; cid is passed through as the card's sport
                    // selector, and an or bn missing throws into the catch below, which posts
                    // nothing.
                    if (!object.isNull("ak") && !object.isNull("bk") && !object.isNull("cid") && !object.isNull("id")) {
                        String ak = object.getString("ak");
                        String an = object.getString("an");
                        String bk = object.getString("bk");
                        String bn = object.getString("bn");
                        String cid = "";
                        if (!object.isNull("cid")) {
                            cid = object.getString("cid");
                        }
                        String body = "";
                        if (!object.isNull("body")) {
                            body = object.getString("body");
                        }
                        // Same layout as the live card: title fills the status line and body the
                        // score line, while cid takes the last parameter slot, which picks the
                        // sport icon.
                        postPredMatchNotification(object.getString("id"),
                                ak, an,
                                bk, bn, title, body, cid);


                        return;
                    }

                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    return;
                }
            }
            /*
            create default notification
             */
            showNotification(title, msg,
                    image, actionString, getString(channelId), intent);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void onNewToken(String s) {
        // Builds the log line once and sends it to each planted Timber tree at debug level with no
        // format arguments.
        String message = "Refreshed token: " + s;
        Object[] args = new Object[0];
        // log through every planted tree
        for (Timber.Tree tree : Timber.forest()) {
            tree.d(message, args);
        }
        // Stored even when logged out, so the latest token stays on the device whether or not it
        // is sent now.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putString("TOKEN", s).apply();
        // Only a logged-in user's token goes to the server; exceptions from building or sending
        // the request are logged and dropped.
        if (App.getInstance2().isLoggedIn()) {
            try {
                e_2 request = new b_2<>(AppConstants.UPDATE_TOKEN_URL);
                // The token goes in the request under the field name "token".
                request.f("token", s);
                request.a(new TypedResponseCallback<ResObject<User>>() {
                    @Override
                    public void e(d_2<ResObject<User>> response) {
                        // The user is saved only when all three checks pass; any other response
                        // changes nothing on the device.
                        if (response.c() && response.a.isSuccess() && response.a.getData() != null) {
                            App.getInstance2().saveUser2(response.a.getData());
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds and posts the general notification. Tapping it opens the dashboard, or the splash
     * screen when logged out, with the message data as extras. It adds one action button when
     * actionString is non-empty and, when image is set, posts only from the asynchronous image
     * load callbacks instead of right away.
     */
    public final void showNotification(String title, String msg, String image, String actionString,
                                       String channelName, Bundle data) {
        /*
        Inside Default Notification
         */
        Intent oreoIntent;
        // Login state is read when the notification is built, not when it is tapped.
        if (App.getInstance2().isLoggedIn()) {
            oreoIntent = new Intent(this, DashBoardActivity.class);
        } else {
            oreoIntent = new Intent(this, SplashActivity.class);
        }
        // Every data pair from the message rides along, so the opened screen can read type and
        // other keys.
        oreoIntent.putExtras(data);

        r stackBuilder = new r(this);
        stackBuilder.a(oreoIntent);
        // Every default notification uses request code 0 here, unlike the cards, which use the
        // hash of their match key or fixture id.
        PendingIntent pendingIntent = stackBuilder.e(0,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // The sound comes from the raw crowd resource by id, so renaming the package string breaks
        // this URI.
        Uri notiSound = Uri.parse("android.resource://" + "com.lanrilin.realcashgames" + "/" + R.raw.crowd);
        k_2 notificationBuilder = new k_2(this, channelName);
        notificationBuilder.z.icon = R.drawable.ic_notification;
        notificationBuilder.g(title);
        notificationBuilder.f(msg);
        j_2 bigTextStyle =
                new j_2();
        bigTextStyle.j(msg);
        if (notificationBuilder.m != bigTextStyle) {
            notificationBuilder.m = bigTextStyle;
            bigTextStyle.i(notificationBuilder);
        }
        // auto cancel
        notificationBuilder.h(16, true);
        // high priority
        notificationBuilder.j = 1;
        notificationBuilder.j(notiSound);
        notificationBuilder.g = pendingIntent;


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O on; the channel name doubles as its id, and creating
        // an existing id again does not reset the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelName, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The button reuses the tap intent, so pressing it and tapping the body open the same
        // screen.
        if (actionString != null && !actionString.isEmpty()) {
            PendingIntent contentIntent = pendingIntent;
            IconCompat icon = IconCompat.createWithResource(null, "", R.drawable.ic_notification);
            Bundle extras = new Bundle();

            CharSequence title1 = k_2.e(actionString);

            ArrayList<f.j.c.q_2> visibleActList = new ArrayList<>();
            ArrayList<f.j.c.q_2> hiddenActList = new ArrayList<>();

            // Both action lists are empty, so both arrays end up null.
            f.j.c.q_2[] visibleActions = visibleActList.isEmpty()
                    ? null
                    : visibleActList.toArray(new f.j.c.q_2[visibleActList.size()]);
            f.j.c.q_2[] hiddenActions = hiddenActList.isEmpty()
                    ? null :
                    hiddenActList.toArray(new f.j.c.q_2[hiddenActList.size()]);
            f.j.c.h_2 actionToAdd = new f.j.c.h_2(icon, title1, contentIntent, extras, hiddenActions, visibleActions, true, 0, true, false);
            notificationBuilder.b(actionToAdd);

        }

        // With an image, nothing is posted until the bitmap request calls back into one of the two
        // overrides below.
        if (image != null && !image.isEmpty()) {
            // The payload's image value is turned into an absolute URL before loading, so relative
            // paths from the server also work.
            h_2<Bitmap> requestBuilder = b.e.a.b_2.f(this).d().C(AppUtils.toAbsoluteUrl(image)).t(new f_2<Bitmap>() {
                @Override
                public boolean h(Bitmap resource, Object model, i_2<Bitmap> target,
                                 b.e.a.m.a_2 dataSource, boolean isFirstResource) {
                    // Returns false, so the loaded bitmap still goes on to the target's b override
                    // below.
                    return false;
                }

                @Override
                public boolean f(b.e.a.m.s.r e, Object model, i_2<Bitmap> target, boolean isFirstResource) {

                    // This override posts without a big picture, adding only the local background
                    // as large icon.
                    notificationBuilder.i(BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification_bg));
                    // Uses the fixed id 0, so each post from this override replaces the previous
                    // one posted the same way.
                    notificationManager.notify((int) (0), notificationBuilder.c());
                    return false;
                }
            });
            // The anonymous target receives the bitmap; the Integer.MIN_VALUE pair is passed as
            // given.
            requestBuilder.z(new b.e.a.q.k.c(Integer.MIN_VALUE,
                            Integer.MIN_VALUE) {

                        @Override
                        public void b(Object resource, b.e.a.q.l.b_2 transition) {
                            final Bitmap bitmap = (Bitmap) resource;
                            // A null bitmap posts nothing from this override.
                            if (bitmap != null) {
                                try {
                                    /*
                                        Notification style
                                     */
                                    final k_2 nb = notificationBuilder;

                                    // The style shows the downloaded bitmap as the expanded
                                    // picture and uses the local background as the collapsed large
                                    // icon, with title and text as its own lines.
                                    f.j.c.i_2 bm = new f.j.c.i_2();

                                    bm.j(BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification_bg));
                                    bm.e = bitmap;
                                    bm.b = k_2.e(title);
                                    bm.c = k_2.e(msg);
                                    bm.d = true;
                                    if (nb.m != bm) {
                                        nb.m = bm;
                                        bm.i(nb);
                                    }
                                    // The id is the current time cast to int plus a random offset
                                    // below 99999, so posts from here stack instead of replacing
                                    // each other.
                                    notificationManager.notify((int) (System.currentTimeMillis()
                                            + new Random().nextInt(99999)), notificationBuilder.c());
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void k(Drawable placeholder) {

                        }
                    },
                    null,
                    requestBuilder,
                    b.e.a.s.e_2.a
            );
        } else {
            // Without an image the notification is posted right away with the local background as
            // large icon.
            notificationBuilder.i(BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification_bg));
            // The cast keeps only the low 32 bits of the millisecond clock, so the id can be
            // negative; the random offset makes two posts in the same millisecond unlikely to
            // share an id.
            int notiID = (int) System.currentTimeMillis();
            Random random = new Random();
            notiID += random.nextInt(99999);
            notificationManager.notify(notiID, notificationBuilder.c());
        }

    }

    /**
     * Replaces {{USER}}, {{COIN}} and {{CR}} in the text. Each block catches its own failure, so
     * an error still leaves the text with whatever replacements had already run.
     */
    public final String parsePlaceholders(String textToParse, int remainingPoints) {


        try {
            Timber.i("textToParse: " + textToParse);
            // The user's values are used only when logged in and a user object exists; otherwise
            // the logged-out wording below applies.
            if (App.getInstance2().isLoggedIn() && App.getInstance2().getUser2() != null) {

                // Example: "Hi {{USER}}, you have {{COIN}}" for a user with balance 750 becomes
                // "Hi <first> <last>, you have 750".
                textToParse = textToParse.replace("{{USER}}", App.getInstance2().getUser2().getFirstName() + " " + App.getInstance2().getUser2().getLastName());
                textToParse = textToParse.replace("{{COIN}}", String.valueOf(App.getInstance2().getUser2().getBalance()));
            } else {

                // The replacement starts with a space, so "Hi {{USER}}" becomes "Hi  friend" with
                // two spaces and "Hey{{USER}}" becomes "Hey friend".
                textToParse = textToParse.replace("{{USER}}", " friend");
                textToParse = textToParse.replace("{{COIN}}", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // Runs in its own try, so {{CR}} is still replaced when reading the user failed above;
            // with remainingPoints 1800, "{{CR}} to go" becomes "1800 to go".
            textToParse = textToParse.replace("{{CR}}", String.valueOf(remainingPoints));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        return textToParse;
    }


    /**
     * Posts a live score card for one match from the pred_match_notification layout: team logos,
     * names, status, score and a batting marker. The id is remembered per match key, so later
     * messages for the same match replace the same card. Tapping it opens ScoreActivity for that
     * match when logged in, or the splash screen otherwise.
     */
    public final void postCustomLiveNotification(String matchkey, String team1logo,
                                                 final String team1_name,
                                                 final String team2logo, String team2_name,
                                                 String matchStatus, String matchLiveScore, String bt) {

        Timber.d("postNotification()");

        try {
            final RemoteViews views = new RemoteViews(getPackageName(),
                    R.layout.pred_match_notification);
            // Set once the card is posted: a logo that arrives later posts the card again, as a
            // posted card keeps the views it was posted with.
            final Runnable[] repost = new Runnable[1];
            try {

                // The logo stays hidden unless its load succeeds, so a failed or slow load leaves
                // no empty image frame.
                views.setViewVisibility(R.id.imgTeamA, View.GONE);
                // Logo keys from the payload are turned into URLs by teamLogoUrl.
                h_2<Bitmap> requestBuilder = b.e.a.b_2.f(this).d().C(AppUtils.teamLogoUrl(team1logo));
                requestBuilder.z(
                        new b.e.a.q.k.c(Integer.MIN_VALUE,
                                Integer.MIN_VALUE) {

                            @Override
                            public void b(Object resource, b.e.a.q.l.b_2 transition) {
                                final Bitmap bitmap = (Bitmap) resource;
                                try {
                                    views.setViewVisibility(R.id.imgTeamA, View.VISIBLE);
                                    views.setImageViewBitmap(R.id.imgTeamA, bitmap);
                                    // Before the hook is set, a logo only changes the shared
                                    // views; the first post picks that change up if it has not
                                    // been built yet.
                                    if (repost[0] != null) repost[0].run();
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                }

                            }

                            @Override
                            public void k(Drawable placeholder) {
                                try {
                                    // k hides the logo view again.
                                    views.setViewVisibility(R.id.imgTeamA, View.GONE);
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            }
                        },
                        null,
                        requestBuilder,
                        b.e.a.s.e_2.a
                );
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                views.setViewVisibility(R.id.imgTeamB, View.GONE);
                h_2<Bitmap> requestBuilder = b.e.a.b_2.f(this).d().C(AppUtils.teamLogoUrl(team2logo));
                requestBuilder.z(
                        new b.e.a.q.k.c(Integer.MIN_VALUE,
                                Integer.MIN_VALUE) {

                            @Override
                            public void b(Object resource, b.e.a.q.l.b_2 transition) {
                                final Bitmap bitmap = (Bitmap) resource;
                                try {
                                    views.setViewVisibility(R.id.imgTeamB, View.VISIBLE);
                                    views.setImageViewBitmap(R.id.imgTeamB, bitmap);
                                    if (repost[0] != null) repost[0].run();
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                }

                            }

                            @Override
                            public void k(Drawable placeholder) {
                                try {
                                    views.setViewVisibility(R.id.imgTeamB, View.GONE);
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            }
                        },
                        null,
                        requestBuilder,
                        b.e.a.s.e_2.a
                );
            } catch (Exception e) {
                e.printStackTrace();
            }


            views.setTextViewText(R.id.txtTeamNameA, team1_name);
            views.setTextViewText(R.id.txtTeamNameB, team2_name);

            views.setTextViewText(R.id.matchStatus, matchStatus);
            views.setTextViewText(R.id.matchLiveScore, matchLiveScore);
            // "a" marks team A as batting and "b" team B; any other value, including "" when the
            // payload had no "bt", hides both markers.
            if (bt.equals("a")) {
                views.setViewVisibility(R.id.batA, View.VISIBLE);
                views.setViewVisibility(R.id.batB, View.GONE);
            } else if (bt.equals("b")) {
                views.setViewVisibility(R.id.batA, View.GONE);
                views.setViewVisibility(R.id.batB, View.VISIBLE);
            } else {
                views.setViewVisibility(R.id.batA, View.GONE);
                views.setViewVisibility(R.id.batB, View.GONE);
            }

            Intent oreoIntent;
            // Login state decides the target: ScoreActivity with the match, or the splash screen.
            if (App.getInstance2().isLoggedIn()) {
                oreoIntent = new Intent(this, ScoreActivity.class);

                // Only the match key is set on the Fixtures object passed to the score screen.
                Fixtures fixtures = new Fixtures();
                fixtures.setMatchKey(matchkey);
                oreoIntent.putExtra("fixtures", fixtures);
            } else {
                oreoIntent = new Intent(this, SplashActivity.class);

            }

            r stackBuilder = new r(this);
            stackBuilder.a(oreoIntent);
            // The request code is the match key's hash, so cards for different matches keep
            // separate pending intents and their own extras.
            PendingIntent pendingIntent = stackBuilder.e(matchkey.hashCode(),
                    PendingIntent.FLAG_UPDATE_CURRENT);

            k_2 nb = new k_2(this,
                    getString(R.string.channel_prediction));
            nb.z.icon = R.drawable.ic_notification;
            // The custom views make up the whole card, so title and text are not set on this
            // builder.
            nb.v = views;
            // not ongoing
            nb.h(2, false);
            // auto cancel
            nb.h(16, true);
            nb.g = pendingIntent;
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(getString(R.string.channel_prediction), getString(R.string.channel_prediction), NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
            }


            /*
            Add scoreboard action
             */


            String actionString = getString(R.string.view_scoreboard);

            // The scoreboard button uses the same intent as tapping the card.
            PendingIntent contentIntent = pendingIntent;

            IconCompat icon = IconCompat.createWithResource(null, "", R.drawable.ic_notification);

            Bundle extras = new Bundle();

            CharSequence title = k_2.e(actionString);

            ArrayList<f.j.c.q_2> visibleActList = new ArrayList<>();
            ArrayList<f.j.c.q_2> hiddenActList = new ArrayList<>();

            f.j.c.q_2[] visibleActions = visibleActList.isEmpty() ? null : visibleActList.toArray(new f.j.c.q_2[visibleActList.size()]);
            f.j.c.q_2[] hiddenActions = hiddenActList.isEmpty() ? null : hiddenActList.toArray(new f.j.c.q_2[hiddenActList.size()]);


            f.j.c.h_2 actionToAdd = new f.j.c.h_2(icon, title, contentIntent, extras, hiddenActions, visibleActions, true, 0, true, false);
            nb.b(actionToAdd);


            // The id is saved per match key in default preferences, so later messages for the same
            // match replace the same card instead of stacking new ones.
            int id = 0;
            SharedPreferences preferences =
                    PreferenceManager.getDefaultSharedPreferences(FCMMessagingService.this);
            // First message for key "m1" at clock 1700000000123 stores that value cast to int;
            // later "m1" messages read it back. A stored 0 counts as no entry.
            if (preferences.getInt(matchkey, 0) == 0) {
                id = (int) System.currentTimeMillis();
                preferences.edit().putInt(matchkey, id).apply();
            } else {
                id = preferences.getInt(matchkey, 0);
            }

            Timber.d("POST NOTI: " + matchkey + " -> " + id);

            nb.i(BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification_bg));
            // The first post shows whatever logos have loaded by now; logos that load later repost
            // through the hook set below.
            notificationManager.notify(id, nb.c());
            // A final copy of the id, so the lambda can capture it.
            final int postedId = id;
            // The hook reposts the same builder under the same id, so the refreshed views replace
            // the card instead of adding another.
            repost[0] = () -> {
                // only alert once
                nb.h(8, true);
                notificationManager.notify(postedId, nb.c());
            };
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    /*
    For Prediction notification
     */
    public final void postPredMatchNotification(String fixture_id, String teamALocal,
                                                final String local_team, final String team2Visitor, String visitor_team,
                                                String matchStatus, String matchLiveScore, String bt) {

        // Posts a prediction card for one fixture using the same layout as the live card, with a
        // sport icon chosen by bt in place of batting markers. A fresh id is used on each call,
        // and tapping opens PredActivity with the fixture id when logged in, or the splash screen
        // otherwise.
        Timber.d("postNotification()");

        try {
            final RemoteViews views = new RemoteViews(getPackageName(),
                    R.layout.pred_match_notification);
            // Set once the card is posted: a logo that arrives later posts the card again, as a
            // posted card keeps the views it was posted with.
            final Runnable[] repost = new Runnable[1];
            try {

                views.setViewVisibility(R.id.imgTeamA, View.GONE);
                // Logo loading works as in the live card: the view is hidden until the bitmap
                // arrives, then the card is reposted through the hook.
                h_2<Bitmap> requestBuilder = b.e.a.b_2.f(this).d().C(AppUtils.teamLogoUrl(teamALocal));
                requestBuilder.z(
                        new b.e.a.q.k.c(Integer.MIN_VALUE,
                                Integer.MIN_VALUE) {

                            @Override
                            public void b(Object resource, b.e.a.q.l.b_2 transition) {
                                final Bitmap bitmap = (Bitmap) resource;
                                try {
                                    views.setViewVisibility(R.id.imgTeamA, View.VISIBLE);
                                    views.setImageViewBitmap(R.id.imgTeamA, bitmap);
                                    if (repost[0] != null) repost[0].run();
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            }

                            @Override
                            public void k(Drawable placeholder) {
                                try {
                                    views.setViewVisibility(R.id.imgTeamA, View.GONE);
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            }
                        },
                        null,
                        requestBuilder,
                        b.e.a.s.e_2.a
                );
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                views.setViewVisibility(R.id.imgTeamB, View.GONE);
                h_2<Bitmap> requestBuilder = b.e.a.b_2.f(this).d().C(AppUtils.teamLogoUrl(team2Visitor));
                requestBuilder.z(
                        new b.e.a.q.k.c(Integer.MIN_VALUE,
                                Integer.MIN_VALUE) {

                            @Override
                            public void b(Object resource, b.e.a.q.l.b_2 transition) {
                                final Bitmap bitmap = (Bitmap) resource;
                                try {
                                    views.setViewVisibility(R.id.imgTeamB, View.VISIBLE);
                                    views.setImageViewBitmap(R.id.imgTeamB, bitmap);
                                    if (repost[0] != null) repost[0].run();
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            }

                            @Override
                            public void k(Drawable placeholder) {
                                try {
                                    views.setViewVisibility(R.id.imgTeamB, View.GONE);
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            }
                        },
                        null,
                        requestBuilder,
                        b.e.a.s.e_2.a
                );
            } catch (Exception e) {
                e.printStackTrace();
            }


            views.setTextViewText(R.id.txtTeamNameA, local_team);
            views.setTextViewText(R.id.txtTeamNameB, visitor_team);

            views.setTextViewText(R.id.matchStatus, matchStatus);
            views.setTextViewText(R.id.matchLiveScore, matchLiveScore);
            // bt here carries the payload's cid; "5" and "11" share the ice hockey icon, and any
            // unlisted value, including "", falls to cricket.
            int cat_icon = 0;
            switch (bt) {
                case "2":
                    //football
                    cat_icon = R.drawable.pred_noti_football;
                    break;
                case "4":
                    /*
                    basketball
                     */
                    cat_icon = R.drawable.pred_noti_basketball;
                    break;
                case "5":
                    //ice_hockey
                    cat_icon = R.drawable.pred_noti_ice_hockey;
                    break;
                case "7":
                    //rugby
                    cat_icon = R.drawable.pred_noti_rugby;

                    break;
                case "8":
                    //baseball
                    cat_icon = R.drawable.pred_noti_baseball;

                    break;
                case "10":
                    //softball
                    cat_icon = R.drawable.pred_noti_softball;

                    break;
                case "11":
                    //ice hockey
                    cat_icon = R.drawable.pred_noti_ice_hockey;

                    break;
                case "12":
                    //vollyball
                    cat_icon = R.drawable.pred_noti_vollyball;

                    break;
                case "13":
                    //tennis
                    cat_icon = R.drawable.pred_noti_tennis;
                    break;
                default:
                    /*
                    cricket
                     */
                    cat_icon = R.drawable.pred_noti_cricket;

            }

            views.setImageViewResource(R.id.imgCat, cat_icon);
            Intent oreoIntent;
            // The fixture id rides as the "fixture_id" extra to PredActivity; logged-out users get
            // the splash screen with no extras.
            if (App.getInstance2().isLoggedIn()) {
                oreoIntent = new Intent(this, PredActivity.class);
                oreoIntent.putExtra("fixture_id", fixture_id);
            } else {
                oreoIntent = new Intent(this, SplashActivity.class);

            }
            r stackBuilder = new r(this);
            stackBuilder.a(oreoIntent);
            // Request code from the fixture id hash keeps separate pending intents per fixture.
            PendingIntent pendingIntent = stackBuilder.e(fixture_id.hashCode(),
                    PendingIntent.FLAG_UPDATE_CURRENT);

            k_2 nb = new k_2(this,
                    getString(R.string.channel_prediction));
            nb.z.icon = R.drawable.ic_notification;
            // As on the live card, the custom views make up the whole card; no action button or
            // large icon is added on this path.
            nb.v = views;
            // not ongoing
            nb.h(2, false);
            // auto cancel
            nb.h(16, true);
            nb.g = pendingIntent;
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(getString(R.string.channel_prediction), getString(R.string.channel_prediction), NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
            }


            // Unlike the live card, the id is new on each call (time plus random offset), so
            // repeated messages for one fixture add new cards.
            int id = (int) (System.currentTimeMillis() + new Random().nextInt(99999));

            notificationManager.notify(id, nb.c());
            // Late logos repost under this same id, replacing only the card made by this call.
            repost[0] = () -> {
                // only alert once
                nb.h(8, true);
                notificationManager.notify(id, nb.c());
            };
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


}
