/*
 * Serializable description of a target: objectType says whether it is an Author or a Production,
 * while id, name, url, briefContent and productionType hold its details. Every field, objectType
 * included, starts null, so readers must handle an unset type.
 */
package com.renvenia.vote.mvp.model.entity.view;

import com.renvenia.vote.Constant;

import java.io.Serializable;

public class InvestExtra implements Serializable{

    public InvestObjectType objectType;

    public enum InvestObjectType{
        Author,
        Production;
    }

    public String id;

    public String name;

    public String url;

    public String briefContent;

    /**
     * Typed by Constant.Dict.InformationType; the class never ties this to objectType, so it can
     * be set even when objectType is Author.
     */
    public Constant.Dict.InformationType productionType;

    public String getBriefContent() {
        return briefContent;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public InvestObjectType getObjectType() {
        return objectType;
    }

    public Constant.Dict.InformationType getProductionType() {
        return productionType;
    }

    public String getUrl() {
        return url;
    }

    public void setBriefContent(String briefContent) {
        this.briefContent = briefContent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjectType(InvestObjectType objectType) {
        this.objectType = objectType;
    }

    public void setProductionType(Constant.Dict.InformationType productionType) {
        this.productionType = productionType;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
