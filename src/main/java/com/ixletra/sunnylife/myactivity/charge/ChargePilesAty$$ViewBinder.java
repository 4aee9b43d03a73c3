/*
 * Finds the pile RecyclerView by id, casts it into ChargePilesAty's field and clears that field on
 * unbind. A layout without this id fails at bind time.
 */
package com.ixletra.sunnylife.myactivity.charge;

import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class ChargePilesAty$$ViewBinder<T extends ChargePilesAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcv_charge_piles, "field 'rcvChargePiles'");
    target.rcvChargePiles = finder.castView(view, R.id.rcv_charge_piles, "field 'rcvChargePiles'");
  }

  @Override public void unbind(T target) {
    target.rcvChargePiles = null;
  }
}
