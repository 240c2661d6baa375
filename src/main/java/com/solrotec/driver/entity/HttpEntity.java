package com.solrotec.driver.entity;

/**
 * The server's answer envelope: a status code, a message and the payload.
 */
public class HttpEntity<T> {
    /**
     * The envelope status compared with Api.SUCCESS; it is unrelated to the HTTP status code.
     */
    int code;
    String msg;
    T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
