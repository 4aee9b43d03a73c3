/*
 * Finds the required image view by id, assigns it to the activity's imageView field and clears
 * that field again on unbind.
 */
package com.ixletra.sunnylife.myactivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class ImgActivity$$ViewBinder<T extends ImgActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
  }

  @Override public void unbind(T target) {
    target.imageView = null;
  }
}
