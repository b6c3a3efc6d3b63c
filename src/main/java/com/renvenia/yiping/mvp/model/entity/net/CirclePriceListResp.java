package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;
import java.math.BigDecimal;

/** A price period the server offers for a paid circle: price for dateNum days (dateType 1) or months. */
public class CirclePriceListResp implements Serializable {

    private BigDecimal price;
    private Integer dateNum;
    private Long dateType;

    public BigDecimal getPrice() {
        return price;
    }

    public Integer getDateNum() {
        return dateNum;
    }

    public Long getDateType() {
        return dateType;
    }
}
