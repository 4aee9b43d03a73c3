/*
 * Shows a mixed merchant list in which each entity picks its row layout by item type: category
 * tabs, merchant rows and an empty-state row. Tabs show the category name, colored by selection,
 * and merchant rows show logo, name and distance.
 */
package com.ixletra.sunnylife.baseadpter;


import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.entity.MerchantEntity;
import com.ixletra.sunnylife.mytools.SetImgUtil;

import java.util.ArrayList;

public class MerchantAdapter extends BaseMultiItemQuickAdapter<MerchantEntity, BaseViewHolder> {
    public MerchantAdapter() {
        // Starts with an empty list; entities are added later.
        super(new ArrayList<MerchantEntity>());
        addItemType(MerchantEntity.TYPE_MERCHANT_TAB, R.layout.item_merchantadapter_tab);
        addItemType(MerchantEntity.TYPE_MERCHANT, R.layout.item_merchantadapter);
        // The empty-state type has a layout but no case in convert, so its row is shown just as
        // inflated.
        addItemType(MerchantEntity.TYPE_NO_MERCHANT, R.layout.item_merchantadapter_empty);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantEntity item) {
        switch (item.getItemType()) {
            case MerchantEntity.TYPE_MERCHANT_TAB:
                helper.setText(R.id.tv_merchant_tab, item.getMerchantType().getCatename());
                // A selected tab gets the ARGB color 0xFFD08A30, an orange; any other tab gets
                // dark gray 0xFF333333.
                helper.setTextColor(R.id.tv_merchant_tab, item.getMerchantType().isSelected() ? 0xFFD08A30 : 0xFF333333);
                break;
            case MerchantEntity.TYPE_MERCHANT:
                SetImgUtil.setImg(mContext, helper.getView(R.id.img_merchant), item.getMyMerchant().getLogo(), 0);
                helper.setText(R.id.name_merchant, item.getMyMerchant().getMerchname());
                helper.setText(R.id.distance_merchant, item.getMyMerchant().getDistance());
                break;
        }
    }
}
