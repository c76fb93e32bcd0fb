/*
 * Shows a live cricket match screen: a header with teams, toss, venue, status and innings scores,
 * expandable batting and bowling scorecards for each team, playing XI grids, and the user's
 * prediction questions marked win, loss or live. Match JSON arrives as text, either from the
 * launching fixture or from the prediction-history reply. handleLiveScore passes it to
 * setUpMatchInfo, updateBattingTeam and loadSquads in turn, and each writes into the shared
 * binding. A socket created with the activity is given handlers for the match key. Striker,
 * non-striker and bowler keys are refreshed while scorecards are built and read by
 * ScoreboardAdapter to highlight rows.
 */
package com.lanrilin.realcashgames.activity;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.e.a.h_2;
import b.e.a.m.s.r;
import b.e.a.q.k.i_2;
import app.config.AppConstants;
import app.listeners.ScoreCloseListener;
import app.listeners.ScoreItemClickListener;
import app.listeners.UserPredictionClickListener;
import app.listeners.ScoreSocketCallListener;
import app.listeners.ScoreSocketErrorListener;
import app.listeners.ScoreSocketConnectListener;
import app.listeners.ScoreBannerAdListener;
import app.ui.binding.BannerBinding;
import app.net.ProgressRequestCallback;
import app.util.AppUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Fixtures;
import com.lanrilin.realcashgames.Model.PlayerInfo;
import com.lanrilin.realcashgames.Model.PredHistory;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import f.b.c.j_2;

import j.c.b.l_2;

import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import timber.log.Timber;

/**
 * Handles clicks itself for the expand and collapse headers registered in onCreate; the close
 * button uses a separate listener object instead.
 */
public class ScoreActivity extends j_2 implements View.OnClickListener {

    public static final int INITIAL_INDEX = 0;
    public Activity activity;
    public Fixtures fixtures;
    public BannerBinding binding;
    /**
     * Created in the instance initializer, before onCreate runs; stays null when the socket URL
     * cannot be parsed, which subscribeToMatch and onDestroy both check before using it.
     */
    public j.c.b.j_2 socket;
    /**
     * Only the first live update that names a batting team chooses which team's scorecard opens;
     * later updates move only the green dot and leave whatever the user expanded or collapsed
     * alone.
     */
    public boolean firstScoreUpdate = true;
    /**
     * Player keys taken from play.live, refreshed on each scorecard build and read while rows are
     * bound; they start empty, and the length checks in ScoreboardAdapter then match no row until
     * live data arrives.
     */
    public String strikerKey, nonStrikerKey, bowlerKey;
    /**
     * Set in loadSquads after team B's playing XI grid is built.
     */
    public boolean squadLoaded = false;

    {
        // Building the socket here means it exists before any method can subscribe; a URI parse
        // failure is only printed, leaving socket null.
        try {
            socket = j.c.b.b_2.a(AppConstants.SOCKET_URL);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        strikerKey = "";
        nonStrikerKey = "";
        bowlerKey = "";
    }

    /**
     * Static, so it takes the activity explicitly. It builds a fresh PredictionAdapter on every
     * call and sets it on the list, so each prediction-history reply replaces the shown questions
     * rather than adding to them.
     */
    public static void showUserPredictions(final ScoreActivity activity, PredHistory data) {
        activity.binding.questionList.setLayoutManager(new LinearLayoutManager(activity.activity));
        final PredictionAdapter adapter = activity.new PredictionAdapter();
        activity.binding.questionList.setAdapter(adapter);
        activity.binding.questionList.setNestedScrollingEnabled(false);
        adapter.p_3.clear();
        adapter.f(data.getUserPrediction());
        // The count fills the your_prediction string, e.g. three predictions pass the argument
        // "3". A null or empty list hides both the card and the list, so a list expanded earlier
        // does not stay on screen.
        if (data.getUserPrediction() != null && data.getUserPrediction().size() > 0) {
            activity.binding.predInfo.setVisibility(View.VISIBLE);
            activity.binding.txtTtlPrediction.setText(String.format(activity.getString(R.string.your_prediction), String.valueOf(data.getUserPrediction().size())));
        } else {
            activity.binding.predInfo.setVisibility(View.GONE);
            activity.binding.questionList.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the full profile shown in the squad grid from data.players[key].player. Every failure
     * is caught and printed, so the caller always gets a PlayerInfo, possibly with only some
     * fields set; a missing players object throws at the first read and yields an empty one.
     */
    public final PlayerInfo parsePlayer(JSONObject data, String key) {
        PlayerInfo playerInfo = new PlayerInfo();
        try {
            JSONObject players = data.getJSONObject("players");
            // players is fetched before this null check, so the check only filters out a missing
            // key entry or a missing player object inside it.
            if (!data.isNull("players") && !players.isNull(key)
                    && !players.getJSONObject(key).isNull("player")) {
                JSONObject player = players.getJSONObject(key).getJSONObject("player");
                if (player != null) {
                    // key, name, seasonal_role, jersey_name, gender and batting_style are read
                    // with getString, so any one missing throws to the outer catch and leaves
                    // every later field unset.
                    playerInfo.setKey(player.getString("key"));
                    playerInfo.setName(player.getString("name"));
                    playerInfo.setSeasonalRole(AppUtils.capitalizeWords(player.getString("seasonal_role")));
                    playerInfo.setJerseyName(player.getString("jersey_name"));
                    playerInfo.setGender(AppUtils.capitalizeWords(player.getString("gender")));
                    if (!player.isNull("nationality")) {
                        JSONObject nationality = player.getJSONObject("nationality");
                        playerInfo.setNationality(nationality.getString("name"));
                    }
                    if (!player.isNull("date_of_birth")) {
                        try {
                            // Birth date is stored in seconds; it is multiplied by 1000 for Date's
                            // milliseconds and formatted in the device locale as MMM dd,yyyy. Its
                            // own try means a bad value drops only the birth date.
                            long unix_seconds = player.getLong("date_of_birth");
                            Date date = new java.util.Date(unix_seconds * 1000L);
                            SimpleDateFormat sdf = new java.text.SimpleDateFormat("MMM dd,yyyy", Locale.getDefault());
                            String dob = sdf.format(date);
                            playerInfo.setDateOfBirth(dob);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                    playerInfo.setGender(AppUtils.capitalizeWords(player.getString("gender")));
                    playerInfo.setBattingStyle(AppUtils.capitalizeWords(player.getString("batting_style")));
                    // An arm such as "right_arm" becomes "right-arm" before capitalizeWords, and
                    // the bowling type is then appended after a space. A JSON null read with
                    // getString comes back as the text "null", which is why that literal is
                    // excluded.
                    if (!player.isNull("bowling_style")) {
                        JSONObject style = player.getJSONObject("bowling_style");
                        String arm = style.getString("arm");
                        String type = style.getString("bowling_type");
                        if (arm != null && arm.length() > 0) {
                            playerInfo.setBowlingStyle(AppUtils.capitalizeWords(arm.replace("_", "-")));
                        }
                        if (type != null && type.length() > 0 && !type.equals("null")) {
                            playerInfo.setBowlingStyle(playerInfo.getBowlingStyle().concat(" ").concat(type));
                        }
                    }
                }
            }
            Timber.d("playerInfo: " + playerInfo.toString());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return playerInfo;
    }

    /**
     * Reads one player's scorecard figures from the first innings block "1" of
     * data.players[key].score. Identity fields are set first, so a player whose score block fails
     * to parse still appears by name.
     */
    public final PlayerInfo parsePlayerScore(JSONObject data, String key) {
        PlayerInfo playerInfo = new PlayerInfo();
        try {
            JSONObject players = data.getJSONObject("players");
            if (!players.isNull(key)) {
                JSONObject player = players.getJSONObject(key);
                if (!player.isNull("player")) {
                    JSONObject object = player.getJSONObject("player");
                    playerInfo.setKey(object.getString("key"));
                    playerInfo.setName(object.getString("name"));
                    playerInfo.setSeasonalRole(object.getString("seasonal_role"));
                }
                // Batting and bowling share this try: a failure while reading batting figures
                // skips the bowling figures for that player too.
                if (!player.isNull("score") && !player.getJSONObject("score").isNull("1")) {
                    try {
                        JSONObject score1 = player.getJSONObject("score").getJSONObject("1");
                        Timber.i("score1: " + score1);
                        if (!score1.isNull("batting")) {
                            JSONObject batting = score1.getJSONObject("batting");
                            if (!batting.isNull("score")) {
                                JSONObject score = batting.getJSONObject("score");
                                // runs, balls, fours and sixes must be ints; strike_rate is kept
                                // as text as it arrives and printed unchanged.
                                playerInfo.setBatting(new PlayerInfo.Batting(score.getInt("runs"),
                                        score.getInt("balls"), score.getInt("fours"), score.getInt("sixes"), score.getString("strike_rate")));

                            }
                        }
                        if (!score1.isNull("bowling")) {
                            JSONObject bowling = score1.getJSONObject("bowling");
                            if (!bowling.isNull("score")) {
                                JSONObject score = bowling.getJSONObject("score");
                                // Bowling has its own try so a bad bowling block drops only the
                                // bowling figures and keeps any batting figures already set. A
                                // failure in any one read drops the whole bowling entry.
                                try {
                                    // overs is a two-element array of whole overs then balls, kept
                                    // as a Point so the scoreboard prints x.y, e.g. [3, 2] shows
                                    // as 3.2.
                                    playerInfo.setBowling(new PlayerInfo.Bowling(score.getInt("balls"),
                                            score.getInt("runs"), score.getDouble("economy"), score.getInt("wickets"),
                                            score.getInt("maiden_overs"), new Point(score.getJSONArray("overs").getInt(0),
                                            score.getJSONArray("overs").getInt(1))));
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
            Timber.d("playerInfo: " + playerInfo.toString());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return playerInfo;
    }

    /**
     * Asks the server for the user's predictions on one fixture, sending fixtureId under "id". The
     * reply carries predictions, team names, optional live match JSON and a match key, and drives
     * the same rendering as a launch with a fixtures extra.
     */
    public final void fetchPredictionHistory(String fixtureId) {
        b.p.a.j.a_2 apiRequest = new b.p.a.j.a_2<ResObject<PredHistory>>(AppConstants.PREDICTION_HISTORY_URL);
        apiRequest.f("id", fixtureId);
        apiRequest.a(new ProgressRequestCallback<ResObject<PredHistory>>(activity) {
            @Override
            public void e(b.p.a.i.d_2<ResObject<PredHistory>> response) {
                try {
                    // The reply can arrive after the activity starts closing; this guard skips all
                    // view work then, and also after onDestroy has cleared binding.
                    if (!isFinishing() && binding != null) {
                        // Anything short of a successful reply with data hides the prediction
                        // card, leaving the rest of the screen as it was.
                        if (response != null && response.c() && response.a.isSuccess() && response.a.getData() != null) {
                            PredHistory data = response.a.getData();
                            showUserPredictions(ScoreActivity.this, data);
                            TextView teamATitle;
                            // Team names get their own try, so a failure here still lets the live
                            // score and the socket subscription below run.
                            try {
                                if (data.getTeamA() != null && data.getTeamA().getName() != null
                                        && data.getTeamA().getName().length() > 0) {
                                    teamATitle = binding.teamATitle;
                                    teamATitle.setText(data.getTeamA().getName());
                                    binding.teamATitleFull.setText(data.getTeamA().getName());
                                    // The short label uses makeInitials of the full name;
                                    // setUpMatchInfo, called later through handleLiveScore,
                                    // overwrites it with the team code when the match JSON has
                                    // one.
                                    binding.txtTeamNameA.setText(AppUtils.makeInitials(data.getTeamA().getName()));
                                }
                                if (data.getTeamB() != null && data.getTeamB().getName() != null
                                        && data.getTeamB().getName().length() > 0) {
                                    teamATitle = binding.teamBTitle;
                                    teamATitle.setText(data.getTeamB().getName());
                                    binding.teamBTitleFull.setText(data.getTeamB().getName());
                                    binding.txtTeamNameB.setText(AppUtils.makeInitials(data.getTeamB().getName()));
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                            // Live JSON is rendered before subscribing, so the screen shows the
                            // stored match state before any handler is set up for the match key.
                            if (data.getLiveScoreData() != null && data.getLiveScoreData().length() > 0) {
                                handleLiveScore(data.getLiveScoreData());
                            }
                            if (data.getMatchKey() != null && data.getMatchKey().length() > 0) {
                                subscribeToMatch(data.getMatchKey());
                            }
                        } else {
                            binding.predInfo.setVisibility(View.GONE);
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            // Hides the prediction card after the base callback has run, under the same finishing
            // and binding guard as the other callback.
            @Override
            public void b(b.p.a.i.d_2<ResObject<PredHistory>> response) {
                super.b(response);
                if (!isFinishing() && binding != null) {
                    binding.predInfo.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * One row per prediction question, using the pred_que_item layout; the rows are created by
     * showUserPredictions.
     */
    public class PredictionAdapter extends b.f.a.a.a.b_2 {
        // outer activity, for listeners declared outside this class
        public final ScoreActivity activity = ScoreActivity.this;

        public PredictionAdapter() {
            super(R.layout.pred_que_item, null);
        }

        @Override
        public void h(BaseViewHolder holder, Object item) {
            PredHistory.UserPrediction info = (PredHistory.UserPrediction) item;
            b.s.a.b_2.e(holder.itemView);
            try {
                // The question number is the row position plus one, e.g. position 0 shows question
                // 1; a missing question object only leaves this text unset.
                holder.setText(R.id.question, String.format(getString(R.string.pred_q_no), holder.getAdapterPosition() + 1, info.getMatchQuestion().getQ()));
            } catch (Throwable e) {
                e.printStackTrace();
            }
            try {
                // Status shows only when the user answered. If the question has an official
                // answer, the row shows win or loss by exact, case-sensitive string match, with an
                // arrow; otherwise it shows live in black without the arrow.
                if (info.getAnswer() != null && info.getAnswer().length() > 0) {
                    holder.getView(R.id.status).setVisibility(View.VISIBLE);
                    if (info.getMatchQuestion().getAnswer() != null && info.getMatchQuestion().getAnswer().length() > 0) {
                        // Any animation on the status view is stopped once the question is
                        // settled, before the arrow and result are drawn.
                        holder.getView(R.id.status).clearAnimation();
                        ((TextView) holder.getView(R.id.status)).setCompoundDrawablesWithIntrinsicBounds(null, null, f.j.d.a_2.c(j(), R.drawable.ic_right_arrow), null);
                        if (info.getAnswer().equals(info.getMatchQuestion().getAnswer())) {
                            holder.setText(R.id.status, R.string.win);
                            holder.setTextColor(R.id.status, f.j.d.a_2.b(j(), R.color.green_500));
                        } else {
                            holder.setText(R.id.status, R.string.loss);
                            holder.setTextColor(R.id.status, f.j.d.a_2.b(j(), R.color.red_500));
                        }
                    } else {
                        holder.setText(R.id.status, R.string.live);
                        holder.setTextColor(R.id.status, f.j.d.a_2.b(j(), R.color.black));
                        ((TextView) holder.getView(R.id.status)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }

                    // Only answered rows are clickable. The else branch clears the listener
                    // because RecyclerView reuses holders, and a reused row would otherwise keep
                    // the listener of an earlier answered row.
                    holder.itemView.setOnClickListener(new UserPredictionClickListener(this, info));
                } else {
                    holder.getView(R.id.status).setVisibility(View.GONE);
                    holder.itemView.setOnClickListener(null);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A mixed list of header and player rows. h switches on the holder's view type: 0 is a player
     * row, 1 the batting header, 2 the bowling header; both headers share one layout with
     * different labels.
     */
    public class ScoreboardAdapter extends b.f.a.a.a.a_2 {

        public ScoreboardAdapter() {
            super(null);
            t(0, R.layout.pred_player_score);
            t(1, R.layout.pred_player_score_header);
            t(2, R.layout.pred_player_score_header);
        }

        @Override
        public void h(BaseViewHolder holder, Object o) {
            PlayerInfo item = (PlayerInfo) o;
            b.s.a.b_2.e(holder.itemView);
            switch (holder.getItemViewType()) {
                case 0:
                    holder.setText(R.id.name, item.getName());
                    Timber.d("key: " + item.getKey());
                    // getPlayerType is set by addPlayersToScore: 0 for batters and 1 for bowlers,
                    // so each branch reads only the figures that row type has.
                    switch (item.getPlayerType()) {
                        case 1:
                            PlayerInfo.Bowling bowling = item.getBowling();
                            if (bowling != null) {
                                // Bowling rows reuse the batting column ids in the bowling
                                // header's order O, M, R, W, ER: overs as whole.balls, maidens,
                                // runs conceded, wickets and economy.
                                holder.setText(R.id.bat1R, bowling.getOvers().x + "." + bowling.getOvers().y);
                                holder.setText(R.id.bat1B, String.valueOf(bowling.getMaiden_overs()));
                                holder.setText(R.id.bat14s, String.valueOf(bowling.getRuns()));
                                holder.setText(R.id.bat16s, String.valueOf(bowling.getWickets()));
                                holder.setText(R.id.bat1SR, String.valueOf(bowling.getEconomy()));
                            }
                            // The current bowler is tinted and gets a ball icon; the else branch
                            // resets the background and icon because holders are reused between
                            // rows.
                            if (bowlerKey.length() > 0 && item.getKey().equals(bowlerKey)) {
                                holder.itemView.setBackgroundResource(R.color.accent_semi_trans);
                                ((TextView) holder.getView(R.id.name)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ball, 0);
                            } else {
                                holder.itemView.setBackgroundResource(0);
                                ((TextView) holder.getView(R.id.name)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            }
                            break;
                        case 0:
                            PlayerInfo.Batting batting = item.getBatting();
                            if (batting != null) {
                                holder.setText(R.id.bat1R, String.valueOf(batting.getRuns()));
                                holder.setText(R.id.bat1B, String.valueOf(batting.getBalls()));
                                holder.setText(R.id.bat14s, String.valueOf(batting.getFours()));
                                holder.setText(R.id.bat16s, String.valueOf(batting.getSixes()));
                                holder.setText(R.id.bat1SR, String.valueOf(batting.getStrikeRate()));
                            }
                            // The striker's name gets a star and a bat icon, the non-striker only
                            // the bat icon, any other batter neither; e.g. with strikerKey "k1",
                            // the row for key k1 reads "Name*".
                            if (strikerKey.length() > 0 && item.getKey().equals(strikerKey)) {
                                holder.setText(R.id.name, item.getName().concat("*"));
                                holder.itemView.setBackgroundResource(R.color.accent_semi_trans);
                                ((TextView) holder.getView(R.id.name)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_bat, 0);
                            } else {
                                if (nonStrikerKey.length() > 0 && item.getKey().equals(nonStrikerKey)) {
                                    holder.itemView.setBackgroundResource(R.color.accent_semi_trans);
                                    ((TextView) holder.getView(R.id.name)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_bat, 0);
                                } else {
                                    holder.itemView.setBackgroundResource(0);
                                    ((TextView) holder.getView(R.id.name)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                }
                            }
                            break;
                    }
                    break;
                case 1:
                    // Header labels are fixed English strings set in code, not string resources.
                    holder.setText(R.id.name, "Batsman");
                    holder.setText(R.id.bat1R, "R");
                    holder.setText(R.id.bat1B, "B");
                    holder.setText(R.id.bat14s, "4s");
                    holder.setText(R.id.bat16s, "6s");
                    holder.setText(R.id.bat1SR, "SR");
                    break;
                case 2:
                    holder.setText(R.id.name, "Bowler");
                    holder.setText(R.id.bat1R, "O");
                    holder.setText(R.id.bat1B, "M");
                    holder.setText(R.id.bat14s, "R");
                    holder.setText(R.id.bat16s, "W");
                    holder.setText(R.id.bat1SR, "ER");
                    break;
            }
        }
    }

    /**
     * One playing XI cell showing the player's name, seasonal role and photo, laid out two per row
     * by setUpSquad.
     */
    public class SquadAdapter extends b.f.a.a.a.b_2 {

        public SquadAdapter() {
            super(R.layout.pred_player_item, null);
        }

        @Override
        public void h(BaseViewHolder holder, Object o) {
            PlayerInfo item = (PlayerInfo) o;
            b.s.a.b_2.e(holder.itemView);
            holder.setText(R.id.name, item.getName());
            holder.setText(R.id.skill, item.getSeasonalRole());
            try {
                // The photo path is images/players/ plus the player's key and .png, made absolute
                // by AppUtils.toAbsoluteUrl. A null key throws here and is caught, so the cell
                // still keeps its name and role.
                b.e.a.b_2.h(ScoreActivity.this).p(AppUtils.toAbsoluteUrl("images/players/"
                        + item.getKey().concat(".png"))).e(R.drawable.ic_profile_x).A(((ImageView) holder.getView(R.id.cover)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds one team's full scorecard into rv with a new adapter, so each live update replaces
     * the previous rows. Row order is batting header, batters from batting_team's batting_order,
     * bowling header, bowlers from bowling_team's bowling_order.
     */
    public final void setUpScoreboard(JSONObject match, JSONObject batting_team, JSONObject bowling_team, RecyclerView rv) {
        try {
            final ScoreboardAdapter scoreboardAdapter = new ScoreboardAdapter();
            // 1 is RecyclerView's vertical orientation; the list is not reversed.
            rv.setLayoutManager(new LinearLayoutManager(activity, 1, false));
            rv.setAdapter(scoreboardAdapter);
            // Entries built with 1 and 2 sit before the batting and the bowling rows; 1 and 2 are
            // also the header cases in ScoreboardAdapter.h.
            scoreboardAdapter.e(new PlayerInfo(1));
            if (!batting_team.isNull("batting_order")) {
                JSONArray batting_order = batting_team.getJSONArray("batting_order");
                Timber.i("batting_order:" + batting_order);
                addPlayersToScore(match, batting_order, scoreboardAdapter, true);
            }
            scoreboardAdapter.e(new PlayerInfo(2));
            if (!bowling_team.isNull("bowling_order")) {
                JSONArray bowling_order = bowling_team.getJSONArray("bowling_order");
                Timber.i("bowling_order:" + bowling_order);
                addPlayersToScore(match, bowling_order, scoreboardAdapter, false);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the shared highlight keys from play.live, then passes one parsed row per key in
     * players to the adapter, tagged 0 for batting or 1 for bowling. A missing live block keeps
     * the previous keys; reads stop at the first missing live key.
     */
    public final void addPlayersToScore(JSONObject match, JSONArray players, ScoreboardAdapter adapter, boolean isBatting) {
        try {
            JSONObject play = match.getJSONObject("play");
            if (!play.isNull("live")) {
                JSONObject live = play.getJSONObject("live");
                strikerKey = live.getString("striker_key");
                nonStrikerKey = live.getString("non_striker_key");
                bowlerKey = live.getString("bowler_key");
                Timber.d("striker_key: " + strikerKey + "\tnon_striker_key: "
                        + nonStrikerKey + "\tbowler_key: " + bowlerKey);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        if (players != null && players.length() > 0) {
            try {
                // The try wraps the whole loop, so one bad entry in players ends the list there;
                // parse failures inside parsePlayerScore do not, because it catches its own.
                for (int i = 0; i < players.length(); i++) {
                    PlayerInfo info = parsePlayerScore(match, players.getString(i));
                    info.setPlayerType(isBatting ? 0 : 1);
                    adapter.e(info);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Entry point for match JSON text; only its data object is used. The three steps run in order
     * on that object: header and innings scores, batting highlight and scorecards, then playing
     * XI. Invalid JSON or a missing data field changes nothing.
     */
    public final void handleLiveScore(String data) {
        try {
            JSONObject object = new JSONObject(data);
            if (!object.isNull("data")) {
                JSONObject matchInfo = object.getJSONObject("data");
                Timber.d("fixtures DATA: " + matchInfo.toString());
                setUpMatchInfo(matchInfo);
                updateBattingTeam(matchInfo);
                loadSquads(matchInfo);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches by view id. btnSeeMore toggles the team section with white arrows,
     * txtTtlPrediction toggles the prediction list with black arrows, and the four team titles go
     * through toggleTeamSection, which also recolors the title.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSeeMore) {
            if (binding.layTeam.getVisibility() == View.GONE) {
                AppUtils.expandView(binding.layTeam);
                binding.btnSeeMore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                        R.drawable.ic_up_arrow, 0);
            } else {
                AppUtils.collapseView(binding.layTeam);
                binding.btnSeeMore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                        R.drawable.ic_down_arrow, 0);
            }
        } else if (v.getId() == R.id.txtTtlPrediction) {
            TextView title = binding.txtTtlPrediction;
            View view = binding.questionList;
            if (view.getVisibility() == View.GONE) {
                AppUtils.expandView(view);
                title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                        R.drawable.ic_up_arrow_black, 0);
            } else {
                AppUtils.collapseView(view);
                title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                        R.drawable.ic_down_arrow_black, 0);
            }
        } else if (v.getId() == R.id.teamATitle) {
            toggleTeamSection(binding.teamATitle, binding.rvTeamAPlayer);
        } else if (v.getId() == R.id.teamBTitle) {
            toggleTeamSection(binding.teamBTitle, binding.rvTeamBPlayer);
        } else if (v.getId() == R.id.teamATitleFull) {
            toggleTeamSection(binding.teamATitleFull, binding.rvTeamAScore);
        } else if (v.getId() == R.id.teamBTitleFull) {
            toggleTeamSection(binding.teamBTitleFull, binding.rvTeamBScore);
        }
    }

    /**
     * Builds the view tree by hand, fills it from the intent, logs an analytics event, subscribes
     * when a match key is known, then wires the click handlers and starts the banner ad.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flags are set on the window before the content view is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity = this;
        // The layout is inflated without a parent and every view is looked up on that root, so
        // each can be checked for null before binding is built.
        View view = getLayoutInflater().inflate(R.layout.pred_live_score_activity, null, false);
        LinearLayout adWrapper = view.findViewById(R.id.adWrapper);
        AppBarLayout appBarLayout = view.findViewById(R.id.appBarLayout);
        ImageView btnClose = view.findViewById(R.id.btnClose);
        AppCompatButton btnSeeMore = view.findViewById(R.id.btnSeeMore);
        ImageView imgTeamA = view.findViewById(R.id.imgTeamA);
        ImageView imgTeamB = view.findViewById(R.id.imgTeamB);
        LinearLayout layTeam = view.findViewById(R.id.layTeam);
        RelativeLayout layTop = view.findViewById(R.id.layTop);
        CardView matchInfo = view.findViewById(R.id.matchInfo);
        CardView matchLiveScore = view.findViewById(R.id.matchLiveScore);
        TextView matchSeries = view.findViewById(R.id.matchSeries);
        TextView matchTime = view.findViewById(R.id.matchTime);
        TextView matchTitle = view.findViewById(R.id.matchTitle);
        TextView matchToss = view.findViewById(R.id.matchToss);
        TextView matchVenue = view.findViewById(R.id.matchVenue);
        CardView predInfo = view.findViewById(R.id.predInfo);
        RecyclerView questionList = view.findViewById(R.id.questionList);
        RecyclerView rvTeamAPlayer = view.findViewById(R.id.rvTeamAPlayer);
        RecyclerView rvTeamAScore = view.findViewById(R.id.rvTeamAScore);
        RecyclerView rvTeamBPlayer = view.findViewById(R.id.rvTeamBPlayer);
        RecyclerView rvTeamBScore = view.findViewById(R.id.rvTeamBScore);
        CardView teamAPlayerInfo = view.findViewById(R.id.teamAPlayerInfo);
        TextView teamAScore = view.findViewById(R.id.teamAScore);
        LinearLayout teamAScoreInfo = view.findViewById(R.id.teamAScoreInfo);
        TextView teamATitle = view.findViewById(R.id.teamATitle);
        TextView teamATitleFull = view.findViewById(R.id.teamATitleFull);
        CardView teamBPlayerInfo = view.findViewById(R.id.teamBPlayerInfo);
        TextView teamBScore = view.findViewById(R.id.teamBScore);
        LinearLayout teamBScoreInfo = view.findViewById(R.id.teamBScoreInfo);
        TextView teamBTitle = view.findViewById(R.id.teamBTitle);
        TextView teamBTitleFull = view.findViewById(R.id.teamBTitleFull);
        TextView txtCoin = view.findViewById(R.id.txtCoin);
        TextView txtMatchResult = view.findViewById(R.id.txtMatchResult);
        TextView txtMatchStatus = view.findViewById(R.id.txtMatchStatus);
        TextView txtTeamNameA = view.findViewById(R.id.txtTeamNameA);
        TextView txtTeamNameB = view.findViewById(R.id.txtTeamNameB);
        TextView txtTtlPrediction = view.findViewById(R.id.txtTtlPrediction);
        // The first required view that the layout lacks is reported
        int missingId = 0;
        if (adWrapper == null) {
            missingId = R.id.adWrapper;
        } else if (appBarLayout == null) {
            missingId = R.id.appBarLayout;
        } else if (btnClose == null) {
            missingId = R.id.btnClose;
        } else if (btnSeeMore == null) {
            missingId = R.id.btnSeeMore;
        } else if (imgTeamA == null) {
            missingId = R.id.imgTeamA;
        } else if (imgTeamB == null) {
            missingId = R.id.imgTeamB;
        } else if (layTeam == null) {
            missingId = R.id.layTeam;
        } else if (layTop == null) {
            missingId = R.id.layTop;
        } else if (matchInfo == null) {
            missingId = R.id.matchInfo;
        } else if (matchLiveScore == null) {
            missingId = R.id.matchLiveScore;
        } else if (matchSeries == null) {
            missingId = R.id.matchSeries;
        } else if (matchTime == null) {
            missingId = R.id.matchTime;
        } else if (matchTitle == null) {
            missingId = R.id.matchTitle;
        } else if (matchToss == null) {
            missingId = R.id.matchToss;
        } else if (matchVenue == null) {
            missingId = R.id.matchVenue;
        } else if (predInfo == null) {
            missingId = R.id.predInfo;
        } else if (questionList == null) {
            missingId = R.id.questionList;
        } else if (rvTeamAPlayer == null) {
            missingId = R.id.rvTeamAPlayer;
        } else if (rvTeamAScore == null) {
            missingId = R.id.rvTeamAScore;
        } else if (rvTeamBPlayer == null) {
            missingId = R.id.rvTeamBPlayer;
        } else if (rvTeamBScore == null) {
            missingId = R.id.rvTeamBScore;
        } else if (teamAPlayerInfo == null) {
            missingId = R.id.teamAPlayerInfo;
        } else if (teamAScore == null) {
            missingId = R.id.teamAScore;
        } else if (teamAScoreInfo == null) {
            missingId = R.id.teamAScoreInfo;
        } else if (teamATitle == null) {
            missingId = R.id.teamATitle;
        } else if (teamATitleFull == null) {
            missingId = R.id.teamATitleFull;
        } else if (teamBPlayerInfo == null) {
            missingId = R.id.teamBPlayerInfo;
        } else if (teamBScore == null) {
            missingId = R.id.teamBScore;
        } else if (teamBScoreInfo == null) {
            missingId = R.id.teamBScoreInfo;
        } else if (teamBTitle == null) {
            missingId = R.id.teamBTitle;
        } else if (teamBTitleFull == null) {
            missingId = R.id.teamBTitleFull;
        } else if (txtCoin == null) {
            missingId = R.id.txtCoin;
        } else if (txtMatchResult == null) {
            missingId = R.id.txtMatchResult;
        } else if (txtMatchStatus == null) {
            missingId = R.id.txtMatchStatus;
        } else if (txtTeamNameA == null) {
            missingId = R.id.txtTeamNameA;
        } else if (txtTeamNameB == null) {
            missingId = R.id.txtTeamNameB;
        } else if (txtTtlPrediction == null) {
            missingId = R.id.txtTtlPrediction;
        }
        // The exception names the resource of the first missing view in the fixed order above,
        // e.g. a layout lacking only txtCoin reports txtCoin.
        if (missingId != 0) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root must be a CoordinatorLayout; it is passed to BannerBinding twice, as the root
        // and as the coordinator argument.
        CoordinatorLayout root = (CoordinatorLayout) view;
        binding = new BannerBinding(root, adWrapper, appBarLayout, btnClose, btnSeeMore, imgTeamA, imgTeamB,
                root, layTeam, layTop, matchInfo, matchLiveScore, matchSeries, matchTime, matchTitle, matchToss,
                matchVenue, predInfo, questionList, rvTeamAPlayer, rvTeamAScore, rvTeamBPlayer, rvTeamBScore,
                teamAPlayerInfo, teamAScore, teamAScoreInfo, teamATitle, teamATitleFull, teamBPlayerInfo,
                teamBScore, teamBScoreInfo, teamBTitle, teamBTitleFull, txtCoin, txtMatchResult, txtMatchStatus,
                txtTeamNameA, txtTeamNameB, txtTtlPrediction);
        setContentView(root);
        b.s.a.b_2.d(this);
        try {
            // The balance is logged even when hidden; showing it depends on App's isShowBalance
            // flag, and any failure here only leaves txtCoin as the layout has it.
            Timber.i("Bal: " + App.getInstance().getUser2().getBalance());
            if (App.getInstance().isShowBalance()) {
                binding.txtCoin.setText(String.valueOf(App.getInstance().getUser2().getBalance()));
                binding.txtCoin.setVisibility(View.VISIBLE);
            } else {
                binding.txtCoin.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            // A fixtures extra wins over fixture_id. With fixtures, any cached live JSON is drawn
            // at once and the prediction history is then requested by id; with only fixture_id,
            // the screen waits for the history reply to supply live data and the match key.
            if (getIntent() != null && getIntent().hasExtra("fixtures")) {
                fixtures = (Fixtures) getIntent().getSerializableExtra("fixtures");
                if (fixtures != null) {
                    Timber.d("fixtures: " + fixtures.toString());
                    if (fixtures.getLiveScoreData() != null && fixtures.getLiveScoreData().length() > 0) {
                        handleLiveScore(fixtures.getLiveScoreData());
                    }
                    if (fixtures.getId() != null && fixtures.getId().length() > 0) {
                        fetchPredictionHistory(fixtures.getId());
                    }
                }
            } else if (getIntent() != null && getIntent().hasExtra("fixture_id")) {
                fetchPredictionHistory(getIntent().getStringExtra("fixture_id"));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            Bundle bundle = new Bundle();
            // Logged as a select_content event; a launch with only fixture_id logs an empty item
            // id, because fixtures stays null on that path.
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, fixtures != null ? fixtures.getId() : "");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "match_id");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "score info");
            FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.btnClose.setOnClickListener(new ScoreCloseListener(this));
        Timber.d("SOCKET: " + socket);
        // Only the fixtures path subscribes here; the fixture_id path subscribes from the history
        // reply when that reply carries a match key.
        if (fixtures != null && fixtures.getMatchKey() != null && fixtures.getMatchKey().length() > 0) {
            subscribeToMatch(fixtures.getMatchKey());
        }
        binding.btnSeeMore.setOnClickListener(this);
        binding.teamATitle.setOnClickListener(this);
        binding.teamBTitle.setOnClickListener(this);
        binding.txtTtlPrediction.setOnClickListener(this);
        binding.teamATitleFull.setOnClickListener(this);
        binding.teamBTitleFull.setOnClickListener(this);
        try {
            // The ad wrapper starts hidden. The ad id comes from the fb_banner_live_score string,
            // and the load listener receives both this activity and the ad view.
            binding.adWrapper.setVisibility(View.GONE);
            AdView adView = new AdView(activity, activity.getResources().getString(R.string.fb_banner_live_score), AdSize.BANNER_HEIGHT_50);
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(new ScoreBannerAdListener(this, adView)).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The socket task runs through the same helper that subscribeToMatch uses; failures
            // are printed so teardown finishes. binding is cleared only when App's isBindingNull
            // says so, which is what the binding null guards elsewhere test.
            if (socket != null) {
                j.c.g.a_2.a(new j.c.b.n_2(socket));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (App.getInstance().isBindingNull()) {
            binding = null;
        }
    }

    /**
     * Fills the header card from match data. Optional fields are skipped when null, but start_at,
     * teams with its a and b entries, and their keys are read directly; a missing one ends the
     * method there, leaving later parts such as status and scores as they were.
     */
    public final void setUpMatchInfo(JSONObject data) {
        Timber.i(new StringBuilder("setUpMatchInfo()").append(data.isNull("data_review")).toString());
        try {
            if (!data.isNull("title")) {
                binding.matchTitle.setText(data.getString("title"));
            }
            if (!data.isNull("tournament")) {
                JSONObject tournament = data.getJSONObject("tournament");
                binding.matchSeries.setText(tournament.getString("name"));
            }
            // start_at is in seconds; it is multiplied by 1000 to milliseconds and shown in the
            // device locale as hh:mm a.
            long unix_seconds = data.getLong("start_at");
            Date date = new java.util.Date(unix_seconds * 1000L);
            SimpleDateFormat sdf = new java.text.SimpleDateFormat("hh:mm a", Locale.getDefault());
            binding.matchTime.setText(sdf.format(date));
            String winner = "";
            String elected = "";
            // winner stays empty without a toss block, so neither team's toss text is set.
            if (!data.isNull("toss")) {
                JSONObject toss = data.getJSONObject("toss");
                winner = toss.getString("winner");
                elected = toss.getString("elected");
            }
            if (!data.isNull("venue")) {
                JSONObject venue = data.getJSONObject("venue");
                binding.matchVenue.setText(venue.getString("name"));
            }
            JSONObject teams = data.getJSONObject("teams");
            JSONObject a1 = teams.getJSONObject("a");
            if (!a1.isNull("code")) {
                binding.txtTeamNameA.setText(a1.getString("code"));
            }
            String logoA = AppUtils.teamLogoUrl(a1.getString("key"));
            loadTeamImage(logoA, binding.imgTeamA);
            if (!a1.isNull("name")) {
                String name = a1.getString("name");
                binding.teamATitle.setText(name);
                binding.teamATitleFull.setText(name);
                // Toss text pairs the winning team's name with elected, e.g. winner "a" and
                // elected "bat" give "<team A name> opt to bat".
                if (winner.equalsIgnoreCase("a")) {
                    binding.matchToss.setText(name.concat(" opt to ").concat(elected));
                }
            }
            JSONObject b1 = teams.getJSONObject("b");
            if (!b1.isNull("code")) {
                binding.txtTeamNameB.setText(b1.getString("code"));
            }
            String logoB = AppUtils.teamLogoUrl(b1.getString("key"));
            Timber.i(logoA + "\t" + logoB);
            loadTeamImage(logoB, binding.imgTeamB);
            if (!b1.isNull("name")) {
                String name = b1.getString("name");
                binding.teamBTitle.setText(name);
                binding.teamBTitleFull.setText(name);
                if (winner.equalsIgnoreCase("b")) {
                    binding.matchToss.setText(name.concat(" opt to ").concat(elected));
                }
            }
            if (!data.isNull("play_status")) {
                String playStatus = data.getString("play_status");
                // in_play shows live now and blinks the status by fading alpha from 0 to 1 over
                // 505 ms after a 20 ms offset, reversing forever. result shows completed and, when
                // play.result exists, its msg. Any other status leaves the text unchanged.
                if (playStatus.equalsIgnoreCase("in_play")) {
                    binding.txtMatchStatus.setText(R.string.live_now);
                    binding.txtMatchResult.setVisibility(View.GONE);
                    Animation animation = new AlphaAnimation(0.0f, 1.0f);
                    animation.setDuration(505);
                    animation.setStartOffset(20);
                    animation.setRepeatMode(Animation.REVERSE);
                    animation.setRepeatCount(Animation.INFINITE);
                    try {
                        if (binding != null)
                            binding.txtMatchStatus.startAnimation(animation);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                } else if (playStatus.equalsIgnoreCase("result")) {
                    binding.txtMatchStatus.setText(R.string.completed);
                    binding.txtMatchResult.setVisibility(View.GONE);
                    if (!data.isNull("play") && !data.getJSONObject("play").isNull("result")) {
                        JSONObject play = data.getJSONObject("play");
                        String result = play.getJSONObject("result").getString("msg");
                        binding.txtMatchResult.setVisibility(View.VISIBLE);
                        binding.txtMatchResult.setText(result);
                    }
                }
            }
            // Innings scores show only when data_review marks that team's data ready; both flags
            // default to false, so without data_review no score is shown.
            boolean team_a = false, team_b = false;
            if (!data.isNull("data_review")) {
                JSONObject data_review = data.getJSONObject("data_review");
                team_a = data_review.getBoolean("team_a");
                team_b = data_review.getBoolean("team_b");
            }
            /*<-------------------------------------Score--------------------------------------->*/
            if (!data.isNull("play") && !data.getJSONObject("play").isNull("innings")) {
                JSONObject inn_a = null, inn_b = null;
                JSONObject play = data.getJSONObject("play");
                // innings may be an array, taking the first two entries, or an object keyed a_1
                // and b_1. In array form a missing second innings gives null; in object form a
                // missing b_1 throws and skips both scores.
                if (play.get("innings") instanceof JSONArray) {
                    JSONArray innings = play.getJSONArray("innings");
                    inn_a = innings.getJSONObject(0);
                    inn_b = innings.optJSONObject(1);
                } else if (play.get("innings") instanceof JSONObject) {
                    JSONObject innings = play.getJSONObject("innings");
                    inn_a = innings.getJSONObject("a_1");
                    inn_b = innings.getJSONObject("b_1");
                }
                if (inn_a != null && team_a) {
                    if (!inn_a.isNull("score_str") && inn_a.getString("score_str").length() > 0) {
                        // score_str is split on the text "in": "145/3 in 20.0" gives score "145/3"
                        // and overs "20.0", shown as "145/3 (20.0)". A "0/0" score hides the view;
                        // a string without "in" leaves the view unchanged.
                        String[] teamA = inn_a.getString("score_str").split("in");
                        if (teamA.length > 1) {
                            String teamAScore = teamA[0].trim();
                            String teamAOvers = teamA[1].trim();
                            if (teamAScore.equals("0/0")) {
                                binding.teamAScore.setVisibility(View.GONE);
                            } else {
                                binding.teamAScore.setVisibility(View.VISIBLE);
                                binding.teamAScore.setText(teamAScore.concat(" ").concat("(").concat(teamAOvers).concat(")"));
                            }
                        }
                    }
                }
                if (inn_b != null && team_b) {
                    if (!inn_b.isNull("score_str") && inn_b.getString("score_str").length() > 0) {
                        String[] teamB = inn_b.getString("score_str").split("in");
                        if (teamB.length > 1) {
                            String teamBScore = teamB[0].trim();
                            String teamBOvers = teamB[1].trim();
                            if (teamBScore.equals("0/0")) {
                                binding.teamBScore.setVisibility(View.GONE);
                            } else {
                                binding.teamBScore.setVisibility(View.VISIBLE);
                                binding.teamBScore.setText(teamBScore.concat(" ").concat("(").concat(teamBOvers).concat(")"));
                            }
                        }
                    }
                }
            } else {
                Timber.d("SOCKET DATA is NULL");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a team logo from a relative path made absolute by AppUtils.toAbsoluteUrl. Every
     * failure while starting the load is printed and leaves imageView as it was.
     */
    public final void loadTeamImage(String url, ImageView imageView) {
        Timber.d("loadTeamImg: " + url);
        try {
            // The listener's first callback hides imageView with INVISIBLE, which keeps its layout
            // space, and returns false.
            h_2 requestBuilder = b.e.a.b_2.h(this).p(AppUtils.toAbsoluteUrl(url)).t(new b.e.a.q.f_2() {
                @Override
                public boolean f(r e, Object model, i_2 target, boolean isFirstResource) {
                    imageView.setVisibility(View.INVISIBLE);
                    return false;
                }

                @Override
                public boolean h(Object resource, Object model, i_2 target, b.e.a.m.a_2 dataSource, boolean isFirstResource) {
                    Timber.d("loadTeamImg: onResourceReady()");
                    return false;
                }
            });
            // Both target callbacks set a drawable only while the activity is not finishing and
            // binding is set, so a result arriving after close leaves the views untouched.
            requestBuilder.z(new b.e.a.q.k.c(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                @Override
                public void b(Object o, b.e.a.q.l.b_2 transition) {
                    Drawable drawable = (Drawable) o;
                    if (!isFinishing() && binding != null) {
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageDrawable(drawable);
                    }
                }

                @Override
                public void k(Drawable errorDrawable) {
                    if (!isFinishing() && binding != null)
                        imageView.setImageDrawable(errorDrawable);
                }
            }, null, requestBuilder, b.e.a.s.e_2.a);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the batting team with a green dot and rebuilds both scorecards. A batting_team of "a",
     * in any case, marks team A; any other value marks team B.
     */
    public final void updateBattingTeam(JSONObject data) {
        try {
            if (!data.isNull("play")) {
                JSONObject play = data.getJSONObject("play");
                if (!play.isNull("live")) {
                    JSONObject live = play.getJSONObject("live");
                    if (!live.isNull("batting_team")) {
                        String type = live.getString("batting_team");
                        if (type.equalsIgnoreCase("a")) {
                            binding.txtTeamNameA.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circular_green, 0, 0, 0);
                            binding.txtTeamNameB.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            // On this first update only, the batting team's scorecard is opened
                            // and its title styled as toggleTeamSection styles an expanded one,
                            // while the other team's is closed.
                            if (firstScoreUpdate) {
                                firstScoreUpdate = false;
                                binding.rvTeamAScore.setVisibility(View.VISIBLE);
                                binding.teamATitleFull.setBackgroundColor(f.j.d.a_2.b(this, R.color.colorPrimary));
                                binding.teamATitleFull.setTextColor(f.j.d.a_2.b(this, R.color.white));
                                binding.rvTeamBScore.setVisibility(View.GONE);
                                binding.teamBTitleFull.setBackgroundColor(0);
                                binding.teamBTitleFull.setTextColor(f.j.d.a_2.b(this, R.color.black));
                            }
                        } else {
                            binding.txtTeamNameA.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            binding.txtTeamNameB.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circular_green, 0, 0, 0);
                            if (firstScoreUpdate) {
                                firstScoreUpdate = false;
                                binding.rvTeamAScore.setVisibility(View.GONE);
                                binding.teamATitleFull.setBackgroundColor(0);
                                binding.teamATitleFull.setTextColor(f.j.d.a_2.b(this, R.color.black));
                                binding.rvTeamBScore.setVisibility(View.VISIBLE);
                                binding.teamBTitleFull.setBackgroundColor(f.j.d.a_2.b(this, R.color.colorPrimary));
                                binding.teamBTitleFull.setTextColor(f.j.d.a_2.b(this, R.color.white));
                            }
                        }
                    }
                }
                if (!play.isNull("innings")) {
                    JSONObject inn_a = null, inn_b = null;
                    if (play.get("innings") instanceof JSONArray) {
                        JSONArray innings = play.getJSONArray("innings");
                        inn_a = innings.getJSONObject(0);
                        inn_b = innings.optJSONObject(1);
                    } else if (play.get("innings") instanceof JSONObject) {
                        JSONObject innings = play.getJSONObject("innings");
                        inn_a = innings.getJSONObject("a_1");
                        inn_b = innings.getJSONObject("b_1");
                    }
                    // Both scorecards need two innings; with only one, as in an array of length 1,
                    // neither is rebuilt. Team A's card takes batting from inn_a and bowling from
                    // inn_b, and team B's the reverse.
                    if (inn_a != null && inn_b != null) {
                        setUpScoreboard(data, inn_a, inn_b, binding.rvTeamAScore);
                        setUpScoreboard(data, inn_b, inn_a, binding.rvTeamBScore);
                    }
                } else {
                    // With no innings at all, the whole team section is hidden.
                    binding.layTeam.setVisibility(View.GONE);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds both playing XI grids only once data_review.playing_xi is true; until then the grids
     * are left as they are. squad must exist at that point, and a missing a or b entry skips only
     * that team.
     */
    public final void loadSquads(JSONObject data) {
        try {
            Timber.d("isSquadLoaded: " + squadLoaded);
            if (!data.isNull("data_review") && !data.getJSONObject("data_review").isNull("playing_xi")
                    && data.getJSONObject("data_review").getBoolean("playing_xi")) {
                JSONObject squad = data.getJSONObject("squad");
                if (!squad.isNull("a")) {
                    JSONObject squadA = squad.getJSONObject("a");
                    setUpSquad(data, squadA, binding.rvTeamAPlayer);
                }
                if (!squad.isNull("b")) {
                    JSONObject squadB = squad.getJSONObject("b");
                    setUpSquad(data, squadB, binding.rvTeamBPlayer);
                    squadLoaded = true;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * captain and keeper are required reads; if either is missing the whole grid is skipped. Each
     * playing_xi key is parsed with parsePlayer into a two-column grid that uses a new adapter.
     */
    public final void setUpSquad(JSONObject data, JSONObject squad, RecyclerView rv) {
        try {
            String captain = squad.getString("captain");
            String keeper = squad.getString("keeper");
            if (!squad.isNull("playing_xi") && squad.getJSONArray("playing_xi").length() > 0) {
                JSONArray squadA = squad.getJSONArray("playing_xi");
                Timber.i("squadA ---> playing_xi:" + squadA);
                rv.setLayoutManager(new GridLayoutManager(ScoreActivity.this.activity, 2));
                SquadAdapter adapter = new SquadAdapter();
                rv.setAdapter(adapter);
                // The click listener gets the full match data, not just this squad.
                adapter.w = new ScoreItemClickListener(this, data);
                for (int i = 0; i < squadA.length(); i++) {
                    PlayerInfo info = parsePlayer(data, squadA.getString(i));
                    // Captain and keeper are marked by key, captain first, so a player who is both
                    // reads "Name (C) (WK)".
                    if (captain != null && captain.length() > 0 && info.getKey().equals(captain)) {
                        info.setName(info.getName().concat(" (").concat("C").concat(")"));
                    }
                    if (keeper != null && keeper.length() > 0 && info.getKey().equals(keeper)) {
                        info.setName(info.getName().concat(" (").concat("WK").concat(")"));
                    }
                    adapter.e(info);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the socket could not be created.
     */
    public final void subscribeToMatch(String key) {
        Timber.d("subscribeToMatch: " + key);
        if (socket != null) {
            // The connect and connect_error handlers are passed to the socket before the connect
            // task is queued, and the match-key handler after it.
            socket.c("connect", new ScoreSocketConnectListener(ScoreActivity.this));
            socket.c("connect_error", new ScoreSocketErrorListener(ScoreActivity.this));
            // Connects the socket on its event thread
            j.c.g.a_2.a(new l_2(socket));
            socket.c(key, new ScoreSocketCallListener(ScoreActivity.this));
        }
    }

    /**
     * Expanded means up arrow, colorPrimary background and white text; collapsed means down arrow,
     * no background and black text. These match the styles updateBattingTeam gives on the first
     * update, so later toggles continue from the same look.
     */
    public final void toggleTeamSection(TextView title, View view) {
        if (view.getVisibility() == View.GONE) {
            AppUtils.expandView(view);
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                    R.drawable.ic_up_arrow_black, 0);
            title.setBackgroundColor(f.j.d.a_2.b(this, R.color.colorPrimary));
            title.setTextColor(f.j.d.a_2.b(this, R.color.white));
        } else {
            AppUtils.collapseView(view);
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                    R.drawable.ic_down_arrow_black, 0);
            title.setBackgroundColor(0);
            title.setTextColor(f.j.d.a_2.b(this, R.color.black));
        }
    }
}
