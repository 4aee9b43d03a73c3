/*
 * Binds the rv_bxd_all list and the img_empty placeholder of BaoXiuDanYeZhu_dqr_Fragment from the
 * inflated view, and nulls both in unbind so the fragment keeps no view references after teardown.
 */
package com.ixletra.sunnylife.fragment;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class BaoXiuDanYeZhu_dqr_Fragment$$ViewBinder<T extends com.ixletra.sunnylife.fragment.BaoXiuDanYeZhu_dqr_Fragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.rv_bxd_all = finder.castView(finder.findRequiredView(source, R.id.rv_bxd_all, "field 'rv_bxd_all'"), R.id.rv_bxd_all, "field 'rv_bxd_all'");
        // img_empty is required as well: a layout without it makes bind throw.
        target.img_empty = finder.castView(finder.findRequiredView(source, R.id.img_empty, "field 'img_empty'"), R.id.img_empty, "field 'img_empty'");
    }

    @Override
    public void unbind(T target) {
        target.rv_bxd_all = null;
        target.img_empty = null;
    }
}
