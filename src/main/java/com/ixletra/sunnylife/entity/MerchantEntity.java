/*
 * Row for a merchant list: a tab row carrying a MerchantType, a merchant row carrying a
 * MyMerchant, or an empty row carrying neither. The caller supplies the type each time, so
 * matching the constant to the payload is up to the caller.
 */
package com.ixletra.sunnylife.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletra.sunnylife.bean.MerchantType;
import com.ixletra.sunnylife.bean.MyMerchant;

public class MerchantEntity implements MultiItemEntity {
    private int type;
    public static final int TYPE_MERCHANT_TAB = 1;
    public static final int TYPE_MERCHANT = 2;
    public static final int TYPE_NO_MERCHANT = 3;

    private MerchantType merchantType;
    private MyMerchant myMerchant;

    public MyMerchant getMyMerchant() {
        return myMerchant;
    }

    public MerchantType getMerchantType() {
        return merchantType;
    }

    public MerchantEntity(int type, MyMerchant myMerchant) {
        this.type = type;
        this.myMerchant = myMerchant;
    }

    /**
     * Both payloads stay null here, and no setters exist to fill them later.
     */
    public MerchantEntity(int type) {
        this.type = type;
    }

    public MerchantEntity(int type, MerchantType merchantType) {
        this.type = type;
        this.merchantType = merchantType;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
