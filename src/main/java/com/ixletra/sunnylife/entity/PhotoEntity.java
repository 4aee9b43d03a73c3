/*
 * Grid cell that is either an image, with a path and an edit flag, or a select cell built with
 * only a type. A select cell has a null path and isEdit false.
 */
package com.ixletra.sunnylife.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PhotoEntity implements MultiItemEntity {
    private int type;
    private String path;

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * There is no setter, so the flag is fixed once the constructor has run.
     */
    private boolean isEdit;

    public final static int PHOTO_TYPE_IMG = 1;
    public final static int PHOTO_TYPE_SELECT = 2;

    public PhotoEntity(int type) {
        this.type = type;
    }

    /**
     * Any type value is accepted, not only PHOTO_TYPE_IMG.
     */
    public PhotoEntity(int type, String path,boolean isEdit) {
        this.type = type;
        this.path = path;
        this.isEdit = isEdit;
    }


    public String getPath() {
        return path;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
