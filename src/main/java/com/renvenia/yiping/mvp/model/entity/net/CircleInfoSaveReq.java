package com.renvenia.yiping.mvp.model.entity.net;

import java.math.BigDecimal;

/**
 * A circle as the create/edit screen saves it: no id for a new circle, the circle's id when it is
 * edited. type 1 is a paid circle (price for dateNum days, dateType 1, or months, dateType 2),
 * type 2 a free one, as in UserCircleDetailResp.
 */
public class CircleInfoSaveReq {

    private Long id;
    private String circleName;
    private String logoUrl;
    private String description;
    private Long type;
    private BigDecimal price;
    private Integer dateNum;
    private Long dateType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getType() {
        return type;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Integer getDateNum() {
        return dateNum;
    }

    public void setDateNum(Integer dateNum) {
        this.dateNum = dateNum;
    }

    public Long getDateType() {
        return dateType;
    }

    public void setDateType(Long dateType) {
        this.dateType = dateType;
    }
}
