package app.comment;

import java.net.URLConnection;

/** Tells what kind of media an uploaded file's url names, from the MIME type of its file name. */
public final class ChatPresenterFieldInjector {
    private ChatPresenterFieldInjector() {
    }

    /** The url with the MIME type its file name suggests (null when unknown). */
    public static final class ParsedUrl {
        private final String mimeType;

        ParsedUrl(String mimeType) {
            this.mimeType = mimeType;
        }

        public String getMimeType() {
            return mimeType;
        }
    }

    public static ParsedUrl parseUrl(String url) {
        String path = url == null ? "" : url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return new ParsedUrl(URLConnection.guessContentTypeFromName(path));
    }

    /** The top-level type of a MIME type ("image", "video", ...), or null. */
    public static String getMediaType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        int slash = mimeType.indexOf('/');
        return slash < 0 ? mimeType : mimeType.substring(0, slash);
    }

    public static boolean isVideo(String mediaType) {
        return "video".equals(mediaType);
    }

    public static boolean isImage(String mediaType) {
        return "image".equals(mediaType);
    }
}
