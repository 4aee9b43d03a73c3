/*
 * Binds Spactivty's animated image view and its skip image view to their fields by id. No click is
 * wired here, because Spactivty sets the skip listener itself in onCreate. unbind nulls both
 * fields.
 */
package com.ixletra.sunnylife.myactivity.common;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class Spactivty$$ViewBinder<T extends Spactivty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivSpaactivyt = finder.castView(finder.findRequiredView(source, R.id.iv_spaactivyt, "field 'ivSpaactivyt'"), R.id.iv_spaactivyt, "field 'ivSpaactivyt'");
    target.tiaoguo_spaactivyt = finder.castView(finder.findRequiredView(source, R.id.tiaoguo_spaactivyt, "field 'tiaoguo_spaactivyt'"), R.id.tiaoguo_spaactivyt, "field 'tiaoguo_spaactivyt'");
  }

  @Override public void unbind(T target) {
    target.ivSpaactivyt = null;
    target.tiaoguo_spaactivyt = null;
  }
}
