package com.renvenia.yiping.mvp.model.entity.net;

/** One block of a rich-text body: its type (Constant.Dict.RichTxtType's label), its text or image address. */
public class RichTextResp {
    private String type;
    private String value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
