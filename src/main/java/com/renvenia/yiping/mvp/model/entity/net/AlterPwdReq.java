/*
 * Carries two password strings for a change-password request. The no-argument constructor lets a
 * mapper or caller fill it through the setters.
 */
package com.renvenia.yiping.mvp.model.entity.net;

/** The old and the new password, both hashed. */
public class AlterPwdReq {
    private String oldPwd;
    private String newPwd;

    public AlterPwdReq() {
    }

    /**
     * Stores both values exactly as given, so any hashing must happen before this call.
     */
    public AlterPwdReq(String oldPwd, String newPwd) {
        this.oldPwd = oldPwd;
        this.newPwd = newPwd;
    }

    public String getOldPwd() {
        return oldPwd;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}
