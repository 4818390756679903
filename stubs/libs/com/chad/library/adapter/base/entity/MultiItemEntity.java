// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served here): an item that picks its own row layout.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
