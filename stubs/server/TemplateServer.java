// Stand-in for the app's template server (not available): answers the /api/v5/ calls from a data folder (templates.json + media/) and serves the media files and template zips.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Usage: TemplateServer [port, default 8089] [data folder, default stubs/server-data]. Every answer is
 * computed from templates.json; the URLs in it are built from the host:port the client called.
 */
public final class TemplateServer {
    private final File media;
    private final JsonObject data;
    // Videos created per template id: starts at each template's created_count, orders "popular".
    private final Map<Integer, Integer> createdCounts = new ConcurrentHashMap<>();

    private TemplateServer(File dir) throws IOException {
        media = new File(dir, "media").getCanonicalFile();
        data = JsonParser.parseString(new String(Files.readAllBytes(new File(dir, "templates.json").toPath()), UTF_8)).getAsJsonObject();
        for (JsonElement t : data.getAsJsonArray("templates")) {
            createdCounts.put(t.getAsJsonObject().get("id").getAsInt(), t.getAsJsonObject().get("created_count").getAsInt());
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, new File(args.length > 1 ? args[1] : "stubs/server-data"));
        System.out.println("Template server: http://<this machine>:" + port + "/api/v5/");
    }

    /** Starts on port (0 = any free port) with the data in stubs/server-data; returns the port. */
    public static int start(int port) throws IOException {
        return start(port, new File("stubs/server-data"));
    }

    public static int start(int port, File dir) throws IOException {
        TemplateServer server = new TemplateServer(dir);
        HttpServer http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/api/v5/", server::api);
        http.createContext("/files/", server::file);
        http.createContext("/zip/", server::zip);
        http.start();
        // Kept in the JVM's system properties, so a test in any Robolectric sandbox can stop it.
        System.getProperties().put(TemplateServer.class.getName() + ":" + http.getAddress().getPort(), (Runnable) () -> http.stop(0));
        return http.getAddress().getPort();
    }

    /** Stops the server started on port; its clients get connection refused. */
    public static void stop(int port) {
        Object stop = System.getProperties().remove(TemplateServer.class.getName() + ":" + port);
        if (stop instanceof Runnable) ((Runnable) stop).run();
    }

    private void api(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(ex.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        String base = "http://" + host(ex);
        int pageSize = data.get("page_size").getAsInt();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement t : data.getAsJsonArray("templates")) list.add(t.getAsJsonObject());
        JsonObject out = new JsonObject();
        switch (ex.getRequestURI().getPath().substring("/api/v5/".length())) {
            case "get-cat-templates-pagination":
                int catId = Integer.parseInt(form.getOrDefault("cat_id", "0"));
                list.removeIf(t -> t.get("cat_id").getAsInt() != catId);
                // fall through: the same page as the home list, for one category
            case "get-videos-pagination": {
                List<String> loaded = Arrays.asList(form.getOrDefault("video_loaded_ids", "").split(","));
                list.removeIf(t -> loaded.contains(t.get("id").getAsString()));
                sort(list, form.getOrDefault("sort_by", ""));
                JsonArray categories = new JsonArray();
                for (JsonElement c : data.getAsJsonArray("categories")) {
                    JsonObject cat = c.getAsJsonObject().deepCopy();
                    cat.addProperty("image_url_128", base + "/files/" + cat.remove("image").getAsString());
                    categories.add(cat);
                }
                JsonObject page = new JsonObject();
                page.add("categories", categories);
                page.add("templates", page(list, 0, pageSize, base));
                page.addProperty("page_size", String.valueOf(pageSize));
                out.addProperty("status", true);
                out.add("data", page);
                break;
            }
            case "search": {
                String query = form.getOrDefault("string", "").trim().toLowerCase(Locale.ROOT);
                list.removeIf(t -> query.isEmpty() || !t.get("title").getAsString().toLowerCase(Locale.ROOT).contains(query));
                sort(list, "newest");
                int pageNo = Math.max(1, Integer.parseInt(form.getOrDefault("page", "1")));
                JsonArray found = page(list, (pageNo - 1) * pageSize, pageSize, base);
                out.addProperty("status", found.size() > 0);
                out.add("data", found);
                break;
            }
            case "increment-created-count":
                Integer count = createdCounts.computeIfPresent(Integer.parseInt(form.getOrDefault("video_id", "0")), (id, n) -> n + 1);
                out.addProperty("status", count != null);
                break;
            default:
                send(ex, 404, "text/plain", "No such call".getBytes(UTF_8));
                return;
        }
        send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(UTF_8));
    }

    private void sort(List<JsonObject> list, String sortBy) {
        Comparator<JsonObject> newest = Comparator.comparingLong((JsonObject t) -> t.get("created").getAsLong()).reversed();
        switch (sortBy) {
            case "oldest": list.sort(newest.reversed()); break;
            case "popular": list.sort(Comparator.comparingInt((JsonObject t) -> -createdCounts.get(t.get("id").getAsInt())).thenComparing(newest)); break;
            case "random": Collections.shuffle(list); break;
            default: list.sort(newest);
        }
    }

    /** The templates from index from, at most size of them, as the app's ModelVideoList JSON. */
    private JsonArray page(List<JsonObject> list, int from, int size, String base) {
        JsonArray page = new JsonArray();
        for (JsonObject t : list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()))) {
            JsonObject o = t.deepCopy();
            String folder = o.remove("folder").getAsString(), files = base + "/files/" + folder + "/", zip = folder + ".zip";
            o.remove("cat_id");
            o.remove("created_count");
            o.addProperty("thumb_url", files + "thumb.jpg");
            o.addProperty("video_url", files + "preview.mp4");
            o.addProperty("video", folder + ".mp4");
            o.addProperty("download_url", files + "ready.mp4");
            o.addProperty("zip", zip);
            o.addProperty("zip_file", zip);
            o.addProperty("zip_url", base + "/zip/" + zip);
            o.addProperty("zip_url_v2", base + "/zip/" + zip);
            page.add(o);
        }
        return page;
    }

    /** GET /files/<path>: a file under media/. */
    private void file(HttpExchange ex) throws IOException {
        File f = inMedia(ex.getRequestURI().getPath().substring("/files/".length()));
        if (f == null || !f.isFile()) {
            send(ex, 404, "text/plain", "Not found".getBytes(UTF_8));
            return;
        }
        String name = f.getName();
        String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f.toPath()));
    }

    /**
     * GET /zip/<folder>.zip: the editor's package, built from media/<folder>: a "<folder>/" directory
     * entry, then output.mp4 (the ready-made video), python.json and every image and static input
     * python.json names.
     */
    private void zip(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/zip/".length()).replaceFirst("\\.zip$", "");
        File dir = inMedia(name);
        if (dir == null || !new File(dir, "python.json").isFile()) {
            send(ex, 404, "text/plain", "Not found".getBytes(UTF_8));
            return;
        }
        JsonObject python = JsonParser.parseString(new String(Files.readAllBytes(new File(dir, "python.json").toPath()), UTF_8)).getAsJsonObject();
        Map<String, String> entries = new LinkedHashMap<>();
        entries.put("output.mp4", "ready.mp4");
        entries.put("python.json", "python.json");
        for (String key : new String[]{"images", "static_inputs"}) {
            for (JsonElement e : python.getAsJsonArray(key)) entries.put(e.getAsJsonObject().get("name").getAsString(), e.getAsJsonObject().get("name").getAsString());
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name + "/"));
            for (Map.Entry<String, String> e : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(name + "/" + e.getKey()));
                zip.write(Files.readAllBytes(new File(dir, e.getValue()).toPath()));
            }
        }
        send(ex, 200, "application/zip", bytes.toByteArray());
    }

    /** The file at path inside media/, or null for a path that leaves it. */
    private File inMedia(String path) throws IOException {
        File f = new File(media, path).getCanonicalFile();
        return f.getPath().startsWith(media.getPath() + File.separator) ? f : null;
    }

    private static String host(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host != null ? host : ex.getLocalAddress().getHostString() + ":" + ex.getLocalAddress().getPort();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
