/* Stand-in for the QQ SDK (com.tencent.tauth), a sign-in service that no registry serves and
   that is not rebuilt here: how a QQ request ends. */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
