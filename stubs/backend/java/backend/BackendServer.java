// A small local stand-in for the app's backend, used because the real backend can't be reached here.
// It serves the student API under /backend/api/student/ from stubs/backend/data.json (read from the
// working directory), keeps devices, students, access tokens, quiz attempts, analytics rows and FCM
// tokens in memory, and serves stubs/backend/files/ at <base>files/<name>. "{base}" in the data file
// becomes the base URL.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class BackendServer {
    private static final String PREFIX = "/backend/api/student/";
    private static final Set<String> PUBLIC = Set.of("app-config", "login", "verify-otp", "register-device", "resend-otp", "files");
    private static final String[] KINDS = {"video", "pdf", "exercise", "animation"};
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final JsonObject data;
    private final Path files = Paths.get("stubs/backend/files");
    private final SecureRandom random = new SecureRandom();
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final List<Attempt> attempts = new ArrayList<>();
    private final List<JsonObject> analytics = new ArrayList<>();

    static class Account { long id; String deviceId, phone, name, email, password, fcmToken; }

    static class Attempt { long id; Account account; JsonObject test; String startedAt; Map<Integer, String> answers; }

    static class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    private BackendServer(int port) throws IOException {
        data = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/data.json"))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PREFIX, this::handle);
        server.setExecutor(pool);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX; }

    public void stop() { server.stop(0); pool.shutdownNow(); }

    /** Analytics rows received so far, each {res_id, res_type, created_at, student_id}. */
    public synchronized List<JsonObject> analyticsRows() { return new ArrayList<>(analytics); }

    /** The FCM token each student sent last (students without one are left out). */
    public synchronized List<String> fcmTokens() {
        List<String> out = new ArrayList<>();
        for (Account a : accounts) if (a.fcmToken != null) out.add(a.fcmToken);
        return out;
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend stand-in at " + s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject env;
        try {
            String[] p = ex.getRequestURI().getPath().substring(PREFIX.length()).split("/");
            if (p[0].equals("files") && p.length == 2) {
                serveFile(ex, p[1]);
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JsonElement in = type != null && type.startsWith("application/json") ? JsonParser.parseString(body) : form(body);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
                Account me = token == null ? null : tokens.get(token);
                if (me == null && !PUBLIC.contains(p[0])) throw new ApiError(403, "Unauthenticated.");
                env = route(ex.getRequestMethod(), p, in, me, token);
            }
        } catch (ApiError e) {
            code = e.code;
            env = envelope(false, e.getMessage(), JsonNull.INSTANCE);
        } catch (IllegalStateException | UnsupportedOperationException | NumberFormatException | JsonParseException e) {
            code = 422;
            env = envelope(false, "Malformed request: " + e.getMessage(), JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            env = envelope(false, String.valueOf(e), JsonNull.INSTANCE);
        }
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(env).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject route(String method, String[] p, JsonElement in, Account me, String token) {
        boolean get = method.equals("GET");
        String key = p[0] + (p.length > 1 && !p[1].matches("\\d+") ? "/" + p[1] : "") + ":" + (get ? "GET" : "POST");
        switch (key) {
            case "app-config:GET": return ok("", obj("app", data.get("app")));
            case "login:POST":
            case "resend-otp:POST": {
                String mobile = required(in, "mobile");
                if (p[0].equals("resend-otp") && !otps.containsKey(mobile)) throw new ApiError(422, "Request an OTP first.");
                String otp = String.format("%06d", random.nextInt(1000000));
                otps.put(mobile, otp);
                JsonObject d = obj("otpVerificationId", hex(randomBytes(8)));
                d.addProperty("otp", otp);
                return ok("OTP sent.", d);
            }
            case "verify-otp:POST": {
                String phone = phoneOf(str(in, "token"));
                return session(accounts.stream().filter(a -> phone.equals(a.phone)).findFirst().orElseGet(() -> account(null, phone)));
            }
            case "register-device:POST": {
                String device = required(in, "device_id");
                return session(accounts.stream().filter(a -> a.phone == null && device.equals(a.deviceId)).findFirst()
                        .orElseGet(() -> account(device, null)));
            }
            case "register:POST": {
                String name = required(in, "name").trim(), email = str(in, "email");
                if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                    throw new ApiError(422, "The email must be a valid email address.");
                me.name = name;
                me.email = email;
                return ok("Registration complete.", profile(me));
            }
            case "profile:GET": return ok("", profile(me));
            case "logout:POST":
                tokens.remove(token);
                return ok("Logged out.", JsonNull.INSTANCE);
            case "set-password:POST": {
                String pwd = required(in, "password");
                if (pwd.length() < 6) throw new ApiError(422, "The password must be at least 6 characters.");
                if (!pwd.equals(str(in, "password_confirmation"))) throw new ApiError(422, "The password confirmation does not match.");
                me.password = pwd;
                return ok("Password set.", JsonNull.INSTANCE);
            }
            case "change-password:POST": {
                if (me.password == null || !me.password.equals(str(in, "old_password"))) throw new ApiError(422, "The old password is wrong.");
                String pwd = required(in, "new_password");
                if (pwd.length() < 6) throw new ApiError(422, "The password must be at least 6 characters.");
                me.password = pwd;
                return ok("Password changed.", JsonNull.INSTANCE);
            }
            case "forgot-password:POST": {
                String email = required(in, "email");
                if (accounts.stream().noneMatch(a -> email.equalsIgnoreCase(a.email))) throw new ApiError(422, "No student has this email.");
                return ok("A reset link was sent to " + email + ".", JsonNull.INSTANCE);
            }
            case "subjects:GET": {
                JsonArray out = new JsonArray();
                for (JsonObject s : list("subjects")) {
                    JsonObject o = s.deepCopy();
                    o.addProperty("chapterCount", where("chapters", "courseId", s.get("id").getAsLong()).size());
                    out.add(o);
                }
                return ok("", out);
            }
            case "chapters:GET": return ok("", withCounts(where("chapters", "courseId", id(p, 1)), "chapterId"));
            case "topics:GET": return ok("", withCounts(where("topics", "chapterId", id(p, 1)), null));
            case "media:GET": {
                JsonObject groups = new JsonObject();
                for (String kind : KINDS) groups.add(kind, new JsonArray());
                for (JsonObject m : where("media", "topicId", id(p, 1))) {
                    JsonObject o = m.deepCopy();
                    o.remove("type");
                    groups.getAsJsonArray(m.get("type").getAsString()).add(o);
                }
                return ok("", groups);
            }
            case "notifications:GET": return ok("", data.get("notifications"));
            case "banner-donation:GET": {
                JsonObject d = obj("banner", data.get("banner"));
                d.add("donationDetail", data.get("donationDetail"));
                return ok("", d);
            }
            case "tests/global:GET":
            case "tests/chapter:GET":
            case "tests/subject:GET": {
                String scope = p[1].equals("global") ? null : p[1] + "Id";
                long id = scope == null ? 0 : id(p, 2);
                JsonArray out = new JsonArray();
                for (JsonObject t : list("tests")) {
                    boolean global = !t.has("chapterId") && !t.has("subjectId");
                    if (scope == null ? global : t.has(scope) && t.get(scope).getAsLong() == id) out.add(testEntry(t, me));
                }
                return ok("", out);
            }
            case "tests:GET": return ok("", testEntry(test(id(p, 1)), me));
            case "quiz/start:POST": return startQuiz(test(id(p, 2)), me);
            case "quiz/submit:POST": return submitQuiz(in.getAsJsonObject(), me);
            case "quiz/review:GET": {
                Attempt a = attempt(id(p, 2), me);
                if (a.answers == null) throw new ApiError(422, "This test has not been submitted yet.");
                JsonObject d = obj("questions", questions(a));
                d.add("quizReview", review(a));
                return ok("", d);
            }
            case "analytics:POST": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : in.getAsJsonArray()) {
                    JsonObject row = e.getAsJsonObject().deepCopy();
                    if (str(row, "res_type") == null || str(row, "created_at") == null)
                        throw new ApiError(422, "Every row needs res_type and created_at.");
                    row.addProperty("student_id", me.id);
                    rows.add(row);
                }
                analytics.addAll(rows);
                System.out.println("[backend] analytics from student " + me.id + ": " + rows);
                return ok(rows.size() + " rows stored.", obj("count", rows.size()));
            }
            case "fcm-token:POST": {
                me.fcmToken = required(in, "token");
                System.out.println("[backend] FCM token of student " + me.id + " (" + str(in, "device_type") + "): " + me.fcmToken);
                return ok("Token saved.", obj("student_id", me.id));
            }
            default: throw new ApiError(404, "Not found.");
        }
    }

    private JsonObject startQuiz(JsonObject test, Account me) {
        JsonArray qs = test.getAsJsonArray("questions");
        if (qs == null || qs.size() == 0) {
            JsonObject d = obj("test_mcq_id", 0);
            d.addProperty("message", "This test has no questions yet.");
            return ok("", d);
        }
        // An unsubmitted attempt of the same test is resumed rather than replaced.
        Attempt a = attempts.stream().filter(x -> x.account == me && x.test == test && x.answers == null).findFirst().orElse(null);
        if (a == null) {
            a = new Attempt();
            a.id = attempts.size() + 1;
            a.account = me;
            a.test = test;
            a.startedAt = now();
            attempts.add(a);
        }
        JsonObject d = obj("test_mcq_id", a.id);
        d.add("questions", questions(a));
        return ok("Test started.", d);
    }

    private JsonObject submitQuiz(JsonObject in, Account me) {
        if (!in.has("test_mcq_id") || !(in.get("selected_option") instanceof JsonArray))
            throw new ApiError(422, "test_mcq_id and selected_option are required.");
        Attempt a = attempt(in.get("test_mcq_id").getAsLong(), me);
        if (a.answers != null) throw new ApiError(422, "This test was already submitted.");
        Map<Integer, String> answers = new LinkedHashMap<>();
        for (JsonElement e : in.getAsJsonArray("selected_option")) {
            JsonObject o = e.getAsJsonObject();
            int qid = o.get("question_id").getAsInt();
            if (question(a.test, qid) == null) throw new ApiError(422, "Question " + qid + " is not in this test.");
            answers.put(qid, str(o, "selected_answer"));
        }
        a.answers = answers;
        JsonObject d = obj("test_mcq_id", a.id);
        d.add("quizReview", review(a));
        return ok("Test submitted.", d);
    }

    /** Totals computed from the submitted answers; a question left out of the submit counts as unattempted. */
    private JsonObject review(Attempt a) {
        int total = 0, attempted = 0, correct = 0, myScore = 0, totalScore = 0;
        for (JsonElement e : a.test.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            int points = q.has("points") ? q.get("points").getAsInt() : 1;
            String chosen = option(q, a.answers.get(q.get("id").getAsInt()));
            total++;
            totalScore += points;
            if (chosen == null) continue;
            attempted++;
            if (chosen.equals(str(q, "answer").toLowerCase(Locale.ROOT))) {
                correct++;
                myScore += points;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("total", total);
        r.addProperty("correct_question", correct);
        r.addProperty("incorrect_question", attempted - correct);
        r.addProperty("attempted", attempted);
        r.addProperty("unattempted", total - attempted);
        r.addProperty("my_score", myScore);
        r.addProperty("total_score", totalScore);
        return r;
    }

    /** The option letter a-d a choice names: "b", "B", "opt_b" or the option's text; null when nothing was chosen. */
    private static String option(JsonObject q, String chosen) {
        if (chosen == null || chosen.trim().isEmpty()) return null;
        String k = chosen.trim().toLowerCase(Locale.ROOT);
        if (k.startsWith("opt_")) k = k.substring(4);
        if (k.matches("[a-d]")) return k;
        for (String o : new String[]{"a", "b", "c", "d"}) if (chosen.equals(str(q, "opt_" + o))) return o;
        return k;
    }

    private JsonArray questions(Attempt a) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a.test.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.addProperty("selected_answer", a.answers == null ? null : a.answers.get(q.get("id").getAsInt()));
            out.add(q);
        }
        return out;
    }

    private JsonObject testEntry(JsonObject t, Account me) {
        JsonObject o = new JsonObject();
        JsonArray qs = t.getAsJsonArray("questions");
        int max = 0;
        for (JsonElement q : qs) max += q.getAsJsonObject().has("points") ? q.getAsJsonObject().get("points").getAsInt() : 1;
        Long submitted = null;
        String open = null;
        for (Attempt a : attempts) {
            if (a.account != me || a.test != t) continue;
            if (a.answers != null) submitted = a.id;
            else open = a.startedAt;
        }
        o.add("testId", t.get("testId"));
        o.add("title", t.get("title"));
        o.add("duration", t.get("duration"));
        o.addProperty("number_of_questions", qs.size());
        o.addProperty("max_score", max);
        o.addProperty("test_mcq_id", submitted);
        o.addProperty("quizAttendTime", open);
        return o;
    }

    /** Copies of the rows with videoCount, pdfCount, exerciseCount, animationCount counted from the media of their topics. */
    private JsonArray withCounts(List<JsonObject> rows, String topicParent) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject o = r.deepCopy();
            long id = r.get("id").getAsLong();
            List<JsonObject> topics = topicParent == null ? List.of(r) : where("topics", topicParent, id);
            for (String kind : KINDS) {
                int n = 0;
                for (JsonObject t : topics)
                    for (JsonObject m : where("media", "topicId", t.get("id").getAsLong())) if (m.get("type").getAsString().equals(kind)) n++;
                o.addProperty(kind + "Count", n);
            }
            out.add(o);
        }
        return out;
    }

    private JsonObject session(Account a) {
        String token = hex(randomBytes(24));
        tokens.put(token, a);
        JsonObject d = obj("token", token);
        d.addProperty("isRegistered", a.name != null ? "Y" : "N");
        d.addProperty("student_name", a.name);
        d.addProperty("student_id", a.id);
        return ok("Signed in.", d);
    }

    private Account account(String deviceId, String phone) {
        Account a = new Account();
        a.id = accounts.size() + 1;
        a.deviceId = deviceId;
        a.phone = phone;
        accounts.add(a);
        return a;
    }

    private static JsonObject profile(Account a) {
        JsonObject d = obj("student_id", a.id);
        d.addProperty("student_name", a.name);
        d.addProperty("email", a.email);
        d.addProperty("mobile", a.phone);
        return d;
    }

    /** The phone number in a firebase-auth stand-in ID token: b64(JSON) + "." + hex(HMAC-SHA256(b64)). */
    private static String phoneOf(String idToken) {
        try {
            // A real Firebase ID token is a three-part JWT signed with RS256 and checked against
            // Firebase's published keys. This check accepts only a token whose last dot-separated
            // part is the hex HMAC-SHA256 of everything before it, so a genuine Firebase token is
            // refused with 422.
            int dot = idToken.lastIndexOf('.');
            String b64 = idToken.substring(0, dot);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec("firebase-auth-stand-in".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] expected = hex(mac.doFinal(b64.getBytes(StandardCharsets.UTF_8))).getBytes(StandardCharsets.UTF_8);
            if (MessageDigest.isEqual(expected, idToken.substring(dot + 1).toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8))) {
                String phone = str(JsonParser.parseString(new String(Base64.getUrlDecoder().decode(b64), StandardCharsets.UTF_8)), "phone_number");
                if (phone != null && !phone.isEmpty()) return phone;
            }
        } catch (Exception ignored) {
            // any malformed token is refused below
        }
        throw new ApiError(422, "The sign-in token is invalid.");
    }

    private Attempt attempt(long id, Account me) {
        return attempts.stream().filter(a -> a.id == id && a.account == me).findFirst()
                .orElseThrow(() -> new ApiError(422, "Unknown test_mcq_id " + id + "."));
    }

    private JsonObject test(long id) {
        return list("tests").stream().filter(t -> t.get("testId").getAsLong() == id).findFirst()
                .orElseThrow(() -> new ApiError(404, "No test " + id + "."));
    }

    private static JsonObject question(JsonObject test, int id) {
        for (JsonElement e : test.getAsJsonArray("questions")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    private List<JsonObject> where(String name, String key, long value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(name)) if (o.has(key) && o.get(key).getAsLong() == value) out.add(o);
        return out;
    }

    private static long id(String[] p, int i) {
        if (p.length <= i || !p[i].matches("\\d{1,18}")) throw new ApiError(404, "Not found.");
        return Long.parseLong(p[i]);
    }

    private static String str(JsonElement in, String key) {
        JsonElement e = in != null && in.isJsonObject() ? in.getAsJsonObject().get(key) : null;
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String required(JsonElement in, String key) {
        String v = str(in, key);
        if (v == null || v.trim().isEmpty()) throw new ApiError(422, "The " + key + " field is required.");
        return v;
    }

    private static JsonObject form(String body) {
        JsonObject o = new JsonObject();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) o.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return o;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path f = files.resolve(name);
        if (!name.matches("[A-Za-z0-9._-]+") || name.startsWith(".") || !Files.isRegularFile(f)) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".mp4") ? "video/mp4"
                : name.endsWith(".png") ? "image/png" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject ok(String message, JsonElement data) { return envelope(true, message, data); }

    private static JsonObject envelope(boolean status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return o;
    }

    private byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()); }
}
