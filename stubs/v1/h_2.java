// Stand-in for Volley's JsonObjectRequest (not the real library): URL, method and the two listeners.
package v1;

import org.json.JSONObject;

public final class h_2 {
    public interface Listener {
        void onResponse(JSONObject response);
    }

    public interface ErrorListener {
        void onErrorResponse(Exception error);
    }

    public final String url;
    public final Listener listener;
    public final ErrorListener errorListener;
    public final int method;

    /**
     * The body is dropped here, whereas Volley sends it as the request body.
     */
    public h_2(String url, JSONObject body, Listener listener, ErrorListener errorListener, int method) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
        this.method = method;
    }
}
