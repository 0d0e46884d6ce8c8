package com.dorvitor.librx.rx.http;

/**
 * Any failed request as the presenters see it: a code and a message to show.
 */
public class ApiException extends Exception {

    /**
     * The server's code for a missing or unknown token.
     */
    public static final String UNLOGIN = "1004";
    /**
     * No reply: the network failed or the reply could not be read.
     */
    public static final String NETWORK = "-1";

    /**
     * A String because server codes, HTTP status codes and NETWORK all share it.
     */
    private String code;

    public ApiException(String code, Throwable cause) {
        // The message is the cause's, so cause must not be null.
        super(cause.getMessage(), cause);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
