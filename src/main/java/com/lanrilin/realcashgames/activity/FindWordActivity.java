/*
 * Runs one word-completion quiz: each question's first option is shown with some letters replaced
 * by '_', and the player fills the blanks from a shuffled list of those letters mixed with random
 * filler letters. onCreate builds the view binding, starts a native ad request, sets up a
 * 20-second countdown and asks for the quiz's questions through QuizFetchCallback. showQuestion
 * prepares a word, pickRandomLetter chooses the blanks, and revealLetter and WordSpan keep the
 * displayed text and its clickable spans in step through the shared fields spannedWord and
 * clickableIndices. Submitting compares the text with answer and records T or W in the progress
 * list. nextQuestion then either shows the next round or calls finishQuiz, which packs the
 * statuses into an Answer and opens QuizCompleteActivity.
 */
package com.lanrilin.realcashgames.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConstants;
import app.ui.binding.NativeAdFbBinding;
import app.ui.binding.ProgressDetailBinding;
import app.listeners.FindWordBannerListener;
import app.listeners.FindWordCancelListener;
import app.listeners.FindWordDelayedScroll;
import app.listeners.FindWordErrorListener;
import app.listeners.FindWordExitListener;
import app.listeners.FindWordItemClickListener;
import app.listeners.FindWordLetterClickListener;
import app.listeners.FindWordNativeAdListener;
import app.listeners.FindWordRunnable;
import app.listeners.FindWordStartTask;
import app.listeners.FindWordTimerConsumer;
import app.listeners.QuizFetchCallback;
import app.net.CountdownClock;
import app.net.click.ClickBinder;
import b.p.a.j.c.e_2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Answer;
import com.lanrilin.realcashgames.Model.Question;
import com.lanrilin.realcashgames.Model.Quiz;
import com.lanrilin.realcashgames.Model.WordAnswer;
import com.lanrilin.realcashgames.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdViewAttributes;
import com.github.guilhe.views.CircularProgressView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mopub.nativeads.FacebookTemplateRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import f.b.c.g_2;
import f.b.c.j_2;
import f.j.k.s;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;

/**
 * Acts as the click listener for the views with IDs btnNext, fifty, pass and inc_timer, which are
 * wired at the end of onCreate.
 */
public class FindWordActivity extends j_2 implements View.OnClickListener {

    public static final int INITIAL_INDEX = 0;
    /**
     * Index of the question in play; it starts at -1 so the first nextQuestion moves it to 0, and
     * onDestroy reports it as the score.
     */
    public int currentIndex = -1;
    public CountdownClock countdownTimer;
    public List<Question> questions;
    /**
     * Positions in the current word that were blanked; filled in showQuestion and read by
     * revealLetter to rebuild the clickable spans, so it is cleared rather than replaced.
     */
    public final List<Integer> clickableIndices = new ArrayList<>();
    public SpannableString spannedWord;
    /**
     * Full option1 text of the current question; submission compares the displayed word to it,
     * ignoring case.
     */
    public String answer;
    public Quiz quiz;
    public ProgressAdapter progressAdapter;
    public LetterAdapter letterAdapter;
    public NativeAd nativeAd;
    public ProgressDetailBinding binding;
    public Activity activity;
    /**
     * Letters offered for the current question: the picked letters, uppercase with their word
     * index, plus lowercase fillers with index -1.
     */
    public List<WordAnswer> wordAnswers = new ArrayList<>();
    /**
     * Reduced letter set for the lifeline: every picked letter plus fillers until it holds five
     * entries.
     */
    public List<WordAnswer> lifelineAnswers = new ArrayList<>();
    /**
     * Set once either ad path has rendered; setQuestionVisible shows leftLayout only while this is
     * true.
     */
    public boolean adLoaded = false;
    public Random random;

    /**
     * Fallback used when the MoPub request fails; returns early if the activity is finishing or
     * its binding is null.
     */
    public static void loadUnityBanner(FindWordActivity activity) {
        if (activity.isFinishing() || activity.binding == null) return;
        BannerView bannerView = new BannerView(activity.activity, activity.getString(R.string.unity_banner_find_word),
                UnityBannerSize.getDynamicSize(activity.activity));
        bannerView.setListener(new FindWordBannerListener(activity));
        bannerView.load();
    }

    /**
     * Fills a Facebook native ad layout into flMain, first dropping any earlier view registration
     * of the ad. The CTA is made INVISIBLE rather than GONE when the ad has none, so it keeps its
     * space. Only the advertiser name and CTA button are registered as clickable, with iconView
     * passed as the ad icon.
     */
    public static void populateAdmobAd(FindWordActivity activity, LinearLayout flMain, NativeAd ad) {
        Timber.i("inflateAdmobAd()");

        ad.unregisterView();

        // Create a native ad view and set its views
        NativeAdFbBinding binding = NativeAdFbBinding.inflate(activity.getLayoutInflater());
        NativeAdLayout adContainer = binding.root;

        flMain.setVisibility(View.VISIBLE);
        flMain.removeAllViews();
        flMain.addView(adContainer);

        // setQuestionVisible reads this flag when deciding whether leftLayout is shown.
        activity.adLoaded = true;
        AdOptionsView adOptionsView = new AdOptionsView(activity.activity, ad, adContainer);
        binding.adChoicesContainer.removeAllViews();
        binding.adChoicesContainer.addView(adOptionsView, 0);
        binding.primaryText.setText(ad.getAdvertiserName());
        binding.ctaButton.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        binding.ctaButton.setText(ad.getAdCallToAction());
        binding.secondaryText.setText(ad.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(binding.primaryText);
        clickableViews.add(binding.ctaButton);

        ad.registerViewForInteraction(
                adContainer,
                binding.iconView,
                clickableViews);
    }


    /**
     * Launches this screen with the quiz id, image and name as the extras "id", "pp" and "name",
     * which onCreate reads back into a fresh Quiz.
     */
    public static void start2(Activity activity, Quiz quiz) {
        Intent starter = new Intent(activity, FindWordActivity.class);
        starter.putExtra("id", quiz.getId());
        starter.putExtra("pp", quiz.getQuizImage());
        starter.putExtra("name", quiz.getQuizName());
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(starter);
    }

    /**
     * Requests a MoPub native ad for the placement, rendering into binding.leftLayout on success
     * and falling back to loadUnityBanner on failure. Two renderers are registered: the static one
     * using the view binder built below and a Facebook template renderer. Any exception during
     * setup is printed and no ad is shown.
     */
    public final void loadMopubNative(String placement_id) {
        try {

            // Build static native ad renderer

            ViewBinder staticNativeAdViewBinder = new ViewBinder.Builder(R.layout.native_ad_mp)
                    .titleId(R.id.primary)
                    .textId(R.id.secondary)
                    .iconImageId(R.id.icon)
                    .callToActionId(R.id.cta)
                    .privacyInformationIconImageId(R.id.privacyIconImg)
                    .addExtra("ad_choices_container", R.id.native_ad_choices_icon_container)
                    .build();

            MoPubNative moPubNative = new MoPubNative(activity, placement_id, new MoPubNative.MoPubNativeNetworkListener() {

                @Override
                public void onNativeLoad(com.mopub.nativeads.NativeAd nativeAd) {
                    Timber.i("M() onNativeLoad()");

                    try {

                        // The callback can arrive after the activity started finishing, so views
                        // are touched only while it is alive and binding is set.
                        if (!isFinishing() && binding != null) {

                            // The container is cleared so a repeated load does not stack views;
                            // the ad view is then created, rendered and prepared on that same
                            // container.
                            binding.leftLayout.removeAllViews();
                            binding.leftLayout.addView(nativeAd.createAdView(activity, binding.leftLayout));
                            nativeAd.renderAdView(binding.leftLayout);
                            nativeAd.prepare(binding.leftLayout);

                            binding.leftLayout.setVisibility(View.VISIBLE);
                            adLoaded = true;
                        }

                    } catch (Throwable th) {
                        th.printStackTrace();
                    }

                }

                @Override
                public void onNativeFail(NativeErrorCode errorCode) {
                    Timber.i("M() onNativeFail: " + errorCode);
                    loadUnityBanner(FindWordActivity.this);
                }
            });

            MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(staticNativeAdViewBinder);

            FacebookTemplateRenderer fbOnlyNativeAdRenderer = new FacebookTemplateRenderer(new NativeAdViewAttributes(activity));

            HashMap<String, Object> localExtras = new HashMap<>();
            localExtras.put("ad_choices_placement", 1);
            moPubNative.setLocalExtras(localExtras);

            moPubNative.registerAdRenderer(moPubStaticNativeAdRenderer);
            moPubNative.registerAdRenderer(fbOnlyNativeAdRenderer);
            moPubNative.makeRequest();

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Fades the question in, starts the countdown and builds the blanked word from option1. The
     * blank count is 1 for options shorter than three characters, otherwise length/3, replaced by
     * 7 when that quotient exceeds 10. So "ELEPHANT" (8) gives 2, a 30-character option gives 10
     * and a 33-character one gives 7. pickRandomLetter may add fewer letters than requested when
     * no fresh letter is left. For a null or empty option only the fade-in, timer start and
     * heading happen.
     */
    public final void showQuestion(int index) {

        setQuestionVisible(true);

        countdownTimer.start();
        Question question = questions.get(index);
        binding.heading.setText(question.getQ());

        int loopCount;

        String opt = question.getOption1();

        if (opt != null && !opt.isEmpty()) {

            answer = question.getOption1();

            int loopFraction = opt.length() / 3;

            if (opt.length() < 3) loopCount = 1;
            else loopCount = loopFraction > 10 ? 7 : loopFraction;

            Timber.i("opt: " + opt + "\tloopFraction: " + loopCount);

            // The per-question lists are reset, and wordAnswers and lifelineAnswers get new lists,
            // which also separates them again after the lifeline made wordAnswers refer to
            // lifelineAnswers.
            wordAnswers.clear();
            wordAnswers = new ArrayList<>();
            lifelineAnswers.clear();
            lifelineAnswers = new ArrayList<>();
            clickableIndices.clear();
            for (int x = 0; x < loopCount; x++) {
                pickRandomLetter(wordAnswers, opt);
            }

            Timber.i("pikedWordList: " + wordAnswers.toString());
            // Each picked position is replaced by '_' one at a time. Other occurrences of the same
            // letter stay visible: picking index 0 of "ELEPHANT" yields "_LEPHANT" while the E at
            // index 2 remains.
            for (WordAnswer ans : wordAnswers) {
                StringBuilder builder = new StringBuilder(opt);
                builder.setCharAt(ans.getIndex(), '_');
                opt = builder.toString();
            }

            // Every '_' in the text gets a WordSpan and its position in clickableIndices;
            // LinkMovementMethod is what lets the TextView pass taps on to these spans.
            spannedWord = new SpannableString(opt);
            for (int i = 0; i < opt.length(); i++) {
                if (opt.charAt(i) == '_') {
                    clickableIndices.add(i);
                    WordSpan wordSpan = new WordSpan(i, opt);
                    spannedWord.setSpan(wordSpan, i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }

            Timber.d("No of clickable span @: " + clickableIndices.toString() + "\tsize: " + clickableIndices.size());

            binding.textFour.setMovementMethod(LinkMovementMethod.getInstance());
            binding.textFour.setText(spannedWord);

            // Tops the letter list up to ten entries with random lowercase letters at index -1,
            // and the first fillers also go into lifelineAnswers until it holds five. With 2
            // picked letters, 8 fillers are added and lifelineAnswers grows from 2 to 5; with 7
            // picked, 3 fillers are added and none go to the lifeline.
            if (wordAnswers.size() < 10) {
                int diff = 10 - wordAnswers.size();
                Timber.i("diff: " + diff);
                for (int i = 0; i < diff; i++) {
                    char ch = (char) (random.nextInt(26) + 'a');
                    Timber.i("generated: " + ch);
                    wordAnswers.add(new WordAnswer(-1, (ch)));
                    if (lifelineAnswers.size() < 5)
                        lifelineAnswers.add(new WordAnswer(-1, (ch)));
                }
            }

            Timber.i("lifelineList: " + lifelineAnswers);

            // Old letters are cleared and the new list is shuffled before being handed over, so
            // picked letters do not appear in word order; the letter click listener ends up as
            // FindWordLetterClickListener.
            letterAdapter.p_3.clear();
            Collections.shuffle(wordAnswers);
            letterAdapter.f(wordAnswers);
            letterAdapter.w = FindWordItemClickListener.instance;
            letterAdapter.w = new FindWordLetterClickListener(this);
        } else Timber.d("==========> opt is null");
    }

    /**
     * Adds one letter of opt, uppercased with its index, to both pikedWordList and
     * lifelineAnswers, or adds nothing. Draws come from indices 0 to length-2, so in words longer
     * than one character the last character is never chosen. A space, or a letter already picked
     * (compared through a WordAnswer built from the character alone), makes it draw again
     * recursively. The scan below covers that same range, so the recursion stops once no draw can
     * succeed: for "AAB", once that A counts as picked, both drawable positions hold A and the
     * method returns.
     */
    public final void pickRandomLetter(List<WordAnswer> pikedWordList, String opt) {

        // Nothing is picked when every position that can be drawn is a space or an already picked
        // letter.
        int last = opt.length() > 1 ? opt.length() - 1 : 1;
        boolean available = false;
        for (int i = 0; i < last && !available; i++) {
            char c = opt.charAt(i);
            available = c != ' ' && !pikedWordList.contains(new WordAnswer(Character.toUpperCase(c)));
        }
        if (!available) return;

        int index = opt.length() > 1 ? random.nextInt(opt.length() - 1) : 0;

        char ch = opt.charAt(index);
        if (ch == ' ') {
            Timber.d("contains space");
            pickRandomLetter(pikedWordList, opt);
        } else {
            WordAnswer wordAnswer = new WordAnswer(index, Character.toUpperCase(ch));
            if (!pikedWordList.contains(new WordAnswer(wordAnswer.getC()))) {
                lifelineAnswers.add(wordAnswer);
                pikedWordList.add(wordAnswer);
                Timber.i("piked: " + wordAnswer.getC() + "\t@" + wordAnswer.getIndex());
            } else {
                pickRandomLetter(pikedWordList, opt);
            }
        }
    }

    /**
     * Fades the question area in or out; leftLayout is not faded but switched between VISIBLE and
     * GONE.
     */
    public final void setQuestionVisible(boolean visible) {
        binding.recycler.animate().alpha(visible ? 1f : 0f).start();
        binding.leftLayout.setVisibility(visible && adLoaded ? View.VISIBLE : View.GONE);
        binding.textTwo.animate().alpha(visible ? 1f : 0f).start();
        binding.heading.animate().alpha(visible ? 1f : 0f).start();
        binding.footer.animate().alpha(visible ? 1f : 0f).start();
        binding.textFour.animate().alpha(visible ? 1f : 0f).start();
        binding.footer.animate().alpha(visible ? 1f : 0f).start();
        binding.badge.animate().alpha(visible ? 1f : 0f).start();
        binding.iconThree.animate().alpha(visible ? 1f : 0f).start();
        binding.avatar.animate().alpha(visible ? 1f : 0f).start();
        binding.iconOne.animate().alpha(visible ? 1f : 0f).start();
        s.b(binding.frame).a(visible ? 1f : 0f).g();
    }

    /**
     * Concatenates each progress entry's status followed by "|", so statuses T, W, N give
     * "T|W|N|", and stores App's correct and wrong counters as "ca|wa", such as "3|2". The key
     * comes from the QUIZ_ID preference, which is 0 when unset, and the question count comes from
     * questions. The result is passed to n.a.a.c.b().j before QuizCompleteActivity starts and this
     * activity finishes.
     */
    public final void finishQuiz() {

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String resultStr = "";

        for (WordAnswer answer : (List<WordAnswer>) progressAdapter.p_3)
            resultStr = resultStr.concat(answer.getStatus().concat("|"));

        Answer result = new Answer(resultStr);
        result.setA(App.getInstance2().getCa() + "|" + App.getInstance2().getWa());
        result.setKey(String.valueOf(sp.getInt("QUIZ_ID", 0)));
        result.setQc(String.valueOf(questions.size()));
        result.setQid(quiz.getId());

        n.a.a.c.b().j(result);

        Intent intent = new Intent(activity, QuizCompleteActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        finish();
    }

    /**
     * Fades the round header views to v: 1 shows them, and 0 hides them, as onCreate does at
     * start.
     */
    public final void setProgressAlpha(float v) {
        binding.iconTwo.animate().alpha(v).start();
        binding.subheading.animate().alpha(v).start();
        binding.textOne.animate().alpha(v).start();
        binding.rightLayout.animate().alpha(v).start();
    }

    /**
     * Advances currentIndex and shows its round while it differs from the last index of questions;
     * reaching the last index shows the score text and calls finishQuiz instead. With five
     * questions, indices 0 to 3 get rounds and reaching 4 ends the quiz. Exceptions are printed.
     */
    public final void nextQuestion() {
        try {

            setQuestionVisible(false);
            currentIndex++;
            if (questions.size() - 1 != currentIndex) showRound(currentIndex);
            else {
                setQuestionVisible(false);
                setProgressAlpha(1f);
                s.b(binding.rightLayout).a(1f).g();
                binding.textOne.setText(Html.fromHtml(getString(R.string.score_generate)));
                finishQuiz();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back press opens a confirmation dialog instead of leaving: the keep-playing button uses
        // FindWordCancelListener, while the choice labelled "Yes" gets a FindWordExitListener.
        g_2.a_2 builder = new g_2.a_2(this);
        builder.f(R.string.d_e);
        builder.b(R.string.d_e1);
        f.b.c.g_2.AlertParams params = builder.a;
        params.g = "Yes";
        params.h = new FindWordExitListener(this);
        builder.setNegativeButton(R.string.keep_playing, FindWordCancelListener.INSTANCE)
                .create()
                .show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNext:
                // The submit button is disabled at once so another tap cannot score this question
                // twice; FindWordRunnable is posted one second later.
                binding.actionButton.setEnabled(false);
                Timber.i("word: " + binding.textFour.getText().toString());
                Timber.i("ANS_ORG: " + answer);
                // The whole displayed text must equal option1, ignoring case. Letters in the list
                // are uppercase, so filling index 2 of "Elephant" with E gives "ElEphant", which
                // still matches.
                if (binding.textFour.getText().toString().equalsIgnoreCase(answer)) {
                    Timber.i("Correct ans");
                    App.getInstance2().incrementCa();
                    // Status updates are guarded because the progress list may have no entry at
                    // currentIndex; a failure is printed and the counter has still changed.
                    try {
                        ((WordAnswer) progressAdapter
                                .p_3
                                .get(currentIndex))
                                .setStatus("T");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Timber.i("Wrong ans");
                    App.getInstance2().incrementWa();
                    try {
                        binding.textFour.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_shake));
                        ((WordAnswer) progressAdapter
                                .p_3
                                .get(currentIndex))
                                .setStatus("W");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                Timber.i("myAns: " + binding.textFour.getText().toString());
                // Redraws the progress icon for this question and scrolls it into view before the
                // delayed runnable runs.
                progressAdapter.notifyItemChanged(currentIndex);
                binding.recycler.scrollToPosition(currentIndex);

                binding.actionButton.postDelayed(new FindWordRunnable(this), 1000);

                break;
            // Replaces the letter list with lifelineAnswers, then disables the view and swaps its
            // image. Afterwards wordAnswers and lifelineAnswers are the same list until
            // showQuestion replaces both.
            case R.id.fifty:
                try {
                    binding.iconOne.setClickable(false);
                    binding.iconOne.setEnabled(false);
                    binding.iconOne.setImageResource(2131231301);

                    wordAnswers = lifelineAnswers;
                    letterAdapter.p_3.clear();
                    Collections.shuffle(wordAnswers);
                    letterAdapter.f(wordAnswers);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Stops the countdown and displays the question at the last index of questions;
            // currentIndex is left unchanged.
            case R.id.pass:
                binding.badge.setClickable(false);
                binding.badge.setEnabled(false);
                binding.badge.setImageResource(2131231302);
                countdownTimer.stop();
                showQuestion(questions.size() - 1);
                break;
            // Stops the countdown for the current question and disables the view; showQuestion
            // calls start on the clock again for the next question.
            case R.id.inc_timer:
                binding.iconThree.setClickable(false);
                binding.iconThree.setEnabled(false);
                binding.iconThree.setImageResource(2131231300);
                countdownTimer.stop();
                break;
        }
    }

    /**
     * The layout is checked and bound first because everything after it reaches views through
     * binding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        activity = this;
        random = new Random();

        // Every view of the layout is required; report the first one that is missing
        View root = getLayoutInflater().inflate(R.layout.activity_find_word, null, false);
        // Each ID is checked up front so a missing view fails at once with its resource name
        // rather than inside the binding. The binding then receives rootLayout twice, as its root
        // and as a later field.
        int[] requiredIds = {R.id.adWrapper, R.id.adc, R.id.alist, R.id.audience, R.id.btnNext, R.id.fifty,
                R.id.guideline, R.id.image, R.id.inc_timer, R.id.layLatter, R.id.layLifeLine, R.id.letterListView,
                R.id.pass, R.id.progress, R.id.question, R.id.round, R.id.round_text, R.id.time, R.id.title,
                R.id.topWrapper, R.id.tw, R.id.wordToFind};
        for (int id : requiredIds) {
            if (root.findViewById(id) == null) {
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        binding = new ProgressDetailBinding(rootLayout,
                (LinearLayout) root.findViewById(R.id.adWrapper),
                (LinearLayout) root.findViewById(R.id.adc),
                (RecyclerView) root.findViewById(R.id.alist),
                (ImageView) root.findViewById(R.id.audience),
                (MaterialButton) root.findViewById(R.id.btnNext),
                (ImageView) root.findViewById(R.id.fifty),
                (Guideline) root.findViewById(R.id.guideline),
                (ImageView) root.findViewById(R.id.image),
                (ImageView) root.findViewById(R.id.inc_timer),
                (LinearLayout) root.findViewById(R.id.layLatter),
                (LinearLayout) root.findViewById(R.id.layLifeLine),
                (RecyclerView) root.findViewById(R.id.letterListView),
                rootLayout,
                (ImageView) root.findViewById(R.id.pass),
                (CircularProgressView) root.findViewById(R.id.progress),
                (MaterialTextView) root.findViewById(R.id.question),
                (TextView) root.findViewById(R.id.round),
                (TextView) root.findViewById(R.id.round_text),
                (TextView) root.findViewById(R.id.time),
                (MaterialTextView) root.findViewById(R.id.title),
                (ImageView) root.findViewById(R.id.topWrapper),
                (FrameLayout) root.findViewById(R.id.tw),
                (TextView) root.findViewById(R.id.wordToFind));
        setContentView(rootLayout);

        b.s.a.b_2.d(this);

        try {
            // The MoPub path needs the string looked up under MOPUB_NB_FWP to equal "T" and a
            // non-empty placement; otherwise a Facebook native ad is loaded with
            // FindWordNativeAdListener. An exception, such as from a null lookup, is printed and
            // leaves no ad requested.
            String placement_id = b.l.f.f0.j_2.d().f("mp_native_banner_find_word");
            Timber.i("placement_id: " + placement_id);
            if (b.l.f.f0.j_2.d().f("MOPUB_NB_FWP").equals("T") && placement_id.length() > 0) {
                loadMopubNative(placement_id);
            } else {

                nativeAd = new NativeAd(activity, getString(R.string.fb_native_banner_find_word));

                FindWordNativeAdListener nativeAdListener = new FindWordNativeAdListener(this);
                // load a new Ad
                nativeAd.
                        loadAd(
                                nativeAd
                                        .buildLoadAdConfig()
                                        .withAdListener(nativeAdListener)
                                        .build()
                        );

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The progress maximum of 20 matches the 20 one-second ticks of the countdown built below.
        binding.progress.setMax(20);

        binding.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recycler.setAdapter(progressAdapter = new ProgressAdapter());

        // Letter tiles are laid out by a FlexboxLayoutManager; justify content is set, and a
        // layout requested, only when it differs from the wanted value.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexWrap(1);
        manager.setFlexDirection(0);
        manager.setAlignItems(2);
        if (manager.getJustifyContent() != 2) {
            manager.setJustifyContent(2);
            manager.requestLayout();
        }

        binding.secondList.setLayoutManager(manager);
        binding.secondList.setAdapter(letterAdapter = new LetterAdapter());

        // Both areas start hidden; showRound and showQuestion fade them in.
        setQuestionVisible(false);
        setProgressAlpha(0f);

        // Countdown with no initial delay that ticks every second for 20 seconds; ticks, errors
        // and completion go to FindWordTimerConsumer, FindWordErrorListener and FindWordStartTask.
        CountdownClock.CountdownClockBuilder builder = new CountdownClock.CountdownClockBuilder();
        builder.initialDelay = 0;
        builder.interval = 1;
        builder.duration = 20;
        builder.timeUnit = TimeUnit.SECONDS;
        builder.onTick = new FindWordTimerConsumer(this);
        builder.onError = new FindWordErrorListener(this);
        builder.onComplete = new FindWordStartTask(this);
        countdownTimer = builder.build();

        // The quiz is rebuilt from the extras written by start2; getStringExtra gives null for any
        // extra that is absent.
        quiz = new Quiz();
        quiz.setId(getIntent().getStringExtra("id"));
        quiz.setQuizImage(getIntent().getStringExtra("pp"));
        quiz.setQuizName(getIntent().getStringExtra("name"));

        // Image loading failures are printed and setup continues.
        try {
            b.e.a.b_2.e(activity)
                    .p(app.util.AppUtils.toAbsoluteUrl(quiz.getQuizImage()))
                    .A(binding.iconTwo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.subheading.setText(quiz.getQuizName());

        String url;
        String lock;
        // With a lock from App, the lock URL and that lock are used; otherwise the bearer URL and
        // the bearer's first 16 characters. A bearer shorter than 16 characters makes substring
        // throw here.
        if (App.getInstance2().getLock() != null) {
            url = AppConstants.QUESTIONS_URL_LOCK;
            lock = App.getInstance2().getLock();
        } else {
            url = AppConstants.QUESTIONS_URL_BEARER;
            lock = App.getInstance2().getBearer().substring(0, 16);
        }

        e_2 request = new b.p.a.j.a_2<>(url);
        request.f("quiz_id", quiz.getId());
        request.a(new QuizFetchCallback(this, this, lock));

        // The four views share this activity's onClick, which tells them apart by ID.
        ClickBinder.of(binding.iconOne).setOnClickListener(this);
        ClickBinder.of(binding.badge).setOnClickListener(this);
        ClickBinder.of(binding.iconThree).setOnClickListener(this);
        ClickBinder.of(binding.actionButton).setOnClickListener(this);
    }


    /**
     * Releases the Facebook ad, logs a post_score event with currentIndex as both value and score,
     * and disposes the countdown. The countdown is nulled so a later null check skips it.
     * Exceptions from these steps are caught so super.onDestroy still runs. binding is cleared
     * only when App.isBindingNull reports true, and the ad callbacks check for a null binding.
     */
    @Override
    public void onDestroy() {
        try {

            if (nativeAd != null) nativeAd.destroy();

            try {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.VALUE, String.valueOf(currentIndex));
                bundle.putString(FirebaseAnalytics.Param.SCORE, String.valueOf(currentIndex));
                FirebaseAnalytics.getInstance(activity).a("post_score", bundle);

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (countdownTimer != null) {
                countdownTimer.dispose();
                countdownTimer = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (App.getInstance2().isBindingNull()) binding = null;

        super.onDestroy();
    }

    /**
     * Shows the round string followed by N, where N is one more than the zero-based round, so
     * round 0 shows 1. FindWordDelayedScroll is then posted for this round after 3.5 seconds.
     */
    public final void showRound(int round) {
        setProgressAlpha(1f);
        s.b(binding.rightLayout)
                .a(1f)
                .g();
        binding.textOne.setText(getString(R.string.round).concat(" ").concat(String.valueOf(round + 1)));
        binding.textTwo.setText(getString(R.string.round).concat(" ").concat(String.valueOf(round + 1)));
        binding.textOne.postDelayed(new FindWordDelayedScroll(this, round), 3500);
    }

    /**
     * Writes ch at pos and rebuilds spannedWord from scratch, since each WordSpan keeps the text
     * it was created with. Spans and black colour are set again at every position in
     * clickableIndices, so only the originally blanked positions stay clickable; the inner loop
     * merely confirms each index lies within the text. For "_LEPHANT" with clickableIndices [0]
     * and ch E, the result is "ELEPHANT", and its span at 0 now carries "ELEPHANT".
     */
    public final void revealLetter(int pos, char ch) {
        StringBuilder builder = new StringBuilder(spannedWord);
        builder.setCharAt(pos, ch);
        Timber.i("New myWord: " + builder);

        spannedWord = new SpannableString(builder.toString());
        for (int i = 0; i < clickableIndices.size(); i++) {
            for (int j = 0; j < builder.toString().length(); j++) {
                if (j == clickableIndices.get(i)) {
                    Timber.i("Setting span @ " + j);
                    spannedWord.setSpan(new WordSpan(j, builder.toString()), j, j + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannedWord.setSpan(new ForegroundColorSpan(Color.BLACK), j, j + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
                }
            }
        }
        binding.textFour.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textFour.setText(spannedWord);
    }

    /**
     * Binds a progress entry's status to an icon on R.id.pr: "N", "T" and "W" each pick a
     * drawable, and any other status leaves the icon as it was. A null status makes the switch
     * throw.
     */
    public class ProgressAdapter extends b.f.a.a.a.b_2 {
        public ProgressAdapter() {
            super(R.layout.item_progress_play, null);
        }

        @Override
        public void h(BaseViewHolder holder, Object item) {
            WordAnswer value = (WordAnswer) item;

            switch (value.getStatus()) {
                case "N":
                    holder.setImageResource(R.id.pr, 2131230930);
                    break;
                case "T":
                    holder.setImageResource(R.id.pr, 2131231258);
                    break;
                case "W":
                    holder.setImageResource(R.id.pr, 2131231313);
                    break;
            }
        }
    }

    /**
     * Shows one tile per WordAnswer: uppercase for picked letters and lowercase for fillers.
     */
    public class LetterAdapter extends b.f.a.a.a.b_2 {
        public LetterAdapter() {
            super(R.layout.item_letter_to_find, null);
        }

        @Override
        public void h(BaseViewHolder holder, Object item) {

            WordAnswer value = (WordAnswer) item;
            b.s.a.b_2.e(holder.itemView);
            holder.setText(R.id.letter, String.valueOf(value.getC()));
        }
    }

    /**
     * Tap target for one blank position; word is a snapshot of the text when the span was made,
     * which is why revealLetter replaces the spans whenever the text changes.
     */
    public class WordSpan extends ClickableSpan {

        public String word;
        public int index;

        public WordSpan(int index, String word) {
            this.index = index;
            this.word = word;
        }

        /**
         * A filled position hands its letter back: a WordAnswer of that character goes to
         * letterAdapter.d at position 0, and revealLetter restores the '_'. Tapping a position
         * that still holds '_' only logs.
         */
        @Override
        public void onClick(View widget) {
            Timber.i("Clicked: " + word.charAt(index) + "@" + index);

            if (word.charAt(index) != '_') {

                letterAdapter.d(0, new WordAnswer(word.charAt(index)));
                revealLetter(index, '_');

            } else {
                Timber.i("Clicked null span");
            }
        }

        // Clickable letters are shown without the default underline
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }

    }

}
