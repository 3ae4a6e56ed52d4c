/*
 * Replacement server for the app's REST backend, which can't be had. It listens on 127.0.0.1 on a
 * free port and keeps its state in memory, seeded from /seed.json on the class path. Every answer
 * is HTTP 200 with JSON computed from that state and the request (the app fails on any other
 * status); a request that can't be served answers {"status":false,"message":...}.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import static stubserver.State.orEmpty;
import static stubserver.State.str;

public class ReplacementServer {

    /** One endpoint: the request (POST body merged with the query parameters) to the answer. */
    interface Endpoint {
        JsonObject answer(JsonObject request);
    }

    private final HttpServer server;
    private final JsonObject data;
    private final State state;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public static ReplacementServer start() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            ReplacementServer replacement = new ReplacementServer(server, loadSeed());
            server.start();
            return replacement;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private ReplacementServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
        this.state = new State(data, baseUrl());
        endpoints.put("userOtpService", this::userOtpService);
        endpoints.put("update_unquie_device_id", this::updateDeviceId);
        endpoints.put("login_deviceIds_list", this::loginDevicesList);
        endpoints.put("register_user", this::registerUser);
        endpoints.put("homepage", this::homepage);
        endpoints.put("get_homepage_course", this::homepageCourse);
        endpoints.put("checkuser_course", this::checkUserCourse);
        // Each area's endpoints live in a class of their own, registered here, one line an area.
        QBankEndpoints.register(endpoints, state);
        new TestSeriesEndpoints(state).register(endpoints);
        new CustomPaperEndpoints(state).register(endpoints);
        new ReviewEndpoints(state).register(endpoints);
        new DoubtEndpoints(state).register(endpoints, server);
        SubscriptionEndpoints.register(endpoints, state);
        VideosEndpoints.register(endpoints, state);
        OthersEndpoints.register(endpoints, state);
        server.createContext("/", this::handle);
    }

    /** "http://127.0.0.1:port/", the base URL the app's Retrofit clients take. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The live state; requests change it while holding its lock. */
    public JsonObject data() {
        return data;
    }

    public void stop() {
        server.stop(0);
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = ReplacementServer.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IOException("seed.json is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        // Stored files (such as a video's notes) are served as they are, from stubs/server/uploads.
        String filePath = exchange.getRequestURI().getPath();
        InputStream file = filePath.startsWith("/uploads/") ? ReplacementServer.class.getResourceAsStream(filePath) : null;
        if (file != null) {
            try (InputStream in = file; OutputStream out = exchange.getResponseBody()) {
                byte[] body = in.readAllBytes();
                exchange.sendResponseHeaders(200, body.length);
                out.write(body);
            }
            return;
        }
        JsonObject answer;
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                answer = failure("unknown endpoint");
            } else {
                JsonObject request = readRequest(exchange);
                synchronized (data) {
                    answer = endpoint.answer(request);
                }
            }
        } catch (RuntimeException e) {
            answer = failure("request could not be served: " + e);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject readRequest(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        String body = new String(bytes.toByteArray(), StandardCharsets.UTF_8).trim();
        JsonObject request = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                request.addProperty(key, value);
            }
        }
        return request;
    }

    static JsonObject success(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("message", message);
        return answer;
    }

    static JsonObject failure(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", false);
        answer.addProperty("message", message);
        return answer;
    }

    /**
     * The mobile number as LoginFragment encodes it (3m - 101010101 + 2002), back to m. The OTP
     * screen's resend sends the plain 10-digit number, which is taken as it is.
     */
    private static String decodeMobile(String encoded) {
        long value;
        try {
            value = Long.parseLong(encoded.trim());
        } catch (RuntimeException e) {
            return null;
        }
        if (encoded.trim().matches("[0-9]{10}")) {
            return String.valueOf(value);
        }
        long tripled = value - 2002 + 101010101;
        if (tripled % 3 != 0) {
            return null;
        }
        long mobile = tripled / 3;
        return mobile >= 1000000000L && mobile <= 9999999999L ? String.valueOf(mobile) : null;
    }

    /** The user fields the login and registration answers carry. */
    private static JsonObject userRecord(JsonObject user) {
        return State.copy(user, "id", "name", "mobile", "email_id", "gender", "password", "image");
    }

    // POST userOtpService {mobile (encoded), device_id}
    private JsonObject userOtpService(JsonObject request) {
        String mobile = str(request, "mobile") == null ? null : decodeMobile(str(request, "mobile"));
        if (mobile == null) {
            return failure("Enter a valid 10 digit mobile number");
        }
        String otp = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        JsonObject pending = state.findBy("pending_logins", "mobile", mobile);
        if (pending == null) {
            pending = new JsonObject();
            pending.addProperty("mobile", mobile);
            state.list("pending_logins").add(pending);
        }
        pending.addProperty("otp", otp);
        if (str(request, "device_id") != null) {
            pending.addProperty("device_id", str(request, "device_id"));
        }
        pending.addProperty("created_on", State.now());

        JsonObject user = state.findBy("users", "mobile", mobile);
        JsonObject answer = success("OTP sent to " + mobile);
        answer.addProperty("otp", otp);
        answer.addProperty("number_status", user == null ? "no" : "yes");
        if (user != null) {
            answer.add("response", userRecord(user));
        }
        return answer;
    }

    // POST update_unquie_device_id {user_id, android_device_id}
    private JsonObject updateDeviceId(JsonObject request) {
        String userId = str(request, "user_id");
        String deviceId = str(request, "android_device_id");
        if (state.find("users", userId) == null) {
            return failure("User not found");
        }
        if (deviceId == null || deviceId.isEmpty()) {
            return failure("Device id missing");
        }
        JsonObject current = null;
        for (JsonObject device : state.where("login_devices", "user_id", userId)) {
            boolean same = deviceId.equals(str(device, "android_device_id"));
            device.addProperty("login_status", same ? "true" : "false");
            if (same) {
                current = device;
            }
        }
        if (current == null) {
            current = new JsonObject();
            current.addProperty("user_id", userId);
            current.addProperty("android_device_id", deviceId);
            current.addProperty("login_status", "true");
            state.list("login_devices").add(current);
        }
        current.addProperty("login_on", State.now());
        return success("Device updated");
    }

    // POST login_deviceIds_list {user_id}
    private JsonObject loginDevicesList(JsonObject request) {
        String userId = str(request, "user_id");
        if (state.find("users", userId) == null) {
            return failure("User not found");
        }
        JsonArray devices = new JsonArray();
        for (JsonObject device : state.where("login_devices", "user_id", userId)) {
            devices.add(State.copy(device, "android_device_id", "login_status"));
        }
        JsonObject answer = success("Login devices");
        answer.add("response", devices);
        return answer;
    }

    // POST register_user {college, name, email_id, exam_id, location, mobile, otp_confirmed, password}
    private JsonObject registerUser(JsonObject request) {
        String mobile = str(request, "mobile");
        String name = str(request, "name");
        if (mobile == null || !mobile.matches("\\d{10}")) {
            return failure("Enter a valid 10 digit mobile number");
        }
        if (name == null || name.trim().isEmpty()) {
            return failure("Enter your name");
        }
        if (state.findBy("users", "mobile", mobile) != null) {
            return failure("This mobile number is already registered");
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", state.nextId("users"));
        user.addProperty("name", name.trim());
        user.addProperty("mobile", mobile);
        user.addProperty("email_id", orEmpty(request, "email_id"));
        user.addProperty("gender", "");
        user.addProperty("password", orEmpty(request, "password"));
        user.addProperty("image", "");
        user.addProperty("college", orEmpty(request, "college"));
        user.addProperty("location", orEmpty(request, "location"));
        user.addProperty("course_id", orEmpty(request, "exam_id"));
        user.addProperty("created_on", State.now());
        state.list("users").add(user);

        JsonObject answer = success("Registered successfully");
        answer.add("response", userRecord(user));
        return answer;
    }

    /** The courses for the picker: exam_id, exam_name, absolute image URL. */
    private JsonArray userExams() {
        JsonArray exams = new JsonArray();
        for (JsonElement element : state.list("courses")) {
            JsonObject course = element.getAsJsonObject();
            JsonObject exam = new JsonObject();
            exam.addProperty("exam_id", str(course, "id"));
            exam.addProperty("exam_name", str(course, "name"));
            exam.addProperty("image", state.imageUrl(str(course, "image")));
            exams.add(exam);
        }
        return exams;
    }

    // POST homepage {user_id}
    private JsonObject homepage(JsonObject request) {
        if (state.find("users", str(request, "user_id")) == null) {
            return failure("User not found");
        }
        JsonObject answer = success("Courses");
        answer.add("user_exams", userExams());
        return answer;
    }

    // GET get_homepage_course?user_id&course_id
    private JsonObject homepageCourse(JsonObject request) {
        String userId = str(request, "user_id");
        String courseId = str(request, "course_id");
        if (state.find("users", userId) == null) {
            return failure("User not found");
        }
        if (state.find("courses", courseId) == null) {
            return failure("Course not found");
        }
        String subscription = state.subscribed(userId, courseId) ? "yes" : "no";

        JsonArray tests = new JsonArray();
        for (JsonElement element : state.list("tests")) {
            JsonObject test = element.getAsJsonObject();
            if (!courseId.equals(state.courseOfTest(test))) {
                continue;
            }
            JsonObject row = State.copy(test, "id", "category_id", "title", "description", "time", "quiz_type");
            row.addProperty("questions_count", String.valueOf(test.getAsJsonArray("questions").size()));
            row.addProperty("subscription_status", subscription);
            row.addProperty("test_series_image", str(test, "test_series_image"));
            for (JsonObject attempt : state.where("test_attempts", "user_id", userId)) {
                if (str(test, "id").equals(str(attempt, "quiz_id"))) {
                    row.addProperty("exam_status", str(attempt, "exam_status"));
                }
            }
            tests.add(row);
        }

        JsonArray topics = new JsonArray();
        for (JsonElement element : state.list("qbank_topics")) {
            JsonObject topic = element.getAsJsonObject();
            if (!courseId.equals(state.courseOfChapter(str(topic, "chapter_id")))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("topic_id", str(topic, "id"));
            row.addProperty("chapter_id", str(topic, "chapter_id"));
            row.addProperty("subject_id", str(state.find("chapters", str(topic, "chapter_id")), "subject_id"));
            row.addProperty("topic_name", str(topic, "topic_name"));
            row.addProperty("question_count", String.valueOf(topic.getAsJsonArray("questions").size()));
            row.addProperty("quiz_type", str(topic, "quiz_type"));
            row.addProperty("subscription_status", subscription);
            String quizStatus = "unattempt";
            for (JsonObject attempt : state.where("qbank_attempts", "user_id", userId)) {
                if (str(topic, "id").equals(str(attempt, "qbank_topic_id"))) {
                    quizStatus = str(attempt, "quiz_status");
                }
            }
            row.addProperty("quiz_status", quizStatus);
            row.addProperty("banner_image", state.imageUrl(str(topic, "banner_image")));
            topics.add(row);
        }

        JsonArray videos = new JsonArray();
        String today = State.today();
        for (JsonElement element : state.list("videos")) {
            JsonObject video = element.getAsJsonObject();
            if (!courseId.equals(state.courseOfChapter(str(video, "chapter_id")))
                    || str(video, "video_date").compareTo(today) > 0) {
                continue;
            }
            JsonObject row = State.copy(video, "id", "video_name", "chapter_actorname", "rating",
                    "suggest_video_banner", "total_time", "free_or_paid");
            row.addProperty("subscription_status", subscription);
            videos.add(row);
        }

        JsonArray pearls = new JsonArray();
        for (JsonObject pearl : state.where("pearls", "course_id", courseId)) {
            JsonObject row = State.copy(pearl, "id", "title");
            row.addProperty("image", state.imageUrl(str(pearl, "image")));
            pearls.add(row);
        }

        JsonArray banners = new JsonArray();
        for (JsonObject banner : state.where("banners", "course_id", courseId)) {
            banners.add(State.copy(banner, "id", "image", "package_type", "package_ids", "youtube_video_url"));
        }

        JsonObject answer = success("Home page");
        answer.add("suggested_testseries", tests);
        answer.add("suggestedqbank", topics);
        answer.add("suggested_videos", videos);
        answer.add("pearlsList", pearls);
        answer.add("banners", banners);
        answer.add("user_exams", userExams());
        return answer;
    }

    // POST checkuser_course {user_id, course_id}
    private JsonObject checkUserCourse(JsonObject request) {
        String userId = str(request, "user_id");
        String courseId = str(request, "course_id");
        if (state.find("users", userId) == null) {
            return failure("User not found");
        }
        if (state.find("courses", courseId) == null) {
            return failure("Course not found");
        }
        JsonObject response = new JsonObject();
        response.addProperty("subscribe_status", state.subscribed(userId, courseId) ? "yes" : "no");
        JsonObject latest = state.latestSubscription(userId, courseId);
        if (latest != null) {
            response.addProperty("expiry_date", str(latest, "expiry_date"));
        }
        JsonObject answer = success("Subscription status");
        answer.add("response", response);
        return answer;
    }
}
