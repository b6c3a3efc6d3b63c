/*
 * A distinct Serializable type adding nothing to TopicBaseItemResp.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

public class RecommendTopic extends TopicBaseItemResp implements Serializable {
}
