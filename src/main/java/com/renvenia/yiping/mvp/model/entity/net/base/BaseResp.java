package com.renvenia.yiping.mvp.model.entity.net.base;

/**
 * The backend's answer to every call: whether it succeeded, the message to show when it did not,
 * and the result.
 */
public class BaseResp<T> {
    private boolean success;
    private String msg;
    private T result;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
