/*
 * Collects form fields and renders them as an application/x-www-form-urlencoded string. put stores
 * a key's value or replaces an earlier one. encode joins the non-empty entries as UTF-8-encoded
 * key=value pairs separated by '&', in HashMap iteration order.
 */
package app.network;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public final class FormParams {
    private HashMap<String, String> values = new HashMap<>();

    public final String encode() {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (String key : values.keySet()) {
            String value = values.get(key);
            // Null and empty values are skipped before the separator is written, so put("a","1")
            // and put("b","") encode to a=1 with no stray '&'.
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            if (first) {
                first = false;
            } else {
                result.append("&");
            }
            if (!TextUtils.isEmpty(value)) {
                try {
                    result.append(URLEncoder.encode(key, "UTF-8"));
                    result.append("=");
                    result.append(URLEncoder.encode(value, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return result.toString();
    }

    public final void put(String key, String value) {
        values.put(key, value);
    }

}
