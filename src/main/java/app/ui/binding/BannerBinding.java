/*
 * Holds direct references to the live scoreboard layout's views, so the screen can fill them
 * without looking them up. Each field is final, set once in the constructor and marked NonNull, so
 * callers must pass existing views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import f.f0.a_2;

/**
 * Binding of pred_live_score_activity, the live scoreboard: match header, the two teams' scores,
 * scoreboards and squads, the user's predictions and the banner ad wrapper.
 */
public final class BannerBinding implements a_2 {
  /**
   * The outer CoordinatorLayout, which b() returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout adWrapper, layTeam;

  /**
   * btnClose, plus one image view for each team.
   */
  @NonNull
  public final ImageView btnClose, imgTeamA, imgTeamB;

  @NonNull
  public final AppCompatButton btnSeeMore;

  /**
   * predInfo is the only card kept as a field. The other cards reach the constructor but are
   * discarded.
   */
  @NonNull
  public final CardView predInfo;

  /**
   * Five lists: the prediction questions, and a player list and a score list for each team. Each
   * list needs an adapter and a layout manager set by the screen before it shows any rows.
   */
  @NonNull
  public final RecyclerView questionList, rvTeamAPlayer, rvTeamAScore, rvTeamBPlayer, rvTeamBScore;

  /**
   * Seventeen text views. Five hold match details, six hold each team's short title, full title
   * and score, and the rest are txtCoin, result, status, the two team names and txtTtlPrediction.
   */
  @NonNull
  public final TextView matchSeries, matchTime, matchTitle, matchToss, matchVenue, teamAScore,
      teamATitle, teamATitleFull, teamBScore, teamBTitle, teamBTitleFull, txtCoin, txtMatchResult,
      txtMatchStatus, txtTeamNameA, txtTeamNameB, txtTtlPrediction;

  /**
   * Nine parameters are read by no code here: the app bar, the coordinator parameter, layTop,
   * matchInfo, matchLiveScore, and each team's player card and score container.
   */
  public BannerBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout adWrapper,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnClose,
      @NonNull AppCompatButton btnSeeMore, @NonNull ImageView imgTeamA, @NonNull ImageView imgTeamB,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout layTeam,
      @NonNull RelativeLayout layTop, @NonNull CardView matchInfo, @NonNull CardView matchLiveScore,
      @NonNull TextView matchSeries, @NonNull TextView matchTime, @NonNull TextView matchTitle,
      @NonNull TextView matchToss, @NonNull TextView matchVenue, @NonNull CardView predInfo,
      @NonNull RecyclerView questionList, @NonNull RecyclerView rvTeamAPlayer,
      @NonNull RecyclerView rvTeamAScore, @NonNull RecyclerView rvTeamBPlayer,
      @NonNull RecyclerView rvTeamBScore, @NonNull CardView teamAPlayerInfo,
      @NonNull TextView teamAScore, @NonNull LinearLayout teamAScoreInfo,
      @NonNull TextView teamATitle, @NonNull TextView teamATitleFull,
      @NonNull CardView teamBPlayerInfo, @NonNull TextView teamBScore,
      @NonNull LinearLayout teamBScoreInfo, @NonNull TextView teamBTitle,
      @NonNull TextView teamBTitleFull, @NonNull TextView txtCoin, @NonNull TextView txtMatchResult,
      @NonNull TextView txtMatchStatus, @NonNull TextView txtTeamNameA,
      @NonNull TextView txtTeamNameB, @NonNull TextView txtTtlPrediction) {
    // The assignments follow field order rather than parameter order, so check names carefully
    // when adding a field.
    this.rootView = rootView;
    this.adWrapper = adWrapper;
    this.btnClose = btnClose;
    this.btnSeeMore = btnSeeMore;
    this.imgTeamA = imgTeamA;
    this.imgTeamB = imgTeamB;
    this.layTeam = layTeam;
    this.matchSeries = matchSeries;
    this.matchTime = matchTime;
    this.matchTitle = matchTitle;
    this.matchToss = matchToss;
    this.matchVenue = matchVenue;
    this.predInfo = predInfo;
    this.questionList = questionList;
    this.rvTeamAPlayer = rvTeamAPlayer;
    this.rvTeamAScore = rvTeamAScore;
    this.rvTeamBPlayer = rvTeamBPlayer;
    this.rvTeamBScore = rvTeamBScore;
    this.teamAScore = teamAScore;
    this.teamATitle = teamATitle;
    this.teamATitleFull = teamATitleFull;
    this.teamBScore = teamBScore;
    this.teamBTitle = teamBTitle;
    this.teamBTitleFull = teamBTitleFull;
    this.txtCoin = txtCoin;
    this.txtMatchResult = txtMatchResult;
    this.txtMatchStatus = txtMatchStatus;
    this.txtTeamNameA = txtTeamNameA;
    this.txtTeamNameB = txtTeamNameB;
    this.txtTtlPrediction = txtTtlPrediction;
  }

  @Override
  @NonNull
  public View b() {
    // Returns the root passed in, so every call gives the same view.
    return rootView;
  }
}
