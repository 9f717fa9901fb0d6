// Stand-in for the timetable server that com.evterel.ktmb3.bl.WebAsset calls (the real one is not
// here). JDK only; not part of the app. Serves WebAsset's POST addresses on 127.0.0.1 from the JSON
// files in a data folder (stubs/server/data), the master files and timetables compressed with the
// codec of com.evterel.lib.core.primitive.StringCompressor (UTF-8, gzip, Base64).
//   java ... com.evterel.stubs.TimetableServer [port, 0 = a free one; default 8765] [data folder]
package com.evterel.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

public final class TimetableServer {
    private static final String API = "/api/";
    /** The master files, by the last part of their address. */
    private static final String[][] MASTER_FILES = {
            {"operator", "operator.json"},
            {"station", "station.json"},
            {"timetabletype", "timetable.json"},
            {"service", "service.json"},
            {"train", "train.json"},
            {"stationservice", "stationservice.json"},
    };
    private static final Pattern TOKEN = Pattern.compile("\"Token\"\\s*:\\s*\"([^\"]+)\"");

    private final HttpServer server;
    private final File dataDir;

    private TimetableServer(HttpServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    /**
     * Starts serving dataDir on 127.0.0.1:port (0 picks a free port). Files, including
     * version.properties, are read on every request, so edits show at once.
     */
    public static TimetableServer start(int port, File dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        TimetableServer server = new TimetableServer(http, dataDir);
        http.createContext(API, server::handle);
        http.start();
        return server;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for WebAsset's base address setting, e.g. http://127.0.0.1:8765. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/server/data");
        TimetableServer server = start(port, dataDir);
        System.out.println("Timetable server on " + server.baseUrl() + " serving " + dataDir.getAbsolutePath());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String name = exchange.getRequestURI().getPath().substring(API.length());
            String answer = answer(name, body);
            if (answer == null) {
                exchange.sendResponseHeaders(name.equals("user/login") ? 401 : 404, -1);
                return;
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** The answer's text, or null for a refused login or an unknown address or file. */
    private String answer(String name, String body) throws IOException {
        switch (name) {
            case "core/utcinmilli":
                return "{\"Milli\":" + System.currentTimeMillis() + "}";
            case "user/logout":
                return "true";
            case "user/login":
                // Only the token's presence is looked at; the user id is never read.
                Matcher token = TOKEN.matcher(body);
                return token.find() ? "true" : null;
            case "timetable/appversion":
                return version("AppVersion");
            case "timetable/version":
                return version("TimetableVersion");
            default:
                break;
        }
        for (String[] master : MASTER_FILES) {
            if (name.equals("timetable/" + master[0])) {
                return compressedFile(master[1]);
            }
        }
        // One timetable per service id, e.g. /api/timetable/2 from timetable/2.json.
        if (name.matches("timetable/[0-9]+")) {
            return compressedFile(name + ".json");
        }
        return null;
    }

    private String version(String key) throws IOException {
        Properties versions = new Properties();
        try (InputStream in = new FileInputStream(new File(dataDir, "version.properties"))) {
            versions.load(in);
        }
        return versions.getProperty(key);
    }

    private String compressedFile(String fileName) throws IOException {
        File file = new File(dataDir, fileName);
        if (!file.isFile()) {
            return null;
        }
        return compress(Files.readString(file.toPath(), StandardCharsets.UTF_8));
    }

    /** The codec of lib's StringCompressor.compress: UTF-8 bytes, gzip, Base64. */
    private static String compress(String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }
}
