/*
 * Describes a research target: a link, summary text, id, name, a production type from
 * Constant.Dict.InformationType and whether the target is an author or a production. There is no
 * constructor, so every field is null until its setter runs. It is Serializable, and its enum
 * fields serialize by constant name.
 */
package com.renvenia.yiping.mvp.model.entity.view;

import com.renvenia.yiping.Constant;

import java.io.Serializable;

public class InvestExtra implements Serializable {
    private String url;//投研链接
    private String briefContent;//简介
    private String id;
    private String name;
    /**
     * Set independently of objectType; nothing here ties a production type to objectType being
     * Production.
     */
    private Constant.Dict.InformationType productionType;
    private InvestObjectType objectType;// 投研对象：作者，作品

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

    /**
     * Kind of research target: an author or a work.
     */
    public enum InvestObjectType {
        Author,//投研对象为作者
        Production;//投研对象为作品
    }
}
