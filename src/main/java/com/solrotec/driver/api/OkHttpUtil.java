package com.solrotec.driver.api;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Plain downloads (PDF, installer) outside the JSON api; the callback runs on OkHttp's thread.
 */
public class OkHttpUtil {
    private static final OkHttpClient client = new OkHttpClient();

    public static void download(String url, Callback callback) {
        // Asynchronous. HTTP error statuses still arrive in onResponse, not onFailure.
        client.newCall(new Request.Builder().url(url).build()).enqueue(callback);
    }
}
