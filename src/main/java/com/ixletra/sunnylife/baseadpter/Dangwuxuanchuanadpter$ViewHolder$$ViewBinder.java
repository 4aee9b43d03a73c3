/*
 * Implements ButterKnife's ViewBinder for the news row holder. bind finds each of the five row
 * views by id in the inflated item and casts it to the type of its holder field, and unbind clears
 * those fields. findRequiredView fails with the quoted field name when an id is missing, so the
 * item layout must keep all five ids.
 */
package com.ixletra.sunnylife.baseadpter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;

public class Dangwuxuanchuanadpter$ViewHolder$$ViewBinder<T extends Dangwuxuanchuanadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.titleDwxcitem = finder.castView(finder.findRequiredView(source, R.id.title_dwxcitem, "field 'titleDwxcitem'"), R.id.title_dwxcitem, "field 'titleDwxcitem'");
        target.moreDwxcitem = finder.castView(finder.findRequiredView(source, R.id.more_dwxcitem, "field 'moreDwxcitem'"), R.id.more_dwxcitem, "field 'moreDwxcitem'");
        target.imgDwxcitem = finder.castView(finder.findRequiredView(source, R.id.img_dwxcitem, "field 'imgDwxcitem'"), R.id.img_dwxcitem, "field 'imgDwxcitem'");
        target.contentDwxcitem = finder.castView(finder.findRequiredView(source, R.id.content_dwxcitem, "field 'contentDwxcitem'"), R.id.content_dwxcitem, "field 'contentDwxcitem'");
        target.timeDwxcitem = finder.castView(finder.findRequiredView(source, R.id.time_dwxcitem, "field 'timeDwxcitem'"), R.id.time_dwxcitem, "field 'timeDwxcitem'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the holder drop its references to the row views.
        target.titleDwxcitem = null;
        target.moreDwxcitem = null;
        target.imgDwxcitem = null;
        target.contentDwxcitem = null;
        target.timeDwxcitem = null;
    }
}
