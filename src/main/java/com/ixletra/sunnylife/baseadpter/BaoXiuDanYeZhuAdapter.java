/*
 * Binds HDRepairsUserBean records into rows of the item_rv_bao_xiu_dan_yezhu layout, where the
 * sections a row shows depend on which of five host fragment classes the adapter was built with.
 * For each row, convert first sets what every tab shares: the photo tap, the dial icon, the start
 * time and a collapsed expand flag in the expanded map. It then takes one branch that fills text,
 * loads photos with Glide, shows or hides sections and installs an expand/collapse listener that
 * reads and writes that same map. Photo slots are emptied with clearImgs before they are filled,
 * and goImgAct attaches the tap that opens ImgActivity with a photo's URL. Buttons passed to
 * addOnClickListener are not handled here; their taps go to whatever item-child click listener is
 * set on the adapter.
 */
package com.ixletra.sunnylife.baseadpter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.fragment.BaoXiuDanYeZhu_dpq_Fragment;
import com.ixletra.sunnylife.fragment.BaoXiuDanYeZhu_dqr_Fragment;
import com.ixletra.sunnylife.fragment.BaoXiuDanYeZhu_ygb_Fragment;
import com.ixletra.sunnylife.fragment.BaoXiuDanYeZhu_ypq_Fragment;
import com.ixletra.sunnylife.fragment.BaoXiuDanYeZhu_ywc_Fragment;
import com.ixletra.sunnylife.myactivity.ImgActivity;
import com.ixletra.sunnylife.myjson.hdbean.HDRepairsUserBean;
import com.lidroid.xutils.util.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaoXiuDanYeZhuAdapter extends BaseQuickAdapter<HDRepairsUserBean, BaseViewHolder> {
    /**
     * Set only in the constructor, so every row of one adapter instance takes the same branch in
     * convert, and a recycled row view is rebound by the same branch it was last bound with.
     */
    private Fragment fragment;
    /**
     * Used both to start Glide loads and to launch the dialer and ImgActivity from click
     * listeners.
     */
    private Context context;
    /**
     * Keys are adapter positions and values are true while that row is expanded. Entries are
     * written on each bind and each toggle and are never removed, so the map holds one key for
     * each position bound so far.
     */
    private Map<Integer, Boolean> expanded = new HashMap<>();

    public BaoXiuDanYeZhuAdapter(Fragment fragment, Context context, List<HDRepairsUserBean> datas) {
        // The layout id is inflated for every row, and the list becomes the adapter's data, with
        // each element passed to convert as item.
        super(R.layout.item_rv_bao_xiu_dan_yezhu, datas);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HDRepairsUserBean item) {
        // The main photo's tap is set for every tab. The Glide load that actually shows the
        // picture happens inside each branch, so a host matching no branch gets a tappable but
        // unloaded view.
        goImgAct(helper, R.id.iv_baoxiudan_yezhu_pz, item.getImg());
        // Registered for every tab, yet only the dpq branch leaves btn_close_form visible; the
        // ypq, dqr, ywc and ygb branches hide it, so its child click cannot fire there.
        helper.addOnClickListener(R.id.btn_close_form);
        helper.setText(R.id.tv_start_time, item.getCreatime());
        helper.getView(R.id.iv_baoxiudan_item_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                // 跳转到拨号界面，同时传递电话号码
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getPhone()));
                context.startActivity(dialIntent);
            }
        });
        // Every bind resets this position's flag to false, so a row that is rebound or recycled
        // starts collapsed. The label and arrow say so, and the branches below hide rl_dpq_zhuzhi
        // to match that state.
        expanded.put(helper.getAdapterPosition(), false);
        helper.setText(R.id.tv_item_baoxiudna_zhankai, "展开");
        helper.setImageResource(R.id.iv_jaintou, R.mipmap.icon_right_gray);
        // The tab is chosen by the host fragment's class. The first match decides which row
        // sections show; if none match, only the common bindings above apply.
        if (fragment instanceof BaoXiuDanYeZhu_dpq_Fragment) {
            helper.setText(R.id.tv_shifu_dianhua_inusts, item.getPhone());
            helper.getView(R.id.rl_baoxiudan_item_guanbi).setVisibility(View.GONE);
            helper.getView(R.id.rl_evalute_ywc).setVisibility(View.GONE);
            helper.getView(R.id.rl_dpq_zhuzhi).setVisibility(View.GONE);
            helper.getView(R.id.rl_baoxiudan_item_weixiujilu).setVisibility(View.GONE);
            helper.getView(R.id.rl_baoxiudan_yezhu_zhankai).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JMMIAgent.onClick(this, v);
                    // The position is read when the tap happens, not captured at bind time, so the
                    // flag matches the row's current place. Each bind installs a new listener,
                    // which replaces the one left from the order the view showed before.
                    if (expanded.get(helper.getAdapterPosition())) {
                        // Collapsing hides only rl_dpq_zhuzhi; the label and arrow are switched
                        // back to the collapsed pair set during binding.
                        helper.getView(R.id.rl_dpq_zhuzhi).setVisibility(View.GONE);
                        helper.setText(R.id.tv_item_baoxiudna_zhankai, "展开");
                        expanded.put(helper.getAdapterPosition(), false);
                        helper.setImageResource(R.id.iv_jaintou, R.mipmap.icon_right_gray);
                    } else {
                        helper.getView(R.id.rl_dpq_zhuzhi).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_item_baoxiudna_zhankai, "收起");
                        expanded.put(helper.getAdapterPosition(), true);
                        helper.setImageResource(R.id.iv_jaintou, R.mipmap.ncp_down);
                    }
                }
            });
            helper.setText(R.id.tv_baoxiudan_shijian_inputs, item.getName());
            helper.setText(R.id.tv_baoxiudan_time, item.getTime());
            helper.setText(R.id.tv_baoxiuren_shifu, item.getPeople());
            helper.setText(R.id.tv_baoxiuren_shifu, item.getPeople());
            helper.setText(R.id.tv_baoxiudan_shifu_time, item.getPq_time());
            helper.setText(R.id.tv_baoxiudan_yezhu_address_input, item.getAdds());
            final ImageView img = helper.getView(R.id.iv_baoxiudan_yezhu_pz);
            LogUtils.d("dpypz      " + item.getImg());
            // Loads the main photo into the same view whose tap goImgAct set up above, so the
            // thumbnail and the full-size view use one URL.
            Glide.with(context).load(item.getImg()).into(img);
            // In this tab the person section is hidden and the loading-close section is shown
            // instead, with its own button routed to the adapter's child-click listener.
            helper.getView(R.id.rl_shifu_info).setVisibility(View.GONE);
            helper.getView(R.id.rl_loading_close).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.btn_close_loding_form);
        } else if (fragment instanceof BaoXiuDanYeZhu_ypq_Fragment) {
            helper.getView(R.id.rl_dealwith_state).setVisibility(View.VISIBLE);
            // Only status 1 (blue text) and 2 (red text) write to tv_dealwith_state. For any other
            // value the text view is not touched, so it keeps its layout default or the text and
            // color from the order the recycled row last showed.
            if (item.getOrderStatus() == 1) {
                helper.getView(R.id.tv_dealwith_state).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_dealwith_state, "正在处理");
                helper.setTextColor(R.id.tv_dealwith_state, Color.BLUE);
            } else if (item.getOrderStatus() == 2) {
                helper.getView(R.id.tv_dealwith_state).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_dealwith_state, "未处理");
                helper.setTextColor(R.id.tv_dealwith_state, Color.RED);
            }
            helper.setText(R.id.tv_shifu_dianhua_inusts, item.getPhone());
            helper.getView(R.id.btn_close_form).setVisibility(View.GONE);
            helper.getView(R.id.rl_baoxiudan_item_guanbi).setVisibility(View.GONE);
            helper.getView(R.id.rl_evalute_ywc).setVisibility(View.GONE);
            helper.getView(R.id.rl_dpq_zhuzhi).setVisibility(View.GONE);
            helper.getView(R.id.rl_baoxiudan_item_weixiujilu).setVisibility(View.GONE);
            helper.getView(R.id.rl_baoxiudan_yezhu_zhankai).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JMMIAgent.onClick(this, v);
                    if (expanded.get(helper.getAdapterPosition())) {
                        helper.getView(R.id.rl_dpq_zhuzhi).setVisibility(View.GONE);
                        helper.setText(R.id.tv_item_baoxiudna_zhankai, "展开");
                        expanded.put(helper.getAdapterPosition(), false);
                        helper.setImageResource(R.id.iv_jaintou, R.mipmap.icon_right_gray);
                    } else {
                        helper.getView(R.id.rl_dpq_zhuzhi).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_item_baoxiudna_zhankai, "收起");
                        helper.setImageResource(R.id.iv_jaintou, R.mipmap.ncp_down);
                        expanded.put(helper.getAdapterPosition(), true);
                    }
                }
            });
            helper.setText(R.id.tv_baoxiudan_shijian_inputs, item.getName());
            helper.setText(R.id.tv_baoxiudan_time, item.getTime());
            helper.setText(R.id.tv_baoxiuren_shifu, item.getPeople());
            helper.setText(R.id.tv_baoxiuren_shifu, item.getPeople());
            helper.setText(R.id.tv_baoxiudan_shifu_time, item.getPq_time());
            helper.setText(R.id.tv_baoxiudan_yezhu_address_input, item.getAdds());
            final ImageView img = helper.getView(R.id.iv_baoxiudan_yezhu_pz);
            Glide.with(context).load(item.getImg()).into(img);
        } else if (fragment instanceof BaoXiuDanYeZhu_dqr_Fragment) {
            helper.setText(R.id.tv_shifu_dianhua_inusts, item.getPhone());
            helper.getView(R.id.rl_dpq_zhuzhi).setVisibility(View.GONE);
            helper.addOnClickListener(R.id.btn_wancheng_form);
            helper.getView(R.id.rl_baoxiudan_item_guanbi).setVisibility(View.GONE);
            helper.getView(R.id.btn_close_form).setVisibility(View.GONE);
            // Shown at bind time, and both arms of the toggle below set it visible again, so the
            // maintenance section never collapses in this tab; only rl_dpq_zhuzhi follows the
            // expand flag.
            helper.getView(R.id.rl_baoxiudan_item_weixiujilu).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_evalute_ywc).setVisibility(View.GONE);
            helper.getView(R.id.rl_baoxiudan_yezhu_zhankai).setOnClickListener(new View.OnClickListener() {
                                                                                   @Override
                                                                                   public void onClick(View v) {
                                                                                       JMMIAgent.onClick(this, v);
                                                                                       if (expanded.get(helper.getAdapterPosition())) {
                                                                                           helper.getView(R.id.rl_baoxiudan_item_weixiujilu).setVisibility(View.VISIBLE);
                                                                                           helper.getView(R.id.rl_dpq_zhuzhi).setVisibility(View.GONE);
                                                                                           helper.setText(R.id.tv_item_baoxiudna_zhankai, "展开");
                                                                                           expanded.put(helper.getAdapterPosition(), false);
                                                                                           helper.setImageResource(R.id.iv_jaintou, R.mipmap.icon_right_gray);
                                                                                       } else {
                                                                                           helper.getView(R.id.rl_dpq_zhuzhi).setVisibility(View.VISIBLE);
                                                                                           helper.getView(R.id.rl_baoxiudan_item_weixiujilu).setVisibility(View.VISIBLE);
                                                                                           helper.setText(R.id.tv_item_baoxiudna_zhankai, "收起");
                                                                                           helper.setImageResource(R.id.iv_jaintou, R.mipmap.ncp_down);
                                                                                           expanded.put(helper.getAdapterPosition(), true);
                                                                                       }
                                                                                   }
                                                                               }

            );
            helper.setText(R.id.tv_baoxiudan_shijian_inputs, item.getName());
            helper.setText(R.id.tv_baoxiudan_time, item.getTime());
            helper.setText(R.id.tv_baoxiuren_shifu, item.getPeople());
            helper.setText(R.id.tv_baoxiuren_shifu, item.getPeople());
            helper.setText(R.id.tv_baoxiudan_shifu_time, item.getPq_time());
            helper.setText(R.id.tv_baoxiudan_yezhu_address_input, item.getAdds());
            final ImageView img = helper.getView(R.id.iv_baoxiudan_yezhu_pz);
            Glide.with(context).load(item.getImg()).into(img);
            helper.setText(R.id.tv_item_yz_baoxiudan_wxjl, item.getMaintenanceRecords());
            // Clearing first matters because a recycled view may still show up to three photos
            // from another order. For example, if the previous order had three URLs and this one
            // has one, slots two and three would otherwise keep the old pictures and taps.
            clearImgs(helper, R.id.iv_weixiujilu_img1, R.id.iv_weixiujilu_img2, R.id.iv_weixiujilu_img3);
            if (!TextUtils.isEmpty(item.getMaintenanceImg())) {
                // String.split drops trailing empty pieces, so "a.jpg,b.jpg," gives two URLs and
                // fills only the first two thumbnails. A fourth or later URL is ignored, and a
                // slot with no URL stays empty.
                String urls[] = item.getMaintenanceImg().split(",");
                // The length checks pick how many slots are filled: length 1 fills slot one only,
                // length 3 fills all three.
                if (urls != null && urls.length > 0) {
                    Glide.with(context).load(urls[0]).into((ImageView) helper.getView(R.id.iv_weixiujilu_img1));
                    // Each filled slot gets its own tap target with its own URL, so tapping the
                    // second thumbnail opens urls[1] in ImgActivity.
                    goImgAct(helper, R.id.iv_weixiujilu_img1, urls[0]);
                }
                if (urls != null && urls.length > 1) {
                    Glide.with(context).load(urls[1]).into((ImageView) helper.getView(R.id.iv_weixiujilu_img2));
                    goImgAct(helper, R.id.iv_weixiujilu_img2, urls[1]);
                }
                if (urls != null && urls.length > 2) {
                    Glide.with(context).load(urls[2]).into((ImageView) helper.getView(R.id.iv_weixiujilu_img3));
                    goImgAct(helper, R.id.iv_weixiujilu_img3, urls[2]);
                }
            }
            helper.setText(R.id.tv_baoxiudan_item_weiuxiujilu_wanchengshijian_input, item.getMaintenanceCreateTime());
            // Set visible explicitly because the ywc branch can hide this same button when a row
            // is rebound.
            helper.getView(R.id.btn_wancheng_form).setVisibility(View.VISIBLE);
        } else if (fragment instanceof BaoXiuDanYeZhu_ywc_Fragment) {
            helper.setText(R.id.tv_shifu_dianhua_inusts, item.getPhone());
            helper.setText(R.id.btn_wancheng_form, "去评价");
            helper.getView(R.id.rl_dpq_zhuzhi).setVisibility(View.GONE);
            RatingBar ratingBar = helper.getView(R.id.rb_ratingBar);
            // setNumStars changes how many stars the bar draws, not how many are filled: "4" gives
            // a four-star bar, and an empty or null rating gives zero stars. Integer.parseInt
            // throws NumberFormatException for text that is not a plain integer, so the rating
            // must hold digits only.
            if (!TextUtils.isEmpty(item.getStarRating())) {
                ratingBar.setNumStars(Integer.parseInt(item.getStarRating()));
            } else {
                ratingBar.setNumStars(0);
            }
            helper.getView(R.id.rl_baoxiudan_item_guanbi).setVisibility(View.GONE);
            helper.addOnClickListener(R.id.btn_wancheng_form);
            helper.getView(R.id.btn_close_form).setVisibility(View.GONE);
            helper.getView(R.id.tv_shifu_dianhua_inusts).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_shifu_dianhua_inusts, item.getPhone());
            helper.getView(R.id.rl_baoxiudan_item_weixiujilu).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_baoxiudan_shijian_inputs, item.getName());
            helper.setText(R.id.tv_baoxiudan_time, item.getTime());
            helper.setText(R.id.tv_baoxiuren_shifu, item.getPeople());
            helper.setText(R.id.tv_baoxiuren_shifu, item.getPeople());
            helper.setText(R.id.tv_baoxiudan_shifu_time, item.getPq_time());
            helper.setText(R.id.tv_baoxiudan_yezhu_address_input, item.getAdds());
            final ImageView img = helper.getView(R.id.iv_baoxiudan_yezhu_pz);
            Glide.with(context).load(item.getImg()).into(img);
            helper.setText(R.id.tv_item_yz_baoxiudan_wxjl, item.getMaintenanceRecords());
            LogUtils.d("getMaintenanceImg   " + item.getMaintenanceImg());
            // The maintenance slots are cleared here and the evaluation slots further down; each
            // set is cleared just before it is filled, so neither set shows photos from the
            // previous order.
            clearImgs(helper, R.id.iv_weixiujilu_img1, R.id.iv_weixiujilu_img2, R.id.iv_weixiujilu_img3);
            if (!TextUtils.isEmpty(item.getMaintenanceImg())) {
                // Same rule as for the maintenance photos in the other tab: up to three
                // comma-separated URLs, extra ones ignored, unfilled slots left empty.
                String urls[] = item.getMaintenanceImg().split(",");
                if (urls != null && urls.length > 0) {
                    LogUtils.d("getMaintenanceImg   " + 0 + urls[0]);
                    Glide.with(context).load(urls[0]).into((ImageView) helper.getView(R.id.iv_weixiujilu_img1));
                    goImgAct(helper, R.id.iv_weixiujilu_img1, urls[0]);
                }
                if (urls != null && urls.length > 1) {
                    LogUtils.d("getMaintenanceImg   " + 1 + urls[1]);
                    Glide.with(context).load(urls[1]).into((ImageView) helper.getView(R.id.iv_weixiujilu_img2));
                    goImgAct(helper, R.id.iv_weixiujilu_img2, urls[1]);
                }
                if (urls != null && urls.length > 2) {
                    LogUtils.d("getMaintenanceImg   " + 2 + urls[2]);
                    Glide.with(context).load(urls[2]).into((ImageView) helper.getView(R.id.iv_weixiujilu_img3));
                    goImgAct(helper, R.id.iv_weixiujilu_img3, urls[2]);
                }
            }
            LogUtils.d("getEvaluateImg   " + 0 + item.getEvaluateImg());
            // Evaluation photos follow the same rule as the maintenance photos: up to three
            // comma-separated URLs, each with its own tap, extra URLs ignored.
            clearImgs(helper, R.id.iv_weixiujilu_ywc_img1, R.id.iv_weixiujilu_ywc_img2, R.id.iv_weixiujilu_ywc_img3);
            if (!TextUtils.isEmpty(item.getEvaluateImg())) {
                String urls[] = item.getEvaluateImg().split(",");
                if (urls != null && urls.length > 0) {
                    Glide.with(context).load(urls[0]).into((ImageView) helper.getView(R.id.iv_weixiujilu_ywc_img1));
                    goImgAct(helper, R.id.iv_weixiujilu_ywc_img1, urls[0]);
                    LogUtils.d("getEvaluateImg   " + 0 + urls[0]);
                }
                if (urls != null && urls.length > 1) {
                    Glide.with(context).load(urls[1]).into((ImageView) helper.getView(R.id.iv_weixiujilu_ywc_img2));
                    goImgAct(helper, R.id.iv_weixiujilu_ywc_img2, urls[1]);
                    LogUtils.d("getEvaluateImg   " + 1 + urls[1]);
                }
                if (urls != null && urls.length > 2) {
                    Glide.with(context).load(urls[2]).into((ImageView) helper.getView(R.id.iv_weixiujilu_ywc_img3));
                    goImgAct(helper, R.id.iv_weixiujilu_ywc_img3, urls[2]);
                    LogUtils.d("getEvaluateImg   " + 2 + urls[2]);
                }
            }
            helper.setText(R.id.tv_baoxiudan_item_weiuxiujilu_wanchengshijian_input, item.getMaintenanceCreateTime());
            helper.setText(R.id.tv_evaluate_star_info_ywc_inputddd, item.getEvaluation());
            helper.setText(R.id.tv_evaluate_time_info_ywc_input, item.getEvaluationTime());
            // In both arms the start-state check runs last and overrides rl_evalute_ywc and
            // btn_wancheng_form. So only rl_dpq_zhuzhi, the label and the arrow follow the expand
            // flag here. For example, with start state "1", collapsing hides rl_evalute_ywc and
            // then shows it again, leaving the evaluation visible and the button hidden.
            helper.getView(R.id.rl_baoxiudan_yezhu_zhankai).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JMMIAgent.onClick(this, v);
                    if (expanded.get(helper.getAdapterPosition())) {
                        helper.getView(R.id.rl_dpq_zhuzhi).setVisibility(View.GONE);
                        helper.getView(R.id.rl_evalute_ywc).setVisibility(View.GONE);
                        helper.setText(R.id.tv_item_baoxiudna_zhankai, "展开");
                        helper.setImageResource(R.id.iv_jaintou, R.mipmap.icon_right_gray);
                        expanded.put(helper.getAdapterPosition(), false);
                        // getStartState() is compared as text, so "0" must match exactly; any
                        // other value, including " 0", takes the else arm.
                        if (item.getStartState().equals("0")) {
                            helper.getView(R.id.btn_wancheng_form).setVisibility(View.VISIBLE);
                            helper.getView(R.id.rl_evalute_ywc).setVisibility(View.GONE);
                        } else {
                            helper.getView(R.id.btn_wancheng_form).setVisibility(View.GONE);
                            helper.getView(R.id.rl_evalute_ywc).setVisibility(View.VISIBLE);
                        }
                    } else {
                        helper.getView(R.id.rl_dpq_zhuzhi).setVisibility(View.VISIBLE);
                        helper.getView(R.id.rl_evalute_ywc).setVisibility(View.VISIBLE);
                        helper.setImageResource(R.id.iv_jaintou, R.mipmap.ncp_down);
                        helper.setText(R.id.tv_item_baoxiudna_zhankai, "收起");
                        expanded.put(helper.getAdapterPosition(), true);
                        if (item.getStartState().equals("0")) {
                            helper.getView(R.id.btn_wancheng_form).setVisibility(View.VISIBLE);
                            helper.getView(R.id.rl_evalute_ywc).setVisibility(View.GONE);
                        } else {
                            helper.getView(R.id.btn_wancheng_form).setVisibility(View.GONE);
                            helper.getView(R.id.rl_evalute_ywc).setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            // Hidden first and then set by the start-state check below, so at bind time the row's
            // evaluation section and button depend only on the start state: "0" shows the button
            // and hides the evaluation, and anything else does the reverse.
            helper.getView(R.id.rl_evalute_ywc).setVisibility(View.GONE);
            LogUtils.d("statespj      " + item.getStartState());
            // This mirrors the check inside the toggle listener, so a freshly bound row and a row
            // just toggled show the button and evaluation section the same way.
            if (item.getStartState().equals("0")) {
                helper.getView(R.id.btn_wancheng_form).setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_evalute_ywc).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.btn_wancheng_form).setVisibility(View.GONE);
                helper.getView(R.id.rl_evalute_ywc).setVisibility(View.VISIBLE);
            }
        } else if (fragment instanceof BaoXiuDanYeZhu_ygb_Fragment) {
            helper.getView(R.id.btn_close_form).setVisibility(View.GONE);
            helper.getView(R.id.iv_baoxiudan_item_phone).setVisibility(View.GONE);
            helper.getView(R.id.rl_dpq_zhuzhi).setVisibility(View.GONE);
            // rl_baoxiudan_item_guanbi is the one section this branch leaves untouched, while
            // every other branch hides it; here it shows whatever its layout or last bind left,
            // with the close text and time filled below.
            helper.getView(R.id.rl_baoxiudan_item_weixiujilu).setVisibility(View.GONE);
            helper.getView(R.id.rl_baoxiudan_yezhu_zhankai).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JMMIAgent.onClick(this, v);
                    if (expanded.get(helper.getAdapterPosition())) {
                        helper.getView(R.id.rl_dpq_zhuzhi).setVisibility(View.GONE);
                        helper.setText(R.id.tv_item_baoxiudna_zhankai, "展开");
                        helper.setImageResource(R.id.iv_jaintou, R.mipmap.icon_right_gray);
                        expanded.put(helper.getAdapterPosition(), false);
                    } else {
                        helper.getView(R.id.rl_dpq_zhuzhi).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_item_baoxiudna_zhankai, "收起");
                        helper.setImageResource(R.id.iv_jaintou, R.mipmap.ncp_down);
                        expanded.put(helper.getAdapterPosition(), true);
                    }
                }
            });
            helper.setText(R.id.tv_shifu_dianhua_inusts, item.getPhone());
            helper.setText(R.id.tv_baoxiudan_shijian_inputs, item.getName());
            helper.setText(R.id.tv_baoxiudan_time, item.getTime());
            helper.setText(R.id.tv_baoxiuren_shifu, item.getPeople());
            // rl_shifu_info is hidden when getPeople() is null or empty, and shown otherwise.
            if(TextUtils.isEmpty(item.getPeople())){
                helper.getView(R.id.rl_shifu_info).setVisibility(View.GONE);
            }else{
                helper.getView(R.id.rl_shifu_info).setVisibility(View.VISIBLE);
            }
            // getCloseInfo() and getCloseTime() feed two text views that only this tab fills.
            helper.setText(R.id.tv_baoxiudan_item_guanbi_input, item.getCloseInfo());
            helper.setText(R.id.tv_baoxiudan_item_guanbi_yuanyin, item.getCloseTime());
            helper.setText(R.id.tv_baoxiudan_shifu_time, item.getPq_time());
            helper.setText(R.id.tv_baoxiudan_yezhu_address_input, item.getAdds());
            final ImageView img = helper.getView(R.id.iv_baoxiudan_yezhu_pz);
            Glide.with(context).load(item.getImg()).into(img);
            // The evaluation section is hidden in this tab regardless of the record's contents.
            helper.getView(R.id.rl_evalute_ywc).setVisibility(View.GONE);
        }
    }

    /**
     * Empties the given photo slots of a reused row: no picture and no tap left from the order it
     * showed before.
     */
    private void clearImgs(BaseViewHolder holder, int... resIDs) {
        for (int resID : resIDs) {
            View view = holder.getView(resID);
            // Glide's clear cancels any load still running for the view and removes its image, so
            // a slow load started for the previous order cannot appear in the slot later.
            Glide.with(context).clear(view);
            // Removing the listener matters because goImgAct only re-adds one for slots that
            // receive a URL; an unfilled slot is left with no tap.
            view.setOnClickListener(null);
        }
    }

    /**
     * Replaces any click listener on the given view with one that opens ImgActivity for imgUrl.
     * The URL is captured when the listener is created, so a later bind must call this again to
     * point the tap at the new order's photo.
     */
    private void goImgAct(final BaseViewHolder holder, int resID, final String imgUrl) {
        LogUtils.d("goImgAct      " + imgUrl);
        holder.getView(resID).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                LogUtils.d("goImgAct    onClick  " + imgUrl);
                Intent intentImg = new Intent(context, ImgActivity.class);
                // ImgActivity receives the URL as a string extra under the key img_big; a null
                // imgUrl is passed as a null extra.
                intentImg.putExtra("img_big", imgUrl);
                context.startActivity(intentImg);
            }
        });
    }
}
