/*
 * Implements ButterKnife's ViewBinder for the home grid holder. On bind it finds and casts the
 * icon, label, container and background views by id, and on unbind it clears them. A missing id
 * makes findRequiredView fail with the field named in its message.
 */
package com.ixletra.sunnylife.baseadpter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class Homemoreadpter$ViewHolder$$ViewBinder<T extends Homemoreadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.imgHomemoreitme = finder.castView(finder.findRequiredView(source, R.id.img_homemoreitme, "field 'imgHomemoreitme'"), R.id.img_homemoreitme, "field 'imgHomemoreitme'");
        target.tvHomemoreitme = finder.castView(finder.findRequiredView(source, R.id.tv_homemoreitme, "field 'tvHomemoreitme'"), R.id.tv_homemoreitme, "field 'tvHomemoreitme'");
        target.layoutHomemoreitme = finder.castView(finder.findRequiredView(source, R.id.layout_homemoreitme, "field 'layoutHomemoreitme'"), R.id.layout_homemoreitme, "field 'layoutHomemoreitme'");
        // bg_homemoreitme is the view whose background Homemoreadpter changes for each position.
        target.bg_homemoreitme = finder.castView(finder.findRequiredView(source, R.id.bg_homemoreitme, "field 'bg_homemoreitme'"), R.id.bg_homemoreitme, "field 'bg_homemoreitme'");
    }

    @Override
    public void unbind(T target) {
        // Clearing all four fields drops the holder's references to the item views.
        target.imgHomemoreitme = null;
        target.tvHomemoreitme = null;
        target.layoutHomemoreitme = null;
        target.bg_homemoreitme = null;
    }
}
