/*
 * Mutable record of one download: a name, a URL, request headers, a target file, a scale value and
 * two flags, enabled and silent. Each field is public and also has a getter and setter, so direct
 * writes and setter calls change the same state. The accessors do no checking, so nulls are stored
 * and returned as given.
 */
package app.download;

import java.io.File;
import java.util.Map;

public class DownloadTask {
    public File file;
    public Map<String, String> headers;
    public String name;
    public String url;
    /**
     * The 1.0 default is always overwritten, because the only constructor assigns scale from its
     * argument.
     */
    public float scale = 1.0f;
    public boolean enabled;
    public boolean silent;

    public DownloadTask(String name, Map<String, String> headers, boolean enabled, float scale, boolean silent, File file, String url) {
        this.name = name;
        this.headers = headers;
        this.enabled = enabled;
        this.scale = scale;
        this.silent = silent;
        this.file = file;
        this.url = url;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
