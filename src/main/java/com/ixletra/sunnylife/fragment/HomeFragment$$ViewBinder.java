/*
 * Binds the home fragment's 34 view fields to views found by id in the layout, and routes clicks
 * on 12 of them to the fragment's single onViewClicked(View). bind finds each view with
 * findRequiredView, which throws when the id is absent, then casts it to the field's declared
 * type. The clickable views also get a DebouncingOnClickListener. unbind sets the same 34 fields
 * back to null, so the fragment must not use them between unbind and the next bind.
 */
package com.ixletra.sunnylife.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;

/**
 * T can be HomeFragment or a subclass. The bound fields and onViewClicked must not be private,
 * because this class assigns and calls them directly from the same package.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings passed to the finder only feed the messages of the exceptions thrown
   * when a view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It holds the found view just long enough to assign it
    // and, where needed, attach a click listener.
    View view;
    // Lookups run in this fixed order. If one throws, the fields assigned before it stay set and
    // the later ones stay null.
    view = finder.findRequiredView(source, R.id.srl_home, "field 'srlHome'");
    target.srlHome = finder.castView(view, R.id.srl_home, "field 'srlHome'");
    view = finder.findRequiredView(source, R.id.banner_home, "field 'bannerHome'");
    target.bannerHome = finder.castView(view, R.id.banner_home, "field 'bannerHome'");
    // A description that names both a field and a method marks a view that is stored and also
    // wired for clicks.
    view = finder.findRequiredView(source, R.id.saoyisaoimg_home, "field 'saoyisaoimgHome' and method 'onViewClicked'");
    target.saoyisaoimgHome = finder.castView(view, R.id.saoyisaoimg_home, "field 'saoyisaoimgHome'");
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        // Every listener here calls the same method with the clicked view, so that view is the
        // only thing that tells the sources apart.
        target.onViewClicked(clickedView);
      }
    });
    // Plain lookup with no listener: the field is only stored.
    view = finder.findRequiredView(source, R.id.positiontv_home, "field 'positiontvHome'");
    target.positiontvHome = finder.castView(view, R.id.positiontv_home, "field 'positiontvHome'");
    // The listener goes on this view, not on positiontvHome bound just above. Only views whose
    // description names the method get a listener.
    view = finder.findRequiredView(source, R.id.position_linear, "field 'positionLinear' and method 'onViewClicked'");
    target.positionLinear = finder.castView(view, R.id.position_linear, "field 'positionLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_image1, "field 'ivImage1' and method 'onViewClicked'");
    target.ivImage1 = finder.castView(view, R.id.iv_image1, "field 'ivImage1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The cast target comes from the field's declared type, so a layout that puts a different view
    // type under this id fails here at bind time.
    view = finder.findRequiredView(source, R.id.gv_home, "field 'gvHome'");
    target.gvHome = finder.castView(view, R.id.gv_home, "field 'gvHome'");
    view = finder.findRequiredView(source, R.id.wuyebaoxiulinear_home, "field 'wuyebaoxiulinearHome' and method 'onViewClicked'");
    target.wuyebaoxiulinearHome = finder.castView(view, R.id.wuyebaoxiulinear_home, "field 'wuyebaoxiulinearHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.jifendangqianhualinear_home, "field 'jifendangqianhualinearHome' and method 'onViewClicked'");
    target.jifendangqianhualinearHome = finder.castView(view, R.id.jifendangqianhualinear_home, "field 'jifendangqianhualinearHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.wendu_home, "field 'wenduHome'");
    target.wenduHome = finder.castView(view, R.id.wendu_home, "field 'wenduHome'");
    view = finder.findRequiredView(source, R.id.tianqiimg_home, "field 'tianqiimgHome'");
    target.tianqiimgHome = finder.castView(view, R.id.tianqiimg_home, "field 'tianqiimgHome'");
    view = finder.findRequiredView(source, R.id.tianqidetail_home, "field 'tianqidetailHome'");
    target.tianqidetailHome = finder.castView(view, R.id.tianqidetail_home, "field 'tianqidetailHome'");
    view = finder.findRequiredView(source, R.id.riqi_home, "field 'riqiHome'");
    target.riqiHome = finder.castView(view, R.id.riqi_home, "field 'riqiHome'");
    // Field names with underscores, like this one, appear unchanged in their description strings.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.wuran_home, "field 'wuranHome'");
    target.wuranHome = finder.castView(view, R.id.wuran_home, "field 'wuranHome'");
    // Another clickable view; its field name also keeps the underscore form in the description.
    view = finder.findRequiredView(source, R.id.gonggaolinear_home, "field 'gonggaolinear_home' and method 'onViewClicked'");
    target.gonggaolinear_home = finder.castView(view, R.id.gonggaolinear_home, "field 'gonggaolinear_home'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.homegonggaocontent_home, "field 'homegonggaocontentHome'");
    target.homegonggaocontentHome = finder.castView(view, R.id.homegonggaocontent_home, "field 'homegonggaocontentHome'");
    view = finder.findRequiredView(source, R.id.homegonggaotime_home, "field 'homegonggaotimeHome'");
    target.homegonggaotimeHome = finder.castView(view, R.id.homegonggaotime_home, "field 'homegonggaotimeHome'");
    view = finder.findRequiredView(source, R.id.shequxinwenlinear_home, "field 'shequxinwenlinear_home' and method 'onViewClicked'");
    target.shequxinwenlinear_home = finder.castView(view, R.id.shequxinwenlinear_home, "field 'shequxinwenlinear_home'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.moreshequxinwen_home, "field 'moreshequxinwenHome' and method 'onViewClicked'");
    target.moreshequxinwenHome = finder.castView(view, R.id.moreshequxinwen_home, "field 'moreshequxinwenHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.homeshequxinwenimg_home, "field 'homeshequxinwenimgHome'");
    target.homeshequxinwenimgHome = finder.castView(view, R.id.homeshequxinwenimg_home, "field 'homeshequxinwenimgHome'");
    view = finder.findRequiredView(source, R.id.homeshequxinwencontent_home, "field 'homeshequxinwencontentHome'");
    target.homeshequxinwencontentHome = finder.castView(view, R.id.homeshequxinwencontent_home, "field 'homeshequxinwencontentHome'");
    view = finder.findRequiredView(source, R.id.homeshequxinwentime_home, "field 'homeshequxinwentimeHome'");
    target.homeshequxinwentimeHome = finder.castView(view, R.id.homeshequxinwentime_home, "field 'homeshequxinwentimeHome'");
    // Stored only; this view gets no listener from this binder.
    view = finder.findRequiredView(source, R.id.vp_guanggao, "field 'vpGuanggao'");
    target.vpGuanggao = finder.castView(view, R.id.vp_guanggao, "field 'vpGuanggao'");
    view = finder.findRequiredView(source, R.id.moreshangpin_home, "field 'moreshangpinHome' and method 'onViewClicked'");
    target.moreshangpinHome = finder.castView(view, R.id.moreshangpin_home, "field 'moreshangpinHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.shangpingv_home, "field 'shangpingvHome'");
    target.shangpingvHome = finder.castView(view, R.id.shangpingv_home, "field 'shangpingvHome'");
    view = finder.findRequiredView(source, R.id.shangpinbiaotilinear, "field 'shangpinbiaotilinear'");
    target.shangpinbiaotilinear = finder.castView(view, R.id.shangpinbiaotilinear, "field 'shangpinbiaotilinear'");
    // One of the 12 clickable views; it uses the same debounced route to onViewClicked.
    view = finder.findRequiredView(source, R.id.loadmore_home, "field 'loadmoreHome' and method 'onViewClicked'");
    target.loadmoreHome = finder.castView(view, R.id.loadmore_home, "field 'loadmoreHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_image2, "field 'ivImage2' and method 'onViewClicked'");
    target.ivImage2 = finder.castView(view, R.id.iv_image2, "field 'ivImage2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.xinwenlinear_home, "field 'xinwenlinearHome'");
    target.xinwenlinearHome = finder.castView(view, R.id.xinwenlinear_home, "field 'xinwenlinearHome'");
    // The last clickable view in the order; the lookups that follow only store fields.
    view = finder.findRequiredView(source, R.id.tv_more_merchant, "field 'tvMoreMerchant' and method 'onViewClicked'");
    target.tvMoreMerchant = finder.castView(view, R.id.tv_more_merchant, "field 'tvMoreMerchant'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_more_merchant, "field 'layoutMoreMerchant'");
    target.layoutMoreMerchant = finder.castView(view, R.id.layout_more_merchant, "field 'layoutMoreMerchant'");
    view = finder.findRequiredView(source, R.id.rcv_merchant_tab, "field 'rcvMerchantTab'");
    target.rcvMerchantTab = finder.castView(view, R.id.rcv_merchant_tab, "field 'rcvMerchantTab'");
    // Last lookup; once it succeeds, all 34 fields are set.
    view = finder.findRequiredView(source, R.id.rcv_merchant, "field 'rcvMerchant'");
    target.rcvMerchant = finder.castView(view, R.id.rcv_merchant, "field 'rcvMerchant'");
  }

  /**
   * Only clears the field references. The listeners attached in bind are not removed from the
   * views.
   */
  @Override public void unbind(T target) {
    // The order mirrors bind, with one assignment for each bound field.
    target.srlHome = null;
    target.bannerHome = null;
    target.saoyisaoimgHome = null;
    target.positiontvHome = null;
    target.positionLinear = null;
    target.ivImage1 = null;
    target.gvHome = null;
    target.wuyebaoxiulinearHome = null;
    target.jifendangqianhualinearHome = null;
    target.wenduHome = null;
    target.tianqiimgHome = null;
    target.tianqidetailHome = null;
    target.riqiHome = null;
    target.tv_date = null;
    target.wuranHome = null;
    target.gonggaolinear_home = null;
    target.homegonggaocontentHome = null;
    target.homegonggaotimeHome = null;
    target.shequxinwenlinear_home = null;
    target.moreshequxinwenHome = null;
    target.homeshequxinwenimgHome = null;
    target.homeshequxinwencontentHome = null;
    target.homeshequxinwentimeHome = null;
    target.vpGuanggao = null;
    target.moreshangpinHome = null;
    target.shangpingvHome = null;
    target.shangpinbiaotilinear = null;
    target.loadmoreHome = null;
    target.ivImage2 = null;
    target.xinwenlinearHome = null;
    target.tvMoreMerchant = null;
    target.layoutMoreMerchant = null;
    target.rcvMerchantTab = null;
    target.rcvMerchant = null;
  }
}
