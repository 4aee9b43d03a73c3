/*
 * Assigns the two views the fragment uses, rv_bxd_all and img_empty, from the bound layout. bind
 * raises an error naming the quoted field if either is missing or mistyped. unbind sets both back
 * to null.
 */
package com.ixletra.sunnylife.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class BaoXiuDanYiWacnChengFragment$$ViewBinder<T extends BaoXiuDanYiWacnChengFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_bxd_all, "field 'rv_bxd_all'");
        target.rv_bxd_all = finder.castView(view, R.id.rv_bxd_all, "field 'rv_bxd_all'");
        view = finder.findRequiredView(source, R.id.img_empty, "field 'img_empty'");
        target.img_empty = finder.castView(view, R.id.img_empty, "field 'img_empty'");
    }

    @Override
    public void unbind(T target) {
        target.rv_bxd_all = null;
        target.img_empty = null;
    }
}
