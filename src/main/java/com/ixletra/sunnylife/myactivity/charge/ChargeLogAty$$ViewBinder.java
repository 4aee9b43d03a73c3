/*
 * Finds the log RecyclerView by id, casts it into ChargeLogAty's field and clears that field on
 * unbind. A missing id fails at bind time.
 */
package com.ixletra.sunnylife.myactivity.charge;

import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class ChargeLogAty$$ViewBinder<T extends ChargeLogAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcv_charge_log, "field 'rcvChargeLog'");
    target.rcvChargeLog = finder.castView(view, R.id.rcv_charge_log, "field 'rcvChargeLog'");
  }

  @Override public void unbind(T target) {
    target.rcvChargeLog = null;
  }
}
