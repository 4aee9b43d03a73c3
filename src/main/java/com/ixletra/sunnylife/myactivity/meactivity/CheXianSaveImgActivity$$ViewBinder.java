/*
 * Binds the required policy image view into ivChexianImg, fails with the quoted description if the
 * layout lacks it, and nulls the field on unbind.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class CheXianSaveImgActivity$$ViewBinder<T extends CheXianSaveImgActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_chexian_img, "field 'ivChexianImg'");
    target.ivChexianImg = finder.castView(view, R.id.iv_chexian_img, "field 'ivChexianImg'");
  }

  @Override public void unbind(T target) {
    target.ivChexianImg = null;
  }
}
