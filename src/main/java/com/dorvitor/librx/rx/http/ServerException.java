package com.dorvitor.librx.rx.http;

import com.dorvitor.librx.rx.BaseResult;

/**
 * A reply whose code is not 0; its message is the server's.
 */
public class ServerException extends RuntimeException {

    private int code;

    /**
     * The code stays an int here; HttpResultFunc turns it into a String.
     */
    public ServerException(BaseResult result) {
        super(result.msg);
        code = result.code;
    }

    public int getCode() {
        return code;
    }
}
