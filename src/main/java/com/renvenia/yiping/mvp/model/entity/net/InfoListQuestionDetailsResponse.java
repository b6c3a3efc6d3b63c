package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

/** The question that an answer's detail belongs to. No screen reads its fields yet. */
public class InfoListQuestionDetailsResponse implements Serializable {
}
