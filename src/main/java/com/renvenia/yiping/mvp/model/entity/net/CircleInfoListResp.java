package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

/** One content item of a user's circle in the user centre; no screen reads its fields yet. */
public class CircleInfoListResp implements Serializable {
}
