/*
 * Exposes SeekBar progress as RxBinding InitialValueObservable streams: full change events, all
 * progress values, or progress split by whether the user caused the change.
 */
package drasarix;

import android.widget.SeekBar;

import androidx.annotation.CheckResult;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

import com.jakewharton.rxbinding4.InitialValueObservable;
import com.jakewharton.rxbinding4.widget.RxSeekBar;
import com.jakewharton.rxbinding4.widget.SeekBarChangeEvent;

/**
 * Each method forwards unchanged to the matching function in RxSeekBar.
 */
@Metadata(bv = {1, 0, 3}, d1 = {"te/a1", "te/b1"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class SeekBarBindingsKt {
    @CheckResult
    @NotNull
    public static final InitialValueObservable<SeekBarChangeEvent> changeEvents(@NotNull SeekBar changeEvents) {
        return RxSeekBar.changeEvents(changeEvents);
    }

    @CheckResult
    @NotNull
    public static final InitialValueObservable<Integer> progressChanges(@NotNull SeekBar progressChanges) {
        // The public name differs from the library one: progressChanges calls RxSeekBar.changes.
        return RxSeekBar.changes(progressChanges);
    }

    @CheckResult
    @NotNull
    public static final InitialValueObservable<Integer> userProgressChanges(@NotNull SeekBar userProgressChanges) {
        // Forwards to RxSeekBar.userChanges; the system variant below is its counterpart for
        // changes not made by the user.
        return RxSeekBar.userChanges(userProgressChanges);
    }

    @CheckResult
    @NotNull
    public static final InitialValueObservable<Integer> systemProgressChanges(@NotNull SeekBar systemProgressChanges) {
        return RxSeekBar.systemChanges(systemProgressChanges);
    }
}
