// Stand-in for Fast-Android-Networking's ANError (com.androidnetworking.error), which no registry serves.
package com.androidnetworking.error;

/**
 * Why a request failed.
 */
public class ANError extends Exception {

    /**
     * Only the cause is kept here, while the library's ANError also gives an error code, body and
     * detail.
     */
    public ANError(Throwable cause) {
        super(cause);
    }
}
