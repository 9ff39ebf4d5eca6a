/*
 * Stand-in for the app's back-end servers, which can't be reached from here: the log batches the
 * app uploads (study-time and progress records).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public final class ReportHandlers {

    private ReportHandlers() {
    }

    static void register(Router router) {
        router.register(Router.ANY_HOST, "serv/b/log/batch", ReportHandlers::logBatch);
    }

    /**
     * A protobuf Messages body (field 1: each Message, whose fields are 1 ctime, 2 tag, 3 type,
     * 4 action, 5 target): each message is kept, in the order sent, as {tag, type, action, target,
     * ctime} in the caller's "reports" setting (a guest's under uid 0); answers how many it took.
     */
    static Response logBatch(Request request) {
        byte[] body = request.body().getBytes(StandardCharsets.ISO_8859_1);
        JsonArray kept = new JsonArray();
        int[] pos = {0};
        while (pos[0] < body.length) {
            long key = varint(body, pos);
            if ((key >>> 3) == 1 && (key & 7) == 2) {
                int len = (int) varint(body, pos);
                kept.add(message(body, pos[0], pos[0] + len));
                pos[0] += len;
            } else if (!skip(body, pos, (int) (key & 7))) {
                return Response.fail(-1, "not a log batch");
            }
        }
        long uid = request.uid();
        JsonObject settings = request.store().settings(uid);
        JsonArray reports = settings.has("reports") ? settings.getAsJsonArray("reports") : new JsonArray();
        reports.addAll(kept);
        request.store().saveSettings(uid, Json.obj("reports", reports));
        return Response.ok(String.valueOf(kept.size()));
    }

    private static JsonObject message(byte[] b, int from, int to) {
        JsonObject m = new JsonObject();
        int[] pos = {from};
        while (pos[0] < to) {
            long key = varint(b, pos);
            int field = (int) (key >>> 3);
            if ((key & 7) == 0) {
                long v = varint(b, pos);
                String name = field == 1 ? "ctime" : field == 3 ? "type" : field == 4 ? "action" : null;
                if (name != null) {
                    m.addProperty(name, v);
                }
            } else if ((key & 7) == 2) {
                int len = (int) varint(b, pos);
                if (field == 2 || field == 5) {
                    m.addProperty(field == 2 ? "tag" : "target", new String(b, pos[0], len, StandardCharsets.UTF_8));
                }
                pos[0] += len;
            } else if (!skip(b, pos, (int) (key & 7))) {
                break;
            }
        }
        return m;
    }

    private static long varint(byte[] b, int[] pos) {
        long v = 0;
        for (int shift = 0; pos[0] < b.length && shift < 64; shift += 7) {
            int c = b[pos[0]++] & 0xFF;
            v |= (long) (c & 0x7F) << shift;
            if (c < 0x80) {
                break;
            }
        }
        return v;
    }

    /** Steps over a field of the wire type; false for a type this reader doesn't know. */
    private static boolean skip(byte[] b, int[] pos, int wireType) {
        switch (wireType) {
            case 0:
                varint(b, pos);
                return true;
            case 1:
                pos[0] += 8;
                return true;
            case 2:
                int len = (int) varint(b, pos);
                pos[0] += len;
                return true;
            case 5:
                pos[0] += 4;
                return true;
            default:
                return false;
        }
    }
}
