// Stand-in for Vimeo networking 1.x's com.vimeo.networking.model.error.VimeoError (com.vimeo.networking:vimeo-networking,
// not served by Maven Central). LookupRepo reads its message.
package com.vimeo.networking.model.error;

public class VimeoError extends RuntimeException {

    private final int httpStatusCode;

    public VimeoError(String message, int httpStatusCode, Throwable cause) {
        super(message, cause);
        this.httpStatusCode = httpStatusCode;
    }

    /** The HTTP status of the answer, or 0 when the server was not reached. */
    public int getHttpStatusCode() {
        return httpStatusCode;
    }
}
