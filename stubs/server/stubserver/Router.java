/*
 * Stand-in for the app's back-end servers, which can't be reached from here: maps a host and a
 * path to the handler that answers it.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Routes by the request's original host and path. A route registered for host "*" answers that
 * path on any host that has no route of its own. Paths are compared without leading or trailing
 * slashes, so "serv/v1/x", "/serv/v1/x" and "/serv/v1/x/" are the same route. A path ending in
 * "/*" answers any last segment below it that has no route of its own ("column/comment/*").
 */
public class Router {
    public static final String ANY_HOST = "*";

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();

    public Router register(String host, String path, Handler handler) {
        routes.put(key(host, path), handler);
        return this;
    }

    /** The same handler for one path on several hosts. */
    public Router register(String[] hosts, String path, Handler handler) {
        for (String host : hosts) {
            register(host, path, handler);
        }
        return this;
    }

    /** The handler for this host and path, or null when none is registered. */
    public Handler find(String host, String path) {
        Handler handler = routes.get(key(host, path));
        if (handler == null) {
            handler = routes.get(key(ANY_HOST, path));
        }
        String p = normalizePath(path);
        if (handler == null && p.indexOf('/') > 0 && !p.endsWith("*")) {
            handler = find(host, p.substring(0, p.lastIndexOf('/')) + "/*");
        }
        return handler;
    }

    /** Registered routes as "host path", sorted; for logs and the index route. */
    public List<String> list() {
        List<String> list = new ArrayList<>();
        for (String k : routes.keySet()) {
            list.add(k.replace('\n', ' '));
        }
        Collections.sort(list);
        return list;
    }

    public static String normalizePath(String path) {
        if (path == null) {
            return "";
        }
        int start = 0;
        int end = path.length();
        while (start < end && path.charAt(start) == '/') {
            start++;
        }
        while (end > start && path.charAt(end - 1) == '/') {
            end--;
        }
        return path.substring(start, end);
    }

    public static String normalizeHost(String host) {
        if (host == null) {
            return "";
        }
        String h = host.trim().toLowerCase(Locale.ROOT);
        int colon = h.lastIndexOf(':');
        if (colon > 0 && h.indexOf(']') < colon) {
            h = h.substring(0, colon);
        }
        return h;
    }

    private static String key(String host, String path) {
        String h = ANY_HOST.equals(host) ? ANY_HOST : normalizeHost(host);
        return h + "\n" + normalizePath(path);
    }
}
