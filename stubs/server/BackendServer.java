package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the app's own backend server, which cannot be had here: a plain JDK HTTP server on
 * 127.0.0.1. It reads a request as the client builds it (common params, "params" = URL-encoded JSON
 * array of {"cmd":N,...}, "sign") and answers a JSON array of {"cmd","code","message","data"}, one
 * per cmd (code 1 success, 200011 log in again). The work is done by one handler per area, from
 * the data file beside this class and the in-memory Store. It also serves the games' download files.
 */
public class BackendServer {

    public static final int CODE_SUCCESS = 1;
    public static final int CODE_FAIL = 0;
    public static final int CODE_RELOGIN = 200011;

    /** One area's cmds; answers null for a cmd it does not know. */
    public interface Handler {
        JsonObject handle(int cmd, JsonObject params, Call call);
    }

    /** What a handler needs of the request beside its own params. */
    public static class Call {
        public final Map<String, String> common;
        public final String base;
        /** All the cmds of the request, for a cmd that reads a value sent with another. */
        public final JsonArray batch;

        Call(Map<String, String> common, String base, JsonArray batch) {
            this.common = common;
            this.base = base;
            this.batch = batch;
        }

        /** The signed-in user of the request's session (username and token sent); null when none. */
        public Store.User user(JsonObject params) {
            return store.session(store.open(get(params, "username")), get(params, "token"));
        }

        /** The cmd's own value, else the common param of that name ("" when neither is sent). */
        public String get(JsonObject params, String key) {
            JsonElement value = params.get(key);
            if (value != null && !value.isJsonNull()) {
                return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
            String common = this.common.get(key);
            return common == null ? "" : common;
        }
    }

    static final Store store = new Store();
    static final Handler[] handlers = {new ConfigHandler(store), new AccountHandler(store), new GameHandler(store), new RankHandler(store), new MineHandler(store), new CloudHandler(store), new RecommendHandler(store), new DanmuHandler(store), new CommentHandler(store),
            new GiftHandler(store), new CouponHandler(store), new RebateHandler(store), new AutoRebateHandler(store), new ServerListHandler(store), new SignTaskHandler(store),
            new RalnoRioHandler(store), new WeldaDexHandler(store), new TelbeDexHandler(store), new SyritiaHandler(store), new Gift648Handler(store), new MedalHandler(store), new VipHandler(store), new SubAccountHandler(store), new OverlayHandler(store), new OrderHandler(store), new TradeHandler(store), new QaHandler(store), new MessageHandler(store),
            new PointsHandler(store), new TreasureHandler(store), new TrialTaskHandler(store), new WelfareHandler(store), new AccountSafetyHandler(store), new FeedbackHandler(store), new PersonalHandler(store), new VideoHandler(store), new WelfareCoinHandler(store),
            new OldHomeHandler(store),
            new GameListHandler(store), new NewbieHandler(store), new WalletHandler(store), new TransferHandler(store),
            new SellHandler(store), new ImGroupHandler(store),
            new ActivityHandler(store), new SearchHandler(store), new HighScoreHandler(store)};

    static {
        // Each answer carries the images and pages that the data names as URLs on this server (a copy, so
        // that the data keeps the names).
        for (int i = 0; i < handlers.length; i++) {
            Handler handler = handlers[i];
            handlers[i] = (cmd, p, call) -> {
                JsonObject answer = handler.handle(cmd, p, call);
                return answer == null ? null : (JsonObject) NamedFiles.link(answer.deepCopy(), call.base);
            };
        }
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one) and returns the bound port. */
    public static int start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", BackendServer::serve);
        server.createContext("/" + NamedFiles.IMAGES, NamedFiles::serve);
        server.createContext("/" + NamedFiles.PAGES, NamedFiles::page);
        server.createContext("/" + NamedFiles.DOCUMENTS, NamedFiles::document);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        int bound = server.getAddress().getPort();
        System.out.println("[backend] listening on http://127.0.0.1:" + bound);
        // The IM cloud stand-in (com.tencent.imsdk.v2) names this backend's groups and users as it
        // set them up there; through a JDK type, as Robolectric loads its own copy of server.*.
        System.getProperties().put("backend.im.names", (java.util.function.UnaryOperator<String>) ImGroupHandler::name);
        return bound;
    }

    static void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String base = "http://127.0.0.1:" + exchange.getLocalAddress().getPort();
            if (path.startsWith("/download/")) {
                byte[] file = store.downloadFile(path.substring("/download/".length()));
                if (file == null) {
                    send(exchange, 404, new byte[0], "application/octet-stream");
                    return;
                }
                // At a slow phone network's pace (2 KB/s), so a download can be seen while it runs.
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    for (int at = 0; at < file.length; at += 512) {
                        out.write(file, at, Math.min(512, file.length - at));
                        out.flush();
                        Thread.sleep(250);
                    }
                }
                return;
            }
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if ("POST".equals(exchange.getRequestMethod()) && type != null && type.startsWith("application/x-www-form-urlencoded")) {
                query.putAll(parseQuery(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            } else if ("POST".equals(exchange.getRequestMethod()) && type != null && type.startsWith("multipart/form-data")) {
                query.putAll(parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), type));
            }
            String params = query.remove("params");
            query.remove("sign");
            if (params == null || params.isEmpty()) {
                JsonObject error = new JsonObject();
                error.addProperty("code", CODE_FAIL);
                error.addProperty("message", "缺少参数");
                send(exchange, 200, error.toString().getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            JsonArray batch = JsonParser.parseString(params).getAsJsonArray();
            Call call = new Call(query, base, batch);
            JsonArray answers = new JsonArray();
            for (JsonElement entry : batch) {
                JsonObject p = entry.getAsJsonObject();
                int cmd = p.has("cmd") ? p.get("cmd").getAsInt() : 0;
                JsonObject answer = null;
                for (Handler handler : handlers) {
                    answer = handler.handle(cmd, p, call);
                    if (answer != null) break;
                }
                if (answer == null) answer = fail(cmd, CODE_FAIL, "暂不支持该请求(cmd " + cmd + ")");
                int code = answer.get("code").getAsInt();
                System.out.println("[backend] cmd " + cmd + " -> code " + code + (code == CODE_SUCCESS || !answer.has("message") ? "" : " " + answer.get("message").getAsString()));
                answers.add(answer);
            }
            send(exchange, 200, answers.toString().getBytes(StandardCharsets.UTF_8), "application/json");
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, new byte[0], "text/plain");
        }
    }

    /** The text fields of a multipart form body (e.g. a comment's "content"); file parts are skipped. */
    static Map<String, String> parseForm(String body, String type) {
        Map<String, String> map = new HashMap<>();
        int b = type.indexOf("boundary=");
        if (b < 0) return map;
        for (String part : body.split("--" + type.substring(b + 9).replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head || part.substring(0, head).contains("filename=")) continue;
            String value = part.substring(head + 4);
            map.put(part.substring(name + 6, part.indexOf('"', name + 6)),
                    value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        return map;
    }

    /** Lenient: values may come encoded or not; one that does not decode is kept as sent. */
    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String value = pair.substring(eq + 1);
            try {
                value = URLDecoder.decode(value, "UTF-8");
            } catch (Exception e) {
                // kept as sent
            }
            map.put(pair.substring(0, eq), value);
        }
        return map;
    }

    static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static JsonObject ok(int cmd, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("cmd", cmd);
        answer.addProperty("code", CODE_SUCCESS);
        answer.addProperty("message", "");
        answer.add("data", data);
        return answer;
    }

    public static JsonObject fail(int cmd, int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("cmd", cmd);
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }
}
