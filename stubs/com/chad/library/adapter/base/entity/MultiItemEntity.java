// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): only the members this app calls.
package com.chad.library.adapter.base.entity;

/** An item that names which row layout it uses. */
public interface MultiItemEntity {
    int getItemType();
}
