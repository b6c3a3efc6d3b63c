/*
 * Reports an operation's outcome: onSuccess with a typed result, or onError with the failure.
 */
package app.network;

public interface Callback<ResultType> {
    void onSuccess(ResultType result);
    void onError(Throwable exception);
}
