/*
 * Holds the backend addresses as static strings: each endpoint is the base address read from
 * system properties plus a fixed path, grouped by the path's first segment. Because
 * System.getProperty is called, none of these are compile-time constants; they are fixed once,
 * when the class is first initialised, so properties set later have no effect.
 */
package app.config;

/**
 * The backend's addresses. The base address is the setting "backend.url" (a system property), by
 * default the backend stand-in on this machine at the port of the setting "backend.port"; the
 * live-score socket.io address is "backend.socket.url", by default at "backend.socket.port".
 */
public class AppConstants {
    /**
     * Ends with a slash, which the endpoint paths below rely on because they are appended
     * directly; a backend.url value must end with one too, so a base of .../api/ gives
     * .../api/user/login.
     */
    public static final String BASE_URL = System.getProperty("backend.url",
            "http://127.0.0.1:" + System.getProperty("backend.port", "8095") + "/");
    /**
     * Has no trailing slash, and no endpoint path in this class is appended to it.
     */
    public static final String SOCKET_URL = System.getProperty("backend.socket.url",
            "http://127.0.0.1:" + System.getProperty("backend.socket.port", "8096"));

    /** How many rows before the end of a list the next page is asked for. */
    public static final int VISIBLE_THRESHOLD = 5;
    /**
     * Holds the same value as VISIBLE_THRESHOLD, 5.
     */
    public static final int k0 = VISIBLE_THRESHOLD;

    /**
     * Endpoints under user/. baseUrl below is the user/payment endpoint, not the base address.
     */
    public static final String LOGIN_URL = BASE_URL + "user/login";
    public static final String UPDATE_TOKEN_URL = BASE_URL + "user/token";
    /** An account from before the bearer tokens swaps its access token for a bearer (MigrationActivity). */
    public static final String MIGRATION_URL = BASE_URL + "user/migrate";
    public static final String baseUrl = BASE_URL + "user/payment";
    public static final String LINK_SOCIAL_URL = BASE_URL + "user/link";
    public static final String USER_URL = BASE_URL + "user/profile";
    public static final String UPDATE_PROFILE_URL = BASE_URL + "user/update";
    public static final String URL_UPDATE_UNIQUE = BASE_URL + "user/unique";
    public static final String LEADERBOARD_URL = BASE_URL + "user/leaderboard";

    public static final String DAILY_BONUS_URL = BASE_URL + "bonus/daily";
    public static final String GIFT_REWARD_URL = BASE_URL + "bonus/gift";
    /** The lucky wheel's spin: the server picks the amount and starts the cool-down (SpinnerActivity). */
    public static final String SPINNER_URL = BASE_URL + "bonus/spin";

    public static final String REFERRAL_URL = BASE_URL + "refer/apply";
    public static final String URL_REFER_LIST = BASE_URL + "refer/list";
    public static final String URL_REFER_CLAIM = BASE_URL + "refer/claim";
    public static final String REFERRAL_USER_URL = BASE_URL + "refer/users";

    public static final String GAME_LIST_URL = BASE_URL + "game/list";
    public static final String SLIDER_URL = BASE_URL + "game/sliders";
    public static final String gameStartUrl = BASE_URL + "game/start";
    public static final String GAME_EVENT_URL = BASE_URL + "game/end";

    public static final String TOPICS_URL = BASE_URL + "quiz/topics";
    public static final String QUIZ_LIST_URL = BASE_URL + "quiz/list";
    public static final String LATEST_QUIZ = BASE_URL + "quiz/latest";
    public static final String QUIZ_BY_TOPIC = BASE_URL + "quiz/topic";
    public static final String QUESTIONS_URL = BASE_URL + "quiz/questions";
    /**
     * The locked variants add /locked to the paths quiz/questions and quiz/puzzle.
     */
    public static final String QUESTIONS_URL_LOCKED = BASE_URL + "quiz/questions/locked";
    public static final String QUESTIONS_URL_BEARER = BASE_URL + "quiz/puzzle";
    public static final String QUESTIONS_URL_LOCK = BASE_URL + "quiz/puzzle/locked";
    public static final String ANSWER_URL_WITH_KEY = BASE_URL + "quiz/answer/key";
    public static final String ANSWER_URL_WITHOUT_KEY = BASE_URL + "quiz/answer";

    /**
     * Endpoints under prediction/; the fixture history adds /history to FIXTURE_LIST_URL's path.
     */
    public static final String PREDICTION_CATEGORY_URL = BASE_URL + "prediction/categories";
    public static final String FIXTURE_LIST_URL = BASE_URL + "prediction/fixtures";
    public static final String FIXTURE_HISTORY_URL = BASE_URL + "prediction/fixtures/history";
    public static final String FIXTURE_DETAIL_URL = BASE_URL + "prediction/fixture";
    public static final String FIXTURE_PLAYERS_URL = BASE_URL + "prediction/players";
    /**
     * The same string as FIXTURE_PLAYERS_URL, not a separate endpoint.
     */
    public static final String fixtureUrl = FIXTURE_PLAYERS_URL;
    public static final String PRED_QUESTIONS_URL = BASE_URL + "prediction/questions";
    public static final String PREDICTION_ANSWER_URL = BASE_URL + "prediction/answer";
    public static final String PREDICTION_HISTORY_URL = BASE_URL + "prediction/history";
    /** The user's own predicted matches. */
    public static final String b0 = BASE_URL + "prediction/mine";

    public static final String TICKET_LIST_URL = BASE_URL + "ticket/list";
    public static final String myTicketsUrl = BASE_URL + "ticket/mine";
    /**
     * The same address as myTicketsUrl.
     */
    public static final String TICKETS_URL = myTicketsUrl;
    public static final String BUY_TICKET_URL = BASE_URL + "ticket/buy";
    public static final String claimTicketUrl = BASE_URL + "ticket/claim";
    public static final String WINNERS_URL = BASE_URL + "ticket/winners";

    /**
     * Endpoints under wallet/; the scratch-card paths share the prefix wallet/scratch.
     */
    public static final String SCRATCH_CARDS_URL = BASE_URL + "wallet/scratches";
    public static final String SCRATCH_HISTORY_URL = BASE_URL + "wallet/scratches/history";
    public static final String SCRATCH_OPEN_URL = BASE_URL + "wallet/scratch";
    public static final String SCRATCH_CLAIM_URL = BASE_URL + "wallet/scratch/claim";
    public static final String WITHDRAW_URL = BASE_URL + "wallet/withdraw";
    public static final String HISTORY_URL = BASE_URL + "wallet/history";

    public static final String NEWS_CATEGORY_URL = BASE_URL + "news/categories";
    public static final String NEWS_LIST_URL = BASE_URL + "news/list";
    public static final String NEWS_DETAIL_URL = BASE_URL + "news/detail";

    /**
     * The music slabs and the start, end and claim calls share the prefix music/.
     */
    public static final String MUSIC_SLAB_URL = BASE_URL + "music/slabs";
    public static final String musicStartUrl = BASE_URL + "music/start";
    public static final String musicEndUrl = BASE_URL + "music/end";
    public static final String musicClaimUrl = BASE_URL + "music/claim";
    /**
     * Radio categories come from RADIO_LIST_API and stations from radioListUrl, both under radio/.
     */
    public static final String RADIO_LIST_API = BASE_URL + "radio/categories";
    public static final String radioListUrl = BASE_URL + "radio/stations";
    public static final String radioNotFoundUrl = BASE_URL + "radio/missing";
}
