/*
 * Stand-in for the app's back-end servers, which can't be reached from here: the data the server
 * answers from (data.json beside this file) and the state the app changes, kept in memory.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Loaded once when the server starts, from (first found) the file named by the system property
 * {@value #DATA_PROPERTY}, the class path resource stubserver/data.json, or
 * stubs/server/stubserver/data.json under the working folder or one of its parents.
 * Logins, favourites, notes and settings live in memory for the server's lifetime.
 */
public class DataStore {
    public static final String DATA_PROPERTY = "geektime.server.data";
    private static final String RELATIVE = "stubs/server/stubserver/data.json";

    private final JsonObject root;
    private final Map<String, Long> sessions = new ConcurrentHashMap<>();
    private final Map<Long, List<JsonObject>> favourites = new ConcurrentHashMap<>();
    private final Map<Long, List<JsonObject>> notes = new ConcurrentHashMap<>();
    private final Map<Long, JsonObject> settings = new ConcurrentHashMap<>();
    private final Map<String, String> deviceTokens = new ConcurrentHashMap<>();
    /** Files the app uploaded (a new avatar), by the path they are served under. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(900000);
    private final SecureRandom random = new SecureRandom();

    public DataStore(JsonObject root) {
        this.root = root;
    }

    public static DataStore load() throws IOException {
        String text = readData();
        JsonElement parsed = Json.parse(text);
        if (parsed == null || !parsed.isJsonObject()) {
            throw new IOException("data.json is not a JSON object");
        }
        return new DataStore(parsed.getAsJsonObject());
    }

    private static String readData() throws IOException {
        String named = System.getProperty(DATA_PROPERTY);
        if (named != null && !named.isEmpty()) {
            return new String(Files.readAllBytes(new File(named).toPath()), StandardCharsets.UTF_8);
        }
        try (InputStream in = DataStore.class.getResourceAsStream("data.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null) {
            File f = new File(dir, RELATIVE);
            if (f.isFile()) {
                return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            }
            dir = dir.getParentFile();
        }
        throw new IOException("data.json not found: set -D" + DATA_PROPERTY + "=PATH");
    }

    public JsonObject root() {
        return root;
    }

    /** A section of data.json as an object (empty when missing). */
    public JsonObject section(String name) {
        JsonElement e = root.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** A section of data.json as a list of objects (empty when missing). */
    public List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = root.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (item.isJsonObject()) {
                    out.add(item.getAsJsonObject());
                }
            }
        }
        return out;
    }

    /** The item of a list section whose "id" equals id, or null. */
    public JsonObject byId(String section, long id) {
        for (JsonObject o : list(section)) {
            if (Json.num(o, "id", -1) == id) {
                return o;
            }
        }
        return null;
    }

    // ---- users and logins

    public JsonObject userById(long uid) {
        for (JsonObject u : list("users")) {
            if (Json.num(u, "uid", -1) == uid) {
                return u;
            }
        }
        return null;
    }

    public JsonObject userByPhone(String cellphone) {
        if (cellphone == null) {
            return null;
        }
        for (JsonObject u : list("users")) {
            if (cellphone.equals(Json.str(u, "cellphone", null))) {
                return u;
            }
        }
        return null;
    }

    /** Opens a session for the user and answers its ticket. */
    public String login(long uid) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        String ticket = sb.toString();
        sessions.put(ticket, uid);
        return ticket;
    }

    public void logout(String ticket) {
        if (ticket != null) {
            sessions.remove(ticket);
        }
    }

    public long uidForTicket(String ticket) {
        if (ticket == null) {
            return 0;
        }
        Long uid = sessions.get(ticket);
        return uid == null ? 0 : uid;
    }

    /** The public form of a user: every field but the password and the sms code; passworded says whether one is set. */
    public JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.addProperty("passworded", !Json.str(user, "password", "").isEmpty());
        copy.remove("password");
        copy.remove("sms_code");
        return copy;
    }

    public String saveDeviceToken(String deviceId, String token) {
        String key = deviceId == null ? "" : deviceId;
        deviceTokens.put(key, token);
        return token;
    }

    public String deviceToken(String deviceId) {
        return deviceTokens.get(deviceId == null ? "" : deviceId);
    }

    public void saveFile(String path, byte[] bytes) {
        files.put(Router.normalizePath(path), bytes);
    }

    /** An uploaded file's bytes, or null. */
    public byte[] file(String path) {
        return files.get(Router.normalizePath(path));
    }

    // ---- favourites

    public synchronized boolean addFavourite(long uid, JsonObject fav) {
        List<JsonObject> list = favourites.computeIfAbsent(uid, k -> new ArrayList<>());
        long type = Json.num(fav, "type", 0);
        long id = Json.num(fav, "id", 0);
        for (JsonObject f : list) {
            if (Json.num(f, "type", 0) == type && Json.num(f, "id", 0) == id) {
                return false;
            }
        }
        list.add(0, fav);
        return true;
    }

    public synchronized boolean removeFavourite(long uid, long type, long id) {
        List<JsonObject> list = favourites.get(uid);
        if (list == null) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            JsonObject f = list.get(i);
            if (Json.num(f, "type", 0) == type && Json.num(f, "id", 0) == id) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    public synchronized boolean isFavourite(long uid, long type, long id) {
        List<JsonObject> list = favourites.get(uid);
        if (list != null) {
            for (JsonObject f : list) {
                if (Json.num(f, "type", 0) == type && Json.num(f, "id", 0) == id) {
                    return true;
                }
            }
        }
        return false;
    }

    public synchronized List<JsonObject> favourites(long uid) {
        List<JsonObject> list = favourites.get(uid);
        return list == null ? Collections.<JsonObject>emptyList() : new ArrayList<>(list);
    }

    // ---- notes

    public synchronized JsonObject addNote(long uid, JsonObject note) {
        long now = System.currentTimeMillis() / 1000;
        note.addProperty("id", nextId.incrementAndGet());
        note.addProperty("uid", uid);
        note.addProperty("ctime", now);
        note.addProperty("utime", now);
        note.addProperty("status", 1);
        notes.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, note);
        return note;
    }

    public synchronized JsonObject note(long uid, long id) {
        List<JsonObject> list = notes.get(uid);
        if (list != null) {
            for (JsonObject n : list) {
                if (Json.num(n, "id", -1) == id) {
                    return n;
                }
            }
        }
        return null;
    }

    public synchronized boolean removeNote(long uid, long id) {
        List<JsonObject> list = notes.get(uid);
        return list != null && list.remove(note(uid, id));
    }

    public synchronized List<JsonObject> notes(long uid) {
        List<JsonObject> list = notes.get(uid);
        return list == null ? Collections.<JsonObject>emptyList() : new ArrayList<>(list);
    }

    // ---- settings

    /** The user's settings: data.json's "default_settings", then what the user saved. */
    public synchronized JsonObject settings(long uid) {
        JsonObject merged = section("default_settings").deepCopy();
        JsonObject saved = settings.get(uid);
        if (saved != null) {
            for (Map.Entry<String, JsonElement> e : saved.entrySet()) {
                merged.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return merged;
    }

    public synchronized void saveSettings(long uid, JsonObject values) {
        JsonObject saved = settings.computeIfAbsent(uid, k -> new JsonObject());
        for (Map.Entry<String, JsonElement> e : values.entrySet()) {
            saved.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    public long newId() {
        return nextId.incrementAndGet();
    }
}
