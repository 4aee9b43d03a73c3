/*
 * Row model for a multi-type list that holds either a title or one of four charging beans. Each
 * single-bean constructor fixes the matching type constant, so getItemType always agrees with
 * which bean getter returns non-null. The (type, title) constructor keeps the caller's type and
 * leaves all four beans null.
 */
package com.ixletra.sunnylife.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletra.sunnylife.myjson.ChargeLogBean;
import com.ixletra.sunnylife.myjson.ChargePileBean;
import com.ixletra.sunnylife.myjson.PackageBean;
import com.ixletra.sunnylife.myjson.PileChannelBean;

public class ChargeEntity implements MultiItemEntity {
    private int type;
    private String title;
    /**
     * These four values, 0 through 3, are what getItemType returns for the bean constructors. The
     * title constructor can be given any of them, or a different value.
     */
    public final static int TYPE_CHARGE_CHANNEL = 0;
    public final static int TYPE_CHARGE_LOG = 1;
    public final static int TYPE_CHARGE_DEVICE = 2;
    public final static int TYPE_CHARGE_PACKAGE = 3;

    private PileChannelBean pileChannelBean;
    private ChargePileBean chargePile;
    private ChargeLogBean chargeLogBean;
    private PackageBean packageBean;

    /**
     * Returns the title. It is null for any entity built from a bean.
     */
    public String getS() {
        return title;
    }

    /**
     * The type is not checked against the constants, and all bean getters return null for this
     * row.
     */
    public ChargeEntity(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public ChargeEntity(ChargeLogBean chargeLogBean) {
        this.chargeLogBean = chargeLogBean;
        type = TYPE_CHARGE_LOG;
    }

    public ChargeEntity(ChargePileBean chargePile) {
        this.chargePile = chargePile;
        type = TYPE_CHARGE_DEVICE;
    }

    public ChargeEntity(PileChannelBean pileChannelBean) {
        this.pileChannelBean = pileChannelBean;
        type = TYPE_CHARGE_CHANNEL;
    }

    public ChargeEntity(PackageBean packageBean) {
        this.packageBean = packageBean;
        type = TYPE_CHARGE_PACKAGE;
    }

    public PileChannelBean getPileChannelBean() {
        return pileChannelBean;
    }

    public ChargePileBean getChargePile() {
        return chargePile;
    }

    public ChargeLogBean getChargeLogBean() {
        return chargeLogBean;
    }

    public PackageBean getPackageBean() {
        return packageBean;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
