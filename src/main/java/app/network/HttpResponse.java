/*
 * Holds an HTTP status code and the response stream, and turns the stream into text on demand.
 * readBody reads the stream until it ends and returns everything read as one String.
 */
package app.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * http响应实体
 */
public final class HttpResponse implements Response2 {

    private int statusCode;
    private InputStream stream;

    public HttpResponse(int statusCode, InputStream stream) {
        this.statusCode = statusCode;
        this.stream = stream;
    }

    @Override
    public final String readBody() {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            byte[] buffer = new byte[1024];
            int len;
            //得到返回的输入流的数据
            while ((len = stream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            // ByteArrayOutputStream.toString decodes with the platform default charset, not a
            // charset taken from the response.
            String json = byteArrayOutputStream.toString();
            byteArrayOutputStream.close();
            return json;

        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to an erased type lets the checked IOException from readBody escape
        // without a throws clause.
        throw (T) thrown;
    }
}
