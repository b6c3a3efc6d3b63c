/*
 * Holds one page of replies plus an overall count, in plain fields with getters. A list can stop
 * paging once it has loaded total items. Each DataBean is one reply with its author's details and
 * its like and tread counters. Only the two counters and the two flags have setters, so code
 * adjusting a reply after a like or tread changes just those four fields in place.
 */
package com.renvenia.yiping.mvp.model.entity;

import java.util.List;

/** A page of the replies to a circle question, with the count of all its replies. */
public class CirclePageReplyResp {
    /**
     * To know whether more pages remain, compare this with the number of replies loaded so far,
     * not with data.size().
     */
    private int total;
    /**
     * Null until something sets it, so check it before iterating.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One reply; role 0 is an ordinary user, other roles are the circle's authors. */
    public static class DataBean {
        private String id;
        private String informationId;
        private String userId;
        private String nickName;
        private String headImgUrl;
        private int role;
        private String content;
        private String createTime;
        /**
         * likeCount and treadCount are plain counters. When isLike or isTread is flipped locally,
         * the matching count must be changed too, or the numbers shown drift away from the flags.
         */
        private int likeCount;
        private int treadCount;
        private boolean isLike;
        private boolean isTread;

        public String getId() {
            return id;
        }

        public String getInformationId() {
            return informationId;
        }

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public int getRole() {
            return role;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getTreadCount() {
            return treadCount;
        }

        public void setTreadCount(int treadCount) {
            this.treadCount = treadCount;
        }

        public boolean isLike() {
            return isLike;
        }

        /**
         * Setting this to true does not clear isTread. If like and tread must exclude each other,
         * the caller has to reset the other flag and its count.
         */
        public void setLike(boolean like) {
            this.isLike = like;
        }

        public boolean isTread() {
            return isTread;
        }

        public void setTread(boolean tread) {
            this.isTread = tread;
        }
    }
}
