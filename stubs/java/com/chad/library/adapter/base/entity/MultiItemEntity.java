// Replacement of BaseRecyclerViewAdapterHelper 2.x (RecyclerView adapter base with view-holder helpers), written for this app: only the members it calls.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
