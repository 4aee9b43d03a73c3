/*
 * Connects the activity's views to its fields and click handlers. bind looks up each required view
 * by id in source, casts it to the field's type and stores it on target. For two of the views it
 * also attaches a debouncing click listener that forwards to target.onViewClicked. unbind nulls
 * the same ten fields so the activity no longer holds its view references.
 */
package com.ixletra.sunnylife.myactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;

public class BaoXiuDanInfoActvitiy$$ViewBinder<T extends com.ixletra.sunnylife.myactivity.BaoXiuDanInfoActvitiy> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, so each cast and listener must be done
    // before the next findRequiredView call overwrites it.
    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field in that error message.
    view = (View) finder.findRequiredView(source, R.id.tv_baoxiudan_dianhua, "field 'tvBaoxiudanDianhua'");
    target.tvBaoxiudanDianhua = finder.castView(view, R.id.tv_baoxiudan_dianhua, "field 'tvBaoxiudanDianhua'");
    view = (View) finder.findRequiredView(source, R.id.tv_baoxiudan_dizhi, "field 'tvBaoxiudanDizhi'");
    target.tvBaoxiudanDizhi = finder.castView(view, R.id.tv_baoxiudan_dizhi, "field 'tvBaoxiudanDizhi'");
    view = (View) finder.findRequiredView(source, R.id.tv_baoxiudan_info, "field 'tvBaoxiudanInfo'");
    target.tvBaoxiudanInfo = finder.castView(view, R.id.tv_baoxiudan_info, "field 'tvBaoxiudanInfo'");
    view = (View) finder.findRequiredView(source, R.id.tv_baoxiudan_info_input, "field 'tvBaoxiudanInfoInput'");
    target.tvBaoxiudanInfoInput = finder.castView(view, R.id.tv_baoxiudan_info_input, "field 'tvBaoxiudanInfoInput'");
    view = (View) finder.findRequiredView(source, R.id.tv_baoxiudan_info_img, "field 'tvBaoxiudanInfoImg'");
    target.tvBaoxiudanInfoImg = finder.castView(view, R.id.tv_baoxiudan_info_img, "field 'tvBaoxiudanInfoImg'");
    // This view fills a field and also gets a click handler, so its description names both.
    view = (View) finder.findRequiredView(source, R.id.iv_baoxiudan_info_img, "field 'ivBaoxiudanInfoImg' and method 'onViewClicked'");
    target.ivBaoxiudanInfoImg = finder.castView(view, R.id.iv_baoxiudan_info_img, "field 'ivBaoxiudanInfoImg'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // dispatched, so quick repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_baoxiudan_info_img1, "field 'iv_baoxiudan_info_img1'");
    target.iv_baoxiudan_info_img1 = finder.castView(view, R.id.iv_baoxiudan_info_img1, "field 'iv_baoxiudan_info_img1'");
    view = (View) finder.findRequiredView(source, R.id.iv_baoxiudan_info_img2, "field 'iv_baoxiudan_info_img2'");
    target.iv_baoxiudan_info_img2 = finder.castView(view, R.id.iv_baoxiudan_info_img2, "field 'iv_baoxiudan_info_img2'");
    view = (View) finder.findRequiredView(source, R.id.iv_baoxiudan_info_img3, "field 'iv_baoxiudan_info_img3'");
    target.iv_baoxiudan_info_img3 = finder.castView(view, R.id.iv_baoxiudan_info_img3, "field 'iv_baoxiudan_info_img3'");
    view = (View) finder.findRequiredView(source, R.id.tv_baoxiudan_baoxiuren_inpust, "field 'tv_baoxiudan_baoxiuren_inpust'");
    target.tv_baoxiudan_baoxiuren_inpust = finder.castView(view, R.id.tv_baoxiudan_baoxiuren_inpust, "field 'tv_baoxiudan_baoxiuren_inpust'");
    // The finish button has no field and is looked up only to attach the handler, which is why
    // unbind has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.btn_maintain_over, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the fields bind assigned, and in the same order; the click listeners set on the
   * views are left in place.
   */
  @Override
  public void unbind(T target) {
    target.tvBaoxiudanDianhua = null;
    target.tvBaoxiudanDizhi = null;
    target.tvBaoxiudanInfo = null;
    target.tvBaoxiudanInfoInput = null;
    target.tvBaoxiudanInfoImg = null;
    target.ivBaoxiudanInfoImg = null;
    target.iv_baoxiudan_info_img1 = null;
    target.iv_baoxiudan_info_img2 = null;
    target.iv_baoxiudan_info_img3 = null;
    target.tv_baoxiudan_baoxiuren_inpust = null;
  }
}
