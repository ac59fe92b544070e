// Stand-in for the four web APIs that the app calls and that can't be reached here (the cricket
// scores API on its mashape and rapidapi hosts, BetsAPI and API-Football). One HTTPS server on
// 127.0.0.1:443 answers every path the app calls by looking its data up in one JSON file and
// filtering it by the request's query; an unknown id gets the empty shape. It also serves the
// team and series pictures that the data names (/logos/NAME.png) from the logos folder beside it.
// Run: java stubs/api/ApiServer.java stubs/api/data.json KEYSTORE.p12 PASSWORD (port 443 needs root).
// The hosts file beside it points the four names at 127.0.0.1.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ApiServer {

    private final Map<String, Object> data;
    private final Map<String, byte[]> logos = new HashMap<>();

    ApiServer(Map<String, Object> data) {
        this.data = data;
    }

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        String json = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
        ApiServer api = new ApiServer((Map<String, Object>) new Parser(json).value());
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get(args[0]).resolveSibling("logos"), "*.png")) {
            for (Path file : files) {
                api.logos.put("/logos/" + file.getFileName(), Files.readAllBytes(file));
            }
        }

        char[] password = args[2].toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[1])) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", api::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("API stand-in listening on 127.0.0.1:443");
    }

    private void handle(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().getPath();
            // Request headers are never read, and no key is checked, so every request succeeds
            // without the API key or token that the real hosts require. Only the query fields that
            // answer reads change the reply; any other field is ignored.
            Object body = path.startsWith("/logos/") ? logos.get(path) : answer(path, query(exchange.getRequestURI().getRawQuery()));
            byte[] bytes = body instanceof byte[] ? (byte[]) body
                    : write(body == null ? obj("error", "not found") : body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            exchange.close();
        }
    }

    /** The reply for one path and query, or null for a path that no API has. */
    Object answer(String path, Map<String, String> q) {
        switch (path) {
            case "/matches.php":
                return obj("matchList", obj("matches", list("matches")));
            case "/matchseries.php":
                return obj("matchList", obj("matches", where("matches", m -> is(field(m, "series"), "id", q.get("seriesid")))));
            case "/series.php":
                return obj("seriesList", obj("series", list("series")));
            case "/seriesteams.php":
                return obj("seriesTeams", obj("teams", where("teams", t -> texts(field(t, "seriesIds")).contains(q.get("seriesid")))));
            case "/playersbyteam.php":
                return obj("teamPlayers", obj("players", where("players", p -> is(p, "teamId", q.get("teamid")))));
            case "/scorecards.php": {
                List<Object> cards = where("scorecards", s -> is(s, "matchId", q.get("matchid")) && is(s, "seriesId", q.get("seriesid")));
                return obj("fullScorecard", obj("innings", cards.isEmpty() ? new ArrayList<>() : field(cards.get(0), "innings")));
            }
            case "/v2/event/odds":
                return obj("results", obj("odds", obj("3_1", where("odds", o -> is(o, "event_id", q.get("event_id"))))));
            case "/v1/events/inplay":
                return obj("results", where("events", e -> is(e, "sport_id", q.get("sport_id")) && !is(e, "time_status", "0")));
            case "/v1/events/upcoming":
                return obj("results", where("events", e -> is(e, "sport_id", q.get("sport_id")) && is(e, "time_status", "0")));
            default:
                if (path.startsWith("/fixtures/date/")) {
                    String date = path.substring("/fixtures/date/".length());
                    Map<String, Object> fixtures = new LinkedHashMap<>();
                    for (Object f : where("fixtures", f -> text(field(f, "event_date")).startsWith(date))) {
                        fixtures.put(text(field(f, "fixture_id")), f);
                    }
                    return obj("api", obj("results", new BigDecimal(fixtures.size()), "fixtures", fixtures));
                }
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private List<Object> list(String name) {
        return (List<Object>) data.get(name);
    }

    private List<Object> where(String name, Predicate<Object> test) {
        List<Object> found = new ArrayList<>();
        for (Object item : list(name)) {
            if (test.test(item)) {
                found.add(item);
            }
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private static Object field(Object item, String key) {
        return ((Map<String, Object>) item).get(key);
    }

    private static boolean is(Object item, String key, String value) {
        return value != null && value.equals(text(field(item, key)));
    }

    private static String text(Object value) {
        return value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : String.valueOf(value);
    }

    private static List<String> texts(Object values) {
        List<String> found = new ArrayList<>();
        for (Object value : (List<?>) values) {
            found.add(text(value));
        }
        return found;
    }

    private static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    static String write(Object value) {
        StringBuilder out = new StringBuilder();
        write(value, out);
        return out.toString();
    }

    private static void write(Object value, StringBuilder out) {
        if (value instanceof Map) {
            out.append('{');
            String comma = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.append(comma);
                write(e.getKey(), out);
                out.append(':');
                write(e.getValue(), out);
                comma = ",";
            }
            out.append('}');
        } else if (value instanceof List) {
            out.append('[');
            String comma = "";
            for (Object item : (List<?>) value) {
                out.append(comma);
                write(item, out);
                comma = ",";
            }
            out.append(']');
        } else if (value instanceof String) {
            out.append('"');
            for (char c : ((String) value).toCharArray()) {
                if (c == '"' || c == '\\') {
                    out.append('\\').append(c);
                } else if (c < 0x20) {
                    out.append(String.format("\\u%04x", (int) c));
                } else {
                    out.append(c);
                }
            }
            out.append('"');
        } else {
            out.append(text(value));
        }
    }

    /** Reads JSON text into maps, lists, strings, BigDecimals, booleans and nulls. */
    static class Parser {
        private final String s;
        private int i;

        Parser(String s) {
            this.s = s;
        }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                skip();
                if (s.charAt(i) == '}') {
                    i++;
                    return map;
                }
                do {
                    skip();
                    String key = string();
                    skip();
                    expect(':');
                    map.put(key, value());
                    skip();
                } while (s.charAt(i++) == ',');
                check(s.charAt(i - 1) == '}');
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                skip();
                if (s.charAt(i) == ']') {
                    i++;
                    return list;
                }
                do {
                    list.add(value());
                    skip();
                } while (s.charAt(i++) == ',');
                check(s.charAt(i - 1) == ']');
                return list;
            }
            if (c == '"') {
                return string();
            }
            for (String word : new String[]{"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            check(i > start);
            return new BigDecimal(s.substring(start, i));
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            for (char c = s.charAt(i++); c != '"'; c = s.charAt(i++)) {
                if (c == '\\') {
                    char e = s.charAt(i++);
                    if (e == 'u') {
                        out.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                    } else {
                        out.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e == 'b' ? '\b' : e == 'f' ? '\f' : e);
                    }
                } else {
                    out.append(c);
                }
            }
            return out.toString();
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        private void expect(char c) {
            check(s.charAt(i++) == c);
        }

        private void check(boolean ok) {
            if (!ok) {
                throw new IllegalArgumentException("Bad JSON near character " + i);
            }
        }
    }
}
