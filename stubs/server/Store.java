package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.util.DesCipher;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The backend stand-in's data: what it ships (data.json beside this class: games, classes, tags,
 * gifts, coupons, servers, banners, tabs, config) and what users do while it runs (registered
 * users and passwords, the SMS codes it issues, sessions).
 */
public class Store {

    public static class User {
        public int id;
        public String username;
        public String password;
        public String phone = "";
        public String nickname;
        public boolean isNew;
        /** Platform coins (sign-in, VIP bonus) and points (tasks). */
        public double coin;
        public long score;
        /** Claimed gifts (gift id to its code), held coupons, days signed in (yyyy-MM-dd). */
        public final Map<String, String> gifts = new java.util.LinkedHashMap<>();
        public final List<JsonObject> coupons = new CopyOnWriteArrayList<>();
        public final java.util.Set<String> signDays = new java.util.TreeSet<>();
        /** Points gained and spent, oldest first: {operatetype, datetime, score} (signed). */
        public final List<JsonObject> scoreLog = new CopyOnWriteArrayList<>();
        /** Real name (113), game ids subscribed to, strategy ids favoured, comment ids praised. */
        public String realName = "", idCard = "";
        /** Passed the cancellation check (127 with checktype), so 128 may remove the account. */
        public boolean cancelVerified;
        /** Profile (115): sex (0 not set, 1 female, 2 male), area, birth date; when the nickname last changed (ms). */
        public int sex;
        public String province = "", city = "", birth = "";
        public long nicknameChangedAt;
        /** Avatar (116): the picture as a data URL, and when it last changed (ms). */
        public String headUrl = "";
        public long headChangedAt;
        /** Teen mode (124, 125): on or off, and its password. Tickets (点券), paid for through the pay stand-ins only. */
        public int youngMod;
        public String youngPwd = "";
        public double dianquan;
        /** Dress-up worn (type 1 title, 2 head frame, to the item's id) and the medal worn (null when none). */
        public final Map<Integer, Integer> wornSyritia = new ConcurrentHashMap<>();
        public volatile Integer wornMedal;
        public final java.util.Set<String> subscribed = new java.util.LinkedHashSet<>();
        public final java.util.Set<String> favoured = new java.util.LinkedHashSet<>();
        public final java.util.Set<String> praised = new java.util.LinkedHashSet<>();
        /** Sub accounts (the game accounts under this login), oldest first. */
        public final List<JsonObject> altAccounts = new CopyOnWriteArrayList<>();
    }

    public final JsonObject data;
    final Map<String, User> users = new ConcurrentHashMap<>();
    final Map<String, User> sessions = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Pay orders as created (201); the pay stand-ins never pay them, so they stay unpaid. */
    public final List<JsonObject> orders = new CopyOnWriteArrayList<>();
    final SecureRandom random = new SecureRandom();
    int nextUserId = 10001;

    Store() {
        data = load();
    }

    static JsonObject load() {
        try (InputStream in = Store.class.getResourceAsStream("data.json")) {
            String text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in: cannot read data.json", e);
        }
    }

    /** Adds (or with a negative delta takes) points and writes the change in the user's ledger. */
    public void score(User user, long delta, String what) {
        synchronized (user) {
            user.score += delta;
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("operatetype", what);
        entry.addProperty("datetime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        entry.addProperty("score", (delta > 0 ? "+" : "") + delta);
        user.scoreLog.add(entry);
    }

    public JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    /** The entry of the data file's list whose key has the sent value; null when none (or none sent). */
    public JsonObject find(String name, String key, String value) {
        for (JsonElement e : list(name)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !value.isEmpty() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Reads back a field that the client seals with app.util.EncryptUtil (DesCipher with the app's
     * key), with the project's own DesCipher.decrypt; kept only when sealing it again gives the sent
     * text. A field the client sends plain stands as sent.
     */
    public String open(String sent) {
        if (sent == null || sent.isEmpty()) return "";
        // Sealed text is Base64 of whole 8-byte blocks; other text is not tried.
        int pad = sent.endsWith("==") ? 2 : sent.endsWith("=") ? 1 : 0;
        if (sent.length() % 4 == 0 && (sent.length() / 4 * 3 - pad) % 8 == 0 && sent.matches("[A-Za-z0-9+/]+=*")) {
            String plain = DesCipher.decrypt(sent, DesCipher.keyString);
            if (plain != null && sent.equals(DesCipher.encrypt(plain, DesCipher.keyString))) return plain;
        }
        return sent;
    }

    /** True when the sent text, read back, is the (non-empty) plain value. */
    public boolean same(String sent, String plain) {
        return plain != null && !plain.isEmpty() && open(sent).equals(plain);
    }

    public User findUser(String account) {
        User user = users.get(account);
        if (user != null) return user;
        for (User u : users.values()) {
            if (!u.phone.isEmpty() && u.phone.equals(account)) return u;
        }
        return null;
    }

    /** The registered user of that id (as text); null when none. */
    public User userById(String id) {
        for (User u : users.values()) {
            if (String.valueOf(u.id).equals(id)) return u;
        }
        return null;
    }

    /** Gives a new user the data file's sample sub accounts (game and nickname), as if created in those games. */
    void sampleAlts(User user) {
        for (JsonElement e : list("sample_alts")) {
            JsonObject alt = e.getAsJsonObject();
            user.altAccounts.add(SubAccountHandler.newAlt(user, alt.get("appid").getAsString(), alt.get("nickname").getAsString()));
        }
    }

    public synchronized User addUser(String username, String password, String phone) {
        User user = new User();
        user.id = nextUserId++;
        user.username = username;
        user.password = password;
        user.phone = phone;
        user.nickname = username;
        sampleAlts(user);
        user.isNew = true;
        users.put(username, user);
        sampleRecharges(user);
        return user;
    }

    /**
     * Gives a new user copies of the data file's sample recharges (those of its first recharge's user)
     * and of the welfare coin records they gave, under order ids of their own, so that rebates, the
     * welfare coin records and what rests on recharges show for them too.
     * The list is replaced, not changed, while other requests may be reading it.
     */
    void sampleRecharges(User user) {
        String sample = list("recharges").get(0).getAsJsonObject().get("username").getAsString();
        if (sample.equals(user.username)) return;
        for (String name : new String[]{"recharges", "welfarecoin_records"}) {
            JsonArray copies = list(name).deepCopy();
            for (JsonElement e : list(name)) {
                if (!e.getAsJsonObject().get("username").getAsString().equals(sample)) continue;
                JsonObject copy = e.getAsJsonObject().deepCopy();
                copy.addProperty("username", user.username);
                copy.addProperty("orderid", copy.get("orderid").getAsString() + "-" + user.id);
                copies.add(copy);
            }
            data.add(name, copies);
        }
    }

    /** Issues a 6-digit code for the phone and prints it, as the SMS would deliver it. */
    public String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return code;
    }

    /** True once per issued code: a checked code is used up. */
    public boolean checkCode(String phone, String sentCode) {
        String code = smsCodes.get(phone);
        return same(sentCode, code) && smsCodes.remove(phone, code);
    }

    public String newSession(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    /** The user of the session whose token was sent (as such or sealed); null when none. */
    public User session(String username, String sentToken) {
        for (Map.Entry<String, User> e : sessions.entrySet()) {
            User user = e.getValue();
            if (same(sentToken, e.getKey()) && (username.isEmpty() || username.equals(user.username))) return user;
        }
        return null;
    }

    /**
     * A download file, e.g. "1001.apk": the game's APK that the build made (games/APPID.apk beside this
     * class: its package name and version), its zip comment filled out to the game's listed size; null
     * for an unknown game.
     */
    public byte[] downloadFile(String name) {
        for (JsonElement e : list("games")) {
            JsonObject game = e.getAsJsonObject();
            if (name.equals(game.get("appid").getAsString() + ".apk")) {
                try (InputStream in = Store.class.getResourceAsStream("games/" + name)) {
                    if (in == null) throw new IllegalStateException("backend stand-in: no games/" + name + " (build/resources.sh makes it)");
                    byte[] apk = in.readAllBytes();
                    int fill = Math.max(0, game.get("packagebytes").getAsInt() - apk.length);
                    byte[] bytes = java.util.Arrays.copyOf(apk, apk.length + fill);
                    // the end record's comment length (its last two bytes, little-endian)
                    bytes[apk.length - 2] = (byte) fill;
                    bytes[apk.length - 1] = (byte) (fill >> 8);
                    return bytes;
                } catch (java.io.IOException ex) {
                    throw new IllegalStateException(ex);
                }
            }
        }
        return null;
    }

    /** The MD5 (hex) of the file that /download/APPID.apk serves: the game's download key. */
    public String fileHash(String appId) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(downloadFile(appId + ".apk"));
            return String.format("%032x", new java.math.BigInteger(1, digest));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
