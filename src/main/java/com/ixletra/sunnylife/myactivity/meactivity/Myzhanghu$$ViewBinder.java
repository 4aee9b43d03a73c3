/*
 * Binds the required balance text view into tvMoney, fails with the quoted description if it is
 * missing, and nulls the field on unbind.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class Myzhanghu$$ViewBinder<T extends Myzhanghu> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
  }

  @Override public void unbind(T target) {
    target.tvMoney = null;
  }
}
