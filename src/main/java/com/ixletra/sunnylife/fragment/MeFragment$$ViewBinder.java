/*
 * Wires MeFragment to its inflated layout. bind looks up each view by resource id inside source,
 * casts it to the type of the matching field and stores it on the target. For the header, the QR
 * icon and the clickable rows, bind also installs a listener that forwards the click to
 * target.onViewClicked. unbind is the counterpart: it clears the same fields so the fragment drops
 * its view references once its view is destroyed. MeFragment reaches bind through ButterKnife.bind
 * in onCreateView and unbind through ButterKnife.unbind in onDestroyView, so bind must run before
 * any code that reads these fields.
 */
package com.ixletra.sunnylife.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixletra.sunnylife.R;

/**
 * The type parameter lets the same binder serve MeFragment or a subclass of it. Fields are
 * assigned directly, which works because they are package-private in MeFragment and this class
 * sits in the same package.
 */
public class MeFragment$$ViewBinder<T extends MeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in declaration order. The finder decides how an id is searched within source, and
   * the quoted description strings appear only in the exception message when a lookup or cast
   * fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup, so at any point it holds the most recently found view; that is why
    // each listener is attached to view right after that view's cast.
    View view;
    // findRequiredView throws if the id is absent from the inflated layout. Removing or renaming
    // one of these ids in main_tab4_fragment therefore makes bind fail at the first missing entry
    // instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.photo_tab4, "field 'photoTab4'");
    // castView casts to the field's declared type. If the widget type in the XML differs from the
    // field, for example a RelativeLayout in the layout behind a LinearLayout field, the cast
    // fails here and the message carries the description string.
    target.photoTab4 = finder.castView(view, R.id.photo_tab4, "field 'photoTab4'");
    view = finder.findRequiredView(source, R.id.name_tab4, "field 'nameTab4'");
    target.nameTab4 = finder.castView(view, R.id.name_tab4, "field 'nameTab4'");
    view = finder.findRequiredView(source, R.id.loginorregisttv_tab4, "field 'loginorregisttvTab4'");
    target.loginorregisttvTab4 = finder.castView(view, R.id.loginorregisttv_tab4, "field 'loginorregisttvTab4'");
    // The description names both the field and the click method because this id also gets a
    // listener just below.
    view = finder.findRequiredView(source, R.id.topleftlinear_tab4, "field 'topleftlinearTab4' and method 'onViewClicked'");
    target.topleftlinearTab4 = finder.castView(view, R.id.topleftlinear_tab4, "field 'topleftlinearTab4'");
    // DebouncingOnClickListener drops further clicks until a re-enable posted to the main thread
    // runs, so a rapid double tap reaches onViewClicked once. The flag is shared by all such
    // listeners, so near-simultaneous taps on two different rows also collapse into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // Each listener passes the clicked view, and onViewClicked tells the rows apart with
        // view.getId(), so one method serves every clickable id.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.zhanghuyue_tab4, "field 'zhanghuyueTab4'");
    target.zhanghuyueTab4 = finder.castView(view, R.id.zhanghuyue_tab4, "field 'zhanghuyueTab4'");
    // The card views get no listener, so taps on them never reach onViewClicked.
    view = finder.findRequiredView(source, R.id.cv_one, "field 'cvOne'");
    target.cvOne = finder.castView(view, R.id.cv_one, "field 'cvOne'");
    view = finder.findRequiredView(source, R.id.cv_two, "field 'cvTwo'");
    target.cvTwo = finder.castView(view, R.id.cv_two, "field 'cvTwo'");
    view = finder.findRequiredView(source, R.id.cv_three, "field 'cvThree'");
    target.cvThree = finder.castView(view, R.id.cv_three, "field 'cvThree'");
    view = finder.findRequiredView(source, R.id.cv_four, "field 'cvFour'");
    target.cvFour = finder.castView(view, R.id.cv_four, "field 'cvFour'");
    view = finder.findRequiredView(source, R.id.tv_cache, "field 'tvCache'");
    target.tvCache = finder.castView(view, R.id.tv_cache, "field 'tvCache'");
    view = finder.findRequiredView(source, R.id.tv_version_name, "field 'tvVersionName'");
    target.tvVersionName = finder.castView(view, R.id.tv_version_name, "field 'tvVersionName'");
    view = finder.findRequiredView(source, R.id.tv_service_number, "field 'tvServiceNumber'");
    target.tvServiceNumber = finder.castView(view, R.id.tv_service_number, "field 'tvServiceNumber'");
    // In MeFragment a click on the QR icon leads to the camera permission check and then to the
    // scanner.
    view = finder.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode' and method 'onViewClicked'");
    target.ivQrcode = finder.castView(view, R.id.iv_qrcode, "field 'ivQrcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zhanghu, "field 'llZhanghu' and method 'onViewClicked'");
    target.llZhanghu = finder.castView(view, R.id.ll_zhanghu, "field 'llZhanghu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_wdrz, "field 'rlWdrz' and method 'onViewClicked'");
    target.rlWdrz = finder.castView(view, R.id.rl_wdrz, "field 'rlWdrz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qyrz, "field 'rlQyrz' and method 'onViewClicked'");
    target.rlQyrz = finder.castView(view, R.id.rl_qyrz, "field 'rlQyrz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_cwgl, "field 'rlCwgl' and method 'onViewClicked'");
    target.rlCwgl = finder.castView(view, R.id.rl_cwgl, "field 'rlCwgl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_wddd, "field 'rlWddd' and method 'onViewClicked'");
    target.rlWddd = finder.castView(view, R.id.rl_wddd, "field 'rlWddd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_gwc, "field 'rlGwc' and method 'onViewClicked'");
    target.rlGwc = finder.castView(view, R.id.rl_gwc, "field 'rlGwc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_thh, "field 'rlThh' and method 'onViewClicked'");
    target.rlThh = finder.castView(view, R.id.rl_thh, "field 'rlThh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qdjl, "field 'rlQdjl' and method 'onViewClicked'");
    target.rlQdjl = finder.castView(view, R.id.rl_qdjl, "field 'rlQdjl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_charge_log, "field 'rlChargeLog' and method 'onViewClicked'");
    target.rlChargeLog = finder.castView(view, R.id.rl_charge_log, "field 'rlChargeLog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_wdsq, "field 'rlWdsq' and method 'onViewClicked'");
    target.rlWdsq = finder.castView(view, R.id.rl_wdsq, "field 'rlWdsq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_txjl, "field 'rlTxjl' and method 'onViewClicked'");
    target.rlTxjl = finder.castView(view, R.id.rl_txjl, "field 'rlTxjl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bxjl, "field 'rlBxjl' and method 'onViewClicked'");
    target.rlBxjl = finder.castView(view, R.id.rl_bxjl, "field 'rlBxjl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fxjl, "field 'rlFxjl' and method 'onViewClicked'");
    target.rlFxjl = finder.castView(view, R.id.rl_fxjl, "field 'rlFxjl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_xgmm, "field 'rlXgmm' and method 'onViewClicked'");
    target.rlXgmm = finder.castView(view, R.id.rl_xgmm, "field 'rlXgmm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qlhc, "field 'rlQlhc' and method 'onViewClicked'");
    target.rlQlhc = finder.castView(view, R.id.rl_qlhc, "field 'rlQlhc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_zfmm, "field 'rlZfmm' and method 'onViewClicked'");
    target.rlZfmm = finder.castView(view, R.id.rl_zfmm, "field 'rlZfmm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The icon images beside the lower rows are bound as plain fields with no listener; the
    // surrounding row handles the tap.
    view = finder.findRequiredView(source, R.id.iv_icon1, "field 'ivIcon1'");
    target.ivIcon1 = finder.castView(view, R.id.iv_icon1, "field 'ivIcon1'");
    view = finder.findRequiredView(source, R.id.rl_guanyuwomen, "field 'rlGuanyuwomen' and method 'onViewClicked'");
    target.rlGuanyuwomen = finder.castView(view, R.id.rl_guanyuwomen, "field 'rlGuanyuwomen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_icon2, "field 'ivIcon2'");
    target.ivIcon2 = finder.castView(view, R.id.iv_icon2, "field 'ivIcon2'");
    view = finder.findRequiredView(source, R.id.rl_ruanjianjianyi, "field 'rlRuanjianjianyi' and method 'onViewClicked'");
    target.rlRuanjianjianyi = finder.castView(view, R.id.rl_ruanjianjianyi, "field 'rlRuanjianjianyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_icon3, "field 'ivIcon3'");
    target.ivIcon3 = finder.castView(view, R.id.iv_icon3, "field 'ivIcon3'");
    // A listener is attached here, but onViewClicked has no case for rl_fuwurexian, so a tap
    // passes through its switch without any action.
    view = finder.findRequiredView(source, R.id.rl_fuwurexian, "field 'rlFuwurexian' and method 'onViewClicked'");
    target.rlFuwurexian = finder.castView(view, R.id.rl_fuwurexian, "field 'rlFuwurexian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_icon33, "field 'ivIcon33'");
    target.ivIcon33 = finder.castView(view, R.id.iv_icon33, "field 'ivIcon33'");
    view = finder.findRequiredView(source, R.id.tv_wy_tel, "field 'tvWyTel'");
    target.tvWyTel = finder.castView(view, R.id.tv_wy_tel, "field 'tvWyTel'");
    // This is the row that MeFragment turns into the call-permission check and the dial prompt.
    view = finder.findRequiredView(source, R.id.rl_wy_tel, "field 'rlWyTel' and method 'onViewClicked'");
    target.rlWyTel = finder.castView(view, R.id.rl_wy_tel, "field 'rlWyTel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_icon4, "field 'ivIcon4'");
    target.ivIcon4 = finder.castView(view, R.id.iv_icon4, "field 'ivIcon4'");
    // As with rl_fuwurexian, onViewClicked has no case for rl_banbenhao, so this listener's clicks
    // produce no action.
    view = finder.findRequiredView(source, R.id.rl_banbenhao, "field 'rlBanbenhao' and method 'onViewClicked'");
    target.rlBanbenhao = finder.castView(view, R.id.rl_banbenhao, "field 'rlBanbenhao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_icon5, "field 'ivIcon5'");
    target.ivIcon5 = finder.castView(view, R.id.iv_icon5, "field 'ivIcon5'");
    // Last binding. The logout row's click reaches exitLogin through onViewClicked only when the
    // saved login flag is true.
    view = finder.findRequiredView(source, R.id.rl_tuichudenglu, "field 'rlTuichudenglu' and method 'onViewClicked'");
    target.rlTuichudenglu = finder.castView(view, R.id.rl_tuichudenglu, "field 'rlTuichudenglu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears each field that bind set, so the fragment no longer references the destroyed view
   * hierarchy. The listeners installed in bind stay on the views themselves; only the fragment's
   * references are dropped.
   */
  @Override public void unbind(T target) {
    // After this runs the fields stay null until the next bind, so code reaching them after
    // onDestroyView has to check that the fragment still has its view.
    target.photoTab4 = null;
    target.nameTab4 = null;
    target.loginorregisttvTab4 = null;
    target.topleftlinearTab4 = null;
    target.zhanghuyueTab4 = null;
    target.cvOne = null;
    target.cvTwo = null;
    target.cvThree = null;
    target.cvFour = null;
    target.tvCache = null;
    target.tvVersionName = null;
    target.tvServiceNumber = null;
    target.ivQrcode = null;
    target.llZhanghu = null;
    target.rlWdrz = null;
    target.rlQyrz = null;
    target.rlCwgl = null;
    target.rlWddd = null;
    target.rlGwc = null;
    target.rlThh = null;
    target.rlQdjl = null;
    target.rlChargeLog = null;
    target.rlWdsq = null;
    target.rlTxjl = null;
    target.rlBxjl = null;
    target.rlFxjl = null;
    target.rlXgmm = null;
    target.rlQlhc = null;
    target.rlZfmm = null;
    target.ivIcon1 = null;
    target.rlGuanyuwomen = null;
    target.ivIcon2 = null;
    target.rlRuanjianjianyi = null;
    target.ivIcon3 = null;
    target.rlFuwurexian = null;
    target.ivIcon33 = null;
    target.tvWyTel = null;
    target.rlWyTel = null;
    target.ivIcon4 = null;
    target.rlBanbenhao = null;
    target.ivIcon5 = null;
    target.rlTuichudenglu = null;
  }
}
