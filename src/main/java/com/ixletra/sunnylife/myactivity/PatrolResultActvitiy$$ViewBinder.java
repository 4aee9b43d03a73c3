/*
 * Connects PatrolResultActvitiy to its inflated views. bind looks up four required views by id,
 * casts each one into the activity's field and sends button taps to the activity's onclick. unbind
 * clears those fields again.
 */
package com.ixletra.sunnylife.myactivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;

public class PatrolResultActvitiy$$ViewBinder<T extends PatrolResultActvitiy> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this description if the id is missing, so the
    // layout must contain every view bound here.
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onclick'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    // The debouncing listener drops taps that arrive while an earlier one is still pending, so a
    // quick double tap calls onclick, which finishes the activity, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.iv_patrol_tag = finder.castView(finder.findRequiredView(source, R.id.iv_patrol_tag, "field 'iv_patrol_tag'"), R.id.iv_patrol_tag, "field 'iv_patrol_tag'");
    target.textView_title = finder.castView(finder.findRequiredView(source, R.id.textView_title, "field 'textView_title'"), R.id.textView_title, "field 'textView_title'");
    target.textView2 = finder.castView(finder.findRequiredView(source, R.id.textView2, "field 'textView2'"), R.id.textView2, "field 'textView2'");
  }

  @Override public void unbind(T target) {
    target.button = null;
    target.iv_patrol_tag = null;
    target.textView_title = null;
    target.textView2 = null;
  }
}
