package com.renvenia.yiping.mvp.model.entity.view;

import com.renvenia.yiping.mvp.model.entity.net.CommentResp;

import java.io.Serializable;

/**
 * Adds no fields to CommentResp; it only adds Serializable.
 */
public class CommentWrap extends CommentResp implements Serializable {
}
