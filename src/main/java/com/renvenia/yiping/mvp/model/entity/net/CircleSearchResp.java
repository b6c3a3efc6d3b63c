package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

/** A circle found by the search: its id, logo, name, description and number of members. */
public class CircleSearchResp implements Serializable {
    private String id;
    private String logoUrl;
    private String circleName;
    private String description;
    private String num;

    public String getId() {
        return id;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getCircleName() {
        return circleName;
    }

    public String getDescription() {
        return description;
    }

    public String getNum() {
        return num;
    }
}
