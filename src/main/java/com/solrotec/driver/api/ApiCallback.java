package com.solrotec.driver.api;

import com.solrotec.driver.entity.HttpEntity;

/**
 * Result of one request, delivered on the main thread.
 */
public interface ApiCallback<T> {
    void onSuccess(T data, HttpEntity<T> entity);

    /**
     * code is -1 on a transport failure, otherwise an HTTP status or the server's code.
     */
    void onFail(int code, String msg);
}
