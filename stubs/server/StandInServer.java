// A plain stand-in for the app's server: it answers each path with the JSON stored for it in a data folder.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Serves the app's API on localhost from a data folder: the request path {@code /getUserInfo}
 * answers with {@code DATA_FOLDER/getUserInfo.json}, and {@code /a/b} with
 * {@code DATA_FOLDER/a/b.json}, whatever the method and parameters. A path with no data answers
 * 404 with a small JSON error body. Every request is printed to standard output on one line:
 * method, path, query parameters and, for POST, the body.
 *
 * <p>Run it as {@code java stubs/server/StandInServer.java PORT DATA_FOLDER}, or start it in
 * process with {@code new StandInServer(port, dataFolder).start()} (port 0 picks a free one,
 * {@link #port()} tells which).
 */
public class StandInServer {

    private static final String JSON = "application/json; charset=utf-8";

    private final int requestedPort;
    private final Path dataFolder;
    private HttpServer server;
    private ExecutorService executor;
    private final List<String> received = Collections.synchronizedList(new ArrayList<String>());

    public StandInServer(int port, Path dataFolder) {
        if (port < 0 || port > 65535) {
            throw new IllegalArgumentException("port out of range: " + port);
        }
        this.requestedPort = port;
        this.dataFolder = dataFolder.toAbsolutePath().normalize();
    }

    /** Binds to the loopback address and starts answering. */
    public synchronized void start() throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started");
        }
        if (!Files.isDirectory(dataFolder)) {
            throw new IOException("no data folder: " + dataFolder);
        }
        HttpServer s = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        s.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
            private int count;

            @Override
            public synchronized Thread newThread(Runnable r) {
                Thread t = new Thread(r, "stand-in-server-" + (++count));
                t.setDaemon(true);
                return t;
            }
        });
        s.setExecutor(executor);
        s.start();
        server = s;
    }

    /** Stops answering and frees the port; does nothing when not started. */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /** The lines printed so far, one per request answered, oldest first. */
    public List<String> requests() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The port answered on: the bound one once started, otherwise the one asked for. */
    public synchronized int port() {
        return server != null ? server.getAddress().getPort() : requestedPort;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            byte[] body = readAll(exchange.getRequestBody());

            StringBuilder line = new StringBuilder();
            line.append(method).append(' ').append(path);
            if (query != null && !query.isEmpty()) {
                line.append(" query=").append(oneLine(decodeForm(query)));
            }
            if ("POST".equalsIgnoreCase(method)) {
                line.append(" body=").append(oneLine(new String(body, StandardCharsets.UTF_8)));
            }

            Path file = dataFile(path);
            if (file != null && Files.isRegularFile(file)) {
                line.append(" -> 200");
                System.out.println(line);
                received.add(line.toString());
                send(exchange, 200, Files.readAllBytes(file));
            } else {
                line.append(" -> 404");
                System.out.println(line);
                received.add(line.toString());
                String error = "{\"code\":404,\"message\":\"no stand-in data for "
                        + jsonEscape(path) + "\"}";
                send(exchange, 404, error.getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * The data file for a request path: each segment a sub-folder, the last one a .json file.
     * Null for the root, for empty, "." or ".." segments, and for anything outside the folder.
     */
    private Path dataFile(String path) {
        if (path == null) {
            return null;
        }
        String trimmed = path;
        while (trimmed.startsWith("/")) {
            trimmed = trimmed.substring(1);
        }
        while (trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        if (trimmed.isEmpty()) {
            return null;
        }
        Path file = dataFolder;
        String[] segments = trimmed.split("/");
        for (int i = 0; i < segments.length; i++) {
            String segment = segments[i];
            if (segment.isEmpty() || ".".equals(segment) || "..".equals(segment)
                    || segment.indexOf('\\') >= 0 || segment.indexOf('\0') >= 0) {
                return null;
            }
            file = file.resolve(i == segments.length - 1 ? segment + ".json" : segment);
        }
        file = file.normalize();
        return file.startsWith(dataFolder) ? file : null;
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", JSON);
        if ("HEAD".equalsIgnoreCase(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    /** "a=1&b=%E4%BD%A0" becomes "a=1&b=你"; a pair that does not decode stays as sent. */
    private static String decodeForm(String query) {
        StringBuilder out = new StringBuilder();
        for (String pair : query.split("&")) {
            if (out.length() > 0) {
                out.append('&');
            }
            try {
                out.append(URLDecoder.decode(pair, "UTF-8"));
            } catch (IllegalArgumentException | UnsupportedEncodingException e) {
                out.append(pair);
            }
        }
        return out.toString();
    }

    /** Keeps a logged value on one line. */
    private static String oneLine(String s) {
        return s.replace("\r", "\\r").replace("\n", "\\n");
    }

    private static String jsonEscape(String s) {
        StringBuilder out = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    /** {@code java stubs/server/StandInServer.java PORT DATA_FOLDER}; runs until stopped. */
    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java stubs/server/StandInServer.java PORT DATA_FOLDER");
            System.exit(2);
        }
        final StandInServer server = new StandInServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("stand-in server on http://127.0.0.1:" + server.port() + "/ answering from "
                + server.dataFolder);
    }
}
