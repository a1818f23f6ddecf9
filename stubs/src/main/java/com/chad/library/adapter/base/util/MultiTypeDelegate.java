// Stand-in for the list-adapter library (com.chad.library, BaseRecyclerViewAdapterHelper 2.x API),
// written from the app's callers.
package com.chad.library.adapter.base.util;

import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;

/**
 * Picks an item type for each item and a layout for each item type. A subclass says how an item
 * maps to its type; the layouts are registered with {@link #registerItemType}.
 */
public abstract class MultiTypeDelegate<T> {

    private final SparseIntArray layouts = new SparseIntArray();

    public MultiTypeDelegate() {
    }

    /** The item type of one item. */
    protected abstract int getItemType(T item);

    /** Links an item type to the layout its rows are inflated from. Returns this for chaining. */
    public MultiTypeDelegate<T> registerItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    /** The item type of an item, for the adapter (getItemType itself is protected). */
    public final int itemTypeOf(T item) {
        return getItemType(item);
    }

    /** The layout registered for a type, or 0 when none is. */
    public final int getLayoutId(int viewType) {
        return layouts.get(viewType, 0);
    }
}
