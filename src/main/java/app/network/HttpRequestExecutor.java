/*
 * Sends a Request2 as an HTTP POST with a URL-encoded form body, and wraps the status and response
 * stream in an HttpResponse. execute first appends the request's params to the URL as query
 * parameters. It then configures and opens the connection, writes the body through writeFormBody,
 * and picks the success or error stream by status code. Checked exceptions are rethrown undeclared
 * through sneakyThrow.
 */
package app.network;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 基于Http协议的请求执行
 */
public final class HttpRequestExecutor implements RequestExecutor {
    /**
     * Joins every body entry into key=value pairs separated by '&', both sides URL-encoded as
     * UTF-8, in the Bundle's key order. Values go through String.valueOf, so an Integer 5 is sent
     * as 5 and a null as the text null. The output stream is closed after the write.
     */
    private static void writeFormBody(OutputStream output, Request2 req) {
        Bundle paramsBundle = req.getBody();
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (String key : paramsBundle.keySet()) {
            if (first) {
                first = false;
            } else {
                result.append("&");
            }

            String value = String.valueOf(paramsBundle.get(key));
            try {
                result.append(URLEncoder.encode(key, "UTF-8"));
                result.append("=");
                result.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        try {
            DataOutputStream outputStream = new DataOutputStream(output);
            outputStream.write(result.toString().getBytes("UTF-8"));
            outputStream.close();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private static void addHeaders(HttpURLConnection conn, Bundle headers) {
        for (String key : headers.keySet()) {
            conn.addRequestProperty(key, String.valueOf(headers.get(key)));
        }
    }

    // 统一添加请求参数
    @Override
    public final Response2 execute(Request2 req) throws IOException {
        String urlStr = req.getUrl();
        Bundle params = req.getParams();
        if (params != null && params.size() != 0 && !TextUtils.isEmpty(urlStr)) {
            Uri uri = Uri.parse(urlStr);
            if (!params.isEmpty()) {
                Uri.Builder b = uri.buildUpon();
                for (String key : params.keySet()) {
                    b.appendQueryParameter(key, String.valueOf(params.get(key)));
                }
                uri = b.build();
            }
            if (uri != null) {
                urlStr = uri.toString();
            }
        }
        // Building the URL and opening the connection happen outside the try, so their
        // IOExceptions reach the caller with their own type.
        URL url = new URL(urlStr);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        Response2 response;
        try {
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");

            Bundle headers = new Bundle();
            headers.putString("Content-Type", "application/x-www-form-urlencoded");
            addHeaders(conn, headers);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setReadTimeout(req.getReadTimeout());
            conn.setConnectTimeout(req.getConnectTimeout());
            conn.connect();

            OutputStream out = conn.getOutputStream();
            writeFormBody(out, req);

            int statusCode = conn.getResponseCode();
            InputStream stream;
            // Only 200 counts as success; any other code, including other 2xx codes, is read from
            // the error stream.
            if (statusCode == HttpURLConnection.HTTP_OK) {
                //得到服务端的返回的输入流
                stream = conn.getInputStream();
            } else {
                stream = conn.getErrorStream();
            }
            response = new HttpResponse(statusCode, stream);
        } catch (Exception e) {
            // Any failure inside the try is replaced by a plain Throwable that carries only the
            // message, so the original exception type and stack do not reach the caller.
            throw sneakyThrow(new Throwable(e.getMessage()));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return response;
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type variable is unchecked, so any Throwable leaves here
        // undeclared. The RuntimeException return type lets callers write throw sneakyThrow(e) so
        // that the branch visibly ends.
        throw (T) thrown;
    }
}
