/*
 * Fills BaoXiuDanYeZhuFragment's rv_bxd_all from the inflated view in bind and sets it back to
 * null in unbind.
 */
package com.ixletra.sunnylife.fragment;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class BaoXiuDanYeZhuFragment$$ViewBinder<T extends com.ixletra.sunnylife.fragment.BaoXiuDanYeZhuFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the layout lacks rv_bxd_all, so a completed bind never
        // leaves the field null.
        target.rv_bxd_all = finder.castView(finder.findRequiredView(source, R.id.rv_bxd_all, "field 'rv_bxd_all'"), R.id.rv_bxd_all, "field 'rv_bxd_all'");
    }

    @Override
    public void unbind(T target) {
        target.rv_bxd_all = null;
    }
}
