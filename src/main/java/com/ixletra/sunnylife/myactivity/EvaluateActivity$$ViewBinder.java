/*
 * Connects the evaluation screen's fields to views found by id in the source and routes the photo
 * image and the submit button to the activity's onClick. Those two listeners are debouncing, so a
 * rapid second tap is dropped before it reaches onClick. Every lookup is required, so a layout
 * missing any of the nine ids fails the bind.
 */
package com.ixletra.sunnylife.myactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;

public class EvaluateActivity$$ViewBinder<T extends EvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_evalute_describe, "field 'etEvaluteDescribe'");
    target.etEvaluteDescribe = finder.castView(view, R.id.et_evalute_describe, "field 'etEvaluteDescribe'");
    view = finder.findRequiredView(source, R.id.tv_xcpz, "field 'tvXcpz'");
    target.tvXcpz = finder.castView(view, R.id.tv_xcpz, "field 'tvXcpz'");
    view = finder.findRequiredView(source, R.id.iv_evalute_img, "field 'ivEvaluteImg' and method 'onClick'");
    target.ivEvaluteImg = finder.castView(view, R.id.iv_evalute_img, "field 'ivEvaluteImg'");
    // The tapped view is passed to onClick so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_evaluate_star, "field 'tvEvaluateStar'");
    target.tvEvaluateStar = finder.castView(view, R.id.tv_evaluate_star, "field 'tvEvaluateStar'");
    view = finder.findRequiredView(source, R.id.rb_ratingBar, "field 'rbRatingBar'");
    target.rbRatingBar = finder.castView(view, R.id.rb_ratingBar, "field 'rbRatingBar'");
    view = finder.findRequiredView(source, R.id.btn_evalute_commit, "field 'btnEvaluteCommit' and method 'onClick'");
    target.btnEvaluteCommit = finder.castView(view, R.id.btn_evalute_commit, "field 'btnEvaluteCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The three preview slots get no listener; the activity only loads images into them.
    view = finder.findRequiredView(source, R.id.iv_evalute_img1, "field 'iv_evalute_img1'");
    target.iv_evalute_img1 = finder.castView(view, R.id.iv_evalute_img1, "field 'iv_evalute_img1'");
    view = finder.findRequiredView(source, R.id.iv_evalute_img2, "field 'iv_evalute_img2'");
    target.iv_evalute_img2 = finder.castView(view, R.id.iv_evalute_img2, "field 'iv_evalute_img2'");
    view = finder.findRequiredView(source, R.id.iv_evalute_img3, "field 'iv_evalute_img3'");
    target.iv_evalute_img3 = finder.castView(view, R.id.iv_evalute_img3, "field 'iv_evalute_img3'");
  }

  /**
   * Clears all nine fields; the click listeners stay set on the views themselves.
   */
  @Override public void unbind(T target) {
    target.etEvaluteDescribe = null;
    target.tvXcpz = null;
    target.ivEvaluteImg = null;
    target.tvEvaluateStar = null;
    target.rbRatingBar = null;
    target.btnEvaluteCommit = null;
    target.iv_evalute_img1 = null;
    target.iv_evalute_img2 = null;
    target.iv_evalute_img3 = null;
  }
}
