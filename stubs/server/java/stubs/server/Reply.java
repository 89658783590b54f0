package stubs.server;

import java.util.LinkedHashMap;

/**
 * A JSON reply object: "status" and "message" first, then the keys the app's response model reads.
 * The HTTP status is always 200; the app reads success or failure from "status".
 */
final class Reply extends LinkedHashMap<String, Object> {

    static final int OK = 200;
    static final int CREATED = 201;
    static final int BAD_REQUEST = 400;
    static final int FORBIDDEN = 403;
    static final int NOT_FOUND = 404;
    static final int CONFLICT = 409;
    /** checkbuildversion: the app's build is older than the server's latest. */
    static final int UPGRADE = 426;

    static Reply of(int status, String message) {
        Reply reply = new Reply();
        reply.put("status", status);
        reply.put("message", message);
        return reply;
    }

    static Reply ok(String message) {
        return of(OK, message);
    }

    Reply with(String key, Object value) {
        put(key, value);
        return this;
    }

    /** Thrown by the store for a wrong request; the server answers it as {status, message}. */
    static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
