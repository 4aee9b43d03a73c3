/*
 * Wraps a BacklogBean1 or a BacklogBean2 as one row of a multi-view-type list, and getItemType
 * tells the adapter which layout to use. The constructor called decides which bean is filled, and
 * the other one stays null.
 */
package com.ixletra.sunnylife.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BackLogEntity implements MultiItemEntity {
    private int itemType;
    private BacklogBean1 backlogBean1;
    private BacklogBean2 backlogBean2;
    /**
     * These are the item type values that callers pass to the constructors. getBacklog1 and
     * getBacklog2 return these same values.
     */
    public static final int backlog1 = 1;
    public static final int backlog2 = 2;

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * itemType is stored exactly as passed. Nothing here ties it to the bean that was supplied.
     */
    public BackLogEntity(int itemType, BacklogBean1 backlogBean1) {
        this.itemType = itemType;
        this.backlogBean1 = backlogBean1;
    }

    public BackLogEntity(int itemType, BacklogBean2 backlogBean2) {
        this.itemType = itemType;
        this.backlogBean2 = backlogBean2;
    }

    public BacklogBean1 getBacklogBean1() {
        return backlogBean1;
    }

    public void setBacklogBean1(BacklogBean1 backlogBean1) {
        this.backlogBean1 = backlogBean1;
    }

    public BacklogBean2 getBacklogBean2() {
        return backlogBean2;
    }

    public void setBacklogBean2(BacklogBean2 backlogBean2) {
        this.backlogBean2 = backlogBean2;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public static int getBacklog1() {
        return backlog1;
    }

    public static int getBacklog2() {
        return backlog2;
    }
}
