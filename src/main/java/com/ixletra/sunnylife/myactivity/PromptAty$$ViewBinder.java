/*
 * Wires PromptAty's nine view fields to their views. bind looks each id up as a required view and
 * casts it to the field's type, and unbind sets every field back to null. No click listeners are
 * attached here; PromptAty sets them itself after binding.
 */
package com.ixletra.sunnylife.myactivity;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class PromptAty$$ViewBinder<T extends PromptAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A missing id or a view of the wrong type makes binding fail with an error that quotes the
    // field description given here.
    target.imvPrompt = finder.castView(finder.findRequiredView(source, R.id.imv_prompt, "field 'imvPrompt'"), R.id.imv_prompt, "field 'imvPrompt'");
    target.tv1 = finder.castView(finder.findRequiredView(source, R.id.tv1, "field 'tv1'"), R.id.tv1, "field 'tv1'");
    target.tv2 = finder.castView(finder.findRequiredView(source, R.id.tv2, "field 'tv2'"), R.id.tv2, "field 'tv2'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.imvBack = finder.castView(finder.findRequiredView(source, R.id.imv_back, "field 'imvBack'"), R.id.imv_back, "field 'imvBack'");
    target.layoutTop = finder.castView(finder.findRequiredView(source, R.id.layout_top, "field 'layoutTop'"), R.id.layout_top, "field 'layoutTop'");
    target.btn1 = finder.castView(finder.findRequiredView(source, R.id.btn1, "field 'btn1'"), R.id.btn1, "field 'btn1'");
    target.btn2 = finder.castView(finder.findRequiredView(source, R.id.btn2, "field 'btn2'"), R.id.btn2, "field 'btn2'");
    target.tv3 = finder.castView(finder.findRequiredView(source, R.id.tv3, "field 'tv3'"), R.id.tv3, "field 'tv3'");
  }

  /**
   * Clearing the fields stops the activity from holding on to the view tree after unbinding, so
   * these views must not be touched afterwards.
   */
  @Override public void unbind(T target) {
    target.imvPrompt = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvTitle = null;
    target.imvBack = null;
    target.layoutTop = null;
    target.btn1 = null;
    target.btn2 = null;
    target.tv3 = null;
  }
}
