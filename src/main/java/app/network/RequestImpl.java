/*
 * Builds Request2 values. RequestBuilder2 collects the URL, the timeouts, the query params and the
 * body fields, converting each added value into a typed Bundle entry. build() copies all of it
 * into a new RequestImpl. The getters return the request's own Bundles, which HttpRequestExecutor
 * turns into the query string and the form body.
 */
package app.network;

import android.os.Bundle;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class RequestImpl implements Request2 {

    private String url;
    private Bundle params = new Bundle();
    private Bundle body = new Bundle();
    private Map<String, File> files = new HashMap<String, File>();
    private Map<String, byte[]> byteArrays = new HashMap<String, byte[]>();
    private int connectTimeout;
    private int readTimeout;

    /**
     * Copies every builder container into fresh containers owned by the request, so a later change
     * to the builder does not reach a request already built; the values themselves are shared, not
     * cloned.
     */
    public RequestImpl(RequestBuilder2 builder) {
        url = builder.url;
        params.putAll(builder.params);
        body.putAll(builder.body);
        files.putAll(builder.files);
        byteArrays.putAll(builder.byteArrays);
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
    }

    @Override
    public final int getConnectTimeout() {
        return connectTimeout;
    }

    @Override
    public final String getUrl() {
        return url;
    }

    @Override
    public final Bundle getBody() {
        return body;
    }

    @Override
    public final Bundle getParams() {
        return params;
    }

    @Override
    public final int getReadTimeout() {
        return readTimeout;
    }

    public static final class RequestBuilder2 {

        public String url;
        public Bundle params = new Bundle();
        public Bundle body = new Bundle();
        public Map<String, File> files = new HashMap<String, File>();
        public Map<String, byte[]> byteArrays = new HashMap<String, byte[]>();
        /**
         * Timeouts are in milliseconds, as HttpURLConnection expects: 30 seconds to connect and 60
         * to read, unless a caller overwrites these public fields.
         */
        public int connectTimeout = 30000;
        public int readTimeout = 60000;

        /**
         * Null values are dropped without notice, and a duplicate key replaces the earlier value.
         * byte[] is tested before Serializable because Java arrays are Serializable. A byte[] goes
         * into byteArrays whichever bundle was passed, so it is never part of params or body.
         */
        private void putTypedValue(Bundle bundle, String key, Object value) {
            if (value == null) {
                return;
            }
            if (value instanceof String) {
                bundle.putString(key, String.valueOf(value));
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Short) {
                bundle.putShort(key, (Short) value);
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, (Byte) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof byte[]) {
                byteArrays.put(key, (byte[]) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Unsupported params type!");
            }

        }

        /**
         * Adds a URL query parameter and returns the builder for chaining; addBodyParam does the
         * same for form body fields.
         */
        public final RequestBuilder2 addParam(String key, Object value) {
            putTypedValue(params, key, value);
            return this;
        }

        public final RequestBuilder2 addBodyParam(String key, Object value) {
            putTypedValue(body, key, value);
            return this;
        }

        public final RequestImpl build() {
            return new RequestImpl(this);
        }
    }
}
