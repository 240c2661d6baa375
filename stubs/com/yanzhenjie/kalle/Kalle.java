// Stand-in for Kalle (com.yanzhenjie.kalle, not served): a small request builder that hands the HTTP work
// to OkHttp, with requests tagged so that Kalle.cancel(tag) drops them. Callbacks come on the main thread.
package com.yanzhenjie.kalle;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class Kalle {
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final Map<Object, List<Call>> calls = new WeakHashMap<>();

    public interface Callback {
        void onResponse(int code, String body);

        void onException(Exception e);
    }

    public static Request post(String url) {
        return new Request(url);
    }

    /** Cancels every request still running under this tag; their callbacks are not called. */
    public static void cancel(Object tag) {
        List<Call> list;
        synchronized (calls) {
            list = calls.remove(tag);
        }
        if (list != null) {
            for (Call call : list) {
                call.cancel();
            }
        }
    }

    public static final class Request {
        private final okhttp3.Request.Builder builder;
        private Object tag;
        private RequestBody body = RequestBody.create(null, new byte[0]);

        Request(String url) {
            builder = new okhttp3.Request.Builder().url(url);
        }

        public Request tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Request addHeader(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        public Request json(String json) {
            body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), json);
            return this;
        }

        public Request file(String name, File file) {
            body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart(name, file.getName(), RequestBody.create(MediaType.get("application/octet-stream"), file))
                    .build();
            return this;
        }

        public void perform(Callback callback) {
            Call call = client.newCall(builder.post(body).build());
            if (tag != null) {
                synchronized (calls) {
                    List<Call> list = calls.get(tag);
                    if (list == null) {
                        calls.put(tag, list = new ArrayList<>());
                    }
                    list.add(call);
                }
            }
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    deliver(c, () -> callback.onException(e));
                }

                @Override
                public void onResponse(Call c, Response response) throws IOException {
                    int code = response.code();
                    String text = response.body() == null ? "" : response.body().string();
                    deliver(c, () -> callback.onResponse(code, text));
                }
            });
        }

        private void deliver(Call call, Runnable runnable) {
            main.post(() -> {
                if (tag != null) {
                    synchronized (calls) {
                        List<Call> list = calls.get(tag);
                        if (list != null) {
                            list.remove(call);
                        }
                    }
                }
                if (!call.isCanceled()) {
                    runnable.run();
                }
            });
        }
    }
}
