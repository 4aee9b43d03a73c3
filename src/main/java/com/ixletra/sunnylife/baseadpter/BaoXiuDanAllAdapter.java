/*
 * Binds each repair order to a row of item_rv_bao_xiu_dan_all inside a BaseQuickAdapter list.
 * convert picks which blocks of the row show from two inputs: the class of the host fragment given
 * to the constructor and the order's service_state code. It then fills the texts and loads the
 * service and repair pictures with Glide. Whether each row is expanded lives in the shared
 * expanded map, which every bind writes and the toggle installed by doneComplete flips. Picture
 * taps go through goImgAct to ImgActivity, and the phone icon opens the dialer.
 */
package com.ixletra.sunnylife.baseadpter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.fragment.BaoXiuDanWeiWacnChengFragment;
import com.ixletra.sunnylife.fragment.BaoXiuDanYiWacnChengFragment;
import com.ixletra.sunnylife.myactivity.ImgActivity;
import com.ixletra.sunnylife.myjson.hdbean.RepairsDatabean;
import com.lidroid.xutils.util.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报修单适配器
 */

public class BaoXiuDanAllAdapter extends BaseQuickAdapter<RepairsDatabean, BaseViewHolder> {
    private Context context;
    /**
     * Maps an adapter position to whether its repair-record block is open. convert writes false
     * for each bound position, and the toggle reads and flips that entry, so a position must be
     * bound before its toggle is tapped.
     */
    private Map<Integer, Boolean> expanded = new HashMap<>();
    /**
     * Only this fragment's class is checked in convert, to choose the pending-tab or done-tab
     * rules.
     */
    private Fragment fragment;
    private String tag = BaoXiuDanAllAdapter.class.getSimpleName() + "      ";

    public BaoXiuDanAllAdapter(Fragment fragment, Context context, List<RepairsDatabean> list) {
        super(R.layout.item_rv_bao_xiu_dan_all, list);
        this.fragment = fragment;
        this.context = context;
    }

    /**
     * Collapses the repair-record block, labels the toggle 展开, and installs a listener that flips
     * the block and its label on each tap. The listener reads the holder's adapter position when
     * tapped rather than capturing it at bind time. For example, the first tap after a bind reads
     * false, shows the block, writes 收起 and stores true.
     */
    private void doneComplete(final BaseViewHolder helper) {
        helper.getView(R.id.rl_baoxiudan_item_weixiujilu).setVisibility(View.GONE);
        helper.setText(R.id.tv_zhankai_tag, "展开");
        helper.getView(R.id.rl_zhankai_tag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the JIGUANG analytics agent before handling it.
                JMMIAgent.onClick(this, v);
                if (expanded.get(helper.getAdapterPosition())) {
                    helper.getView(R.id.rl_baoxiudan_item_weixiujilu).setVisibility(View.GONE);
                    helper.setText(R.id.tv_zhankai_tag, "展开");
                    expanded.put(helper.getAdapterPosition(), false);
                } else {
                    helper.getView(R.id.rl_baoxiudan_item_weixiujilu).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_zhankai_tag, "收起");
                    expanded.put(helper.getAdapterPosition(), true);
                }
            }
        });
    }


    @Override
    protected void convert(final BaseViewHolder helper, final RepairsDatabean item) {
        // Routes btn_dealwith through the base adapter's child-click mechanism, so its tap is
        // handled by whatever item-child-click listener the host sets, not in this class.
        helper.addOnClickListener(R.id.btn_dealwith);
        helper.getView(R.id.iv_baoxiudan_item_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                // ACTION_DIAL only opens the dialer with the order's phone number filled in, so
                // the user still has to start the call.
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getPhone())));
            }
        });
        helper.setText(R.id.tv_daiban_time, item.getCreatime());

        // 设置tag 的内容 设置false 每个默认收起
        int position = helper.getAdapterPosition();// 将会选择哪个
        // Every bind resets this position's flag to false, so rebinding discards any earlier
        // toggle.
        expanded.put(position, false);

        // Runs only when the adapter's fragment is the pending tab. Order status 1
        // hides the button and shows "已接单"; 2 shows the button; any other value leaves both views
        // as they were.
        if (fragment instanceof BaoXiuDanWeiWacnChengFragment) {// 待办中
            helper.getView(R.id.rl_baoxiudan_item_weixiujilu).setVisibility(View.GONE);
            helper.getView(R.id.rl_zhankai_tag).setVisibility(View.GONE);
            LogUtils.d("getOrderStatus      " + item.getOrderStatus());
            if (item.getOrderStatus() == 1) {// 以接单
                helper.getView(R.id.btn_dealwith).setVisibility(View.GONE);
                helper.getView(R.id.tv_worker_state).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_worker_state, "已接单 ");
            } else if (item.getOrderStatus() == 2) {// 没有接单
                helper.getView(R.id.btn_dealwith).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_worker_state).setVisibility(View.GONE);
            }

        }
        // On the done tab the block starts collapsed with the toggle wired. A service_state of 2
        // below makes the same call again.
        if (fragment instanceof BaoXiuDanYiWacnChengFragment) {// 已完成
            doneComplete(helper);
        }

        // Only codes 1, 2 and 4 are handled; any other code leaves these views as a previous
        // binding left them. The code must not be null, because a String switch throws on null.
        switch (item.getService_state()) {
            // Repeats the order-status rule so the button and worker text are set on every tab,
            // then hides the record, toggle and close blocks.
            case "1"://未完成
                LogUtils.d("getOrderStatus case     " + item.getOrderStatus());
                if (item.getOrderStatus() == 1) {// 以接单
                    helper.getView(R.id.btn_dealwith).setVisibility(View.GONE);
                    helper.getView(R.id.tv_worker_state).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_worker_state, "已接单 ");
                } else if (item.getOrderStatus() == 2) {// 没有接单
                    helper.getView(R.id.btn_dealwith).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_worker_state).setVisibility(View.GONE);
                }
                helper.setText(R.id.tv_baoxiu_state, "未完成");
                helper.setTextColor(R.id.tv_baoxiu_state, context.getResources().getColor(R.color.red));
                helper.getView(R.id.rl_baoxiudan_item_weixiujilu).setVisibility(View.GONE);
                helper.getView(R.id.rl_zhankai_tag).setVisibility(View.GONE);
                helper.getView(R.id.rl_baoxiudan_item_guanbi).setVisibility(View.GONE);

                break;
            // This is the only code that shows the toggle, so the record block can be opened;
            // doneComplete has already collapsed it.
            case "2"://已完成
                doneComplete(helper);
                helper.setText(R.id.tv_baoxiu_state, "已完成");
                helper.setTextColor(R.id.tv_baoxiu_state, context.getResources().getColor(R.color.green_normal));
                helper.getView(R.id.rl_zhankai_tag).setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_baoxiudan_item_guanbi).setVisibility(View.GONE);

                break;
            // Shows the close block and hides both the record block and its toggle.
            case "4"://已关闭
                helper.setText(R.id.tv_baoxiu_state, "已关闭");
                helper.setTextColor(R.id.tv_baoxiu_state, context.getResources().getColor(R.color.gray_666666));
                helper.getView(R.id.rl_baoxiudan_item_weixiujilu).setVisibility(View.GONE);
                helper.getView(R.id.rl_baoxiudan_item_guanbi).setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_zhankai_tag).setVisibility(View.GONE);
                break;
        }
        // 设置其余的内容
        helper.setText(R.id.tv_baoxiudan_item_title, item.getServiceType());// 服务类型
        // Overwrites the label text the switch just set with the order's getServiceState value.
        // The text color chosen in the switch stays.
        helper.setText(R.id.tv_baoxiu_state, item.getServiceState());
        helper.setText(R.id.tv_baoxiudan_shijian_input, item.getServiceInfo());// 报修内容
        helper.setText(R.id.tv_baoxiudan_time, item.getCreatime());
        // ImageView 服务图片
        ImageView iv_pz = helper.getView(R.id.iv_baoxiudan_itempz_img);
        // The service picture is loaded and also made tappable to open it full size.
        Glide.with(context).load(item.getImg()).into(iv_pz);
        goImgAct(helper, R.id.iv_baoxiudan_itempz_img, item.getImg());
        helper.setText(R.id.tv_baoxiudan_baoxiuren_input, item.getName());// 报修人
        helper.setText(R.id.tv_baoxiudan_dianhua, item.getPhone());
        helper.setText(R.id.tv_baoxiudan_dizhi, item.getAdds());
        helper.setText(R.id.tv_baoxiudan_item_weiuxiujilu_input, item.getMaintenanceRecords());// 维修记录
        // ImageView 1 2 3 图片展示
        ImageView iv1 = helper.getView(R.id.iv_weixiujilu_img1);
        ImageView iv2 = helper.getView(R.id.iv_weixiujilu_img2);
        ImageView iv3 = helper.getView(R.id.iv_weixiujilu_img3);
        // A reused row first drops the pictures and taps of the order it showed before.
        for (ImageView iv : new ImageView[]{iv1, iv2, iv3}) {
            Glide.with(context).clear(iv);
            iv.setOnClickListener(null);
        }
        // Repair pictures arrive as one comma-separated string, and up to three pieces fill the
        // images in order. For example, "a,b" fills img1 and img2, and img3 stays cleared and
        // untappable. Pieces after the third are ignored.
        String[] strings = spliturlImgs(item.getMaintenanceImg());// 维修图片切分
        if (strings != null && strings.length > 0) {
            Glide.with(context).load(strings[0]).into(iv1);
            goImgAct(helper, R.id.iv_weixiujilu_img1, strings[0]);
            LogUtils.d("strings000      " + strings[0]);
            if (strings != null && strings.length > 1) {
                Glide.with(context).load(strings[1]).into(iv2);
                goImgAct(helper, R.id.iv_weixiujilu_img2, strings[1]);
                LogUtils.d("strings111      " + strings[1]);

            }
            if (strings != null && strings.length > 2) {
                Glide.with(context).load(strings[2]).into(iv3);
                goImgAct(helper, R.id.iv_weixiujilu_img3, strings[2]);
                LogUtils.d("strings222      " + strings[2]);
            }
        }
        helper.setText(R.id.tv_baoxiudan_item_weiuxiujilu_wanchengshijian_input, item.getMaintenanceCreateTime());
        // These fill the close block, which is shown only for code 4.
        helper.setText(R.id.tv_baoxiudan_item_guanbi_input, item.getCloseInfo());
        helper.setText(R.id.tv_baoxiudan_item_guanbi_yuanyin, item.getCloseTime());

    }

    /**
     * Returns null for null or empty input, which convert treats as no pictures. String.split
     * drops trailing empty pieces, so "a,b," gives two entries, while "a,,b" keeps an empty middle
     * entry.
     */
    private String[] spliturlImgs(String imgs) {
        if (TextUtils.isEmpty(imgs)) {
            return null;
        }
        return imgs.split(",");
    }

    /**
     * Maps type codes 0 to 3 to their labels. Any other code returns an empty string, and a null
     * code throws in the switch.
     */
    private String serviceType(String serviceType) {
        LogUtils.d(serviceType + "serviceType   " + serviceType);
        String st = "";
        switch (serviceType) {
            case "0":// 居家报修
                st = "居家报修";
                break;
            case "1":// 小区报修
                st = "小区报修";
                break;
            case "2":// 小区绿化
                st = "小区绿化";
                break;
            case "3":// 其他
                st = "其他";
                break;
        }
        return st;
    }

    /**
     * Maps state codes 1, 2 and 4 to the same labels that convert writes for those cases. Unknown
     * codes give an empty string.
     */
    private String serviceState(String serviceState) {// 状态
        String st = "";
        switch (serviceState) {
            case "1"://未完成
                st = "未完成";
                break;
            case "2"://已完成
                st = "已完成";
                break;
            case "4"://已关闭
                st = "已关闭";
                break;
        }
        return st;
    }

    /**
     * Makes the view with id iv open ImgActivity with img as the img_big extra. Each call captures
     * its own address, so rebinding a row replaces the listener with the new order's picture.
     */
    private void goImgAct(BaseViewHolder helper, int iv, final String img) {
        helper.getView(iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                Intent intent = new Intent(context, ImgActivity.class);
                intent.putExtra("img_big", img);
                context.startActivity(intent);
            }
        });
    }
}
