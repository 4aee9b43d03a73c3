/*
 * Ties three views of PlugRegisterActivity's layout to its fields by id and clears the fields
 * again on unbind. Because findRequiredView is used, a layout missing any of these ids fails at
 * bind time with the field name in the message.
 */
package com.ixletra.sunnylife.myactivity.NCP;

import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class PlugRegisterActivity$$ViewBinder<T extends PlugRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_plug, "field 'imgPlug'");
    // castView casts to the field's declared type, so a view of a different type under this id
    // fails here.
    target.imgPlug = finder.castView(view, R.id.img_plug, "field 'imgPlug'");
    view = finder.findRequiredView(source, R.id.name_plug, "field 'namePlug'");
    target.namePlug = finder.castView(view, R.id.name_plug, "field 'namePlug'");
    view = finder.findRequiredView(source, R.id.phone_plug, "field 'phonePlug'");
    target.phonePlug = finder.castView(view, R.id.phone_plug, "field 'phonePlug'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops the activity's references to the discarded view tree.
    target.imgPlug = null;
    target.namePlug = null;
    target.phonePlug = null;
  }
}
