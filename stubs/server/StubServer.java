// Stand-in for the servers the app calls at fixed HTTPS addresses that cannot be reached here (api.example,
// service.example, volunteer-api.example, www.telnero.net, config.channel-app.example; the hosts file beside this
// one points those names at this machine). Plain JDK, its own process, run by the build before the tests:
//   java stubs/server/StubServer.java <dataDir> <keystore.p12> [bindAddress]
// Content the real servers publish as files is served from <dataDir>: a request path is a file there
// (".json" is added to a path that has no extension; the query is ignored); images are plain solid placeholders.
// The volunteer API does real work, kept in memory (see Volunteer API below): one API, whatever the host
// (api.example, service.example, volunteer-api.example), routed by method and path.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.net.URLDecoder;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

    public static void main(String[] args) throws Exception {
        Path data = Paths.get(args[0]).toAbsolutePath().normalize();
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[1])) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        String address = args.length > 2 ? args[2] : "127.0.0.1";
        HttpsServer server = HttpsServer.create(new InetSocketAddress(address, 443), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> route(exchange, data));
        server.start();
        System.out.println("stand-in server on https://" + address + ":443 serving " + data);
    }

    // ---- Volunteer API ------------------------------------------------------------------------------------------
    // One store of profiles by id, volunteers and the friends they create alike (a friend's "createdFriendBy" is
    // its volunteer's id); a mobile number (E.164 without "+", as the app sends it) stands for one profile.
    // Requests and answers are shaped as the app's models: the body is a Profile; answers are
    // VolunteerResponse {id,status,message}, FriendResponse {id,status,message,informationResponse} and
    // FriendUserResponse {id,status,message,friendInformationRequestList}. Statuses the app tests: "200" found,
    // "800" created, "900" updated; otherwise the app shows the message.
    // Logging in by phone: POST login sends a fresh six-digit code by SMS, POST verify checks it. Sending an SMS is the
    // phone's part: each SMS goes to the number's inbox (SMS), which a test or a run reads with GET /sms?mobileNo=
    // and hands to the app as the SMS Retriever broadcast would.
    static final String KEY = "telnero-volunteer-key"; // the app's R.string.profile_key
    static final Map<String, Map<String, Object>> PROFILES = new LinkedHashMap<>();
    static final Map<String, String> CODES = new HashMap<>(); // mobile number -> the code last sent to it
    static final Map<String, List<Object>> SMS = new HashMap<>(); // mobile number -> the SMS sent to it
    static final SecureRandom RANDOM = new SecureRandom();
    static int lastId = 0;
    // A path the server cannot serve for now (POST /outage?path=&status=, no status to end it), as a server or network
    // fails: an HTTP error status, or "drop" to close the connection unanswered.
    static final Map<String, String> OUTAGES = new ConcurrentHashMap<>();

    static void route(HttpExchange exchange, Path data) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String outage = OUTAGES.get(exchange.getRequestURI().getPath());
        if ("drop".equals(outage)) {
            exchange.close();
            return;
        } else if (outage != null) {
            send(exchange, Integer.parseInt(outage), "{\"message\":\"unavailable\"}");
            return;
        }
        Object answer;
        synchronized (PROFILES) {
            switch (exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()) {
                case "GET /information":
                    answer = findProfile(query.get("mobileNo"));
                    break;
                case "POST /friendinfo":
                    answer = upsert(body(exchange), "Friend");
                    break;
                case "POST /information":
                    answer = register(body(exchange));
                    break;
                case "POST /login":
                    answer = login(query.get("key"), query.get("mobileNo"));
                    break;
                case "POST /verify":
                    answer = verify(query.get("id"), query.get("code"));
                    break;
                case "GET /sms":
                    answer = inbox(query.get("mobileNo"));
                    break;
                case "GET /friend_information":
                    answer = friends(query.get("id"), Integer.parseInt(query.getOrDefault("pn", "1")),
                            Integer.parseInt(query.getOrDefault("ps", "100")));
                    break;
                case "POST /outage":
                    answer = query.get("status") == null ? OUTAGES.remove(query.get("path")) : OUTAGES.put(query.get("path"), query.get("status"));
                    break;
                default:
                    serveFile(exchange, data);
                    return;
            }
        }
        send(exchange, 200, Json.write(answer));
    }

    static Map<String, Object> findProfile(String mobileNo) {
        Map<String, Object> profile = byMobile(mobileNo);
        if (profile == null) {
            return answer(null, "404", "No profile with this mobile number");
        }
        Map<String, Object> found = answer(profile.get("id"), "200", "Profile found");
        found.put("informationResponse", profile);
        return found;
    }

    /**
     * POST friendinfo / information: a Profile without id adds it ("800", new id); with its id it updates it ("900"),
     * a friend by the volunteer who created it, a volunteer's own profile (no createdFriendBy) by that volunteer.
     */
    static Map<String, Object> upsert(Map<String, Object> profile, String what) {
        if (!KEY.equals(profile.remove("key"))) {
            return answer(null, "401", "Invalid key");
        }
        String id = Objects.toString(profile.get("id"), "");
        Map<String, Object> existing = PROFILES.get(id);
        Map<String, Object> sameMobile = byMobile(Objects.toString(profile.get("mobileNo"), ""));
        if (!id.isEmpty() && (existing == null || !Objects.equals(existing.get("createdFriendBy"), profile.get("createdFriendBy")))) {
            return answer(id, "404", "No such " + what.toLowerCase() + " of this volunteer");
        }
        if (sameMobile != null && sameMobile != existing) {
            return answer(id, "409", "This mobile number is already registered");
        }
        String status = id.isEmpty() ? "800" : "900";
        if (id.isEmpty()) {
            id = String.valueOf(++lastId);
        }
        profile.put("id", id);
        PROFILES.put(id, profile);
        return answer(id, status, what + (status.equals("800") ? " added" : " updated"));
    }

    /** POST information: a volunteer registers ("800", and a code is sent to verify the number) or updates ("900"). */
    static Map<String, Object> register(Map<String, Object> profile) {
        Map<String, Object> answer = upsert(profile, "Profile");
        if ("800".equals(answer.get("status"))) {
            sendCode(Objects.toString(profile.get("mobileNo")));
        }
        return answer;
    }

    /** POST login?key&mobileNo: a registered number gets a fresh code by SMS ("200"). */
    static Map<String, Object> login(String key, String mobileNo) {
        if (!KEY.equals(key)) {
            return answer(null, "401", "Invalid key");
        }
        Map<String, Object> profile = byMobile(mobileNo);
        if (profile == null) {
            return answer(null, "404", "No profile with this mobile number");
        }
        sendCode(mobileNo);
        return answer(profile.get("id"), "200", "Verification code sent");
    }

    /** POST verify?id&code: the code last sent to the number of profile id ("200"); a code serves once. */
    static Map<String, Object> verify(String id, String code) {
        Map<String, Object> profile = PROFILES.get(id);
        if (profile == null) {
            return answer(id, "404", "No such profile");
        }
        String mobileNo = Objects.toString(profile.get("mobileNo"));
        if (code == null || !code.equals(CODES.get(mobileNo))) {
            return answer(id, "400", "Invalid verification code");
        }
        CODES.remove(mobileNo);
        return answer(id, "200", "Number verified");
    }

    /** GET /sms?mobileNo=: the SMS sent to the number, oldest first, in "messages". */
    static Map<String, Object> inbox(String mobileNo) {
        Map<String, Object> inbox = answer(mobileNo, "200", "Inbox");
        inbox.put("messages", SMS.getOrDefault(mobileNo, List.of()));
        return inbox;
    }

    static void sendCode(String mobileNo) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        CODES.put(mobileNo, code);
        SMS.computeIfAbsent(mobileNo, m -> new ArrayList<>()).add("Your Telnero Apps verification code is " + code);
    }

    /** GET friend_information?id&pn&ps: page pn (from 1) of ps friends created by volunteer id. */
    static Map<String, Object> friends(String volunteerId, int pn, int ps) {
        List<Object> mine = new ArrayList<>();
        for (Map<String, Object> profile : PROFILES.values()) {
            if (Objects.equals(volunteerId, profile.get("createdFriendBy"))) {
                mine.add(profile);
            }
        }
        int from = Math.min(mine.size(), Math.max(0, (pn - 1) * ps));
        Map<String, Object> page = answer(volunteerId, "200", "Success");
        page.put("friendInformationRequestList", mine.subList(from, Math.min(mine.size(), from + ps)));
        return page;
    }

    static Map<String, Object> byMobile(String mobileNo) {
        for (Map<String, Object> profile : PROFILES.values()) {
            if (Objects.equals(mobileNo, profile.get("mobileNo"))) {
                return profile;
            }
        }
        return null;
    }

    static Map<String, Object> answer(Object id, String status, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", id);
        answer.put("status", status);
        answer.put("message", message);
        return answer;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> body(HttpExchange exchange) throws IOException {
        return (Map<String, Object>) new Json(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).value();
    }

    /** The JSON the app's Gson sends and reads: objects, arrays, strings, numbers, true, false, null. */
    static class Json {
        private final String text;
        private int at;

        Json(String text) {
            this.text = text;
        }

        Object value() {
            char c = next();
            if (c == '{') {
                Map<String, Object> object = new LinkedHashMap<>();
                while (next() != '}') {
                    at--;
                    String name = (String) value();
                    next(); // ':'
                    object.put(name, value());
                    if (next() != ',') {
                        at--;
                    }
                }
                return object;
            }
            if (c == '[') {
                List<Object> array = new ArrayList<>();
                while (next() != ']') {
                    at--;
                    array.add(value());
                    if (next() != ',') {
                        at--;
                    }
                }
                return array;
            }
            if (c == '"') {
                StringBuilder string = new StringBuilder();
                for (char s = text.charAt(at++); s != '"'; s = text.charAt(at++)) {
                    if (s == '\\') {
                        s = text.charAt(at++);
                        s = s == 'u' ? (char) Integer.parseInt(text.substring(at, at += 4), 16)
                                : s == 'n' ? '\n' : s == 't' ? '\t' : s == 'r' ? '\r' : s == 'b' ? '\b' : s == 'f' ? '\f' : s;
                    }
                    string.append(s);
                }
                return string.toString();
            }
            int start = at - 1;
            while (at < text.length() && "{}[],: \t\r\n".indexOf(text.charAt(at)) < 0) {
                at++;
            }
            String word = text.substring(start, at);
            switch (word) {
                case "true": return true;
                case "false": return false;
                case "null": return null;
                default: return word.matches("-?\\d+") ? (Object) Long.valueOf(word) : (Object) Double.valueOf(word);
            }
        }

        private char next() {
            while (Character.isWhitespace(text.charAt(at))) {
                at++;
            }
            return text.charAt(at++);
        }

        static String write(Object value) {
            if (value instanceof Map) {
                StringBuilder out = new StringBuilder("{");
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    if (entry.getValue() != null) {
                        out.append(out.length() > 1 ? "," : "").append(write(entry.getKey())).append(':').append(write(entry.getValue()));
                    }
                }
                return out.append('}').toString();
            }
            if (value instanceof List) {
                StringBuilder out = new StringBuilder("[");
                for (Object item : (List<?>) value) {
                    out.append(out.length() > 1 ? "," : "").append(write(item));
                }
                return out.append(']').toString();
            }
            if (value instanceof String) {
                StringBuilder out = new StringBuilder("\"");
                for (char c : ((String) value).toCharArray()) {
                    out.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
                }
                return out.append('"').toString();
            }
            return String.valueOf(value);
        }
    }

    // ---- content published as files ------------------------------------------------------------------------------
    static void serveFile(HttpExchange exchange, Path data) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!path.substring(path.lastIndexOf('/') + 1).contains(".")) {
            path += ".json";
        }
        Path file = data.resolve(path.substring(1)).normalize();
        if (!file.startsWith(data) || !Files.isRegularFile(file)) {
            send(exchange, 404, "{\"message\":\"not found\"}");
            return;
        }
        String name = file.getFileName().toString();
        send(exchange, 200, Files.readAllBytes(file), name.endsWith(".json") ? "application/json; charset=utf-8"
                : "image/" + name.substring(name.lastIndexOf('.') + 1).replace("jpg", "jpeg"));
    }

    static void send(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, body.getBytes("UTF-8"), "application/json; charset=utf-8");
    }

    static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
