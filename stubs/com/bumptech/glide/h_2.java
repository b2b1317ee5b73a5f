// Stand-in for Volley's request queue and AndroidX helpers (not the real library): the queue runs a request over HTTP.
package com.bumptech.glide;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public final class h_2 {
    public static final class Queue {
        /**
         * Runs the request off the main thread and delivers the parsed JSON, or the failure, on the
         * main looper. A system property host.HOSTNAME replaces the URL's scheme and host.
         */
        public void a(v1.h_2 request) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    URL url = new URL(request.url);
                    String base = System.getProperty("host." + url.getHost());
                    if (base != null) url = new URL(base + url.getFile());
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    // Method 1 becomes POST and every other code becomes GET, and no headers or
                    // body are sent, whereas Volley's HTTP stack sends the request's own method,
                    // headers and body.
                    connection.setRequestMethod(request.method == 1 ? "POST" : "GET");
                    try (InputStream in = connection.getInputStream()) {
                        JSONObject response = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                        main.post(() -> request.listener.onResponse(response));
                    }
                } catch (Exception error) {
                    main.post(() -> request.errorListener.onErrorResponse(error));
                }
            }).start();
        }
    }

    public static Queue o(Context context) {
        return new Queue();
    }

    /** Opens a trace section. */
    public static void b(String section) {
        Trace.beginSection(section);
    }

    /** The emoji metadata of a mapped font; the stand-in keeps the mapped bytes as they are. */
    public static ByteBuffer q(MappedByteBuffer buffer) {
        return buffer;
    }
}
