/*
 * Binds the four view fields of Myjifenfragment by id and wires one of them to the fragment's
 * no-argument onViewClicked. Each lookup throws when its id is missing from the layout. unbind
 * clears the same four fields.
 */
package com.ixletra.sunnylife.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;

public class Myjifenfragment$$ViewBinder<T extends Myjifenfragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.time_myjifenfg, "field 'timeMyjifenfg'");
    target.timeMyjifenfg = finder.castView(view, R.id.time_myjifenfg, "field 'timeMyjifenfg'");
    view = finder.findRequiredView(source, R.id.zhichuorshouru_myjifenfg, "field 'zhichuorshouruMyjifenfg'");
    target.zhichuorshouruMyjifenfg = finder.castView(view, R.id.zhichuorshouru_myjifenfg, "field 'zhichuorshouruMyjifenfg'");
    view = finder.findRequiredView(source, R.id.qingkong_myjifenfg, "field 'qingkongMyjifenfg' and method 'onViewClicked'");
    target.qingkongMyjifenfg = finder.castView(view, R.id.qingkong_myjifenfg, "field 'qingkongMyjifenfg'");
    // Debounced listener. The clicked view is not passed on, because the target method takes no
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_myjifenfg, "field 'lvMyjifenfg'");
    target.lvMyjifenfg = finder.castView(view, R.id.lv_myjifenfg, "field 'lvMyjifenfg'");
  }

  /**
   * Reached through ButterKnife.unbind, which the fragment calls in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.timeMyjifenfg = null;
    target.zhichuorshouruMyjifenfg = null;
    target.qingkongMyjifenfg = null;
    target.lvMyjifenfg = null;
  }
}
