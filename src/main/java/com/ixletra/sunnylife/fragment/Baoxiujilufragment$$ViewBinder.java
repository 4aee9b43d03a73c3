/*
 * Binds five views of the record fragment: the list, the empty-state image, the empty-state text,
 * the bottom button and a container. bind throws with the quoted field name when an id is missing
 * or its view has the wrong type. unbind nulls all five, so the fragment's view fields are usable
 * only between bind and unbind.
 */
package com.ixletra.sunnylife.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myview.NoScrollview.NoScrollListView;

public class Baoxiujilufragment$$ViewBinder<T extends Baoxiujilufragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_txjlfg, "field 'lvTxjlfg'");
        target.lvTxjlfg = finder.castView(view, R.id.lv_txjlfg, "field 'lvTxjlfg'");
        view = finder.findRequiredView(source, R.id.img_empty, "field 'imgEmpty'");
        target.imgEmpty = finder.castView(view, R.id.img_empty, "field 'imgEmpty'");
        view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
        target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
        view = finder.findRequiredView(source, R.id.bottombt_empty, "field 'bottombtEmpty'");
        target.bottombtEmpty = finder.castView(view, R.id.bottombt_empty, "field 'bottombtEmpty'");
        // The field name differs from the id: the view with id empty_empty goes into emptyQyrz,
        // and the error text names the field, not the id.
        view = finder.findRequiredView(source, R.id.empty_empty, "field 'emptyQyrz'");
        target.emptyQyrz = finder.castView(view, R.id.empty_empty, "field 'emptyQyrz'");
    }

    @Override
    public void unbind(T target) {
        target.lvTxjlfg = null;
        target.imgEmpty = null;
        target.tvEmpty = null;
        target.bottombtEmpty = null;
        target.emptyQyrz = null;
    }
}
