// Stand-in data store behind the app's API gateway and object storage, for tests and the start command.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Tables of JSON rows keyed by id, plus SMS codes, issued storage keys, paid courses and stored objects. */
public final class Store {
    private final Map<String, LinkedHashMap<Integer, JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> nextIds = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> accessKeys = new HashSet<>();
    private final Set<String> paid = new HashSet<>();
    private final Map<String, StoredObject> objects = new HashMap<>();

    static final class StoredObject {
        final byte[] data;
        final String type;
        final String etag;

        StoredObject(byte[] data, String type) {
            this.data = data;
            this.type = type;
            this.etag = md5(data);
        }
    }

    Store(Path seed) throws IOException {
        if (seed != null && Files.exists(seed)) {
            JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> t : root.entrySet()) {
                for (JsonElement row : t.getValue().getAsJsonArray()) add(t.getKey(), row.getAsJsonObject());
            }
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private LinkedHashMap<Integer, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Inserts a row, keeping a given id or assigning the next one, and stamps created/updated. */
    synchronized JsonObject add(String name, JsonObject row) {
        int next = nextIds.getOrDefault(name, 1);
        int id = row.has("id") ? row.get("id").getAsInt() : next;
        row.addProperty("id", id);
        nextIds.put(name, Math.max(next, id + 1));
        if (!row.has("created")) row.addProperty("created", now());
        if (!row.has("updated")) row.add("updated", row.get("created"));
        table(name).put(id, row);
        return row;
    }

    synchronized JsonObject get(String name, int id) {
        return table(name).get(id);
    }

    /** Live rows in insertion order. */
    synchronized List<JsonObject> where(String name, Predicate<JsonObject> p) {
        return table(name).values().stream().filter(p).collect(Collectors.toList());
    }

    synchronized void remove(String name, Predicate<JsonObject> p) {
        table(name).values().removeIf(p);
    }

    synchronized void sms(String phone, String code) {
        smsCodes.put(phone, code);
    }

    synchronized void issue(String accessKeyId) {
        accessKeys.add(accessKeyId);
    }

    synchronized boolean issued(String accessKeyId) {
        return accessKeys.contains(accessKeyId);
    }

    synchronized boolean isPaid(int courseId, int userId) {
        return paid.contains(courseId + ":" + userId);
    }

    synchronized String putObject(String bucket, String key, byte[] data, String type) {
        StoredObject o = new StoredObject(data, type);
        objects.put(bucket + "/" + key, o);
        return o.etag;
    }

    synchronized StoredObject getObject(String bucket, String key) {
        return objects.get(bucket + "/" + key);
    }

    synchronized void deleteObject(String bucket, String key) {
        objects.remove(bucket + "/" + key);
    }

    // ---- for test code ----

    /** Marks a course as bought by a user (there is no payment endpoint). */
    public synchronized void markPaid(int courseId, int userId) {
        paid.add(courseId + ":" + userId);
    }

    /** The last SMS code sent to a phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Copies of a table's rows (users, banners, videos, courses, hours, activities, cooperations, qa, comments,
     *  praises, collects, follows, intros, reqs, resps, messages). */
    public synchronized JsonArray rows(String name) {
        JsonArray a = new JsonArray();
        for (JsonObject o : table(name).values()) a.add(o.deepCopy());
        return a;
    }

    /** The bytes stored in object storage under bucket and key, or null. */
    public synchronized byte[] object(String bucket, String key) {
        StoredObject o = objects.get(bucket + "/" + key);
        return o == null ? null : o.data.clone();
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static List<JsonObject> newestFirst(List<JsonObject> l) {
        List<JsonObject> r = new ArrayList<>(l);
        java.util.Collections.reverse(r);
        return r;
    }
}
