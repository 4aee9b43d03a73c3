/*
 * Binds the one RecyclerView with id rcv_wgdh to the activity's rcvWgdh field and sets the field
 * back to null on unbind; binding throws if the layout has no view with that id.
 */
package com.ixletra.sunnylife.myactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class ServerTeamActivity$$ViewBinder<T extends ServerTeamActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcv_wgdh, "field 'rcvWgdh'");
    target.rcvWgdh = finder.castView(view, R.id.rcv_wgdh, "field 'rcvWgdh'");
  }

  @Override
  public void unbind(T target) {
    target.rcvWgdh = null;
  }
}
