/*
 * Stand-in for Baidu Mobile Statistics (com.baidu.mobstat), an analytics service that no
 * registry serves and that is not rebuilt here: the calls are accepted, nothing is collected or
 * sent.
 */
package com.baidu.mobstat;

import android.content.Context;

public final class StatService {

    private StatService() {
    }

    /** Whether the user allowed statistics. */
    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    /** Starts statistics. */
    public static void start(Context context) {
    }
}
