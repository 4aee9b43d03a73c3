/*
 * Binds news rows from ShequxinwenJson items into one layout. SetImgUtil loads the item image, and
 * the name and creation time fill the two text views. The constructor passes no list, so rows
 * appear only once data is given to the adapter.
 */
package com.ixletra.sunnylife.baseadpter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myjson.ShequxinwenJson;
import com.ixletra.sunnylife.mytools.SetImgUtil;

public class Dangwuxuanchuanerjilistadpter extends BaseQuickAdapter<ShequxinwenJson, BaseViewHolder> {
    public Dangwuxuanchuanerjilistadpter() {
        super(R.layout.rendadaibiaolianluozhanitem);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShequxinwenJson item) {
        ImageView imageView = helper.itemView.findViewById(R.id.img_rddbllzitem);
        SetImgUtil.setImg(mContext,imageView,item.getImg(),0);
        helper.setText(R.id.content_rddbllzitem, item.getName());
        helper.setText(R.id.time_rddbllzitem, item.getCreatime());

    }
}
