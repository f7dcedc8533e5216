package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The backend stand-in's files that its data names: the icons and banner images ("img/NAME.png") are
 * plain solid PNGs made here, one colour per name (from the name's hash), so that entries that show
 * only an image can be told apart (no image file is drawn or fetched); the H5 games page ("h5/...")
 * lists the data's H5 games; the agreements and the SDK list ("html/NAME.html") are the data's
 * html_pages. Answers carry such a name as a URL on this server (link).
 */
final class NamedFiles {

    static final String IMAGES = "img/";
    static final String PAGES = "h5/";
    static final String DOCUMENTS = "html/";

    private NamedFiles() {
    }

    /** GET /h5/...: the H5 games page, one line per H5 game of the data. */
    static void page(HttpExchange exchange) throws IOException {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>H5游戏</title></head><body>");
        for (JsonElement id : BackendServer.store.data.getAsJsonObject("best_games").getAsJsonArray("h5")) {
            JsonObject game = BackendServer.store.find("games", "appid", id.getAsString());
            if (game != null) html.append("<p>").append(game.get("appname").getAsString()).append("</p>");
        }
        BackendServer.send(exchange, 200, html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8), "text/html");
    }

    /** GET /html/NAME.html: the data's page of that name (html_pages: its title and paragraphs), else 404. */
    static void document(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1 + DOCUMENTS.length());
        JsonObject doc = BackendServer.store.data.getAsJsonObject("html_pages").getAsJsonObject(name);
        if (doc == null) {
            BackendServer.send(exchange, 404, "页面不存在".getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        String title = doc.get("title").getAsString();
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>");
        for (JsonElement p : doc.getAsJsonArray("text")) html.append("<p>").append(p.getAsString()).append("</p>");
        BackendServer.send(exchange, 200, html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8), "text/html");
    }

    /** GET /img/NAME.png: the solid PNG of that name (a banner's is wide, any other square). */
    static void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        boolean wide = name.contains("banner");
        BackendServer.send(exchange, 200, png(wide ? 690 : 160, wide ? 320 : 160, colour(name)), "image/png");
    }

    /** The answer with each data-named file ("img/...", "h5/...", "html/...") as a URL on this server. */
    static JsonElement link(JsonElement e, String base) {
        if (e == null) return null;
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) entry.setValue(link(entry.getValue(), base));
        } else if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) array.set(i, link(array.get(i), base));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().matches("(img|h5|html)/[\\w.-]+")) {
            return new JsonPrimitive(base + "/" + e.getAsString());
        }
        return e;
    }

    /** An RGB colour from the name's hash: hue spread by the hash, mid saturation and brightness. */
    static int colour(String name) {
        float h = (name.hashCode() & 0xffff) / 65536f * 6, v = 0.85f, p = v * 0.4f, f = h - (int) h;
        float[] rgb = {v, v - (v - p) * f, p, p, p + (v - p) * f, v};
        int i = (int) h;
        return channel(rgb[i % 6]) << 16 | channel(rgb[(i + 4) % 6]) << 8 | channel(rgb[(i + 2) % 6]);
    }

    static int channel(float value) {
        return Math.round(value * 255);
    }

    /** A width x height PNG of one RGB colour (8-bit truecolour, no filter). */
    static byte[] png(int width, int height, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflated = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + width * 3];
            for (int x = 0; x < width; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            for (int y = 0; y < height; y++) deflated.write(row);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(name);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
