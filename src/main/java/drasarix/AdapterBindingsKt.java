/*
 * Wraps RxAdapter.dataChanges for any Adapter; the type parameter T carries the caller's concrete
 * adapter type through to the emitted values.
 */
package drasarix;

import android.widget.Adapter;

import androidx.annotation.CheckResult;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

import com.jakewharton.rxbinding4.InitialValueObservable;
import com.jakewharton.rxbinding4.widget.RxAdapter;

@Metadata(bv = {1, 0, 3}, d1 = {"te/h0"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class AdapterBindingsKt {
    @CheckResult
    @NotNull
    public static final <T extends Adapter> InitialValueObservable<T> dataChanges(@NotNull T dataChanges) {
        return RxAdapter.dataChanges(dataChanges);
    }
}
