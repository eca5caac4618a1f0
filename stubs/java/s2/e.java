package s2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in (HTTP client): a queued call ({@code m}) with its callback; {@code l} counts the running
 * calls to its host (shared by the calls to one host). Run on a worker thread, it sends the request
 * with the JDK's HttpURLConnection and tells the callback the answer.
 */
public final class e implements Runnable {
    public AtomicInteger l = new AtomicInteger();
    public final g_2 m;
    private final o2.Callback callback;

    public e(g_2 call, o2.Callback callback) {
        this.m = call;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            int code;
            String body;
            i0.h_2 request = m.l;
            // Sent through HttpURLConnection, so the client's protocols, connection specs, retry
            // setting and write timeout have no effect.
            HttpURLConnection connection = (HttpURLConnection) new URL(request.d.url).openConnection();
            try {
                connection.setConnectTimeout(m.client.connectTimeout);
                connection.setReadTimeout(m.client.readTimeout);
                connection.setRequestMethod(request.method);
                List<String> headers = request.headers;
                for (int i = 0; i < headers.size(); i += 2) {
                    connection.addRequestProperty(headers.get(i), headers.get(i + 1));
                }
                if (request.body != null) {
                    com.google.android.gms.internal.ads.v1 content = request.body;
                    if (content.c != null) connection.setRequestProperty("Content-Type", content.c.toString());
                    connection.setDoOutput(true);
                    connection.setFixedLengthStreamingMode(content.a);
                    OutputStream out = connection.getOutputStream();
                    out.write(content.d, content.b, content.a);
                    out.close();
                }
                code = connection.getResponseCode();
                // an error status is still an answer: its text comes from the error stream
                InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
                // The whole body is read and decoded here, whereas the real client gives the
                // callback an unread response body.
                body = in == null ? "" : read(in, connection.getContentType());
            } finally {
                connection.disconnect();
            }
            callback.onResponse(code, body);
        } catch (IOException failure) {
            callback.onFailure(failure);
        } finally {
            m.client.k.finished(this);
        }
    }

    private static String read(InputStream in, String contentType) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        java.nio.charset.Charset charset = f2.a_2.a;
        if (contentType != null) {
            try {
                charset = D2.b_2.j(contentType).a(charset);
            } catch (IllegalArgumentException unparsable) {
                // keep UTF-8
            }
        }
        return new String(bytes.toByteArray(), charset);
    }
}
