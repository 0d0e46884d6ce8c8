package com.dorvitor.librx.rx;

/**
 * The server's reply: code 0 and data on success, another code and msg when refused.
 */
public class BaseResult<T> {

    /**
     * 0 is success; ServerResultFunc throws for any other code.
     */
    public int code;
    public String msg;
    public T data;

    @Override
    public String toString() {
        return "BaseResult{code=" + code + ", msg=" + msg + ", data=" + data + "}";
    }
}
