/*
 * Describes one entry with a name, a long id, a logo URL, an int num, two boolean flags and a
 * nested list of CircleInfoListResp items. Each of these is reached only through direct getters
 * and setters.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.util.List;

public class UserCircleResp {
    private List<CircleInfoListResp> circleInfoList;
    private String circleName;
    private long id;
    /**
     * The accessors for isAuth and isUpdate are isIsAuth/setIsAuth and isIsUpdate/setIsUpdate, so
     * under JavaBean naming the property names keep their is prefix.
     */
    private boolean isAuth;
    private boolean isUpdate;
    private String logoUrl;
    private int num;

    public List<CircleInfoListResp> getCircleInfoList() {
        return circleInfoList;
    }

    public String getCircleName() {
        return circleName;
    }

    public long getId() {
        return id;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public int getNum() {
        return num;
    }

    public boolean isIsAuth() {
        return isAuth;
    }

    public boolean isIsUpdate() {
        return isUpdate;
    }

    public void setCircleInfoList(List<CircleInfoListResp> circleInfoList) {
        this.circleInfoList = circleInfoList;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsAuth(boolean isAuth) {
        this.isAuth = isAuth;
    }

    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
