/*
 * Finds the channel RecyclerView by id, casts it into ChargeChannelAty's field and clears that
 * field on unbind. A layout without the id fails at bind time.
 */
package com.ixletra.sunnylife.myactivity.charge;

import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class ChargeChannelAty$$ViewBinder<T extends ChargeChannelAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcv_charge_channel, "field 'rcvChargeChannel'");
    target.rcvChargeChannel = finder.castView(view, R.id.rcv_charge_channel, "field 'rcvChargeChannel'");
  }

  @Override public void unbind(T target) {
    target.rcvChargeChannel = null;
  }
}
