/*
 * List row with type TYPE_RE_WRITE or TYPE_HOUSE_CKB. It carries an optional InfoBean and a
 * checked flag that can be changed after construction.
 */
package com.ixletra.sunnylife.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletra.sunnylife.myjson.YzDetailJson;

public class HouseEntity implements MultiItemEntity {
    private int type;
    /**
     * The flag defaults to false. Neither constructor sets it; only setCkeck changes it.
     */
    private boolean isCkeck;

    public boolean isCkeck() {
        return isCkeck;
    }

    public void setCkeck(boolean ckeck) {
        isCkeck = ckeck;
    }

    public static final int TYPE_RE_WRITE = 1;
    public static final int TYPE_HOUSE_CKB = 2;
    private YzDetailJson.InfoBean infoBean;

    /**
     * With this constructor, getInfoBean returns null until setInfoBean is called.
     */
    public HouseEntity(int type) {
        this.type = type;
    }

    public HouseEntity(int type, YzDetailJson.InfoBean infoBean) {
        this.type = type;
        this.infoBean = infoBean;
    }

    public YzDetailJson.InfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(YzDetailJson.InfoBean infoBean) {
        this.infoBean = infoBean;
    }

    @Override
    public int getItemType() {
        return type;
    }

}
