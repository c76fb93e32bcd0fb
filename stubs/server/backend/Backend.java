/*
 * Each request goes through call, which looks up a handler by "METHOD path" among those the five
 * route groups register in the constructor, finds the account by its bearer, and resets the shared
 * message and success fields that a handler may overwrite before the reply is built; a thrown Fail
 * becomes the failure reply. One counter, nextId, numbers users, rounds, plays, cards and history
 * lines alike. Sessions opened by game/start, the quiz question routes and music/start are each
 * consumed once by their matching end call. call, onAir and liveScores are synchronized on the
 * instance.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The backend stand-in's state and endpoints: users and what they did, kept in memory and seeded
 * from seed.json. Every reply is the app's envelope {success, message, code, data}; a request
 * without a known bearer gets code 403, a refused action success false and the reason. A new
 * user's country is the setting "backend.country" (a system property), by default the seed's.
 */
public final class Backend {
    interface Route {
        Object run(Account account, Map<String, String> params);
    }

    /** A refused request: its message is what the app shows. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(String message) {
            this(message, 400);
        }

        /** A code other than 400, for a refusal read only on its caller's error path: the server sends it as the HTTP status too. */
        Fail(String message, int code) {
            super(message);
            this.code = code;
        }
    }

    /** One signed-in user, with the parts of the state that are the user's own. */
    static final class Account {
        JsonObject user;
        String aid, bearer, refBy, bonusDate = "", giftDate = "";
        int referrals, bonusDays;
        long listenedSeconds;
        final List<JsonObject> history = new ArrayList<>(), scratches = new ArrayList<>();
        final Map<String, String> predictions = new HashMap<>(), ticketInputs = new HashMap<>();
        final Set<String> claimed = new HashSet<>();
    }

    private static final Gson GSON = new Gson();
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private final JsonObject seed, settings;
    private final JsonArray games, quizzes, fixtures, tickets, winners;
    private final String base;
    private final Map<String, Route> routes = new HashMap<>();
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, List<Account>> ticketBuyers = new HashMap<>();
    private final Map<String, JsonObject> gameEvents = new HashMap<>(), quizEvents = new HashMap<>();
    private final Set<String> plays = new HashSet<>(), missing = new HashSet<>();
    private final long started = System.currentTimeMillis();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 100;
    private String message;
    private boolean success;

    Backend(String base, Reader seedJson) {
        this.base = base;
        seed = JsonParser.parseReader(seedJson).getAsJsonObject();
        settings = seed.getAsJsonObject("settings");
        games = seed.getAsJsonArray("games");
        quizzes = seed.getAsJsonArray("quizzes");
        fixtures = seed.getAsJsonArray("fixtures");
        tickets = seed.getAsJsonArray("tickets");
        winners = seed.getAsJsonArray("winners");
        userRoutes();
        gameRoutes();
        predictionRoutes();
        walletRoutes();
        mediaRoutes();
    }

    /** Answers one request; null for a path that is no endpoint. */
    synchronized JsonObject call(String method, String path, String bearer, Map<String, String> params) {
        Route route = routes.get(method + " " + path);
        if (route == null) return null;
        Account account = accounts.stream().filter(a -> a.bearer.equals(bearer)).findFirst().orElse(null);
        message = "";
        success = true;
        try {
            // The guest screen's list: for a request without a bearer, and for everyone while the
            // server is in maintenance (the setting "backend.maintenance").
            if (path.equals("game/list") && (bearer == null || Boolean.getBoolean("backend.maintenance"))) {
                return reply(true, 200, games());
            }
            if (account == null && !path.equals("user/login") && !path.equals("user/migrate")) {
                message = "Your session has ended, please sign in again.";
                return reply(false, 403, null);
            }
            Object data = route.run(account, params);
            return reply(success, 200, data);
        } catch (Fail fail) {
            message = fail.getMessage();
            return reply(false, fail.code, null);
        }
    }

    private JsonObject reply(boolean success, int code, Object data) {
        return obj("success", success, "message", message, "code", code, "data", data);
    }

    private void on(String route, Route handler) {
        routes.put(route, handler);
    }

    // ---- users, sign-in, daily bonus, referrals --------------------------------------------

    private void userRoutes() {
        on("POST user/login", (a, p) -> {
            String fbid = p.getOrDefault("fbid", ""), aid = p.getOrDefault("aid", "");
            if (fbid.isEmpty() && aid.isEmpty()) throw new Fail("Missing device id");
            Account account = accounts.stream().filter(x -> fbid.isEmpty()
                    ? x.aid.equals(aid) && s(x.user, "fbid").isEmpty() : s(x.user, "fbid").equals(fbid)).findFirst()
                    .orElseGet(() -> signUp(fbid, aid, p));
            return obj("user", account.user, "images", new JsonArray());
        });
        // An account from before the bearer tokens gets its bearer for its access token.
        on("POST user/migrate", (a, p) -> accounts.stream().filter(x -> s(x.user, "access_token").equals(p.get("access_token")))
                .findFirst().orElseThrow(() -> new Fail("This account can't be moved, please sign in again.")).user);
        on("POST user/token", (a, p) -> {
            a.user.addProperty("token", p.get("token"));
            return a.user;
        });
        on("POST user/payment", (a, p) -> {
            payoutIds(a, p);
            message = "Saved";
            return a.user;
        });
        on("POST user/link", (a, p) -> {
            if (!s(a.user, "fbid").isEmpty()) throw new Fail("This account is already linked", 409);
            a.user.addProperty("fbid", p.getOrDefault("fbid", ""));
            coins(a, settings.get("link_coins").getAsInt(), "SOCIAL_LINK", "Account link");
            return a.user;
        });
        on("GET user/profile", (a, p) -> a.user);
        on("POST user/update", (a, p) -> {
            payoutIds(a, p);
            for (String key : new String[]{"first_name", "last_name", "email"})
                if (p.containsKey(key)) a.user.addProperty(key, p.get(key));
            return a.user;
        });
        on("POST user/unique", (a, p) -> {
            String unique = p.getOrDefault("unique", "");
            if (unique.isEmpty() || accounts.stream().anyMatch(x -> s(x.user, "unique").equals(unique)))
                throw new Fail("This code is taken");
            a.user.addProperty("unique", unique);
            return a.user;
        });
        on("GET user/leaderboard", (a, p) -> leaderboard(p.getOrDefault("date", "all")));
        // Today's bonus collected, the status says so with success false: the app then offers none.
        on("POST bonus/daily", (a, p) -> {
            success = !a.bonusDate.equals(today());
            JsonObject promo = obj("image", "", "link", "", "type", "");
            return obj("msg", "", "country_code", s(a.user, "country_code"), "paytm", s(a.user, "paytm"),
                    "paypal", s(a.user, "paypal"), "location", s(a.user, "location"),
                    "stageCompleted", s(a.user, "stage_completed"), "sliderList", seed.get("sliders"),
                    "actionSliderList", seed.get("action_sliders"), "day", String.valueOf(a.bonusDays % 7 + 1),
                    "amount", s(settings, "bonus_amount"), "is_gift", a.giftDate.equals(today()) ? "0" : "1",
                    "isWall", false, "wallAd", promo, "promo", promo, "promo1", promo);
        });
        on("GET bonus/daily", (a, p) -> {
            if (a.bonusDate.equals(today())) throw new Fail("Today's bonus is already collected");
            int given = settings.get("bonus_amount").getAsInt() * (a.bonusDays++ % 7 + 1);
            a.bonusDate = today();
            coins(a, given, "BONUS", "Daily bonus");
            return obj("user_updated_balance", a.user.get("balance"), "user_received_coins", given, "amount_given", given);
        });
        on("POST bonus/gift", (a, p) -> {
            if (a.giftDate.equals(today())) throw new Fail("Today's gift is already claimed");
            a.giftDate = today();
            coins(a, settings.get("gift_coins").getAsInt(), "BONUS", "Gift");
            return obj("amount", s(settings, "gift_coins"), "is_gift", "0");
        });
        // The lucky wheel: one of the wheel's amounts, then spin_minutes of cool-down from stage_completed.
        on("POST bonus/spin", (a, p) -> {
            int minutes = settings.get("spin_minutes").getAsInt();
            long left = s(a.user, "stage_completed").isEmpty() ? 0
                    : parse(s(a.user, "stage_completed")) + minutes * 60000L - System.currentTimeMillis();
            if (left > 0) throw new Fail("Next spin in " + (left / 60000 + 1) + " min", 429);
            JsonArray amounts = settings.getAsJsonArray("spin_amounts");
            int given = amounts.get(random.nextInt(amounts.size())).getAsInt();
            a.user.addProperty("stage_completed", format(TIME, new Date()));
            coins(a, given, "SPIN", "Lucky wheel");
            return obj("amount_given", given, "spin_time_const", minutes, "stage_completed", s(a.user, "stage_completed"),
                    "user_updated_balance", a.user.get("balance"), "user_updated_wallet", a.user.get("wallet").getAsInt());
        });
        on("POST refer/apply", (a, p) -> {
            String code = p.getOrDefault("refBy", "");
            Account referrer = accounts.stream().filter(x -> x != a && !code.isEmpty() && s(x.user, "unique").equals(code))
                    .findFirst().orElseThrow(() -> new Fail("Unknown referral code"));
            if (a.refBy != null) throw new Fail("A referral code is already applied");
            a.refBy = code;
            referrer.referrals++;
            return obj("balance", a.user.get("balance"));
        });
        JsonArray milestones = seed.getAsJsonArray("refer_milestones");
        on("GET refer/list", (a, p) -> each(milestones, m -> with(m, "claimStatus", a.claimed.contains("refer" + s(m, "id")) ? 2
                : a.referrals >= m.get("referCnt").getAsInt() ? 1 : 0)));
        on("POST refer/claim", (a, p) -> claimReferral(a, find(milestones, p.get("id"))));
        on("GET refer/users", (a, p) -> page(accounts.stream().filter(x -> x.refBy != null
                && x.refBy.equals(p.get("ref_code"))).map(x -> x.user).collect(Collectors.toList()), p));
    }

    private Account signUp(String fbid, String aid, Map<String, String> p) {
        Account account = new Account();
        account.aid = aid;
        account.bearer = UUID.randomUUID().toString().replace("-", "");
        account.user = obj("id", String.valueOf(nextId++), "fbid", fbid,
                "first_name", p.getOrDefault("first_name", fbid.isEmpty() ? "Guest" : ""),
                "last_name", p.getOrDefault("last_name", ""), "email", p.getOrDefault("email", ""),
                "avatar", p.getOrDefault("avatar", ""), "country_code", System.getProperty("backend.country", s(settings, "country_code")),
                "linkcoin", s(settings, "link_coins"), "created", format(TIME, new Date()),
                "balance", 0, "wallet", 0.0, "total_coins", 0, "coin", "0", "total_cash", "0",
                "access_token", account.bearer.substring(16), "bearerToken", account.bearer);
        for (String key : new String[]{"mobile", "paypal", "paytm", "gid", "unique", "location", "stage_completed"})
            account.user.addProperty(key, "");
        for (JsonElement card : seed.getAsJsonArray("scratch_cards")) scratch(account, card.getAsJsonObject());
        accounts.add(account);
        coins(account, settings.get("signup_coins").getAsInt(), "WELCOME", "Welcome bonus");
        return account;
    }

    /** Sets the payout ids sent; a saved one can't be changed (sent again, it is no change). */
    private void payoutIds(Account a, Map<String, String> p) {
        String[] keys = {"paytm", "paypal"};
        for (String key : keys)
            if (p.containsKey(key) && !s(a.user, key).isEmpty() && !s(a.user, key).equals(p.get(key)))
                throw new Fail("The payment id can't be changed");
        for (String key : keys)
            if (p.containsKey(key)) a.user.addProperty(key, p.get(key));
    }

    /** Users by the coins they earned in the window: all time, the last week or month, or one day. */
    private List<JsonObject> leaderboard(String date) {
        String from = date.equals("all") ? "" : date.equals("week") ? format(TIME, new Date(daysAgo(7)))
                : date.equals("month") ? format(TIME, new Date(daysAgo(30))) : null;
        List<JsonObject> rows = new ArrayList<>();
        for (Account a : accounts)
            rows.add(with(a.user, "coin", String.valueOf(a.history.stream().filter(h -> s(h, "kind").equals("coin")
                    && !s(h, "status").contains("DEBIT") && (from != null ? s(h, "created").compareTo(from) >= 0
                    : s(h, "created").startsWith(date))).mapToInt(h -> h.get("amount").getAsInt()).sum())));
        if (date.equals("all"))
            for (JsonElement u : seed.getAsJsonArray("users")) rows.add(with(u.getAsJsonObject(), "coin", s(u.getAsJsonObject(), "total_coins")));
        rows.sort(Comparator.comparingInt(r -> -Integer.parseInt(s(r, "coin"))));
        return rows;
    }

    private JsonObject claimReferral(Account a, JsonObject milestone) {
        if (a.claimed.contains("refer" + s(milestone, "id"))) throw new Fail("Already claimed");
        if (a.referrals < milestone.get("referCnt").getAsInt()) throw new Fail("Refer more friends to claim this reward");
        a.claimed.add("refer" + s(milestone, "id"));
        String type = s(milestone, "type").toUpperCase(), reward = s(milestone, "reward");
        JsonObject card = null;
        if (type.equals("COIN")) coins(a, Integer.parseInt(reward), "REF_COIN_REWARD", "Referral reward");
        if (type.equals("CASH")) cash(a, Double.parseDouble(reward), "REF_CASH_REWARD", "Referral reward");
        if (type.equals("SCRATCH")) card = scratch(a, obj("title", "Referral card", "image", "images/scratch/ref.png",
                "amount", Double.parseDouble(reward), "tago", "0"));
        if (type.equals("TICKET")) enter(a, find(tickets, reward));
        return obj("rewardType", type, "amt", reward, "reward", card,
                "balance", s(a.user, type.equals("CASH") ? "wallet" : "balance"));
    }

    // ---- games and quizzes ------------------------------------------------------------------

    private JsonArray games() {
        return each(games, g -> s(g, "type").equals("IN") ? with(g, "game_link", base + "play/" + s(g, "id")) : g);
    }

    /** Whether the station of the id is on air: an off-air station's stream is not found. */
    synchronized boolean onAir(String id) {
        for (JsonElement station : seed.getAsJsonArray("radio_stations"))
            if (s(station.getAsJsonObject(), "id").equals(id)) return !station.getAsJsonObject().has("off_air");
        return false;
    }

    String gamePage(String id) {
        return "<!DOCTYPE html><html><body style=\"text-align:center;font-family:sans-serif\"><h1>"
                + s(find(games, id), "name") + "</h1><p id=\"s\">0</p>"
                + "<button onclick=\"s.textContent=++n\">Tap</button><script>var n=0</script></body></html>";
    }

    /** The quizzes, of one topic or all, without their questions. */
    private JsonArray quizzes(String topic) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < quizzes.size(); i++) {
            JsonObject quiz = with(quizzes.get(i).getAsJsonObject(), "quiz_index", i);
            quiz.remove("questions");
            if (topic == null || s(quiz, "topic_id").equals(topic)) list.add(quiz);
        }
        return list;
    }

    private void gameRoutes() {
        on("GET game/list", (a, p) -> obj("games", games(), "isWall", false));
        on("GET game/sliders", (a, p) -> seed.get("sliders"));
        on("POST game/start", (a, p) -> {
            JsonObject game = find(games, p.get("game_id"));
            String id = String.valueOf(nextId++);
            gameEvents.put(id, game);
            return obj("id", id, "reward", s(game, "coin"), "is_reward", true);
        });
        on("POST game/end", (a, p) -> {
            JsonObject game = gameEvents.remove(p.getOrDefault("id", ""));
            if (game == null) throw new Fail("This game session has ended", 410);
            if (!p.getOrDefault("contare", "").matches("\\d+")) throw new Fail("Missing score", 422);
            coins(a, Integer.parseInt(s(game, "coin")), "CREDIT", s(game, "name"));
            return obj("id", p.get("id"), "reward", s(game, "coin"), "is_reward", true);
        });
        on("GET quiz/topics", (a, p) -> each(seed.getAsJsonArray("topics"), t -> s(t, "group").equals(p.getOrDefault("type", "NORMAL")) ? t : null));
        on("GET quiz/list", (a, p) -> quizzes(null));
        on("GET quiz/latest", (a, p) -> {
            List<JsonElement> latest = new ArrayList<>(quizzes(null).asList());
            Collections.reverse(latest);
            return latest;
        });
        on("GET quiz/topic", (a, p) -> quizzes(p.getOrDefault("topic_id", "")));
        on("GET quiz/questions", (a, p) -> questions(p, a.bearer));
        on("GET quiz/puzzle", (a, p) -> questions(p, a.bearer));
        on("GET quiz/questions/locked", (a, p) -> questions(p, s(settings, "quiz_lock")));
        on("GET quiz/puzzle/locked", (a, p) -> questions(p, s(settings, "quiz_lock")));
        on("POST quiz/answer/key", (a, p) -> score(a, p, s(a.user, "access_token")));
        on("POST quiz/answer", (a, p) -> score(a, p, a.aid));
    }

    /** A quiz's questions as a round, encrypted with the key that the app decrypts them with. */
    private String questions(Map<String, String> p, String key) {
        JsonObject quiz = find(quizzes, p.get("quiz_id"));
        int id = nextId++;
        quizEvents.put(String.valueOf(id), quiz);
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        byte[] data = obj("id", id, "questions", quiz.get("questions")).toString().getBytes(StandardCharsets.UTF_8);
        return Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key, iv, data)) + ":" + Base64.getEncoder().encodeToString(iv);
    }

    /** Scores an encrypted answer of a round: each "T" in its status earns that question's coins. */
    private JsonObject score(Account a, Map<String, String> p, String key) {
        String[] parts = p.getOrDefault("data", "").split(":");
        JsonObject answer;
        try {
            byte[] plain = aes(Cipher.DECRYPT_MODE, key, Base64.getMimeDecoder().decode(parts[1]), Base64.getMimeDecoder().decode(parts[0]));
            answer = JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail("The answers could not be read");
        }
        JsonObject quiz = quizEvents.remove(s(answer, "key"));
        if (quiz == null || !s(quiz, "id").equals(s(answer, "qid"))) throw new Fail("This quiz round has ended");
        JsonArray questions = quiz.getAsJsonArray("questions");
        String[] status = s(answer, "status").split("\\|");
        int count = 0, reward = 0;
        for (int i = 0; i < Math.min(status.length, questions.size()); i++)
            if (status[i].equals("T")) {
                count++;
                reward += Integer.parseInt(s(questions.get(i).getAsJsonObject(), "coin"));
            }
        if (reward > 0) coins(a, reward, "REWARD", s(quiz, "quizName"));
        return obj("q", find(quizzes(null), s(quiz, "id")), "count", String.valueOf(count), "reward", String.valueOf(reward),
                "quiz", each(quizzes(null), q -> s(q, "id").equals(s(quiz, "id")) ? null : q));
    }

    /** AES-128-CBC with PKCS5 padding; the key is cut or padded with '0' to 16 characters. */
    private static byte[] aes(int mode, String key, byte[] iv, byte[] data) {
        StringBuilder k = new StringBuilder(key.length() > 16 ? key.substring(0, 16) : key);
        while (k.length() < 16) k.append('0');
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(mode, new SecretKeySpec(k.toString().getBytes(StandardCharsets.ISO_8859_1), "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    // ---- predictions and live scores -------------------------------------------------------

    private JsonObject fixture(JsonObject f) {
        long start = started + (long) (f.get("starts_in_minutes").getAsDouble() * 60000);
        JsonObject fixture = with(f, "date", format(TIME, new Date(start)), "diff", start - System.currentTimeMillis(),
                "data", f.has("live") ? f.get("live").toString() : "");
        for (String key : new String[]{"questions", "fantasy", "live", "starts_in_minutes"}) fixture.remove(key);
        return fixture;
    }

    private JsonArray questions(Account a, JsonObject fixture) {
        return each(fixture.getAsJsonArray("questions"), q -> with(q, "predictedAnswer", a.predictions.getOrDefault(s(q, "id"), "")));
    }

    /** A fixture as the user's prediction history: its teams and the user's answers. */
    private JsonObject history(Account a, JsonObject f) {
        JsonArray predictions = new JsonArray();
        for (JsonElement q : questions(a, f))
            if (!s(q.getAsJsonObject(), "predictedAnswer").isEmpty())
                predictions.add(obj("answer", s(q.getAsJsonObject(), "predictedAnswer"), "matchQuestion", q));
        return with(fixture(f), "teamA", obj("name", s(f, "team_a_name"), "image", s(f, "team_a_image")),
                "teamB", obj("name", s(f, "team_b_name"), "image", s(f, "team_b_image")), "userPrediction", predictions);
    }

    private void predictionRoutes() {
        on("GET prediction/categories", (a, p) -> seed.get("prediction_categories"));
        for (boolean finished : new boolean[]{false, true})
            on("GET prediction/fixtures" + (finished ? "/history" : ""), (a, p) -> page(each(fixtures, f ->
                    f.has("finished") == finished && matches(p, "category_id", s(f, "category_id"))
                    && matches(p, "sub_category_id", s(f, "tournament_id")) ? fixture(f) : null), p));
        on("GET prediction/mine", (a, p) -> page(each(fixtures, f -> {
            JsonObject history = history(a, f);
            return history.getAsJsonArray("userPrediction").size() > 0 ? history : null;
        }), p));
        on("GET prediction/fixture", (a, p) -> fixture(find(fixtures, p.get("id"))));
        on("GET prediction/history", (a, p) -> history(a, find(fixtures, p.get("id"))));
        on("GET prediction/questions", (a, p) -> questions(a, find(fixtures, p.get("fixture_id"))));
        on("GET prediction/players", (a, p) -> {
            JsonObject fantasy = find(fixtures, p.get("fixture_id")).getAsJsonObject("fantasy");
            if (fantasy == null) throw new Fail("Players are not announced yet");
            return obj("fp", fantasy.get("fp").toString(), "team_a", fantasy.get("team_a").toString(), "team_b", fantasy.get("team_b").toString());
        });
        on("POST prediction/answer", (a, p) -> {
            String id = p.getOrDefault("question_id", ""), answer = p.getOrDefault("answer", "");
            JsonObject fixture = null, question = null;
            for (JsonElement f : fixtures)
                for (JsonElement q : f.getAsJsonObject().getAsJsonArray("questions"))
                    if (s(q.getAsJsonObject(), "id").equals(id)) {
                        fixture = f.getAsJsonObject();
                        question = q.getAsJsonObject();
                    }
            if (question == null) throw new Fail("Unknown question");
            if (fixture.has("finished")) throw new Fail("Predictions for this match are closed");
            if (a.predictions.containsKey(id)) throw new Fail("You have already answered this question");
            if (!question.getAsJsonArray("options").contains(GSON.toJsonTree(answer))) throw new Fail("Pick one of the options");
            int cost = question.get("coin").getAsInt();
            if (a.user.get("balance").getAsInt() < cost) throw new Fail("You don't have enough coins");
            coins(a, -cost, "MATCH_QUESTION_DEBIT", s(fixture, "title"));
            a.predictions.put(id, answer);
            message = "Your prediction is saved";
            return a.user;
        });
    }

    /** The score payload of each live fixture, keyed by its match key, for the socket.io server. */
    synchronized Map<String, Object> liveScores() {
        Map<String, Object> scores = new LinkedHashMap<>();
        for (JsonElement f : fixtures)
            if (f.getAsJsonObject().has("live") && !f.getAsJsonObject().has("finished"))
                scores.put(s(f.getAsJsonObject(), "match_key"), BackendServer.map(f.getAsJsonObject().get("live").toString()));
        return scores;
    }

    // ---- tickets, scratch cards, wallet -----------------------------------------------------

    /**
     * A ticket as the user sees it. An ended ticket is drawn: its first participant wins. The setting
     * "backend.draw.offset" (ms, default 0) brings every draw's end that much nearer.
     */
    private JsonObject ticket(Account a, JsonObject t) {
        long end = started + (long) (t.get("ends_in_minutes").getAsDouble() * 60000) - Long.getLong("backend.draw.offset", 0);
        List<Account> buyers = ticketBuyers.getOrDefault(s(t, "id"), List.of());
        boolean drawn = end <= System.currentTimeMillis() && !buyers.isEmpty();
        JsonObject ticket = with(t, "start", format(TIME, new Date(started)), "end", format(TIME, new Date(end)),
                "seconds", Math.max(0, (end - System.currentTimeMillis()) / 1000), "participated", String.valueOf(buyers.size()),
                "winner", drawn ? s(buyers.get(0).user, "first_name") : "", "is_winner", drawn && buyers.get(0) == a ? 1 : 0,
                "is_claimed", a.ticketInputs.containsKey(s(t, "id")) ? 1 : 0, "input", a.ticketInputs.getOrDefault(s(t, "id"), ""),
                "winners", each(winners, w -> s(w, "title").equals(s(t, "title")) ? w : null));
        ticket.remove("ends_in_minutes");
        return ticket;
    }

    private void enter(Account a, JsonObject ticket) {
        List<Account> buyers = ticketBuyers.computeIfAbsent(s(ticket, "id"), k -> new ArrayList<>());
        if (buyers.contains(a)) throw new Fail("You already have this ticket");
        buyers.add(a);
    }

    private JsonObject scratch(Account a, JsonObject card) {
        card = with(card, "id", String.valueOf(nextId++), "status", 0, "trx_id", "",
                "created", format(TIME, new Date()));
        a.scratches.add(0, card);
        return card;
    }

    private JsonObject wallet(Account a) {
        return obj("tago", a.user.get("balance"), "withdraw_request", a.history.stream().filter(h -> s(h, "kind").equals("withdraw"))
                        .mapToDouble(h -> h.get("amount").getAsDouble()).sum(),
                "user_next_withdraw_amount", settings.get("withdraw_amount"), "balance", a.user.get("wallet"));
    }

    private void walletRoutes() {
        on("GET ticket/list", (a, p) -> each(tickets, t -> ticket(a, t))); // ended ones too: the store shows their winners
        on("GET ticket/mine", (a, p) -> each(tickets, t -> ticketBuyers.getOrDefault(s(t, "id"), List.of()).contains(a) ? ticket(a, t) : null));
        on("POST ticket/buy", (a, p) -> {
            JsonObject ticket = ticket(a, find(tickets, p.get("ticket_id")));
            if (ticket.get("seconds").getAsLong() <= 0) throw new Fail("This draw has ended");
            int cost = Integer.parseInt(s(ticket, "coins"));
            if (a.user.get("balance").getAsInt() < cost) throw new Fail("You don't have enough coins for this ticket");
            enter(a, ticket);
            if (cost > 0) coins(a, -cost, "DEBIT", s(ticket, "title"));
            return a.user;
        });
        on("POST ticket/claim", (a, p) -> {
            JsonObject ticket = ticket(a, find(tickets, p.get("ticket_id")));
            if (ticket.get("is_winner").getAsInt() != 1) throw new Fail("Only the winner can claim this ticket");
            if (ticket.get("is_claimed").getAsInt() != 0) throw new Fail("Already claimed");
            a.ticketInputs.put(s(ticket, "id"), p.getOrDefault("input", ""));
            winners.add(obj("amount", s(ticket, "amount"), "user_id", s(a.user, "id"), "created", format(TIME, new Date()),
                    "avatar", s(a.user, "avatar"), "title", s(ticket, "title"), "first_name", s(a.user, "first_name"),
                    "last_name", s(a.user, "last_name"), "ticket_image", s(ticket, "image")));
            message = "Your claim is received";
            return ticket(a, find(tickets, s(ticket, "id")));
        });
        on("GET ticket/winners", (a, p) -> winners);
        for (boolean history : new boolean[]{false, true})
            on("GET wallet/scratches" + (history ? "/history" : ""), (a, p) -> obj("scratches", a.scratches.stream()
                            .filter(c -> (c.get("status").getAsInt() != 0) == history).collect(Collectors.toList()),
                    "wallet", wallet(a), "withdraw_amount", settings.get("withdraw_amount")));
        on("POST wallet/scratch", (a, p) -> {
            JsonObject card = a.scratches.stream().filter(c -> s(c, "id").equals(p.get("scratch_id"))).findFirst()
                    .orElseThrow(() -> new Fail("Unknown card"));
            if (card.get("status").getAsInt() != 0) throw new Fail("This card is already scratched");
            int cost = Integer.parseInt(s(card, "tago"));
            if (a.user.get("balance").getAsInt() < cost) throw new Fail("You don't have enough coins to scratch this card");
            if (cost > 0) coins(a, -cost, "DEBIT_SCRATCH", s(card, "title"));
            card.addProperty("status", 1);
            card.addProperty("trx_id", "T" + nextId++);
            return card;
        });
        // An opened card, or a free one that a referral gave, is redeemed: its amount goes to the wallet.
        on("POST wallet/scratch/claim", (a, p) -> {
            JsonObject card = a.scratches.stream().filter(c -> s(c, "id").equals(p.get("scratch_id"))).findFirst()
                    .orElseThrow(() -> new Fail("Unknown card"));
            int status = card.get("status").getAsInt();
            if (status == 2) throw new Fail("You already redeemed this scratch card");
            if (status == 0 && Integer.parseInt(s(card, "tago")) > 0) throw new Fail("Open this card first");
            cash(a, card.get("amount").getAsDouble(), "REWARD", s(card, "title"));
            card.addProperty("status", 2);
            return wallet(a);
        });
        on("POST wallet/withdraw", (a, p) -> {
            double balance = a.user.get("wallet").getAsDouble(), minimum = settings.get("withdraw_amount").getAsDouble();
            if (balance <= minimum) throw new Fail("You need more than " + minimum + " in your wallet to withdraw", 409);
            if (s(a.user, "paytm").isEmpty() && s(a.user, "paypal").isEmpty()) throw new Fail("Add your payment id first", 409);
            // A payout id that can't be paid cancels the request at once, with the reason as its remark.
            String paypal = s(a.user, "paypal"), paytm = s(a.user, "paytm"), remark = !paypal.isEmpty() && !paypal.contains("@")
                    ? "The PayPal id is not an email address" : !paytm.isEmpty() && !paytm.matches("\\d{10}") ? "The Paytm number needs 10 digits" : "";
            if (remark.isEmpty()) a.user.addProperty("wallet", 0.0);
            a.history.add(0, with(entry("withdraw", String.valueOf(balance), remark.isEmpty() ? "PENDING" : "CANCELLED", "Withdrawal"),
                    "paytm", a.user.get("paytm"), "paypal", a.user.get("paypal"), "remark", remark));
            message = remark.isEmpty() ? "Your withdrawal request is received" : "Your withdrawal is cancelled: " + remark;
            return wallet(a);
        });
        on("GET wallet/history", (a, p) -> a.history.stream().filter(h -> s(h, "kind").equals(p.getOrDefault("type", "coin")))
                .collect(Collectors.toList()));
    }

    /** One line of the user's history; its kind is the history tab: coin, reward or withdraw. */
    private JsonObject entry(String kind, String amount, String status, String name) {
        return obj("id", String.valueOf(nextId++), "kind", kind, "amount", amount, "status", status, "name", name,
                "remark", "", "created", format(TIME, new Date()));
    }

    private void coins(Account a, int amount, String status, String name) {
        a.user.addProperty("balance", a.user.get("balance").getAsInt() + amount);
        if (amount > 0) a.user.addProperty("total_coins", a.user.get("total_coins").getAsInt() + amount);
        a.user.addProperty("coin", s(a.user, "total_coins"));
        a.history.add(0, entry("coin", String.valueOf(Math.abs(amount)), status, name)); // a debit unsigned: the app puts its "-"
    }

    private void cash(Account a, double amount, String status, String name) {
        a.user.addProperty("wallet", a.user.get("wallet").getAsDouble() + amount);
        a.user.addProperty("total_cash", String.valueOf(Double.parseDouble(s(a.user, "total_cash")) + amount));
        a.history.add(0, entry("reward", String.valueOf(amount), status, name));
    }

    // ---- news, music slabs, radio -----------------------------------------------------------

    private void mediaRoutes() {
        on("GET news/categories", (a, p) -> seed.get("news_categories"));
        // A video item's file is this server's video stream.
        UnaryOperator<JsonObject> news = n -> s(n, "type").equals("video") ? with(n, "files", base + "video/" + s(n, "id")) : n;
        on("GET news/list", (a, p) -> {
            List<String> ids = Arrays.stream(p.getOrDefault("id", "").split(",")).map(String::trim)
                    .filter(x -> !x.isEmpty()).collect(Collectors.toList());
            return page(each(seed.getAsJsonArray("news"), n -> ids.isEmpty() || ids.contains(s(n, "category_id")) ? news.apply(n) : null), p);
        });
        on("GET news/detail", (a, p) -> news.apply(find(seed.getAsJsonArray("news"), p.get("id"))));
        JsonArray slabs = seed.getAsJsonArray("music_slabs");
        on("GET music/slabs", (a, p) -> each(slabs, m -> with(m, "status", a.claimed.contains("slab" + s(m, "id")) ? 2
                : a.listenedSeconds >= m.get("minutes").getAsLong() * 60 ? 1 : 0)));
        on("POST music/start", (a, p) -> {
            String id = String.valueOf(nextId++);
            plays.add(id);
            return obj("id", id, "reward", "0", "is_reward", false);
        });
        on("POST music/end", (a, p) -> {
            if (!plays.remove(p.getOrDefault("id", ""))) throw new Fail("Unknown play");
            a.listenedSeconds += Long.parseLong(p.getOrDefault("seconds", "0"));
            return obj("id", p.get("id"), "reward", "0", "is_reward", false);
        });
        on("POST music/claim", (a, p) -> {
            JsonObject slab = find(slabs, p.get("id"));
            if (a.claimed.contains("slab" + s(slab, "id"))) throw new Fail("Already claimed");
            if (a.listenedSeconds < slab.get("minutes").getAsLong() * 60) throw new Fail("Listen longer to claim this reward");
            a.claimed.add("slab" + s(slab, "id"));
            coins(a, slab.get("coin").getAsInt(), "MUSIC_SLAB_CLAIMED", "Music reward");
            return s(a.user, "balance");
        });
        on("GET radio/categories", (a, p) -> seed.get("radio_categories"));
        // A station reported missing leaves the list.
        on("GET radio/stations", (a, p) -> each(seed.getAsJsonArray("radio_stations"), st -> !missing.contains(s(st, "id"))
                && (p.getOrDefault("category_id", "").equals("-1") || matches(p, "category_id", s(st, "category_id")))
                        ? with(st, "path", base + "stream/" + s(st, "id")) : null));
        on("POST radio/missing", (a, p) -> {
            missing.add(p.getOrDefault("id", ""));
            return obj("id", p.getOrDefault("id", ""));
        });
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** A JSON object of the keys and values given in turn. */
    private static JsonObject obj(Object... keysAndValues) {
        return with(new JsonObject(), keysAndValues);
    }

    /** A copy of the object with the keys and values given in turn set. */
    private static JsonObject with(JsonObject object, Object... keysAndValues) {
        JsonObject copy = object.deepCopy();
        for (int i = 0; i < keysAndValues.length; i += 2) copy.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        return copy;
    }

    /** The items mapped, leaving out those mapped to null. */
    private static JsonArray each(JsonArray items, UnaryOperator<JsonObject> mapper) {
        JsonArray out = new JsonArray();
        for (JsonElement item : items) {
            JsonObject mapped = mapper.apply(item.getAsJsonObject());
            if (mapped != null) out.add(mapped);
        }
        return out;
    }

    /** The page of the list that the parameter start (0, 1, 2 ...) asks for. */
    private JsonArray page(Object items, Map<String, String> p) {
        JsonArray all = GSON.toJsonTree(items).getAsJsonArray(), out = new JsonArray();
        int size = settings.get("page_size").getAsInt(), start = Integer.parseInt(p.getOrDefault("start", "0")) * size;
        for (int i = start; i < Math.min(all.size(), start + size); i++) out.add(all.get(i));
        return out;
    }

    /** Whether the filter parameter is absent, empty, "-1" (the app's "all") or equal to the value. */
    private static boolean matches(Map<String, String> p, String key, String value) {
        String filter = p.getOrDefault(key, "");
        return filter.isEmpty() || filter.equals("null") || filter.equals("-1") || filter.equals(value);
    }

    private static JsonObject find(JsonArray items, String id) {
        for (JsonElement item : items)
            if (s(item.getAsJsonObject(), "id").equals(id)) return item.getAsJsonObject();
        throw new Fail("Not found");
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String format(String pattern, Date date) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private static long parse(String time) {
        SimpleDateFormat format = new SimpleDateFormat(TIME);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(time).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String today() {
        return format("yyyy-MM-dd", new Date());
    }

    private static long daysAgo(int days) {
        return System.currentTimeMillis() - days * 86400000L;
    }
}
