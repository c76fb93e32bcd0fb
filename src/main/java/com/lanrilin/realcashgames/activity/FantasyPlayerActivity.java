/*
 * Displays a fantasy lineup of wicket-keepers, batsmen, bowlers and all-rounders. onCreate
 * inflates the screen and builds the binding, then either starts a fixture request handled by
 * FantasyPlayerCallback or reads a FantasyData object and parses it at once. parsePlayersFromData
 * turns the JSON array of picks into FantasyPlayer objects by looking each key up in team A's JSON
 * and then in team B's, and sorts them into four role lists. displayPlayers puts each list into
 * fixed TextView slots, and overflow picks check which earlier slots are still empty. Each
 * set*View method renders a name as a colored label with a role icon that marks captain or
 * vice-captain.
 */
package com.lanrilin.realcashgames.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import app.config.AppConstants;
import app.main.core.databinding.ActivityFantasyPlayerBinding;
import app.listeners.FantasyPlayerCallback;
import app.listeners.FantasyPlayerCloseListener;
import app.main.core.span.LabelBackgroundSpan;
import app.util.AppUtils;
import b.p.a.j.c.e_2;

import com.lanrilin.realcashgames.Model.FantasyData;
import com.lanrilin.realcashgames.Model.FantasyPlayer;
import com.lanrilin.realcashgames.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import f.b.c.j_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import timber.log.Timber;

/**
 * Players View class
 */

public class FantasyPlayerActivity extends j_2 {

    /**
     * Index of the first role in a player's "r" array; that entry is read whenever the array is
     * non-empty.
     */
    public static final int firstIndex = 0;

    /**
     * Assigned in onCreate from the inflated layout; displayPlayers and the close listener read
     * it, so nothing may use it before onCreate has run.
     */
    public ActivityFantasyPlayerBinding binding;

    /**
     * Filled in only on onCreate's path without a fixture id; the fixture request path leaves it
     * unchanged here.
     */
    public FantasyData fantasyData;

    /**
     * Builds a FantasyPlayer from one pick object, or returns null. teamToCheck is a JSON string
     * whose data.tournament_team.players object is keyed by the pick's "k"; the name comes from
     * that entry and the role from the pick's "r" array. Any exception, including malformed JSON
     * or a missing key, is caught here and also yields null.
     */
    public final FantasyPlayer parsePlayer(JSONObject playerObject, String teamToCheck, boolean isTeamA) {

        FantasyPlayer fantasyPlayer = null;
        try {

            JSONObject playersObj = new JSONObject(teamToCheck);
            if (!playersObj.isNull("data")) {
                if (!playersObj.getJSONObject("data").isNull("tournament_team")) {
                    if (!playersObj.getJSONObject("data").getJSONObject("tournament_team").isNull("players")) {

                        JSONObject playerNameObj = playersObj.getJSONObject("data").getJSONObject("tournament_team").getJSONObject("players");

                        // A key this team does not contain leaves the result null, which lets the
                        // caller try the other team.
                        if (!playerNameObj.isNull(playerObject.getString("k"))) {
                            String value = playerNameObj.getJSONObject(playerObject.getString("k")).getString("name");

                            String playerName = AppUtils.makeSpacedInitials(value);

                            JSONArray rolesArr = playerObject.getJSONArray("r");

                            String role = "";
                            boolean isC = false, isVC = false;

                            // Up to two roles are read. "c" and "vc" set the captain flags, any
                            // other value becomes the role, and the second entry wins. For example
                            // ["c","b"] gives role "b" with isC true, ["b","vc"] gives role "b"
                            // with isVC true, and ["c"] alone leaves the role empty, so no player
                            // is returned.
                            if (rolesArr.length() > 0) {

                                String role1 = rolesArr.getString(firstIndex);
                                String role2 = "";

                                if (rolesArr.length() > 1) {
                                    role2 = rolesArr.getString(1);
                                }

                                if (role1 != null && role1.length() > 0) {
                                    isC = role1.equalsIgnoreCase("c");

                                    isVC = role1.equalsIgnoreCase("vc");

                                    if (!isC && !isVC) {
                                        role = role1;
                                    }
                                }

                                if (role2 != null && role2.length() > 0) {
                                    if (role2.equalsIgnoreCase("c")) {
                                        isC = true;
                                    } else if (role2.equalsIgnoreCase("vc")) {
                                        isVC = true;
                                    } else {
                                        role = role2;
                                    }
                                }
                            }

                            Timber.i("role: " + role + "\tname: " + playerName);

                            // A player needs both a role and a name. Team A players get red_500 as
                            // their label color and team B players get colorAccent.
                            if (role.length() > 0 && playerName != null && playerName.length() > 0) {

                                fantasyPlayer = new FantasyPlayer(playerObject.getString("k"),
                                        playerName,
                                        role,
                                        isC, isVC,
                                        isTeamA ? R.color.red_500 : R.color.colorAccent);
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return fantasyPlayer;
    }

    /**
     * Pads the word with one space on each side and paints a LabelBackgroundSpan from index 0 to
     * the word's length plus one. The span covers the leading space and the word but not the
     * trailing space. For "AB" the text is " AB " of length 4 and the span runs from 0 to 3. The
     * span gets the team color, white and an 8sdp size in pixels.
     */
    public final Spannable createColoredName(String wordToSpan, int color) {

        SpannableString colorString = new SpannableString(new StringBuilder(" ").append(wordToSpan.concat(" ")).toString());

        int borderWidth = getResources().getDimensionPixelSize(R.dimen._8sdp);
        LabelBackgroundSpan rs = new LabelBackgroundSpan(ContextCompat.getColor(this, color), ContextCompat.getColor(this, R.color.white), borderWidth);
        colorString.setSpan(rs, 0, wordToSpan.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        Timber.i("wordtoSpan: " + colorString.toString());
        return colorString;
    }

    /**
     * Renders an all-rounder in the given slot. The captain check comes before the vice-captain
     * check, so a player flagged as both gets the captain icon.
     */
    public final void setAllRounderView(TextView textView, FantasyPlayer fantasyPlayer) {
        textView.setText(createColoredName(fantasyPlayer.getPlayerName(), fantasyPlayer.getTeamColor()));
        textView.setVisibility(View.VISIBLE);
        // captain, vice-captain or plain all-rounder icon
        textView.setCompoundDrawablesWithIntrinsicBounds(0,
                fantasyPlayer.isC() ? 2131231201
                        : fantasyPlayer.isVC() ? 2131231202
                        : 2131231200, 0, 0);
    }

    /**
     * Same rendering as the all-rounder slot, using the batsman icons and the same captain-first
     * priority.
     */
    public final void setBatsmanView(TextView textView, FantasyPlayer fantasyPlayer) {
        textView.setText(createColoredName(fantasyPlayer.getPlayerName(), fantasyPlayer.getTeamColor()));
        textView.setVisibility(View.VISIBLE);
        // captain, vice-captain or plain batsman icon
        textView.setCompoundDrawablesWithIntrinsicBounds(0,
                fantasyPlayer.isC() ? 2131231204
                        : fantasyPlayer.isVC() ? 2131231205
                        : 2131231203, 0, 0);
    }

    /**
     * Same rendering as the all-rounder slot, using the bowler icons and the same captain-first
     * priority.
     */
    public final void setBowlerView(TextView textView, FantasyPlayer fantasyPlayer) {
        textView.setText(createColoredName(fantasyPlayer.getPlayerName(), fantasyPlayer.getTeamColor()));
        textView.setVisibility(View.VISIBLE);
        // captain, vice-captain or plain bowler icon
        textView.setCompoundDrawablesWithIntrinsicBounds(0,
                fantasyPlayer.isC() ? 2131231207
                        : fantasyPlayer.isVC() ? 2131231208
                        : 2131231206, 0, 0);
    }

    /**
     * Parses the picks string of FantasyData as a JSON array, sorts the resulting players into
     * four role lists and passes them to displayPlayers. Any exception ends the whole parse in the
     * catch, so no slot is filled.
     */
    public final void parsePlayersFromData(FantasyData fantasyData) {

        try {
            Timber.i("FP: " + fantasyData.getFantasyPlayerList());

            JSONArray fp = new JSONArray(fantasyData.getFantasyPlayerList());

            List<FantasyPlayer> bowlerList = new ArrayList<>();
            List<FantasyPlayer> batList = new ArrayList<>();
            List<FantasyPlayer> keeperList = new ArrayList<>();
            List<FantasyPlayer> allRounderList = new ArrayList<>();

            for (int i = 0; i < fp.length(); i++) {

                JSONObject fantasyPlayerObj = fp.getJSONObject(i);
                // getString throws when "k" is absent. That ends the loop through the outer catch
                // instead of skipping only that pick.
                if (fantasyPlayerObj != null
                        && fantasyPlayerObj.getString("k") != null
                        && fantasyPlayerObj.getString("k").length() > 0) {

                    FantasyPlayer player = null;
                    // Team A is tried first and team B only if that gave no player, so a key found
                    // in both teams is shown with team A's color.
                    if (fantasyData.getTeamA() != null && fantasyData.getTeamA().length() > 0) {
                        player = parsePlayer(fp.getJSONObject(i), fantasyData.getTeamA(), true);
                    }

                    Timber.d("player A: " + (player != null ? player.toString() : null));

                    if (player == null) {
                        if (fantasyData.getTeamB() != null && fantasyData.getTeamB().length() > 0) {
                            player = parsePlayer(fp.getJSONObject(i), fantasyData.getTeamB(), false);
                        }
                    }

                    Timber.d("player B: " + (player != null ? player.toString() : null));

                    if (player != null && player.getRole() != null && player.getRole().length() > 0) {

                        // The role codes bo, b, w and a select the list; any other role is dropped
                        // without a log line.
                        switch (player.getRole()) {

                            case "bo":
                                bowlerList.add(player);
                                break;
                            case "b":
                                batList.add(player);
                                break;
                            case "w":
                                keeperList.add(player);
                                break;
                            case "a":
                                allRounderList.add(player);
                                break;
                        }
                    } else {
                        Timber.d("setPlayerOnUI player is null");
                    }
                }
            }

            displayPlayers(bowlerList, batList, keeperList, allRounderList);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Places players into fixed slots by their position in each list. Lists are handled in the
     * order keepers, bowlers, batsmen, all-rounders. Overflow picks look for a slot whose text is
     * still empty, so changing this order changes where overflow players land. Players after the
     * fifth of a role, or after the third keeper, are not shown.
     */
    public final void displayPlayers(List<FantasyPlayer> bowlerList, List<FantasyPlayer> batList,
                                     List<FantasyPlayer> keeperList, List<FantasyPlayer> allRounderList) {

        Timber.d("bowlerList: " + bowlerList.size()
                + "\nbatList: " + batList.size()
                + "\nkeeperList: " + keeperList.size()
                + "\nallRounderList: " + allRounderList.size());

        Timber.i("bowlerList: " + bowlerList + "\n"
                + "batList: " + batList + "\n"
                + "keeperList: " + keeperList + "\n"
                + "allRounderList: " + allRounderList);

        // Only three keeper slots exist, so a fourth keeper and any later ones are skipped.
        for (int i = 0; i < keeperList.size(); i++) {

            FantasyPlayer k = keeperList.get(i);
            Timber.i("keeper -> i: " + i);
            switch (i) {
                case 0:
                    setKeeperView(binding.wc1, k);
                    break;

                case 1:
                    setKeeperView(binding.wc2, k);
                    break;

                case 2:
                    setKeeperView(binding.wc3, k);
                    break;
            }
        }

        for (int i = 0; i < bowlerList.size(); i++) {

            FantasyPlayer b = bowlerList.get(i);
            Timber.i("bowler -> i: " + i);

            switch (i) {
                case 0:
                    setBowlerView(binding.bowler1, b);
                    break;

                case 1:
                    setBowlerView(binding.bowler2, b);
                    break;

                case 2:
                    setBowlerView(binding.bowler3, b);
                    break;

                case 3:
                    setBowlerView(binding.bowler4, b);
                    break;

                // The fifth bowler takes wc3 when fewer than three keepers filled it, and all4
                // otherwise. With two keepers, wc3 is still empty and the fifth bowler appears
                // there with a bowler icon.
                case 4: {

                    if (binding.wc3.getText().length() == 0) {
                        setBowlerView(binding.wc3, b);
                    } else {
                        setBowlerView(binding.all4, b);
                    }
                }

                break;
            }
        }

        for (int i = 0; i < batList.size(); i++) {

            FantasyPlayer bat = batList.get(i);
            Timber.i("bat -> i: " + i);
            switch (i) {
                case 0:
                    setBatsmanView(binding.bat1, bat);
                    break;

                case 1:
                    setBatsmanView(binding.bat2, bat);
                    break;

                case 2:
                    setBatsmanView(binding.bat3, bat);
                    break;

                case 3:
                    setBatsmanView(binding.bat4, bat);
                    break;

                // The fifth batsman tries wc3, then all4, and otherwise goes to all3 without
                // checking whether all3 is empty.
                case 4:

                    if (binding.wc3.getText().length() == 0) {
                        setBatsmanView(binding.wc3, bat);
                    } else if (binding.all4.getText().length() == 0)
                        setBatsmanView(binding.all4, bat);
                    else
                        setBatsmanView(binding.all3, bat);

                    break;
            }
        }

        for (int i = 0; i < allRounderList.size(); i++) {

            FantasyPlayer b = allRounderList.get(i);
            Timber.i("all rounder -> i: " + i);
            switch (i) {
                case 0:
                    setAllRounderView(binding.all1, b);
                    break;

                case 1:
                    setAllRounderView(binding.all2, b);
                    break;

                case 2:
                    setAllRounderView(binding.all3, b);
                    break;

                // The fourth all-rounder uses all4 unless an overflow bowler or batsman already
                // took it. In that case it tries bat4, bowler4 and wc3 in that order and is not
                // shown if all three are filled.
                case 3:
                    if (binding.all4.getText().length() > 0) {
                        if (binding.bat4.getText().length() == 0) {
                            setAllRounderView(binding.bat4, b);
                        } else if (binding.bowler4.getText().length() == 0) {
                            setAllRounderView(binding.bowler4, b);
                        } else if (binding.wc3.getText().length() == 0) {
                            setAllRounderView(binding.wc3, b);
                        }
                    } else {
                        setAllRounderView(binding.all4, b);
                    }
                    break;

                // The fifth all-rounder never tries all4; it looks only at bat4, bowler4 and wc3,
                // in that order.
                case 4: {

                    if (binding.bat4.getText().length() == 0) {
                        setAllRounderView(binding.bat4, b);
                    } else if (binding.bowler4.getText().length() == 0) {
                        setAllRounderView(binding.bowler4, b);
                    } else if (binding.wc3.getText().length() == 0) {
                        setAllRounderView(binding.wc3, b);
                    }
                }

                break;
            }
        }
    }

    /**
     * Renders a keeper like the other role views, using the wicket-keeper icons, with captain
     * taking priority over vice-captain.
     */
    public final void setKeeperView(TextView textView, FantasyPlayer fantasyPlayer) {
        textView.setText(createColoredName(fantasyPlayer.getPlayerName(), fantasyPlayer.getTeamColor()));
        textView.setVisibility(View.VISIBLE);
        // captain, vice-captain or plain wicket-keeper icon
        textView.setCompoundDrawablesWithIntrinsicBounds(0,
                fantasyPlayer.isC() ? 2131231211
                        : fantasyPlayer.isVC() ? 2131231212
                        : 2131231210, 0, 0);
    }

    // Finds a child view of the inflated layout or fails with the missing view's resource name.
    private static <T extends View> T requireView(View root, int id) {
        T child = root.findViewById(id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout without a parent, then looks up every child the binding needs.
        // requireView throws on any missing view, which stops onCreate before setContentView.
        View root = LayoutInflater.from(this).inflate(R.layout.activity_fantasy_player, null, false);
        TextView all1 = requireView(root, R.id.all1);
        TextView all2 = requireView(root, R.id.all2);
        TextView all3 = requireView(root, R.id.all3);
        TextView all4 = requireView(root, R.id.all4);
        TextView appName = requireView(root, R.id.appName);
        Guideline arGl = requireView(root, R.id.arGl);
        TextView bat1 = requireView(root, R.id.bat1);
        TextView bat2 = requireView(root, R.id.bat2);
        TextView bat3 = requireView(root, R.id.bat3);
        TextView bat4 = requireView(root, R.id.bat4);
        Guideline batsmanGl = requireView(root, R.id.batsmanGl);
        TextView bowler1 = requireView(root, R.id.bowler1);
        TextView bowler2 = requireView(root, R.id.bowler2);
        TextView bowler3 = requireView(root, R.id.bowler3);
        TextView bowler4 = requireView(root, R.id.bowler4);
        Guideline bowlerGl = requireView(root, R.id.bowlerGl);
        ImageView close = requireView(root, R.id.close);
        TextView errorView = requireView(root, R.id.errorView);
        Guideline topGl = requireView(root, R.id.topGl);
        TextView txtFantasyNote = requireView(root, R.id.txtFantasyNote);
        TextView wc1 = requireView(root, R.id.wc1);
        TextView wc2 = requireView(root, R.id.wc2);
        TextView wc3 = requireView(root, R.id.wc3);
        Guideline wcGl = requireView(root, R.id.wcGl);
        ConstraintLayout layout = (ConstraintLayout) root;
        // The binding receives the root and each looked-up view in this positional order.
        binding = new ActivityFantasyPlayerBinding(layout, all1, all2, all3, all4, appName, arGl,
                bat1, bat2, bat3, bat4, batsmanGl, bowler1, bowler2, bowler3, bowler4, bowlerGl,
                close, errorView, topGl, txtFantasyNote, wc1, wc2, wc3, wcGl);
        setContentView(layout);

        // Analytics runs in its own try, so a failure there is only printed and the screen still
        // opens.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Fantasy player");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "open");
            FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // An intent without the fixture_id extra closes the screen at once.
            if (getIntent() != null && getIntent().hasExtra("fixture_id")) {

                String fixtureId = getIntent().getStringExtra("fixture_id");

                // A non-empty id starts a request for the fixture with FantasyPlayerCallback as its
                // listener, so players are filled in later by that path rather than here.
                if (fixtureId != null && fixtureId.length() > 0) {
                    e_2 apiRequest = new b.p.a.j.a_2<>(AppConstants.fixtureUrl);
                    apiRequest.f("fixture_id", fixtureId);
                    apiRequest.a(new FantasyPlayerCallback(this, this));
                } else {
                    // With a null or empty fixture id, the data is taken from n.a.a.c.b().c
                    // instead. It is parsed only when its picks string is non-empty; otherwise the
                    // screen closes.
                    fantasyData = n.a.a.c.b().c(FantasyData.class);
                    if (fantasyData != null && fantasyData.getFantasyPlayerList() != null && fantasyData.getFantasyPlayerList().length() > 0) {
                        // errorView is hidden only when there is local data to show.
                        binding.errorView.setVisibility(View.GONE);
                        parsePlayersFromData(fantasyData);
                    } else {
                        finish();
                    }
                }
            } else {
                finish();
            }
        } catch (Throwable e) {
            // Any failure while reading the intent, starting the request or parsing is printed and
            // closes the screen.
            e.printStackTrace();
            finish();
        }

        // The close listener is attached after the intent handling, so it is set even on paths
        // that called finish.
        binding.close.setOnClickListener(new FantasyPlayerCloseListener(this));
    }
}
