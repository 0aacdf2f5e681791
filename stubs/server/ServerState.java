/* Stand-in for the app's server: its in-memory state (keys, users and tokens, emoticons, logs,
 * votes, backups, themes, partners) and the rules that work on it. Nothing is stored on disk. */
package server;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** All the stand-in server knows; every method is synchronized on the state. */
public final class ServerState {
    /** Diffie-Hellman group of the key exchange: p = 2^31-1, g = 3, as the client uses. */
    public static final BigInteger MODULUS = BigInteger.valueOf(2147483647L);
    public static final BigInteger GENERATOR = BigInteger.valueOf(3L);
    /** Entries per page of the emoticon, rank, recommendation and theme lists. */
    public static final int PAGE_SIZE = 20;
    /** An emoticon indicted by this many different installs is no longer listed. */
    public static final int INDICT_LIMIT = 3;

    private final SecureRandom random = new SecureRandom();

    /** Lifetime of a new access token; tests may shorten it. */
    public volatile long tokenLifetimeSeconds = 3600;
    /** How far the signed time t may be from the server's clock. */
    public volatile long signatureWindowMillis = 15 * 60 * 1000L;

    // ---- key exchange and signatures ----

    private final Map<String, String> secrets = new HashMap<>();

    /**
     * Answers the client's public value r = g^x mod p with g^y mod p and keeps the shared secret
     * r^y mod p for the install u. Returns null for a value outside 2..p-1.
     */
    public synchronized String exchangeKey(String uuid, String clientPublic) {
        if (uuid == null || uuid.isEmpty() || clientPublic == null) {
            return null;
        }
        BigInteger value;
        try {
            value = new BigInteger(clientPublic, 10);
        } catch (NumberFormatException e) {
            return null;
        }
        if (value.compareTo(BigInteger.ONE) <= 0 || value.compareTo(MODULUS) >= 0) {
            return null;
        }
        int exponent = 3 + random.nextInt(29998);
        secrets.put(uuid, value.modPow(BigInteger.valueOf(exponent), MODULUS).toString(10));
        return GENERATOR.modPow(BigInteger.valueOf(exponent), MODULUS).toString(10);
    }

    /** The secret shared with the install, or null. */
    public synchronized String secretOf(String uuid) {
        return secrets.get(uuid);
    }

    /**
     * Whether h is the HMAC-MD5 of u followed by t, keyed with the secret exchanged for u, and t
     * is recent.
     */
    public synchronized boolean verifySignature(Map<String, String> params) {
        String uuid = params.get("u");
        String signature = params.get("h");
        String time = params.get("t");
        String secret = uuid == null ? null : secrets.get(uuid);
        if (secret == null || signature == null || time == null) {
            return false;
        }
        long millis;
        try {
            millis = Long.parseLong(time);
        } catch (NumberFormatException e) {
            return false;
        }
        if (Math.abs(System.currentTimeMillis() - millis) > signatureWindowMillis) {
            return false;
        }
        return hmacMd5Hex(secret, uuid + time).equals(signature.toLowerCase(Locale.ROOT));
    }

    static String hmacMd5Hex(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
            return hex(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- users and tokens ----

    public static final class User {
        public final long id;
        public final String providerType;
        public final String providerId;
        public String name;

        User(long id, String providerType, String providerId, String name) {
            this.id = id;
            this.providerType = providerType;
            this.providerId = providerId;
            this.name = name;
        }
    }

    public static final class Token {
        public final String accessToken;
        public final String refreshToken;
        public final long userId;
        public final long expiresAt;
        public final long lifetimeSeconds;

        Token(String accessToken, String refreshToken, long userId, long lifetimeSeconds) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.userId = userId;
            this.lifetimeSeconds = lifetimeSeconds;
            this.expiresAt = System.currentTimeMillis() + lifetimeSeconds * 1000L;
        }
    }

    private final Map<String, User> usersByProvider = new HashMap<>();
    private final Map<Long, User> users = new HashMap<>();
    private final Map<String, Token> tokensByAccess = new HashMap<>();
    private final Map<String, Token> tokensByRefresh = new HashMap<>();
    private long nextUserId = 1;
    private int logins;
    private int refreshes;

    /**
     * Signs in with the sign-in provider's account (provider_type and id, with the provider's
     * token); the account's user is created on first sign-in. Returns null without them.
     */
    public synchronized Token login(Map<String, String> params) {
        String type = params.get("provider_type");
        String id = params.get("id");
        String providerToken = params.get("token");
        if (isEmpty(type) || isEmpty(id) || isEmpty(providerToken)) {
            return null;
        }
        String key = type + ":" + id;
        User user = usersByProvider.get(key);
        if (user == null) {
            user = new User(nextUserId++, type, id, params.get("name"));
            usersByProvider.put(key, user);
            users.put(user.id, user);
        } else if (!isEmpty(params.get("name"))) {
            user.name = params.get("name");
        }
        logins++;
        return issueToken(user.id);
    }

    /** Exchanges a refresh token (used once) for new tokens, or null when it is unknown. */
    public synchronized Token refresh(String refreshToken) {
        Token old = refreshToken == null ? null : tokensByRefresh.remove(refreshToken);
        if (old == null || !users.containsKey(old.userId)) {
            return null;
        }
        tokensByAccess.remove(old.accessToken);
        refreshes++;
        return issueToken(old.userId);
    }

    private Token issueToken(long userId) {
        Token token = new Token(randomToken(), randomToken(), userId, tokenLifetimeSeconds);
        tokensByAccess.put(token.accessToken, token);
        tokensByRefresh.put(token.refreshToken, token);
        return token;
    }

    private String randomToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return hex(bytes);
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    /** The user of an unexpired access token, or null. */
    public synchronized User userOf(String accessToken) {
        Token token = accessToken == null ? null : tokensByAccess.get(accessToken);
        if (token == null || token.expiresAt <= System.currentTimeMillis()) {
            return null;
        }
        return users.get(token.userId);
    }

    public synchronized int loginCount() {
        return logins;
    }

    public synchronized int refreshCount() {
        return refreshes;
    }

    /** Removes the user with everything stored for it. */
    public synchronized boolean deleteUser(long userId) {
        User user = users.remove(userId);
        if (user == null) {
            return false;
        }
        usersByProvider.remove(user.providerType + ":" + user.providerId);
        tokensByAccess.values().removeIf(token -> token.userId == userId);
        tokensByRefresh.values().removeIf(token -> token.userId == userId);
        String prefix = userId + "/";
        userData.keySet().removeIf(key -> key.startsWith(prefix));
        favoriteBackups.keySet().removeIf(key -> key.startsWith(prefix));
        follows.remove(userId);
        for (Skin skin : new ArrayList<>(skins.values())) {
            skin.fans.remove(userId);
            if (skin.userId == userId) {
                deleteSkin(userId, skin.id);
            }
        }
        return true;
    }

    // ---- emoticons shared with everyone ----

    public static final class Emoticon {
        public final long id;
        public final String face;
        public final String tag;
        public final String uuid;
        public final boolean fromAndroid;
        public final long created;
        public final Set<String> likes = new HashSet<>();
        public final Set<String> indicts = new HashSet<>();
        public final Map<String, Integer> uses = new HashMap<>();

        Emoticon(long id, String face, String tag, String uuid, boolean fromAndroid) {
            this.id = id;
            this.face = face;
            this.tag = tag;
            this.uuid = uuid;
            this.fromAndroid = fromAndroid;
            this.created = System.currentTimeMillis();
        }

        boolean isAsciiArt() {
            return face.indexOf('\n') >= 0;
        }
    }

    private final Map<Long, Emoticon> emoticons = new LinkedHashMap<>();
    private long nextEmoticonId = 1;

    /** Shares an emoticon; the same face with the same tag is kept once. */
    public synchronized Emoticon addEmoticon(String uuid, String face, String tag, boolean fromAndroid) {
        String cleanTag = tag == null ? "" : tag.trim();
        for (Emoticon emoticon : emoticons.values()) {
            if (emoticon.face.equals(face) && emoticon.tag.equals(cleanTag)) {
                return emoticon;
            }
        }
        Emoticon emoticon = new Emoticon(nextEmoticonId++, face, cleanTag, uuid, fromAndroid);
        emoticons.put(emoticon.id, emoticon);
        return emoticon;
    }

    public synchronized Emoticon emoticon(long id) {
        return emoticons.get(id);
    }

    /**
     * One page of the shared emoticons: with a word, those whose tag or face contains it, most
     * liked first; without, the newest first. aa is the client's setting_searching_aa ("0" leaves
     * ASCII art out, "2" puts it first); androidOnly keeps those shared from Android clients.
     */
    public synchronized List<Emoticon> searchEmoticons(String word, int start, String aa, boolean androidOnly) {
        List<Emoticon> found = new ArrayList<>();
        String needle = word == null ? "" : word.toLowerCase(Locale.ROOT);
        for (Emoticon emoticon : emoticons.values()) {
            if (emoticon.indicts.size() >= INDICT_LIMIT || (androidOnly && !emoticon.fromAndroid)) {
                continue;
            }
            if ("0".equals(aa) && emoticon.isAsciiArt()) {
                continue;
            }
            if (!needle.isEmpty() && !emoticon.tag.toLowerCase(Locale.ROOT).contains(needle)
                    && !emoticon.face.toLowerCase(Locale.ROOT).contains(needle)) {
                continue;
            }
            found.add(emoticon);
        }
        Comparator<Emoticon> order = needle.isEmpty()
                ? Comparator.comparingLong((Emoticon e) -> e.id).reversed()
                : Comparator.comparingInt((Emoticon e) -> e.likes.size()).reversed()
                        .thenComparing(Comparator.comparingLong((Emoticon e) -> e.id).reversed());
        if ("2".equals(aa)) {
            order = Comparator.comparing((Emoticon e) -> !e.isAsciiArt()).thenComparing(order);
        }
        found.sort(order);
        return page(found, start);
    }

    /**
     * Records a vote of the install on the emoticon: "liked" counts once per install; the other
     * types (searched, listed, saved) count uses. Returns null for an unknown emoticon, else
     * whether the vote was new.
     */
    public synchronized Boolean voteGood(long id, String uuid, String type) {
        Emoticon emoticon = emoticons.get(id);
        if (emoticon == null) {
            return null;
        }
        if ("liked".equals(type)) {
            return emoticon.likes.add(uuid);
        }
        emoticon.uses.merge(type, 1, Integer::sum);
        return true;
    }

    /** Records that the install reports the emoticon; null for an unknown one. */
    public synchronized Boolean indict(long id, String uuid) {
        Emoticon emoticon = emoticons.get(id);
        if (emoticon == null) {
            return null;
        }
        return emoticon.indicts.add(uuid);
    }

    // ---- usage logs, ranking and recommendations ----

    public static final class LogEntry {
        public final String uuid;
        public final String face;
        public final String tag;
        public final long time = System.currentTimeMillis();

        LogEntry(String uuid, String face, String tag) {
            this.uuid = uuid;
            this.face = face;
            this.tag = tag;
        }
    }

    /** A face with its tag and the number of uses counted for it. */
    public static final class Ranked {
        public final String face;
        public final String tag;
        public final int popularity;

        Ranked(String face, String tag, int popularity) {
            this.face = face;
            this.tag = tag;
            this.popularity = popularity;
        }
    }

    private final List<LogEntry> logs = new ArrayList<>();

    public synchronized void addLog(String uuid, String face, String tag) {
        if (!isEmpty(face)) {
            logs.add(new LogEntry(uuid, face, tag == null ? "" : tag));
        }
    }

    public synchronized int logCount() {
        return logs.size();
    }

    /** Faces by number of uses logged by all installs, filtered by word on tag or face. */
    public synchronized List<Ranked> rank(String word, int start) {
        return page(countFaces(logs, word, null), start);
    }

    /**
     * Faces used by the installs that used the same faces as this one, which this one has not
     * used yet; without such installs, the most used faces it has not used.
     */
    public synchronized List<Ranked> recommend(String uuid, String word, int start) {
        Set<String> own = new HashSet<>();
        for (LogEntry entry : logs) {
            if (entry.uuid.equals(uuid)) {
                own.add(entry.face);
            }
        }
        Set<String> neighbours = new HashSet<>();
        for (LogEntry entry : logs) {
            if (!entry.uuid.equals(uuid) && own.contains(entry.face)) {
                neighbours.add(entry.uuid);
            }
        }
        List<LogEntry> source = new ArrayList<>();
        for (LogEntry entry : logs) {
            if (neighbours.isEmpty() || neighbours.contains(entry.uuid)) {
                source.add(entry);
            }
        }
        return page(countFaces(source, word, own), start);
    }

    private static List<Ranked> countFaces(List<LogEntry> entries, String word, Set<String> skip) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        Map<String, String> tags = new HashMap<>();
        String needle = word == null ? "" : word.toLowerCase(Locale.ROOT);
        for (LogEntry entry : entries) {
            if (skip != null && skip.contains(entry.face)) {
                continue;
            }
            if (!needle.isEmpty() && !entry.tag.toLowerCase(Locale.ROOT).contains(needle)
                    && !entry.face.toLowerCase(Locale.ROOT).contains(needle)) {
                continue;
            }
            counts.merge(entry.face, 1, Integer::sum);
            tags.put(entry.face, entry.tag);
        }
        List<Ranked> ranked = new ArrayList<>();
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            ranked.add(new Ranked(count.getKey(), tags.get(count.getKey()), count.getValue()));
        }
        ranked.sort(Comparator.comparingInt((Ranked r) -> r.popularity).reversed());
        return ranked;
    }

    // ---- words sent from the user dictionary, candidate reports, stats ----

    public final List<Map<String, String>> dictionaryWords = new ArrayList<>();
    public final List<Map<String, String>> candidateReports = new ArrayList<>();
    public final List<Map<String, String>> statsUploads = new ArrayList<>();

    public synchronized void addRecord(List<Map<String, String>> list, Map<String, String> record) {
        list.add(new LinkedHashMap<>(record));
    }

    public synchronized int recordCount(List<Map<String, String>> list) {
        return list.size();
    }

    // ---- cloud backups (per user and device) ----

    private final Map<String, Map<String, byte[]>> userData = new HashMap<>();
    private final Map<String, String[]> favoriteBackups = new HashMap<>();
    private final Set<Long> follows = new HashSet<>();

    private static String backupKey(long userId, String device) {
        return userId + "/" + (device == null ? "" : device);
    }

    public synchronized void putUserData(long userId, String device, Map<String, byte[]> files) {
        userData.put(backupKey(userId, device), new LinkedHashMap<>(files));
    }

    public synchronized Map<String, byte[]> userData(long userId, String device) {
        return userData.get(backupKey(userId, device));
    }

    public synchronized boolean deleteUserData(long userId, String device) {
        return userData.remove(backupKey(userId, device)) != null;
    }

    public synchronized void putFavorites(long userId, String device, String category, String favorite) {
        favoriteBackups.put(backupKey(userId, device), new String[] {category, favorite});
    }

    /** {category, favorite} JSON strings, or null. */
    public synchronized String[] favorites(long userId, String device) {
        return favoriteBackups.get(backupKey(userId, device));
    }

    public synchronized boolean deleteFavorites(long userId, String device) {
        return favoriteBackups.remove(backupKey(userId, device)) != null;
    }

    public synchronized boolean follow(long userId) {
        return follows.add(userId);
    }

    public synchronized boolean follows(long userId) {
        return follows.contains(userId);
    }

    // ---- themes ----

    public static final class Skin {
        public final long id;
        public final long userId;
        public final String title;
        public final String comment;
        public final String device;
        public final String mimeType;
        public final String fileName;
        public final String thumbnailName;
        public final boolean showUser;
        public final String groupsId;
        public final long created = System.currentTimeMillis();
        public final Set<Long> fans = new HashSet<>();
        public final List<String> issues = new ArrayList<>();
        public int views;

        Skin(long id, long userId, String title, String comment, String device, String mimeType,
             String fileName, String thumbnailName, boolean showUser, String groupsId) {
            this.id = id;
            this.userId = userId;
            this.title = title;
            this.comment = comment;
            this.device = device;
            this.mimeType = mimeType;
            this.fileName = fileName;
            this.thumbnailName = thumbnailName;
            this.showUser = showUser;
            this.groupsId = groupsId;
        }

        public boolean isPublic() {
            return "2".equals(groupsId);
        }

        public int popularity() {
            return fans.size();
        }
    }

    /** A stored file served under /files/. */
    public static final class StoredFile {
        public final String contentType;
        public final byte[] data;

        StoredFile(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }

    private final Map<Long, Skin> skins = new LinkedHashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private long nextSkinId = 1;

    public synchronized Skin addSkin(long userId, Map<String, String> params,
                                     ServerRequest.FilePart file, ServerRequest.FilePart thumbnail) {
        long id = nextSkinId++;
        String fileName = "skins/" + id + "/" + safeName(file.fileName);
        files.put(fileName, new StoredFile(file.contentType, file.data));
        String thumbName = fileName;
        if (thumbnail != null) {
            thumbName = "skins/" + id + "/thumb-" + safeName(thumbnail.fileName);
            files.put(thumbName, new StoredFile(thumbnail.contentType, thumbnail.data));
        }
        Skin skin = new Skin(id, userId, value(params.get("title")), value(params.get("comment")),
                value(params.get("device")), file.contentType, fileName, thumbName,
                "1".equals(params.get("show_user")), params.containsKey("groups_id") ? params.get("groups_id") : "1");
        skins.put(id, skin);
        return skin;
    }

    /** Puts a theme as if the user had uploaded it (for tests and demos); groupsId "2" is public. */
    public synchronized Skin addSkin(long userId, String title, String groupsId, String contentType,
                                     String fileName, byte[] data) {
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("groups_id", groupsId);
        return addSkin(userId, params, new ServerRequest.FilePart("upfile", fileName, contentType, data), null);
    }

    private static String safeName(String name) {
        String base = name == null || name.isEmpty() ? "file" : name;
        return base.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    public synchronized Skin skin(long id) {
        return skins.get(id);
    }

    public synchronized boolean deleteSkin(long userId, long id) {
        Skin skin = skins.get(id);
        if (skin == null || skin.userId != userId) {
            return false;
        }
        skins.remove(id);
        files.remove(skin.fileName);
        files.remove(skin.thumbnailName);
        return true;
    }

    /**
     * A page of themes: "own" the user's, "favorite" those the user added, "popular" public ones
     * by number of fans, "index" (and anything else) public ones newest first; the word filters on
     * title and comment.
     */
    public synchronized List<Skin> listSkins(String type, Long userId, String word, int offset) {
        List<Skin> found = new ArrayList<>();
        String needle = word == null ? "" : word.toLowerCase(Locale.ROOT);
        for (Skin skin : skins.values()) {
            boolean listed;
            if ("own".equals(type)) {
                listed = userId != null && skin.userId == userId;
            } else if ("favorite".equals(type)) {
                listed = userId != null && skin.fans.contains(userId);
            } else {
                listed = skin.isPublic();
            }
            if (listed && (needle.isEmpty() || skin.title.toLowerCase(Locale.ROOT).contains(needle)
                    || skin.comment.toLowerCase(Locale.ROOT).contains(needle))) {
                found.add(skin);
            }
        }
        Comparator<Skin> newest = Comparator.comparingLong((Skin s) -> s.id).reversed();
        found.sort("popular".equals(type)
                ? Comparator.comparingInt(Skin::popularity).reversed().thenComparing(newest) : newest);
        return page(found, offset);
    }

    /** The public themes most viewed and added lately: those with views or fans, most first. */
    public synchronized List<Skin> attention(int limit) {
        List<Skin> found = new ArrayList<>();
        for (Skin skin : skins.values()) {
            if (skin.isPublic() && skin.views + skin.popularity() > 0) {
                found.add(skin);
            }
        }
        found.sort(Comparator.comparingInt((Skin s) -> s.views + s.popularity()).reversed());
        return found.size() > limit ? new ArrayList<>(found.subList(0, limit)) : found;
    }

    public synchronized Boolean setFan(long userId, long skinId, boolean fan) {
        Skin skin = skins.get(skinId);
        if (skin == null) {
            return null;
        }
        return fan ? skin.fans.add(userId) : skin.fans.remove(userId);
    }

    public synchronized boolean addIssue(long skinId, String issue) {
        Skin skin = skins.get(skinId);
        if (skin == null) {
            return false;
        }
        skin.issues.add(issue);
        return true;
    }

    public synchronized void viewed(Skin skin) {
        skin.views++;
    }

    /** Number of the user's themes. */
    public synchronized int countSkins(long userId) {
        int count = 0;
        for (Skin skin : skins.values()) {
            if (skin.userId == userId) {
                count++;
            }
        }
        return count;
    }

    /** Bytes of the files of the user's themes. */
    public synchronized long storageOf(long userId) {
        long total = 0;
        for (Skin skin : skins.values()) {
            if (skin.userId == userId) {
                StoredFile file = files.get(skin.fileName);
                total += file == null ? 0 : file.data.length;
            }
        }
        return total;
    }

    public synchronized User user(long id) {
        return users.get(id);
    }

    // ---- partners ----

    /** A partner whose banner (a stored image or video), link and themes head the theme lists. */
    public static final class Partner {
        public final String name;
        public final String title;
        public final String url;
        public final String link;
        public final String fileName;
        public final String mimeType;
        public final List<Long> skinIds;

        Partner(String name, String title, String url, String link, String fileName, String mimeType,
                List<Long> skinIds) {
            this.name = name;
            this.title = title;
            this.url = url;
            this.link = link;
            this.fileName = fileName;
            this.mimeType = mimeType;
            this.skinIds = skinIds;
        }
    }

    private final List<Partner> partners = new ArrayList<>();

    /** Adds a partner with its banner file and its themes; the latest added is the one shown. */
    public synchronized Partner addPartner(String name, String title, String url, String link,
                                           String contentType, String fileName, byte[] data, long... skinIds) {
        String stored = "partners/" + (partners.size() + 1) + "/" + safeName(fileName);
        files.put(stored, new StoredFile(contentType, data));
        List<Long> ids = new ArrayList<>();
        for (long id : skinIds) {
            ids.add(id);
        }
        Partner partner = new Partner(name, title, url, link, stored, contentType, ids);
        partners.add(partner);
        return partner;
    }

    /** The partner shown now (the latest added), or null. */
    public synchronized Partner partner() {
        return partners.isEmpty() ? null : partners.get(partners.size() - 1);
    }

    /** The partner's themes that are still there and public. */
    public synchronized List<Skin> partnerSkins(Partner partner) {
        List<Skin> found = new ArrayList<>();
        for (long id : partner.skinIds) {
            Skin skin = skins.get(id);
            if (skin != null && skin.isPublic()) {
                found.add(skin);
            }
        }
        return found;
    }

    public synchronized StoredFile file(String name) {
        return files.get(name);
    }

    // ---- helpers ----

    static <T> List<T> page(List<T> all, int start) {
        if (start < 0 || start >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(start, Math.min(all.size(), start + PAGE_SIZE)));
    }

    static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static String value(String value) {
        return value == null ? "" : value;
    }
}
