package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

/** One hot topic: a topic item (id and name) like the other topic answers. */
public class HotTopicResp extends TopicBaseItemResp implements Serializable {
}
