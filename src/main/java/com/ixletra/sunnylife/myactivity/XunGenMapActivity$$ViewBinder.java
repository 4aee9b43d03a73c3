/*
 * ButterKnife binder for XunGenMapActivity: bind looks up the required mp_view view in the source
 * and assigns it to the target's mapView field, and unbind sets that field back to null.
 */
package com.ixletra.sunnylife.myactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.ixletra.sunnylife.R;

public class XunGenMapActivity$$ViewBinder<T extends com.ixletra.sunnylife.myactivity.XunGenMapActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.mp_view, "field 'mapView'");
        target.mapView = finder.castView(view, R.id.mp_view, "field 'mapView'");
    }

    @Override
    public void unbind(T target) {
        target.mapView = null;
    }
}
