/*
 * Wires the three fee rows of LifePayAty (layout_wyf, layout_tcf and layout_qnf) to its
 * onViewClicked method when ButterKnife.bind runs on the activity. Each row gets its own
 * debouncing listener, and the activity's switch on the view id decides which page opens.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class LifePayAty$$ViewBinder<T extends com.ixletra.sunnylife.myactivity.homepacke.LifePayAty> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView throws if the id is absent from the bound layout, and names the target
        // method in its message.
        view = finder.findRequiredView(source, R.id.layout_wyf, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_tcf, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_qnf, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Binding stored nothing on the target, so there is nothing to clear.
     */
    @Override public void unbind(T target) {
    }
}
