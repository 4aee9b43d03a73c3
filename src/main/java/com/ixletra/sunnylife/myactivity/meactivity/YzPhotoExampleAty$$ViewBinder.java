/*
 * Connects YzPhotoExampleAty to its layout by looking up three image views by id, casting each
 * into the matching activity field and clearing all three on unbind. findRequiredView fails if any
 * of the ids is missing from source, so the layout must contain all three.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class YzPhotoExampleAty$$ViewBinder<T extends YzPhotoExampleAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_example_face, "field 'ivExampleFace'");
    target.ivExampleFace = finder.castView(view, R.id.iv_example_face, "field 'ivExampleFace'");
    view = finder.findRequiredView(source, R.id.iv_example_idcard1, "field 'ivExampleIdcard1'");
    target.ivExampleIdcard1 = finder.castView(view, R.id.iv_example_idcard1, "field 'ivExampleIdcard1'");
    view = finder.findRequiredView(source, R.id.iv_example_idcard2, "field 'ivExampleIdcard2'");
    target.ivExampleIdcard2 = finder.castView(view, R.id.iv_example_idcard2, "field 'ivExampleIdcard2'");
  }

  /**
   * Only the field references are cleared; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.ivExampleFace = null;
    target.ivExampleIdcard1 = null;
    target.ivExampleIdcard2 = null;
  }
}
