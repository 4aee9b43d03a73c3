/*
 * Connects the patrol result screen's layout views to its fields and click handling. Its bind
 * method looks up each view by id in the source and stores it in the matching field of the target
 * activity. Thirteen of the views also get a click listener, and every one of those listeners
 * forwards to the single onViewClicked method, which tells them apart by view id. unbind clears
 * the seventeen fields that bind assigned.
 */
package com.ixletra.sunnylife.myactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;

/**
 * Typed on the activity, so it can write the activity's package-private view fields and call
 * onViewClicked directly.
 */
public class XunGenJiLuJieGuoActivity$$ViewBinder<T extends com.ixletra.sunnylife.myactivity.XunGenJiLuJieGuoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a listener, so the listener is attached to
    // the same instance that was stored.
    View view;
    // The first two image views form the normal/abnormal result toggle; each keeps a field because
    // the activity swaps their backgrounds.
    view = finder.findRequiredView(source, R.id.iv_xunggeng_jieguo_select, "field 'iv_xunggeng_jieguo_select' and method 'onViewClicked'");
    target.iv_xunggeng_jieguo_select = finder.castView(view, R.id.iv_xunggeng_jieguo_select, "field 'iv_xunggeng_jieguo_select'");
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_xunggeng_jieguo_nomor, "field 'iv_xunggeng_jieguo_nomor' and method 'onViewClicked'");
    target.iv_xunggeng_jieguo_nomor = finder.castView(view, R.id.iv_xunggeng_jieguo_nomor, "field 'iv_xunggeng_jieguo_nomor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three text views are only stored, with no listener, so tapping them does nothing.
    target.tvXungengJieguoYc = finder.castView(finder.findRequiredView(source, R.id.tv_xungeng_jieguo_yc, "field 'tvXungengJieguoYc'"), R.id.tv_xungeng_jieguo_yc, "field 'tvXungengJieguoYc'");
    target.tvXungengJieguoZc = finder.castView(finder.findRequiredView(source, R.id.tv_xungeng_jieguo_zc, "field 'tvXungengJieguoZc'"), R.id.tv_xungeng_jieguo_zc, "field 'tvXungengJieguoZc'");
    target.tvXungengjieguoBz = finder.castView(finder.findRequiredView(source, R.id.tv_xungengjieguo_bz, "field 'tvXungengjieguoBz'"), R.id.tv_xungengjieguo_bz, "field 'tvXungengjieguoBz'");
    // The next six labels are the selectable check items; each click toggles that label through
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_xgjg_snzj, "field 'tvXgjgSnzj' and method 'onViewClicked'");
    target.tvXgjgSnzj = finder.castView(view, R.id.tv_xgjg_snzj, "field 'tvXgjgSnzj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xgjg_sbwgz, "field 'tvXgjgSbwgz' and method 'onViewClicked'");
    target.tvXgjgSbwgz = finder.castView(view, R.id.tv_xgjg_sbwgz, "field 'tvXgjgSbwgz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xgjg_jsbzqq, "field 'tvXgjgJsbzqq' and method 'onViewClicked'");
    target.tvXgjgJsbzqq = finder.castView(view, R.id.tv_xgjg_jsbzqq, "field 'tvXgjgJsbzqq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xgjg_zmsbwgz, "field 'tvXgjgZmsbwgz' and method 'onViewClicked'");
    target.tvXgjgZmsbwgz = finder.castView(view, R.id.tv_xgjg_zmsbwgz, "field 'tvXgjgZmsbwgz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xgjg_fhsbwgz, "field 'tvXgjgFhsbwgz' and method 'onViewClicked'");
    target.tvXgjgFhsbwgz = finder.castView(view, R.id.tv_xgjg_fhsbwgz, "field 'tvXgjgFhsbwgz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sgjg_xfttzc, "field 'tvSgjgXfttzc' and method 'onViewClicked'");
    target.tvSgjgXfttzc = finder.castView(view, R.id.tv_sgjg_xfttzc, "field 'tvSgjgXfttzc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvXcpz has no listener; the image view after it is the tappable control that opens the photo
    // picker.
    target.tvXcpz = finder.castView(finder.findRequiredView(source, R.id.tv_xcpz, "field 'tvXcpz'"), R.id.tv_xcpz, "field 'tvXcpz'");
    view = finder.findRequiredView(source, R.id.iv_xungengjieguo_xcpz, "field 'ivXungengjieguoXcpz' and method 'onViewClicked'");
    target.ivXungengjieguoXcpz = finder.castView(view, R.id.iv_xungengjieguo_xcpz, "field 'ivXungengjieguoXcpz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three preview slots are clickable so a tapped preview can open the uploaded image at the
    // same index.
    view = finder.findRequiredView(source, R.id.iv_xungengjieguo_img1, "field 'iv_xungengjieguo_img1' and method 'onViewClicked'");
    target.iv_xungengjieguo_img1 = finder.castView(view, R.id.iv_xungengjieguo_img1, "field 'iv_xungengjieguo_img1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_xungengjieguo_img2, "field 'iv_xungengjieguo_img2' and method 'onViewClicked'");
    target.iv_xungengjieguo_img2 = finder.castView(view, R.id.iv_xungengjieguo_img2, "field 'iv_xungengjieguo_img2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_xungengjieguo_img3, "field 'iv_xungengjieguo_img3' and method 'onViewClicked'");
    target.iv_xungengjieguo_img3 = finder.castView(view, R.id.iv_xungengjieguo_img3, "field 'iv_xungengjieguo_img3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remark input only needs a field, since its text is read when the result is submitted.
    target.et_protral_reulst = finder.castView(finder.findRequiredView(source, R.id.et_protral_reulst, "field 'et_protral_reulst'"), R.id.et_protral_reulst, "field 'et_protral_reulst'");
    // The submit button is looked up only to attach a listener. It has no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_xungen_commit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls each stored view so the activity no longer holds the views after unbinding. Click
   * listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.iv_xunggeng_jieguo_select = null;
    target.iv_xunggeng_jieguo_nomor = null;
    target.tvXungengJieguoYc = null;
    target.tvXungengJieguoZc = null;
    target.tvXungengjieguoBz = null;
    target.tvXgjgSnzj = null;
    target.tvXgjgSbwgz = null;
    target.tvXgjgJsbzqq = null;
    target.tvXgjgZmsbwgz = null;
    target.tvXgjgFhsbwgz = null;
    target.tvSgjgXfttzc = null;
    target.tvXcpz = null;
    target.ivXungengjieguoXcpz = null;
    target.iv_xungengjieguo_img1 = null;
    target.iv_xungengjieguo_img2 = null;
    target.iv_xungengjieguo_img3 = null;
    target.et_protral_reulst = null;
  }
}
