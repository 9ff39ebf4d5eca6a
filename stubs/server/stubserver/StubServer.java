/*
 * Stand-in for the app's back-end servers, which can't be reached from here: one local HTTP
 * server that answers every host the app calls, from data.json, with real logic.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Usage: {@code StubServer server = StubServer.start(0);} then point the app at
 * {@code server.getBaseUrl()} with the system property {@value #SERVER_PROPERTY}; the app's
 * clients then send every call here with the host it was meant for in header
 * {@value #ORIGINAL_HOST} (path and query kept). {@code server.stop()} ends it.
 * Run alone: {@code java -cp gson.jar:OUT stubserver.StubServer [port]}.
 */
public class StubServer {
    public static final String SERVER_PROPERTY = "geektime.server";
    public static final String ORIGINAL_HOST = "X-Original-Host";

    private final HttpServer server;
    private final ExecutorService executor;
    private final Router router;
    private final DataStore store;
    private final AtomicLong requestCount = new AtomicLong();
    private volatile boolean log = Boolean.getBoolean("geektime.server.log");

    private StubServer(HttpServer server, ExecutorService executor, Router router, DataStore store) {
        this.server = server;
        this.executor = executor;
        this.router = router;
        this.store = store;
    }

    /** Loads data.json, registers every handler and listens on 127.0.0.1:port (0 = any free). */
    public static StubServer start(int port) throws IOException {
        DataStore store = DataStore.load();
        Router router = new Router();
        registerAll(router);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        StubServer stub = new StubServer(http, executor, router, store);
        http.createContext("/", stub::dispatch);
        http.setExecutor(executor);
        http.start();
        return stub;
    }

    /** Every area's routes. A later area adds its own register call here. */
    static void registerAll(Router router) {
        AccountHandlers.register(router);
        ConfigHandlers.register(router);
        DiscoverHandlers.register(router);
        FavouriteHandlers.register(router);
        MineHandlers.register(router);
        AvatarHandlers.register(router);
        StoreHandlers.register(router);
        LoginHandlers.register(router);
        QrLoginHandlers.register(router);
        NoteHandlers.register(router);
        StudyHandlers.register(router);
        CourseHandlers.register(router);
        SearchHandlers.register(router);
        LectureHandlers.register(router);
        TrainingHandlers.register(router);
        DownloadHandlers.register(router);
        ReportHandlers.register(router);
        AudioHandlers.register(router);
        MediaHandlers.register(router);
        WebHandlers.register(router);
        TagHandlers.register(router);
        PayHandlers.register(router);
        MemberHandlers.register(router);
        LiveHandlers.register(router);
        TribeHandlers.register(router);
        ChannelHandlers.register(router);
        ChannelVideoHandlers.register(router);
        DailyHandlers.register(router);
        InfoQHandlers.register(router);
        PlanetHandlers.register(router);
        LeaveHandlers.register(router);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT, the value for the {@value #SERVER_PROPERTY} property. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public Router getRouter() {
        return router;
    }

    public DataStore getStore() {
        return store;
    }

    public long getRequestCount() {
        return requestCount.get();
    }

    public void setLog(boolean log) {
        this.log = log;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        requestCount.incrementAndGet();
        String requestId = "stub-" + requestCount.get();
        Response response;
        String host = exchange.getRequestHeaders().getFirst(ORIGINAL_HOST);
        if (host == null || host.isEmpty()) {
            host = exchange.getRequestHeaders().getFirst("Host");
        }
        host = Router.normalizeHost(host);
        String path = Router.normalizePath(exchange.getRequestURI().getRawPath());
        Request request = null;
        try {
            // A protobuf body is kept byte for byte (one char a byte); the rest is UTF-8 text.
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String body = readBody(exchange.getRequestBody(), type != null && type.startsWith("application/x-protobuf")
                    ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
            request = new Request(exchange.getRequestMethod(), host, path,
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), body, store);
            Handler handler = router.find(host, path);
            if (handler == null) {
                response = Response.httpError(404, 404, "no route for " + host + "/" + path);
            } else {
                response = handler.handle(request);
                if (response == null) {
                    response = Response.ok(null);
                }
            }
        } catch (Exception ex) {
            response = Response.httpError(500, 500, "stub server error: " + ex);
        }
        if (log) {
            System.out.println("[stub-server] " + exchange.getRequestMethod() + " " + host + "/" + path
                    + " -> " + response.status + (response.isError() ? " " + response.errorMsg : ""));
        }
        byte[] bytes = response.rawBytes != null ? response.rawBytes : response.bodyText(requestId).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        for (String[] h : response.headers) {
            exchange.getResponseHeaders().add(h[0], h[1]);
        }
        exchange.sendResponseHeaders(response.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private static String readBody(InputStream in, java.nio.charset.Charset charset) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buf.write(chunk, 0, n);
        }
        return new String(buf.toByteArray(), charset);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer stub = start(port);
        stub.setLog(true);
        System.out.println("stub server listening on " + stub.getBaseUrl()
                + " (" + stub.router.list().size() + " routes); run the app with -D"
                + SERVER_PROPERTY + "=" + stub.getBaseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        Thread.currentThread().join();
    }
}
