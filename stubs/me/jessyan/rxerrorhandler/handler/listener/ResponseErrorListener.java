/* Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), which no registry serves: the app's
   answer to an error that reached an ErrorHandleSubscriber. */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    /** Ignores every error. */
    ResponseErrorListener EMPTY = new ResponseErrorListener() {
        @Override
        public void handleResponseError(Context context, Throwable t) {
        }
    };

    void handleResponseError(Context context, Throwable t);
}
