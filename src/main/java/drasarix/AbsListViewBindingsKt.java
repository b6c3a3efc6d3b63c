/*
 * Gives scroll events of an AbsListView as an RxJava Observable by delegating to RxBinding's
 * RxAbsListView, keeping no state of its own.
 */
package drasarix;

import android.widget.AbsListView;

import androidx.annotation.CheckResult;

import com.jakewharton.rxbinding4.widget.AbsListViewScrollEvent;
import com.jakewharton.rxbinding4.widget.RxAbsListView;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards to RxAbsListView.scrollEvents; CheckResult flags callers that drop the
 * returned Observable.
 */
@Metadata(bv = {1, 0, 3}, d1 = {"te/y"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class AbsListViewBindingsKt {
    @CheckResult
    @NotNull
    public static final Observable<AbsListViewScrollEvent> scrollEvents(@NotNull AbsListView scrollEvents) {
        // Each call returns whatever the library returns; this class adds no caching or sharing.
        return RxAbsListView.scrollEvents(scrollEvents);
    }
}
