/*
 * Wires MainActivity's bottom tab bar to the activity. bind looks up each tab container, icon and
 * label in the source by resource id, casts it into the matching field of the target, and sends
 * clicks on the five tappable containers to the target's single onClick method. unbind clears
 * every reference that bind set. bind must run before any code reads these fields, and unbind
 * leaves the click listeners on the views in place.
 */
package com.ixletra.sunnylife.myactivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;

/**
 * Generic over the target, so it serves MainActivity or a subclass; it keeps no state of its own,
 * so one instance can bind any number of targets.
 */
public class MainActivity$$ViewBinder<T extends com.ixletra.sunnylife.myactivity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup; after a container lookup it still holds that container, which is why
    // the listener is attached right after the cast.
    View view;
    // findRequiredView fails at once when the id is absent from the source, and the quoted text
    // names the field in that error; a layout missing any of these ids stops binding here instead
    // of leaving a null field.
    view = finder.findRequiredView(source, R.id.tab1_iv, "field 'tab1Iv'");
    target.tab1Iv = finder.castView(view, R.id.tab1_iv, "field 'tab1Iv'");
    view = finder.findRequiredView(source, R.id.tab1_text, "field 'tab1Text'");
    target.tab1Text = finder.castView(view, R.id.tab1_text, "field 'tab1Text'");
    view = finder.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onClick'");
    target.tab1 = finder.castView(view, R.id.tab1, "field 'tab1'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap reaches onClick once; onClick tells the tabs apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tab2_iv, "field 'tab2Iv'");
    target.tab2Iv = finder.castView(view, R.id.tab2_iv, "field 'tab2Iv'");
    view = finder.findRequiredView(source, R.id.tab2_text, "field 'tab2Text'");
    target.tab2Text = finder.castView(view, R.id.tab2_text, "field 'tab2Text'");
    view = finder.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onClick'");
    target.tab2 = finder.castView(view, R.id.tab2, "field 'tab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tab3_iv, "field 'tab3Iv'");
    target.tab3Iv = finder.castView(view, R.id.tab3_iv, "field 'tab3Iv'");
    view = finder.findRequiredView(source, R.id.tab3_text, "field 'tab3Text'");
    target.tab3Text = finder.castView(view, R.id.tab3_text, "field 'tab3Text'");
    view = finder.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'onClick'");
    target.tab3 = finder.castView(view, R.id.tab3, "field 'tab3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tab4_iv, "field 'tab4Iv'");
    target.tab4Iv = finder.castView(view, R.id.tab4_iv, "field 'tab4Iv'");
    view = finder.findRequiredView(source, R.id.tab4_text, "field 'tab4Text'");
    target.tab4Text = finder.castView(view, R.id.tab4_text, "field 'tab4Text'");
    view = finder.findRequiredView(source, R.id.tab4, "field 'tab4' and method 'onClick'");
    target.tab4 = finder.castView(view, R.id.tab4, "field 'tab4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    // The service tab is ordered differently from tabs 1 to 4: the clickable container comes first
    // and its label and icon follow, but all three still fill fields that MainActivity's tab-reset
    // code reads.
    view = finder.findRequiredView(source, R.id.fl_tab_server, "field 'fl_tab_server' and method 'onClick'");
    target.fl_tab_server = finder.castView(view, R.id.fl_tab_server, "field 'fl_tab_server'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab_server, "field 'tv_tab_server'");
    target.tv_tab_server = finder.castView(view, R.id.tv_tab_server, "field 'tv_tab_server'");
    view = finder.findRequiredView(source, R.id.iv_tab_server, "field 'iv_tab_server'");
    target.iv_tab_server = finder.castView(view, R.id.iv_tab_server, "field 'iv_tab_server'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind assigned, so the target stops holding views once its layout
    // is gone; running it before bind only writes nulls.
    target.tab1Iv = null;
    target.tab1Text = null;
    target.tab1 = null;
    target.tab2Iv = null;
    target.tab2Text = null;
    target.tab2 = null;
    target.tab3Iv = null;
    target.tab3Text = null;
    target.tab3 = null;
    target.tab4Iv = null;
    target.tab4Text = null;
    target.tab4 = null;
    target.fl_tab_server = null;
    target.tv_tab_server = null;
    target.iv_tab_server = null;
  }
}
