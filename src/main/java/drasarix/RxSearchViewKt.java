package drasarix;

import android.widget.SearchView;

import androidx.annotation.CheckResult;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010\r\n\u0002\b\u0003\u001a#\u0010\u0005\u001a\n\u0012\u0006\b\u0000\u0012\u00020\u00040\u0003*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u0001H\u0007¢\u0006\u0004\b\u0005\u0010\u0006¨\u0006\u0007"}, d2 = {"Landroid/widget/SearchView;", "", "submit", "Lio/reactivex/rxjava3/functions/Consumer;", "", "a", "(Landroid/widget/SearchView;Z)Lio/reactivex/rxjava3/functions/Consumer;", "rxbinding_release"}, k = 5, mv = {1, 4, 0}, xs = "com/jakewharton/rxbinding4/widget/RxSearchView")
public final class RxSearchViewKt {
    @CheckResult
    @NotNull
    public static final Consumer<? super CharSequence> query(@NotNull final SearchView searchView, final boolean submit) {
        return new Consumer<CharSequence>() {
            @Override
            public final void accept(CharSequence text) {
                searchView.setQuery(text, submit);
            }
        };
    }
}
