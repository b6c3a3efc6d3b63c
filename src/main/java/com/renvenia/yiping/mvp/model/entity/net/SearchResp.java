/*
 * Groups three separate pages from one search reply, circles, information items and users, each a
 * PageResp of its own item type. Each page is set and read independently, and any page left unset
 * stays null, so callers must check each before reading it.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.model.entity.view.FanItemWrap;

import java.io.Serializable;

public class SearchResp implements Serializable {

    private PageResp<CircleSearchResp> circlePage;
    private PageResp<InformationBriefItemResp> infoPage;
    /**
     * Users come back as FanItemWrap, a type from the view package, rather than a type from this
     * net package.
     */
    private PageResp<FanItemWrap> userPage;

    public PageResp<CircleSearchResp> getCirclePage() {
        return circlePage;
    }

    public PageResp<InformationBriefItemResp> getInfoPage() {
        return infoPage;
    }

    public PageResp<FanItemWrap> getUserPage() {
        return userPage;
    }

    public void setCirclePage(PageResp<CircleSearchResp> circlePage) {
        this.circlePage = circlePage;
    }

    public void setInfoPage(PageResp<InformationBriefItemResp> infoPage) {
        this.infoPage = infoPage;
    }

    public void setUserPage(PageResp<FanItemWrap> userPage) {
        this.userPage = userPage;
    }
}
