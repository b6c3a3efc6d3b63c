/*
 * Sends a Request2 and returns its Response2; HttpRequestExecutor implements this over
 * HttpURLConnection.
 */
package app.network;

import java.io.IOException;

/**
 * 网络请求的执行者，可扩展不同的请求执行者
 */
public interface RequestExecutor {
    Response2 execute(Request2 request) throws IOException;
}
