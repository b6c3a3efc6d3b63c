package common;

import android.os.Handler;
import android.os.Looper;

import app.contract.BalanceContract;

/** Runs a panel's close after a delay, on the main thread. */
public final class Delay {
    private Delay() {
    }

    public static void scheduleDelay(BalanceContract.BalanceDataSource view, long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(view::close, delay);
    }
}
