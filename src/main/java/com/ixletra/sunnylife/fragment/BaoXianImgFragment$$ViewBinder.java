/*
 * Binds the seven views that BaoXianImgFragment uses to a layout source. Each field is looked up
 * by resource id with findRequiredView, cast to the field's type with castView and stored on the
 * target. The three image views also get a click listener that passes the clicked view to
 * onClickimg, which tells them apart by id. unbind clears the same seven fields, so the fragment
 * keeps no view references after teardown.
 */
package com.ixletra.sunnylife.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;

public class BaoXianImgFragment$$ViewBinder<T extends BaoXianImgFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each listener is attached right after its
        // lookup, so it lands on the view just found.
        View view;
        // ButterKnife throws when the id is not in source; the description string names the field
        // and method for that error message.
        view = finder.findRequiredView(source, R.id.iv_bx_info_img, "field 'iv_bx_info_img' and method 'onClickimg'");
        target.iv_bx_info_img = finder.castView(view, R.id.iv_bx_info_img, "field 'iv_bx_info_img'");
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap opens the viewer
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickimg(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_bx_sybd_img, "field 'iv_bx_sybd_img' and method 'onClickimg'");
        target.iv_bx_sybd_img = finder.castView(view, R.id.iv_bx_sybd_img, "field 'iv_bx_sybd_img'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickimg(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_cb_img, "field 'iv_cb_img' and method 'onClickimg'");
        target.iv_cb_img = finder.castView(view, R.id.iv_cb_img, "field 'iv_cb_img'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickimg(p0);
            }
        });
        // The four layouts below are bound as plain fields with no click handler; showImgIf
        // changes their visibility.
        view = finder.findRequiredView(source, R.id.rl_cx_cb, "field 'rl_cx_cb'");
        target.rl_cx_cb = finder.castView(view, R.id.rl_cx_cb, "field 'rl_cx_cb'");
        view = finder.findRequiredView(source, R.id.rl_cx_jqbd, "field 'rl_cx_jqbd'");
        target.rl_cx_jqbd = finder.castView(view, R.id.rl_cx_jqbd, "field 'rl_cx_jqbd'");
        view = finder.findRequiredView(source, R.id.rl_cx_sybd, "field 'rl_cx_sybd'");
        target.rl_cx_sybd = finder.castView(view, R.id.rl_cx_sybd, "field 'rl_cx_sybd'");
        view = finder.findRequiredView(source, R.id.rl_cximg_nomol, "field 'rl_cximg_nomol'");
        target.rl_cximg_nomol = finder.castView(view, R.id.rl_cximg_nomol, "field 'rl_cximg_nomol'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields set in bind; a field added there needs a matching line here.
        target.iv_bx_info_img = null;
        target.iv_bx_sybd_img = null;
        target.iv_cb_img = null;
        target.rl_cx_cb = null;
        target.rl_cx_jqbd = null;
        target.rl_cx_sybd = null;
        target.rl_cximg_nomol = null;
    }
}
