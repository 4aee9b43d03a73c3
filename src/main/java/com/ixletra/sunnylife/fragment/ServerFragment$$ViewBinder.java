/*
 * Connects the fragment's layout views to its fields and click handler. bind looks up each
 * required view by id, casts it into the matching fragment field, and routes debounced clicks from
 * both the repair row and the repair button to onclick. unbind clears the two fields.
 */
package com.ixletra.sunnylife.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myview.NoScrollview.NoScrollGridView;

public class ServerFragment$$ViewBinder<T extends ServerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_homenore, "field 'gvHomenore'");
    target.gvHomenore = finder.<NoScrollGridView>castView(view, R.id.gv_homenore, "field 'gvHomenore'");
    view = finder.findRequiredView(source, R.id.rl__server_repair, "field 'rl__server_repair' and method 'onclick'");
    target.rl__server_repair = finder.<RelativeLayout>castView(view, R.id.rl__server_repair, "field 'rl__server_repair'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The button has no field of its own and only gets a listener, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.btn_server_repair, "method 'onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.gvHomenore = null;
    target.rl__server_repair = null;
  }
}
