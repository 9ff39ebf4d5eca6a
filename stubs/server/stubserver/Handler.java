/*
 * Stand-in for the app's back-end servers, which can't be reached from here: one route's answer.
 */
package stubserver;

/**
 * Answers one route. Return {@link Response#ok(Object)} for data in the app's envelope, or
 * {@link Response#fail(int, String)} for an error the app shows.
 */
public interface Handler {
    Response handle(Request request) throws Exception;
}
