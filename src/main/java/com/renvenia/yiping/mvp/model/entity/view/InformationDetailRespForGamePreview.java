/*
 * Extends InformationDetailResp with a vote title and a list of further detail objects, so one
 * object carries a main detail plus nested entries.
 */
package com.renvenia.yiping.mvp.model.entity.view;

import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Description  : 查看游戏预览画面.<br/>
 */
public class InformationDetailRespForGamePreview extends InformationDetailResp implements Serializable {
    private String voteTitle;
    /**
     * Elements are plain InformationDetailResp, so nested entries carry no vote title or list of
     * their own; the list is null until set.
     */
    private List<InformationDetailResp> previewVoteInfoList;

    public List<InformationDetailResp> getPreviewVoteInfoList() {
        return previewVoteInfoList;
    }

    public String getVoteTitle() {
        return voteTitle;
    }

    public void setPreviewVoteInfoList(List<InformationDetailResp> previewVoteInfoList) {
        this.previewVoteInfoList = previewVoteInfoList;
    }

    public void setVoteTitle(String voteTitle) {
        this.voteTitle = voteTitle;
    }
}
