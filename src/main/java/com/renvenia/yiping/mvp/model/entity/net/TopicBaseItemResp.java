/*
 * Holds one topic (id, value, ext) with value-based equality over all three fields, so topics can
 * be compared, deduplicated in sets or used as map keys.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;
import java.util.Objects;

/** A topic as the server names it: its id, its text (value) and an extra field (ext). */
public class TopicBaseItemResp implements Serializable {
    private String id;
    private String value;
    private String ext;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    /**
     * Objects.equals lets null match null, so two topics with the same id but different value or
     * ext are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopicBaseItemResp)) return false;
        TopicBaseItemResp that = (TopicBaseItemResp) o;
        return Objects.equals(id, that.id) && Objects.equals(value, that.value) && Objects.equals(ext, that.ext);
    }

    /**
     * Hashes the same three fields that equals compares, so equal topics share a hash as HashSet
     * and HashMap require. Changing a field after insertion moves its hash and the set no longer
     * finds it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, value, ext);
    }
}
