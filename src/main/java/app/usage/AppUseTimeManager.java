/*
 * Tracks one usage session: recordResume and recordPause stamp wall-clock times, and reset turns
 * the span between them into a reduce time, logs it in seconds, clears both stamps and may submit
 * a credit score request. saveReduceTime adds its argument to the value from loadRecord, which
 * always parses "0,0", so the stored reduceTime ends up equal to the amount last passed in.
 * AppUsageTracker drives these calls from activity callbacks, and CrashHandler calls recordPause
 * then reset on an uncaught exception. The first getInstance call also installs CrashHandler.
 */
package app.usage;

import android.util.Log;

import androidx.annotation.NonNull;
import app.api.WebApi;
import org.jetbrains.annotations.NotNull;
import app.util.ToastUtils2;

import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.net.CreditScoreReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AppUseTimeManager {

    private static final String logTag = "USAGE";

    private long pauseTime = 0;
    private long resumeTime = 0;

    private long reduceTime = 0;

    private static AppUseTimeManager instance;

    /**
     * Pairs a save timestamp with a reduce time; toString produces the "timestamp,reduceTime" form
     * that parse reads back.
     */
    public static class UseTimeRecord {
        private long saveTimestamp;
        private long reduceTime;

        public UseTimeRecord(long saveTimestamp, long reduceTime) {
            this.saveTimestamp = saveTimestamp;
            this.reduceTime = reduceTime;
        }

        public static long reduceTimeOf(UseTimeRecord record) {
            return record.reduceTime;
        }

        // Parses a "timestamp,reduceTime" string
        public static UseTimeRecord parse(@NotNull String record) {
            String []values = record.split(",");
            long timestamp = 0;
            long reduceTime = 0;
            // Split always yields at least one element, so the input needs a comma or values[1]
            // throws ArrayIndexOutOfBoundsException; non-numeric parts throw
            // NumberFormatException.
            if (values.length > 0) {
                timestamp = Long.valueOf(values[0]);
                reduceTime = Long.valueOf(values[1]);
            }
            return new UseTimeRecord(timestamp, reduceTime);
        }

        public long getReduceTime() {
            return reduceTime;
        }

        public long getSaveTimestamp() {
            return saveTimestamp;
        }

        public void setReduceTime(long reduceTime) {
            this.reduceTime = reduceTime;
        }

        public void setSaveTimestamp(long saveTimestamp) {
            this.saveTimestamp = saveTimestamp;
        }

        @Override
        public String toString() {
            return saveTimestamp + "," + reduceTime;
        }
    }

    public static AppUseTimeManager getInstance() {
        if (instance == null) {
            instance = new AppUseTimeManager();
            // Runs only on first creation, so the crash handler is installed once per singleton.
            CrashHandler.getInstance().install();
        }
        return instance;
    }

    public void reset() {
        // Example: resumed at 10,000 ms and paused at 70,000 ms gives 60,000; with no resume stamp
        // the amount is zero.
        long lastReduce = resumeTime > 0 ? pauseTime - resumeTime : 0;
        saveReduceTime(lastReduce);
        Log.d(logTag, "clearAll: " + reduceTime / 1000);
        pauseTime = 0;
        resumeTime = 0;
        uploadCreditScore();
    }

    public UseTimeRecord loadRecord() {
        // Always yields zero for both timestamp and reduce time.
        return UseTimeRecord.parse("0,0");
    }

    public void recordPause() {
        pauseTime = System.currentTimeMillis();
    }

    public void recordResume() {
        resumeTime = System.currentTimeMillis();
    }

    public void saveReduceTime(long lastReduce) {
        // Since loadRecord yields a reduce time of zero, the sum is just lastReduce.
        setReduceTime(lastReduce + UseTimeRecord.reduceTimeOf(loadRecord()));
    }

    public void setReduceTime(long reduceTime) {
        this.reduceTime = reduceTime;
        String record = System.currentTimeMillis() + "," + reduceTime;
    }

    // Submits a credit score request once the accumulated time exceeds five minutes
    public void uploadCreditScore() {
        // Threshold is 300,000 ms: exactly 300,000 does not submit, 300,001 does.
        if (reduceTime > 1000*60*5) {
            CreditScoreReq req = new CreditScoreReq();
            req.setOptType("1");
            // Builds the WebApi Retrofit service, sends the request on the io scheduler and
            // handles the reply on the main thread; errors go to the shared rxErrorHandler and a
            // successful response is ignored.
            ToastUtils2.y(SpVoteApplication.Companion.getAppContext()).repositoryManager().obtainRetrofitService(WebApi.class)
                    .submitCreditScore(req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(ToastUtils2.y(SpVoteApplication.Companion.getAppContext()).rxErrorHandler()) {
                        @Override
                        public void onNext(@NonNull BaseResp<String> response) {
                        }
                    });
        }
    }

}
