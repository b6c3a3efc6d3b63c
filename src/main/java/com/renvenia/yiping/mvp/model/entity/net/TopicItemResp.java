/*
 * Extends TopicBaseItemResp with a state, an isNew flag and an infoTotal, and bases equality on
 * the inherited check plus state and infoTotal.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;
import java.util.Objects;

public class TopicItemResp extends TopicBaseItemResp implements Serializable {
    /**
     * Starts as "0", so a default-built item always has a non-null state.
     */
    private String state = "0";
    private boolean isNew = false;
    private String infoTotal;

    public TopicItemResp() {
    }

    /**
     * Sets id and value through the inherited setters.
     */
    public TopicItemResp(String id, String value, boolean isNew, String state) {
        setId(id) ;
        setValue(value) ;
        setState(state);
        this.isNew = isNew;
    }

    public String getInfoTotal() {
        return infoTotal;
    }

    public String getState() {
        return state;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setInfoTotal(String infoTotal) {
        this.infoTotal = infoTotal;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopicItemResp)) return false;
        // isNew is left out of the comparison, so two items differing only in that flag are equal.
        if (!super.equals(o)) return false;
        TopicItemResp that = (TopicItemResp) o;
        return Objects.equals(state, that.state) && Objects.equals(infoTotal, that.infoTotal);
    }

    @Override
    public int hashCode() {
        // Combines id, value and ext from the parent with state and infoTotal; isNew is left out
        // here too, matching equals.
        return Objects.hash(getId(),getValue(), state, getExt(), infoTotal);
    }
}
