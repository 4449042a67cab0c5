/*
 * Stand-in for the app's outside services, on http://localhost:8787 (system property stub.port):
 * - the logo API (POST /api-logo, checked with the API key header named in remote_config.json),
 *   with the images it makes (/images/<seed>.png) and the thumbnail URLs (/thumbnails/...);
 * - the Firebase backend: the Realtime Database as a JSON tree under /db (Firebase REST style) and
 *   Remote Config (GET /remote-config).
 * Data files come from system property stub.data, else stubs/data. The tree is seeded from
 * database.json at every start and written to target/stub-database.json (system property stub.db)
 * as it changes. JDK only; one file, so `java stubs/server/stubserver/StubServer.java` runs it too.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StubServer {

    private static StubServer inProcess;

    private final int port;
    private final Path dbFile;
    private final Map<String, String> remoteConfig = new LinkedHashMap<>();
    private Object tree;
    private final Map<Integer, String> imagePrompts = new ConcurrentHashMap<>();
    private final AtomicInteger nextSeed = new AtomicInteger(1000 + new SecureRandom().nextInt(9000));
    private final SecureRandom random = new SecureRandom();
    private long lastPushTime = -1;
    private final int[] lastPushRandom = new int[12];
    private HttpServer server;

    public StubServer(int port, Path dataDir, Path dbFile) throws IOException {
        this.port = port;
        this.dbFile = dbFile;
        Object config = Json.parse(Files.readString(dataDir.resolve("remote_config.json")));
        for (Map.Entry<String, Object> e : asMap(config).entrySet()) {
            remoteConfig.put(e.getKey(), e.getValue() == null ? "" : Json.asText(e.getValue()));
        }
        tree = Json.parse(Files.readString(dataDir.resolve("database.json")));
    }

    public static void main(String[] a) throws IOException {
        StubServer s = fromProperties();
        s.start();
        System.out.println("Stub server running on http://localhost:" + s.port + "/  (Ctrl+C stops it)");
    }

    /** Starts the server in this process (daemon threads) unless something answers on the port. */
    public static synchronized void ensureRunning() {
        int port = Integer.getInteger("stub.port", 8787);
        if (inProcess != null || answers(port)) return;
        try {
            StubServer s = fromProperties();
            // The HTTP dispatcher thread takes its daemon flag from the thread that starts it.
            Thread starter = new Thread(() -> {
                try {
                    s.start();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }, "stub-server-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            if (s.server == null) throw new IllegalStateException("stub server did not start on port " + port);
            inProcess = s;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("stub server did not start: " + e, e);
        }
    }

    private static StubServer fromProperties() throws IOException {
        int port = Integer.getInteger("stub.port", 8787);
        Path dataDir = Paths.get(System.getProperty("stub.data", "stubs/data"));
        Path dbFile = Paths.get(System.getProperty("stub.db", "target/stub-database.json"));
        return new StubServer(port, dataDir, dbFile);
    }

    private static boolean answers(int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("localhost", port), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public void start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(Thread.currentThread().isDaemon());
            return t;
        }));
        http.createContext("/", this::handle);
        http.start();
        server = http;
        saveTree();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // Only the path is read, so Firebase REST query parameters such as shallow, orderBy or
            // auth have no effect here.
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod();
            if (path.equals("/api-logo")) {
                if (!method.equals("POST")) send(ex, 405, "application/json", errorJson("POST only"));
                else apiLogo(ex);
            } else if (path.startsWith("/images/") && path.endsWith(".png")) {
                image(ex, path.substring("/images/".length(), path.length() - ".png".length()));
            } else if (path.startsWith("/thumbnails/")) {
                send(ex, 200, "image/png", Png.plain(256, 256, 0xD9, 0xD9, 0xE3));
            } else if (path.equals("/db") || path.startsWith("/db/") || path.equals("/db.json")) {
                database(ex, method, path.substring(3));
            } else if (path.equals("/remote-config")) {
                send(ex, 200, "application/json", Json.write(remoteConfig).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "application/json", errorJson("not found: " + path));
            }
        } catch (RuntimeException e) {
            send(ex, 400, "application/json", errorJson(String.valueOf(e.getMessage())));
        } finally {
            ex.close();
        }
    }

    // ---- logo API ----

    private void apiLogo(HttpExchange ex) throws IOException {
        String keyName = remoteConfig.getOrDefault("apiKey", "");
        String given = ex.getRequestHeaders().getFirst(keyName);
        if (keyName.isEmpty() || given == null || !given.equals(remoteConfig.get("apiKeyValue"))) {
            send(ex, 401, "application/json", errorJson("missing or wrong API key"));
            return;
        }
        Map<String, String> form = parseForm(new String(readBody(ex), StandardCharsets.UTF_8));
        String prompt = form.getOrDefault("prompt", "");
        if (prompt.trim().isEmpty()) {
            send(ex, 400, "application/json", errorJson("prompt is required"));
            return;
        }
        int seed = nextSeed.getAndIncrement();
        imagePrompts.put(seed, prompt);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("url", "http://localhost:" + port + "/images/" + seed + ".png");
        answer.put("seed", (long) seed);
        answer.put("cost", 0.0);
        send(ex, 200, "application/json", Json.write(answer).getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange ex, String name) throws IOException {
        String prompt = null;
        int seed = 0;
        try {
            seed = Integer.parseInt(name);
            prompt = imagePrompts.get(seed);
        } catch (NumberFormatException ignored) {
            // not a seed this server made
        }
        if (prompt == null) {
            send(ex, 404, "application/json", errorJson("no image " + name));
            return;
        }
        byte[] rgb;
        try {
            rgb = MessageDigest.getInstance("SHA-256").digest(prompt.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        // The prompt colours the image; a centred grey square, its shade from the seed, tells the
        // variants of one prompt apart.
        send(ex, 200, "image/png", Png.plain(512, 512, rgb[0] & 0xFF, rgb[1] & 0xFF, rgb[2] & 0xFF, 256, seed * 97 & 0xFF));
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return form;
    }

    // ---- realtime database (Firebase REST style) ----

    private void database(HttpExchange ex, String method, String rawPath) throws IOException {
        if (rawPath.endsWith(".json")) rawPath = rawPath.substring(0, rawPath.length() - ".json".length());
        List<String> keys = new ArrayList<>();
        for (String part : rawPath.split("/")) {
            // Decoded keys are used unchecked; the Firebase REST API rejects a path holding '.',
            // '$', '#', '[' or ']' with a 400.
            if (!part.isEmpty()) keys.add(URLDecoder.decode(part, StandardCharsets.UTF_8));
        }
        Object answer;
        byte[] body;
        synchronized (this) {
            switch (method) {
                case "GET":
                    answer = get(tree, keys);
                    break;
                case "PUT":
                    // The value is stored as sent, so a server value such as {".sv": "timestamp"}
                    // stays literal; Firebase REST replaces it with the server's time.
                    answer = clean(Json.parse(new String(readBody(ex), StandardCharsets.UTF_8)));
                    set(keys, answer);
                    break;
                case "POST": {
                    String key = pushKey();
                    List<String> child = new ArrayList<>(keys);
                    child.add(key);
                    set(child, Json.parse(new String(readBody(ex), StandardCharsets.UTF_8)));
                    Map<String, Object> name = new LinkedHashMap<>();
                    name.put("name", key);
                    answer = name;
                    break;
                }
                case "PATCH": {
                    Map<String, Object> changes = asMap(Json.parse(new String(readBody(ex), StandardCharsets.UTF_8)));
                    for (Map.Entry<String, Object> e : changes.entrySet()) {
                        List<String> child = new ArrayList<>(keys);
                        for (String part : e.getKey().split("/")) if (!part.isEmpty()) child.add(part);
                        set(child, e.getValue());
                    }
                    answer = changes;
                    break;
                }
                case "DELETE":
                    set(keys, null);
                    answer = null;
                    break;
                default:
                    send(ex, 405, "application/json", errorJson("method " + method));
                    return;
            }
            if (!method.equals("GET")) saveTree();
            body = Json.write(answer).getBytes(StandardCharsets.UTF_8);
        }
        send(ex, 200, "application/json", body);
    }

    private static Object get(Object node, List<String> keys) {
        for (String key : keys) {
            if (node instanceof Map) {
                node = ((Map<?, ?>) node).get(key);
            } else if (node instanceof List && key.matches("\\d+") && Integer.parseInt(key) < ((List<?>) node).size()) {
                node = ((List<?>) node).get(Integer.parseInt(key));
            } else {
                return null;
            }
        }
        return node;
    }

    /** Sets the value at keys (null deletes), making maps on the way and dropping emptied ones. */
    private void set(List<String> keys, Object value) {
        value = clean(value);
        if (keys.isEmpty()) {
            tree = value;
            return;
        }
        if (!(tree instanceof Map)) tree = new LinkedHashMap<String, Object>();
        setIn(asMap(tree), keys, 0, value);
        if (asMap(tree).isEmpty()) tree = null;
    }

    /** As in Firebase, null children are not stored and an empty object is no value. */
    private static Object clean(Object value) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> m = asMap(value);
        m.replaceAll((k, v) -> clean(v));
        m.values().removeIf(v -> v == null);
        return m.isEmpty() ? null : m;
    }

    private static void setIn(Map<String, Object> node, List<String> keys, int i, Object value) {
        String key = keys.get(i);
        if (i == keys.size() - 1) {
            if (value == null) node.remove(key);
            else node.put(key, value);
            return;
        }
        Object child = node.get(key);
        // A list on the way is replaced by a new map, so its other items go; Firebase keeps arrays
        // as children keyed 0, 1, 2 and writes into them, keeping the rest.
        if (!(child instanceof Map)) {
            if (value == null) return;
            child = new LinkedHashMap<String, Object>();
            node.put(key, child);
        }
        Map<String, Object> childMap = asMap(child);
        setIn(childMap, keys, i + 1, value);
        if (childMap.isEmpty()) node.remove(key);
    }

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    /** A Firebase-style push key: 8 characters of time, then 12 that only grow within one millisecond. */
    private String pushKey() {
        long now = System.currentTimeMillis();
        if (now <= lastPushTime) {
            now = lastPushTime;
            int i = 11;
            while (i >= 0 && lastPushRandom[i] == 63) lastPushRandom[i--] = 0;
            if (i >= 0) lastPushRandom[i]++;
        } else {
            for (int i = 0; i < 12; i++) lastPushRandom[i] = random.nextInt(64);
        }
        lastPushTime = now;
        char[] key = new char[20];
        long t = now;
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (t % 64));
            t /= 64;
        }
        for (int i = 0; i < 12; i++) key[8 + i] = PUSH_CHARS.charAt(lastPushRandom[i]);
        return new String(key);
    }

    private void saveTree() throws IOException {
        Path parent = dbFile.toAbsolutePath().getParent();
        if (parent != null) Files.createDirectories(parent);
        Files.writeString(dbFile, Json.write(tree) + "\n");
    }

    // ---- plumbing ----

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object o) {
        if (!(o instanceof Map)) throw new IllegalArgumentException("a JSON object is expected");
        return (Map<String, Object>) o;
    }

    private static byte[] errorJson(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", message);
        return Json.write(m).getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** A one-colour RGB PNG, or one with a centred grey square, written with java.util.zip. */
    static final class Png {
        static byte[] plain(int width, int height, int r, int g, int b) throws IOException {
            return plain(width, height, r, g, b, 0, 0);
        }

        static byte[] plain(int width, int height, int r, int g, int b, int side, int shade) throws IOException {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + width * 3];
                for (int x = 0; x < width; x++) {
                    row[1 + x * 3] = (byte) r;
                    row[2 + x * 3] = (byte) g;
                    row[3 + x * 3] = (byte) b;
                }
                byte[] squareRow = row.clone();
                Arrays.fill(squareRow, 1 + (width - side) / 2 * 3, 1 + (width + side) / 2 * 3, (byte) shade);
                for (int y = 0; y < height; y++) {
                    boolean inSquare = y >= (height - side) / 2 && y < (height + side) / 2;
                    z.write(inSquare ? squareRow : row);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            writeInt(ihdr, width);
            writeInt(ihdr, height);
            ihdr.write(new byte[]{8, 2, 0, 0, 0});
            chunk(png, "IHDR", ihdr.toByteArray());
            chunk(png, "IDAT", raw.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        }

        private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
            writeInt(out, data.length);
            byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
            out.write(typeBytes);
            out.write(data);
            CRC32 crc = new CRC32();
            crc.update(typeBytes);
            crc.update(data);
            writeInt(out, (int) crc.getValue());
        }

        private static void writeInt(ByteArrayOutputStream out, int v) {
            out.write(v >>> 24);
            out.write(v >>> 16);
            out.write(v >>> 8);
            out.write(v);
        }
    }

    /** JSON values as Map (LinkedHashMap), List, String, Long, Double, Boolean and null. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json p = new Json(text);
            p.skip();
            if (p.i == p.s.length()) return null;
            Object v = p.value();
            p.skip();
            if (p.i != p.s.length()) throw p.error("trailing text");
            return v;
        }

        static String asText(Object v) {
            return v instanceof String ? (String) v : write(v);
        }

        private Object value() {
            skip();
            if (i >= s.length()) throw error("value expected");
            char c = s.charAt(i);
            switch (c) {
                case '{': {
                    i++;
                    Map<String, Object> m = new LinkedHashMap<>();
                    skip();
                    if (peek('}')) return m;
                    do {
                        skip();
                        if (i >= s.length() || s.charAt(i) != '"') throw error("key expected");
                        String k = string();
                        skip();
                        expect(':');
                        m.put(k, value());
                        skip();
                    } while (peek(','));
                    expect('}');
                    return m;
                }
                case '[': {
                    i++;
                    List<Object> l = new ArrayList<>();
                    skip();
                    if (peek(']')) return l;
                    do {
                        l.add(value());
                        skip();
                    } while (peek(','));
                    expect(']');
                    return l;
                }
                case '"':
                    return string();
                default:
                    if (s.startsWith("true", i)) {
                        i += 4;
                        return Boolean.TRUE;
                    }
                    if (s.startsWith("false", i)) {
                        i += 5;
                        return Boolean.FALSE;
                    }
                    if (s.startsWith("null", i)) {
                        i += 4;
                        return null;
                    }
                    return number();
            }
        }

        private Object number() {
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            if (n.isEmpty()) throw error("unexpected character");
            try {
                if (n.matches("-?\\d{1,18}")) return Long.parseLong(n);
                return Double.parseDouble(n);
            } catch (NumberFormatException e) {
                throw error("bad number " + n);
            }
        }

        private String string() {
            StringBuilder b = new StringBuilder();
            i++;
            while (true) {
                if (i >= s.length()) throw error("unterminated string");
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') {
                    b.append(c);
                    continue;
                }
                if (i >= s.length()) throw error("unterminated string");
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u':
                        if (i + 4 > s.length()) throw error("bad escape");
                        b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                        break;
                    default: b.append(e);
                }
            }
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private boolean peek(char c) {
            skip();
            if (i < s.length() && s.charAt(i) == c) {
                i++;
                return true;
            }
            return false;
        }

        private void expect(char c) {
            if (!peek(c)) throw error("'" + c + "' expected");
        }

        private IllegalArgumentException error(String what) {
            return new IllegalArgumentException("bad JSON at " + i + ": " + what);
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(b, v);
            return b.toString();
        }

        private static void write(StringBuilder b, Object v) {
            if (v == null) {
                b.append("null");
            } else if (v instanceof String) {
                b.append('"');
                for (char c : ((String) v).toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c == '\n') b.append("\\n");
                    else if (c == '\r') b.append("\\r");
                    else if (c == '\t') b.append("\\t");
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            } else if (v instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    if (!first) b.append(',');
                    first = false;
                    write(b, String.valueOf(e.getKey()));
                    b.append(':');
                    write(b, e.getValue());
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                for (int k = 0; k < ((List<?>) v).size(); k++) {
                    if (k > 0) b.append(',');
                    write(b, ((List<?>) v).get(k));
                }
                b.append(']');
            } else if (v instanceof Double && !((Double) v).isNaN() && !((Double) v).isInfinite()) {
                b.append(v);
            } else if (v instanceof Number || v instanceof Boolean) {
                b.append(v);
            } else {
                write(b, v.toString());
            }
        }
    }
}
