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
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The backend stand-in's state and endpoints: users and what they did, kept in memory and seeded
 * from seed.json. Every reply is the app's envelope {success, message, code, data}; a request
 * without a known bearer gets code 403, a refused action success false with the reason.
 */
public final class Backend {
    interface Route {
        Object run(Account account, Map<String, String> params);
    }

    /** A refused request: its message is what the app shows. */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    /** One signed-in user, with the parts of the state that are the user's own. */
    static final class Account {
        JsonObject user;
        String aid = "", bearer, refBy, bonusDate = "", giftDate = "";
        int referrals, bonusDays;
        long listenedSeconds;
        final List<JsonObject> history = new ArrayList<>(), scratches = new ArrayList<>();
        final Map<String, String> predictions = new LinkedHashMap<>(), ticketInputs = new HashMap<>();
        final Set<String> claimed = new LinkedHashSet<>();
    }

    private static final Gson GSON = new Gson();
    private final JsonObject seed, settings;
    private final String base;
    private final Map<String, Route> routes = new HashMap<>();
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, List<Account>> ticketBuyers = new HashMap<>();
    private final Map<String, JsonObject> gameEvents = new HashMap<>(), quizEvents = new HashMap<>();
    private final Map<String, Long> plays = new HashMap<>();
    private final JsonArray winners;
    private final long started = System.currentTimeMillis();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 100;
    private String message;

    Backend(String base, Reader seedJson) {
        this.base = base;
        seed = JsonParser.parseReader(seedJson).getAsJsonObject();
        settings = seed.getAsJsonObject("settings");
        winners = seed.getAsJsonArray("winners");
        userRoutes();
        gameRoutes();
        quizRoutes();
        predictionRoutes();
        ticketRoutes();
        walletRoutes();
        mediaRoutes();
    }

    /** Answers one request; null for a path that is no endpoint. */
    synchronized JsonObject call(String method, String path, String bearer, Map<String, String> params) {
        Route route = routes.get(method + " " + path);
        if (route == null) return null;
        Account account = accounts.stream().filter(a -> a.bearer.equals(bearer)).findFirst().orElse(null);
        message = "";
        if (account == null && !path.equals("user/login")) {
            if (bearer == null && path.equals("game/list")) return reply(true, "", 200, games()); // the guest screen's list
            return reply(false, "Your session has ended, please sign in again.", 403, null);
        }
        try {
            Object data = route.run(account, params);
            return reply(true, message, 200, data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        } catch (Fail fail) {
            return reply(false, fail.getMessage(), 400, null);
        }
    }

    private static JsonObject reply(boolean success, String message, int code, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", success);
        reply.addProperty("message", message);
        reply.addProperty("code", code);
        reply.add("data", data);
        return reply;
    }

    private void on(String route, Route handler) {
        routes.put(route, handler);
    }

    // ---- users, sign-in, bonus, referrals --------------------------------------------------

    private void userRoutes() {
        on("POST user/login", (a, p) -> {
            String fbid = p.getOrDefault("fbid", ""), aid = p.getOrDefault("aid", "");
            if (fbid.isEmpty() && aid.isEmpty()) throw new Fail("Missing device id");
            Account account = accounts.stream().filter(x -> fbid.isEmpty()
                    ? x.aid.equals(aid) && s(x.user, "fbid").isEmpty() : s(x.user, "fbid").equals(fbid)).findFirst().orElse(null);
            if (account == null) account = signUp(fbid, aid, p);
            JsonObject data = new JsonObject();
            data.add("user", account.user);
            data.add("images", new JsonArray());
            return data;
        });
        on("POST user/token", (a, p) -> a.user);
        on("POST user/payment", (a, p) -> {
            payoutIds(a, p);
            message = "Saved";
            return a.user;
        });
        on("POST user/link", (a, p) -> {
            if (!s(a.user, "fbid").isEmpty()) throw new Fail("This account is already linked");
            a.user.addProperty("fbid", p.getOrDefault("fbid", ""));
            coins(a, settings.get("link_coins").getAsInt(), "SOCIAL_LINK", "Account link");
            return a.user;
        });
        on("GET user/profile", (a, p) -> a.user);
        on("POST user/update", (a, p) -> {
            for (String key : new String[]{"first_name", "last_name", "email"})
                if (p.containsKey(key)) a.user.addProperty(key, p.get(key));
            payoutIds(a, p);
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
        on("POST bonus/daily", (a, p) -> status(a));
        on("GET bonus/daily", (a, p) -> {
            if (a.bonusDate.equals(today())) throw new Fail("Today's bonus is already collected");
            int given = settings.get("bonus_amount").getAsInt() * (a.bonusDays % 7 + 1);
            a.bonusDays++;
            a.bonusDate = today();
            coins(a, given, "BONUS", "Daily bonus");
            JsonObject data = new JsonObject();
            data.addProperty("user_updated_balance", a.user.get("balance").getAsInt());
            data.addProperty("user_received_coins", given);
            data.addProperty("amount_given", given);
            return data;
        });
        on("POST bonus/gift", (a, p) -> {
            if (a.giftDate.equals(today())) throw new Fail("Today's gift is already claimed");
            a.giftDate = today();
            int amount = settings.get("gift_coins").getAsInt();
            coins(a, amount, "BONUS", "Gift");
            JsonObject data = new JsonObject();
            data.addProperty("amount", String.valueOf(amount));
            data.addProperty("is_gift", "0");
            return data;
        });
        on("POST refer/apply", (a, p) -> {
            String code = p.getOrDefault("refBy", "");
            Account referrer = accounts.stream().filter(x -> x != a && !code.isEmpty()
                    && s(x.user, "unique").equals(code)).findFirst().orElseThrow(() -> new Fail("Unknown referral code"));
            if (a.refBy != null) throw new Fail("A referral code is already applied");
            a.refBy = code;
            referrer.referrals++;
            JsonObject data = new JsonObject();
            data.addProperty("balance", a.user.get("balance").getAsInt());
            return data;
        });
        on("GET refer/list", (a, p) -> each(seed.getAsJsonArray("refer_milestones"), m -> {
            JsonObject milestone = m.deepCopy();
            milestone.addProperty("claimStatus", a.claimed.contains("refer" + s(m, "id")) ? 2
                    : a.referrals >= m.get("referCnt").getAsInt() ? 1 : 0);
            return milestone;
        }));
        on("POST refer/claim", (a, p) -> claimReferral(a, find(seed.getAsJsonArray("refer_milestones"), p.get("id"))));
        on("GET refer/users", (a, p) -> page(accounts.stream().filter(x -> x.refBy != null
                && x.refBy.equals(p.get("ref_code"))).map(x -> x.user).collect(Collectors.toList()), p));
    }

    private Account signUp(String fbid, String aid, Map<String, String> p) {
        Account account = new Account();
        account.aid = aid;
        account.bearer = UUID.randomUUID().toString().replace("-", "");
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(nextId++));
        user.addProperty("fbid", fbid);
        user.addProperty("first_name", p.getOrDefault("first_name", fbid.isEmpty() ? "Guest" : ""));
        user.addProperty("last_name", p.getOrDefault("last_name", ""));
        user.addProperty("email", p.getOrDefault("email", ""));
        user.addProperty("avatar", p.getOrDefault("avatar", ""));
        for (String key : new String[]{"mobile", "paypal", "paytm", "gid", "unique", "location", "stage_completed"})
            user.addProperty(key, "");
        user.addProperty("country_code", s(settings, "country_code"));
        user.addProperty("linkcoin", s(settings, "link_coins"));
        user.addProperty("created", format("yyyy-MM-dd HH:mm:ss", new Date()));
        user.addProperty("balance", 0);
        user.addProperty("wallet", 0.0);
        user.addProperty("total_coins", 0);
        user.addProperty("coin", "0");
        user.addProperty("total_cash", "0");
        user.addProperty("access_token", account.bearer.substring(16));
        user.addProperty("bearerToken", account.bearer);
        account.user = user;
        for (JsonElement card : seed.getAsJsonArray("scratch_cards")) scratch(account, card.getAsJsonObject().deepCopy());
        accounts.add(account);
        coins(account, settings.get("signup_coins").getAsInt(), "WELCOME", "Welcome bonus");
        return account;
    }

    private void payoutIds(Account a, Map<String, String> p) {
        for (String key : new String[]{"paytm", "paypal"})
            if (p.containsKey(key)) {
                if (!s(a.user, key).isEmpty()) throw new Fail("The payment id can't be changed");
                a.user.addProperty(key, p.get(key));
            }
    }

    /** The dashboard's daily status: next bonus, gift, promos, sliders and the user's ids. */
    private JsonObject status(Account a) {
        JsonObject data = new JsonObject();
        data.addProperty("msg", "");
        for (String key : new String[]{"country_code", "paytm", "paypal", "location"}) data.addProperty(key, s(a.user, key));
        data.addProperty("stageCompleted", s(a.user, "stage_completed"));
        data.add("sliderList", seed.getAsJsonArray("sliders"));
        data.add("actionSliderList", new JsonArray());
        data.addProperty("day", String.valueOf(a.bonusDays % 7 + 1));
        data.addProperty("amount", s(settings, "bonus_amount"));
        data.addProperty("isWall", false);
        data.addProperty("is_gift", a.giftDate.equals(today()) ? "0" : "1");
        JsonObject promo = new JsonObject();
        for (String key : new String[]{"image", "link", "type"}) promo.addProperty(key, "");
        data.add("wallAd", promo);
        data.add("promo", promo);
        data.add("promo1", promo);
        return data;
    }

    private JsonArray leaderboard(String date) {
        List<JsonObject> rows = new ArrayList<>();
        // Coins earned since the window's start: all time, the last week or month, or one day.
        String from = date.equals("all") ? "" : date.equals("week") ? format("yyyy-MM-dd HH:mm:ss", new Date(days(7)))
                : date.equals("month") ? format("yyyy-MM-dd HH:mm:ss", new Date(days(30))) : null;
        for (Account a : accounts) {
            int earned = a.history.stream().filter(h -> s(h, "kind").equals("coin") && h.get("amount").getAsInt() > 0
                    && (from != null ? s(h, "created").compareTo(from) >= 0 : s(h, "created").startsWith(date)))
                    .mapToInt(h -> h.get("amount").getAsInt()).sum();
            JsonObject row = a.user.deepCopy();
            row.addProperty("coin", String.valueOf(earned));
            rows.add(row);
        }
        if (date.equals("all")) for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject row = u.getAsJsonObject().deepCopy();
            row.addProperty("coin", s(row, "total_coins"));
            rows.add(row);
        }
        rows.sort(Comparator.comparingInt((JsonObject r) -> -Integer.parseInt(s(r, "coin"))));
        return GSON.toJsonTree(rows).getAsJsonArray();
    }

    private JsonObject claimReferral(Account a, JsonObject milestone) {
        if (a.claimed.contains("refer" + s(milestone, "id"))) throw new Fail("Already claimed");
        if (a.referrals < milestone.get("referCnt").getAsInt()) throw new Fail("Refer more friends to claim this reward");
        a.claimed.add("refer" + s(milestone, "id"));
        String type = s(milestone, "type").toUpperCase(), reward = s(milestone, "reward");
        JsonObject data = new JsonObject();
        data.addProperty("rewardType", type);
        data.addProperty("amt", reward);
        if (type.equals("COIN")) coins(a, Integer.parseInt(reward), "REF_COIN_REWARD", "Referral reward");
        if (type.equals("CASH")) cash(a, Double.parseDouble(reward), "REF_CASH_REWARD", "Referral reward");
        if (type.equals("SCRATCH")) {
            JsonObject card = new JsonObject();
            card.addProperty("title", "Referral card");
            card.addProperty("image", "images/scratch/ref.png");
            card.addProperty("amount", Double.parseDouble(reward));
            card.addProperty("tago", "0");
            data.add("reward", scratch(a, card));
        }
        if (type.equals("TICKET")) enter(a, find(seed.getAsJsonArray("tickets"), reward));
        data.addProperty("balance", type.equals("CASH") ? s(a.user, "wallet") : s(a.user, "balance"));
        return data;
    }

    // ---- games ------------------------------------------------------------------------------

    private JsonArray games() {
        return each(seed.getAsJsonArray("games"), g -> {
            JsonObject game = g.deepCopy();
            if (s(g, "type").equals("IN")) game.addProperty("game_link", base + "play/" + s(g, "id"));
            return game;
        });
    }

    String gamePage(String id) {
        return "<!DOCTYPE html><html><body style=\"text-align:center;font-family:sans-serif\"><h1>"
                + s(find(seed.getAsJsonArray("games"), id), "name") + "</h1><p id=\"s\">0</p>"
                + "<button onclick=\"s.textContent=++n\">Tap</button><script>var n=0</script></body></html>";
    }

    private void gameRoutes() {
        on("GET game/list", (a, p) -> {
            JsonObject data = new JsonObject();
            data.add("games", games());
            data.addProperty("isWall", false);
            return data;
        });
        on("GET game/sliders", (a, p) -> seed.getAsJsonArray("sliders"));
        on("POST game/start", (a, p) -> {
            JsonObject game = find(seed.getAsJsonArray("games"), p.get("game_id"));
            JsonObject event = new JsonObject();
            event.addProperty("id", String.valueOf(nextId++));
            event.addProperty("reward", s(game, "coin"));
            event.addProperty("is_reward", true);
            gameEvents.put(s(event, "id"), game);
            return event;
        });
        on("POST game/end", (a, p) -> {
            JsonObject game = gameEvents.remove(p.getOrDefault("id", ""));
            if (game == null) throw new Fail("This game session has ended");
            coins(a, Integer.parseInt(s(game, "coin")), "CREDIT", s(game, "name"));
            JsonObject event = new JsonObject();
            event.addProperty("id", p.get("id"));
            event.addProperty("reward", s(game, "coin"));
            event.addProperty("is_reward", true);
            return event;
        });
    }

    // ---- quiz -------------------------------------------------------------------------------

    private JsonArray quizzes(String topic) {
        JsonArray list = new JsonArray();
        int index = 0;
        for (JsonElement q : seed.getAsJsonArray("quizzes")) {
            JsonObject quiz = q.getAsJsonObject().deepCopy();
            quiz.remove("questions");
            quiz.addProperty("quiz_index", index++);
            if (topic == null || s(quiz, "topic_id").equals(topic)) list.add(quiz);
        }
        return list;
    }

    private void quizRoutes() {
        on("GET quiz/topics", (a, p) -> each(seed.getAsJsonArray("topics"), t -> s(t, "group").equals(p.getOrDefault("type", "NORMAL")) ? t : null));
        on("GET quiz/list", (a, p) -> quizzes(null));
        on("GET quiz/latest", (a, p) -> {
            JsonArray all = quizzes(null), latest = new JsonArray();
            for (int i = all.size() - 1; i >= 0; i--) latest.add(all.get(i));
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

    /** A quiz's questions as an event, encrypted with the key the app decrypts them with. */
    private String questions(Map<String, String> p, String key) {
        JsonObject quiz = find(seed.getAsJsonArray("quizzes"), p.get("quiz_id"));
        JsonObject event = new JsonObject();
        event.addProperty("id", nextId++);
        event.add("questions", quiz.get("questions"));
        quizEvents.put(s(event, "id"), quiz);
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        return Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key, iv, event.toString().getBytes(StandardCharsets.UTF_8)))
                + ":" + Base64.getEncoder().encodeToString(iv);
    }

    /** Scores an encrypted answer: each "T" in its status earns that question's coins. */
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
        JsonObject data = new JsonObject();
        JsonArray others = each(quizzes(null), q -> s(q, "id").equals(s(quiz, "id")) ? null : q);
        data.add("q", find(quizzes(null), s(quiz, "id")));
        data.addProperty("count", String.valueOf(count));
        data.addProperty("reward", String.valueOf(reward));
        data.add("quiz", others);
        return data;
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
        JsonObject fixture = f.deepCopy();
        for (String key : new String[]{"questions", "fantasy", "live", "starts_in_minutes"}) fixture.remove(key);
        long start = started + f.get("starts_in_minutes").getAsLong() * 60000;
        fixture.addProperty("date", format("yyyy-MM-dd HH:mm:ss", new Date(start)));
        fixture.addProperty("diff", start - System.currentTimeMillis());
        fixture.addProperty("data", f.has("live") ? f.get("live").toString() : "");
        return fixture;
    }

    private JsonArray questions(Account a, JsonObject fixture) {
        return each(fixture.getAsJsonArray("questions"), q -> {
            JsonObject question = q.deepCopy();
            question.addProperty("predictedAnswer", a.predictions.getOrDefault(s(q, "id"), ""));
            return question;
        });
    }

    /** A fixture as the user's prediction history: teams and the user's answers. */
    private JsonObject history(Account a, JsonObject f) {
        JsonObject item = fixture(f);
        for (String side : new String[]{"a", "b"}) {
            JsonObject team = new JsonObject();
            team.addProperty("name", s(f, "team_" + side + "_name"));
            team.addProperty("image", s(f, "team_" + side + "_image"));
            item.add("team" + side.toUpperCase(), team);
        }
        JsonArray predictions = new JsonArray();
        for (JsonElement q : questions(a, f)) {
            if (s(q.getAsJsonObject(), "predictedAnswer").isEmpty()) continue;
            JsonObject prediction = new JsonObject();
            prediction.addProperty("answer", s(q.getAsJsonObject(), "predictedAnswer"));
            prediction.add("matchQuestion", q);
            predictions.add(prediction);
        }
        item.add("userPrediction", predictions);
        return item;
    }

    private void predictionRoutes() {
        JsonArray fixtures = seed.getAsJsonArray("fixtures");
        on("GET prediction/categories", (a, p) -> seed.getAsJsonArray("prediction_categories"));
        for (boolean finished : new boolean[]{false, true})
            on("GET prediction/fixtures" + (finished ? "/history" : ""), (a, p) -> page(each(fixtures, f ->
                    f.has("finished") == finished && s(f, "category_id").equals(p.getOrDefault("category_id", s(f, "category_id")))
                    && (p.getOrDefault("sub_category_id", "").isEmpty() || s(f, "tournament_id").equals(p.get("sub_category_id")))
                    ? fixture(f) : null), p));
        on("GET prediction/mine", (a, p) -> page(each(fixtures, f -> history(a, f).getAsJsonArray("userPrediction").size() > 0
                ? history(a, f) : null), p));
        on("GET prediction/fixture", (a, p) -> fixture(find(fixtures, p.get("id"))));
        on("GET prediction/history", (a, p) -> history(a, find(fixtures, p.get("id"))));
        on("GET prediction/questions", (a, p) -> questions(a, find(fixtures, p.get("fixture_id"))));
        on("GET prediction/players", (a, p) -> {
            JsonObject fantasy = find(fixtures, p.get("fixture_id")).getAsJsonObject("fantasy");
            if (fantasy == null) throw new Fail("Players are not announced yet");
            JsonObject data = new JsonObject();
            for (String key : new String[]{"fp", "team_a", "team_b"}) data.addProperty(key, fantasy.get(key).toString());
            return data;
        });
        on("POST prediction/answer", (a, p) -> {
            String id = p.getOrDefault("question_id", "");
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
            if (!question.getAsJsonArray("options").toString().contains(GSON.toJson(p.getOrDefault("answer", ""))))
                throw new Fail("Pick one of the options");
            int cost = question.get("coin").getAsInt();
            if (a.user.get("balance").getAsInt() < cost) throw new Fail("You don't have enough coins");
            coins(a, -cost, "MATCH_QUESTION_DEBIT", s(fixture, "title"));
            a.predictions.put(id, p.get("answer"));
            message = "Your prediction is saved";
            return a.user;
        });
    }

    /** The score payload of each live fixture, keyed by its match key, for the socket.io server. */
    synchronized Map<String, Object> liveScores() {
        Map<String, Object> scores = new LinkedHashMap<>();
        for (JsonElement f : seed.getAsJsonArray("fixtures"))
            if (f.getAsJsonObject().has("live") && !f.getAsJsonObject().has("finished"))
                scores.put(s(f.getAsJsonObject(), "match_key"), BackendServer.map(f.getAsJsonObject().get("live").toString()));
        return scores;
    }

    // ---- tickets ----------------------------------------------------------------------------

    /** A ticket as the user sees it; an ended ticket is drawn: its first participant wins. */
    private JsonObject ticket(Account a, JsonObject t) {
        JsonObject ticket = t.deepCopy();
        ticket.remove("ends_in_minutes");
        long end = started + t.get("ends_in_minutes").getAsLong() * 60000;
        List<Account> buyers = ticketBuyers.getOrDefault(s(t, "id"), new ArrayList<>());
        ticket.addProperty("start", format("yyyy-MM-dd HH:mm:ss", new Date(started)));
        ticket.addProperty("end", format("yyyy-MM-dd HH:mm:ss", new Date(end)));
        ticket.addProperty("seconds", Math.max(0, (end - System.currentTimeMillis()) / 1000));
        ticket.addProperty("participated", String.valueOf(buyers.size()));
        boolean drawn = end <= System.currentTimeMillis() && !buyers.isEmpty();
        ticket.addProperty("winner", drawn ? s(buyers.get(0).user, "first_name") : "");
        ticket.addProperty("is_winner", drawn && buyers.get(0) == a ? 1 : 0);
        ticket.addProperty("is_claimed", a.ticketInputs.containsKey(s(t, "id")) ? 1 : 0);
        ticket.addProperty("input", a.ticketInputs.getOrDefault(s(t, "id"), ""));
        ticket.add("winners", each(winners, w -> s(w, "title").equals(s(t, "title")) ? w : null));
        return ticket;
    }

    private void enter(Account a, JsonObject ticket) {
        List<Account> buyers = ticketBuyers.computeIfAbsent(s(ticket, "id"), k -> new ArrayList<>());
        if (buyers.contains(a)) throw new Fail("You already have this ticket");
        buyers.add(a);
    }

    private void ticketRoutes() {
        JsonArray tickets = seed.getAsJsonArray("tickets");
        on("GET ticket/list", (a, p) -> each(tickets, t -> {
            JsonObject ticket = ticket(a, t);
            return ticket.get("seconds").getAsLong() > 0 ? ticket : null;
        }));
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
            JsonObject winner = new JsonObject();
            for (String key : new String[]{"first_name", "last_name", "avatar"}) winner.add(key, a.user.get(key));
            winner.addProperty("amount", s(ticket, "amount"));
            winner.addProperty("user_id", s(a.user, "id"));
            winner.addProperty("created", format("yyyy-MM-dd HH:mm:ss", new Date()));
            winner.addProperty("title", s(ticket, "title"));
            winner.addProperty("ticket_image", s(ticket, "image"));
            winners.add(winner);
            message = "Your claim is received";
            return ticket(a, find(tickets, s(ticket, "id")));
        });
        on("GET ticket/winners", (a, p) -> winners);
    }

    // ---- wallet: scratch cards, withdrawal, history ----------------------------------------

    private JsonObject scratch(Account a, JsonObject card) {
        card.addProperty("id", String.valueOf(nextId++));
        card.addProperty("status", 0);
        card.addProperty("created", format("yyyy-MM-dd hh:mm:ss", new Date()));
        card.addProperty("trx_id", "");
        a.scratches.add(0, card);
        return card;
    }

    private JsonObject wallet(Account a) {
        JsonObject wallet = new JsonObject();
        wallet.add("tago", a.user.get("balance"));
        wallet.addProperty("withdraw_request", a.history.stream().filter(h -> s(h, "kind").equals("withdraw"))
                .mapToDouble(h -> h.get("amount").getAsDouble()).sum());
        wallet.add("user_next_withdraw_amount", settings.get("withdraw_amount"));
        wallet.add("balance", a.user.get("wallet"));
        return wallet;
    }

    private void walletRoutes() {
        for (boolean history : new boolean[]{false, true})
            on("GET wallet/scratches" + (history ? "/history" : ""), (a, p) -> {
                JsonObject data = new JsonObject();
                data.add("scratches", GSON.toJsonTree(a.scratches.stream()
                        .filter(c -> (c.get("status").getAsInt() != 0) == history).collect(Collectors.toList())));
                data.add("wallet", wallet(a));
                data.add("withdraw_amount", settings.get("withdraw_amount"));
                return data;
            });
        on("POST wallet/scratch", (a, p) -> {
            JsonObject card = a.scratches.stream().filter(c -> s(c, "id").equals(p.get("scratch_id"))).findFirst()
                    .orElseThrow(() -> new Fail("Unknown card"));
            if (card.get("status").getAsInt() != 0) throw new Fail("This card is already scratched");
            int cost = Integer.parseInt(s(card, "tago"));
            if (a.user.get("balance").getAsInt() < cost) throw new Fail("You don't have enough coins to scratch this card");
            if (cost > 0) coins(a, -cost, "DEBIT_SCRATCH", s(card, "title"));
            cash(a, card.get("amount").getAsDouble(), "REWARD", s(card, "title"));
            card.addProperty("status", 1);
            card.addProperty("trx_id", "T" + nextId++);
            return card;
        });
        on("POST wallet/withdraw", (a, p) -> {
            double balance = a.user.get("wallet").getAsDouble(), minimum = settings.get("withdraw_amount").getAsDouble();
            if (balance <= minimum) throw new Fail("You need more than " + minimum + " in your wallet to withdraw");
            if (s(a.user, "paytm").isEmpty() && s(a.user, "paypal").isEmpty()) throw new Fail("Add your payment id first");
            a.user.addProperty("wallet", 0.0);
            JsonObject entry = entry("withdraw", String.valueOf(balance), "PENDING", "Withdrawal");
            entry.add("paytm", a.user.get("paytm"));
            entry.add("paypal", a.user.get("paypal"));
            a.history.add(0, entry);
            message = "Your withdrawal request is received";
            return wallet(a);
        });
        on("GET wallet/history", (a, p) -> {
            String kind = p.getOrDefault("type", "coin");
            return GSON.toJsonTree(a.history.stream().filter(h -> s(h, "kind").equals(kind)).collect(Collectors.toList()));
        });
    }

    private JsonObject entry(String kind, String amount, String status, String name) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", String.valueOf(nextId++));
        entry.addProperty("kind", kind);
        entry.addProperty("amount", amount);
        entry.addProperty("status", status);
        entry.addProperty("name", name);
        entry.addProperty("remark", "");
        entry.addProperty("created", format("yyyy-MM-dd HH:mm:ss", new Date()));
        return entry;
    }

    private void coins(Account a, int amount, String status, String name) {
        a.user.addProperty("balance", a.user.get("balance").getAsInt() + amount);
        if (amount > 0) a.user.addProperty("total_coins", a.user.get("total_coins").getAsInt() + amount);
        a.user.addProperty("coin", s(a.user, "total_coins"));
        a.history.add(0, entry("coin", String.valueOf(amount), status, name));
    }

    private void cash(Account a, double amount, String status, String name) {
        a.user.addProperty("wallet", a.user.get("wallet").getAsDouble() + amount);
        a.user.addProperty("total_cash", String.valueOf(Double.parseDouble(s(a.user, "total_cash")) + amount));
        a.history.add(0, entry("reward", String.valueOf(amount), status, name));
    }

    // ---- news, music slabs, radio -----------------------------------------------------------

    private void mediaRoutes() {
        on("GET news/categories", (a, p) -> seed.getAsJsonArray("news_categories"));
        on("GET news/list", (a, p) -> {
            List<String> ids = Arrays.stream(p.getOrDefault("id", "").split(",")).map(String::trim)
                    .filter(x -> !x.isEmpty()).collect(Collectors.toList());
            return page(each(seed.getAsJsonArray("news"), n -> ids.isEmpty() || ids.contains(s(n, "category_id")) ? n : null), p);
        });
        on("GET news/detail", (a, p) -> find(seed.getAsJsonArray("news"), p.get("id")));
        on("GET music/slabs", (a, p) -> each(seed.getAsJsonArray("music_slabs"), m -> {
            JsonObject slab = m.deepCopy();
            slab.addProperty("status", a.claimed.contains("slab" + s(m, "id")) ? 2
                    : a.listenedSeconds >= m.get("minutes").getAsLong() * 60 ? 1 : 0);
            return slab;
        }));
        on("POST music/start", (a, p) -> {
            JsonObject event = new JsonObject();
            event.addProperty("id", String.valueOf(nextId++));
            event.addProperty("reward", "0");
            event.addProperty("is_reward", false);
            plays.put(s(event, "id"), System.currentTimeMillis());
            return event;
        });
        on("POST music/end", (a, p) -> {
            if (plays.remove(p.getOrDefault("id", "")) == null) throw new Fail("Unknown play");
            a.listenedSeconds += Long.parseLong(p.getOrDefault("seconds", "0"));
            JsonObject event = new JsonObject();
            event.addProperty("id", p.get("id"));
            event.addProperty("reward", "0");
            event.addProperty("is_reward", false);
            return event;
        });
        on("POST music/claim", (a, p) -> {
            JsonObject slab = find(seed.getAsJsonArray("music_slabs"), p.get("id"));
            if (a.claimed.contains("slab" + s(slab, "id"))) throw new Fail("Already claimed");
            if (a.listenedSeconds < slab.get("minutes").getAsLong() * 60) throw new Fail("Listen longer to claim this reward");
            a.claimed.add("slab" + s(slab, "id"));
            coins(a, slab.get("coin").getAsInt(), "MUSIC_SLAB_CLAIMED", "Music reward");
            return s(a.user, "balance");
        });
        on("GET radio/categories", (a, p) -> seed.getAsJsonArray("radio_categories"));
        on("GET radio/stations", (a, p) -> each(seed.getAsJsonArray("radio_stations"), st -> {
            String category = p.getOrDefault("category_id", "-1");
            if (!category.equals("-1") && !category.isEmpty() && !category.equals(s(st, "category_id"))) return null;
            JsonObject station = st.deepCopy();
            station.addProperty("path", base + "stream/" + s(st, "id"));
            return station;
        }));
        on("POST radio/missing", (a, p) -> {
            JsonObject event = new JsonObject();
            event.addProperty("id", p.getOrDefault("id", ""));
            return event;
        });
    }

    // ---- helpers ----------------------------------------------------------------------------

    interface Mapper {
        JsonObject map(JsonObject item);
    }

    /** The items mapped, leaving out those mapped to null. */
    private static JsonArray each(JsonArray items, Mapper mapper) {
        JsonArray out = new JsonArray();
        for (JsonElement item : items) {
            JsonObject mapped = mapper.map(item.getAsJsonObject());
            if (mapped != null) out.add(mapped);
        }
        return out;
    }

    private JsonArray page(Object items, Map<String, String> p) {
        JsonArray all = GSON.toJsonTree(items).getAsJsonArray(), out = new JsonArray();
        int size = settings.get("page_size").getAsInt(), start = Integer.parseInt(p.getOrDefault("start", "0")) * size;
        for (int i = start; i < Math.min(all.size(), start + size); i++) out.add(all.get(i));
        return out;
    }

    private static JsonObject find(JsonArray items, String id) {
        for (JsonElement item : items)
            if (s(item.getAsJsonObject(), "id").equals(id)) return item.getAsJsonObject();
        throw new Fail("Not found");
    }

    static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String format(String pattern, Date date) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private static String today() {
        return format("yyyy-MM-dd", new Date());
    }

    private static long days(int n) {
        return System.currentTimeMillis() - n * 86400000L;
    }
}
