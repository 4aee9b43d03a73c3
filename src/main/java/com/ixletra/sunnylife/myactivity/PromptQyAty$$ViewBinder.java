/*
 * Connects the prompt screen's eight views to the matching fields of the target activity by id,
 * and clears them again on unbind. For each id, findRequiredView looks the view up in the source
 * and castView converts it to the field's declared type. The quoted string only names the field in
 * the error message when the lookup fails.
 */
package com.ixletra.sunnylife.myactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class PromptQyAty$$ViewBinder<T extends PromptQyAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required, so the layout must contain all eight ids; a missing one makes
    // the binding throw instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.imv_prompt, "field 'imvPrompt'");
    target.imvPrompt = finder.castView(view, R.id.imv_prompt, "field 'imvPrompt'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.imv_back, "field 'imvBack'");
    target.imvBack = finder.castView(view, R.id.imv_back, "field 'imvBack'");
    view = finder.findRequiredView(source, R.id.layout_top, "field 'layoutTop'");
    target.layoutTop = finder.castView(view, R.id.layout_top, "field 'layoutTop'");
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
    view = finder.findRequiredView(source, R.id.btn2, "field 'btn2'");
    target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
  }

  @Override
  public void unbind(T target) {
    // Setting each field back to null drops the activity's references to its views, so the target
    // must not use these fields after unbind.
    target.imvPrompt = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvTitle = null;
    target.imvBack = null;
    target.layoutTop = null;
    target.btn1 = null;
    target.btn2 = null;
  }
}
