/*
 * Binds the web screen's header, title, web view and close and share buttons to Webviewactivity
 * fields. Clicks on back, close and share all go through one listener to onViewClicked, which
 * tells them apart by view id. The back button is wired for clicks only and has no field.
 */
package com.ixletra.sunnylife.myactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;

public class Webviewactivity$$ViewBinder<T extends Webviewactivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_web, "field 'topWeb'");
    target.topWeb = finder.castView(view, R.id.top_web, "field 'topWeb'");
    view = finder.findRequiredView(source, R.id.title_web, "field 'titleWeb'");
    target.titleWeb = finder.castView(view, R.id.title_web, "field 'titleWeb'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    // One debouncing listener serves all three buttons. It drops further clicks until the main
    // thread re-enables it, so a quick double tap reaches onViewClicked only once.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    view = finder.findRequiredView(source, R.id.back_web, "method 'onViewClicked'");
    view.setOnClickListener(listener);
    // This id is both stored in a field and given the click listener, so it appears in both parts
    // of the message.
    view = finder.findRequiredView(source, R.id.guanbi_web, "field 'guanbiWeb' and method 'onViewClicked'");
    target.guanbiWeb = finder.castView(view, R.id.guanbi_web, "field 'guanbiWeb'");
    view.setOnClickListener(listener);
    view = finder.findRequiredView(source, R.id.fenxiang_web, "field 'fenxiangWeb' and method 'onViewClicked'");
    target.fenxiangWeb = finder.castView(view, R.id.fenxiang_web, "field 'fenxiangWeb'");
    view.setOnClickListener(listener);
  }

  /**
   * Only the fields are cleared; the click listeners stay on views that are being discarded.
   */
  @Override public void unbind(T target) {
    target.topWeb = null;
    target.titleWeb = null;
    target.webView = null;
    target.guanbiWeb = null;
    target.fenxiangWeb = null;
  }
}
