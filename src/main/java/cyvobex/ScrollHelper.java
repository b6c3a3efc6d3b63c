/*
 * Abstract scroll helper with a callback through which the list asks whether it can scroll further
 * either way and reports when scrolling stops; the static methods choose the AbsListView or
 * RecyclerView variant.
 */
package cyvobex;

import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import abslist.AbsListViewScrollHelper;

import paginate.RecyclerPaginate;

public abstract class ScrollHelper {

    public interface ScrollCallback {
        boolean canScrollDown();

        boolean canScrollUp();

        void onScrollStop();
    }

    public abstract void reset();

    public abstract void setActive(boolean active);

    public static AbsListViewScrollHelper.Impl forAbsListView(AbsListView absListView, ScrollCallback scrollCallback) {
        return new AbsListViewScrollHelper.Impl(absListView, scrollCallback);
    }

    /**
     * Returns a builder rather than a finished helper, unlike the AbsListView variant.
     */
    public static RecyclerPaginate.Builder forRecyclerView(RecyclerView recyclerView, ScrollCallback scrollCallback) {
        return new RecyclerPaginate.Builder(recyclerView, scrollCallback);
    }
}
