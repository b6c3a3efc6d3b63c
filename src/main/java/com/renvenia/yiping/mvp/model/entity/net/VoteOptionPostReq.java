/*
 * Holds one vote option as four Strings and defines value equality over all of them.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;
import java.util.Objects;

public class VoteOptionPostReq implements Serializable {
    private String id;
    private String optTitle;
    private String optUrls;
    private String orderNumber;

    public String getId() {
        return id;
    }

    public String getOptTitle() {
        return optTitle;
    }

    public String getOptUrls() {
        return optUrls;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Two options are equal when id, optTitle, optUrls and orderNumber all match, with null
     * matching null through Objects.equals. The instanceof test also accepts subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VoteOptionPostReq)) return false;
        VoteOptionPostReq that = (VoteOptionPostReq) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(optTitle, that.optTitle) &&
                Objects.equals(optUrls, that.optUrls) &&
                Objects.equals(orderNumber, that.orderNumber);
    }

    /**
     * The hash covers the same four fields as equals, so equal objects always have equal hashes.
     * The fields are mutable, so changing one after the object is added to a HashSet or used as a
     * HashMap key makes it unfindable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, optTitle, optUrls, orderNumber);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOptTitle(String optTitle) {
        this.optTitle = optTitle;
    }

    public void setOptUrls(String optUrls) {
        this.optUrls = optUrls;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
