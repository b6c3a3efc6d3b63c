/*
 * Describes one request: target URL, timeouts, form body values and URL query parameters.
 */
package app.network;

import android.os.Bundle;

/**
 * 网络请求
 */
public interface Request2 {
    String getUrl();

    int getConnectTimeout();

    int getReadTimeout();

    Bundle getBody();

    Bundle getParams();
}
