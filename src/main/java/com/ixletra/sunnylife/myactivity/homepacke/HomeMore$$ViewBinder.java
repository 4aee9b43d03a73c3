/*
 * Connects HomeMore's grid field and its two repair-entry views to the activity. bind must run
 * before the grid is used, and unbind clears the grid field.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;

public class HomeMore$$ViewBinder<T extends HomeMore> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_homenore, "field 'gvHomenore'");
    target.gvHomenore = finder.castView(view, R.id.gv_homenore, "field 'gvHomenore'");
    // Both the repair panel and the repair button call the same onclck, and onclck tells them
    // apart by view id. Rapid repeat taps are filtered by the debouncing listener.
    view = finder.findRequiredView(source, R.id.rl__server_repair, "method 'onclck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclck(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_server_repair, "method 'onclck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclck(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.gvHomenore = null;
  }
}
