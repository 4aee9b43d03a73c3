/*
 * Builds the grid of home entry tiles from two parallel lists, icon resources and labels, that
 * share one index. The constructor adds thirteen common tiles, then one more for user type 1 or
 * two more for type 2, read once through SpUtil, so the count is 13, 14 or 15. getView reuses
 * tagged holders, sets the icon and label for the position and picks a background drawable by
 * position.
 */
package com.ixletra.sunnylife.baseadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.mytools.SetImgUtil;
import com.pubfin.tools.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class Homemoreadpter extends BaseAdapter {
    Context context;
    /**
     * Icon resources. This list must keep the same length and order as listtopdata, since getView
     * indexes both with one position and getCount uses this list's size.
     */
    List<Integer> listtop = new ArrayList<>();
    List<String> listtopdata = new ArrayList<>();

    public Homemoreadpter(Context context) {
        this.context = context;
        listtop.add(R.mipmap.df_dangwuxuanchuan);
        listtop.add(R.mipmap.df_sanfangliandong);
        listtop.add(R.mipmap.df_zhengwufuwu);
        listtop.add(R.mipmap.df_yiqingguanli);
        listtop.add(R.mipmap.df_shenghuojiaofei);
        listtop.add(R.mipmap.df_fangketongxing);
        listtop.add(R.mipmap.df_cheweiguanli);
        listtop.add(R.mipmap.df_daojiafuwu);
        listtop.add(R.mipmap.df_chongdianzhuang);
        listtop.add(R.mipmap.df_hujiaoguanjia);
        listtop.add(R.mipmap.df_wuyebaoxiu);
        listtop.add(R.mipmap.df_wuyetousu);
        listtop.add(R.mipmap.df_changyongdianhua);

        // USER_TYPE is read with default 0, so a missing value adds no extra tiles. Type 2 puts
        // xungengrenwu at index 13 and daibanxiang at 14.
        if (SpUtil.getInt(context,SpUtil.USER_TYPE,0)==1){
            listtop.add(R.mipmap.df_baoxiudan);
        } else if (SpUtil.getInt(context,SpUtil.USER_TYPE,0)==2){
            listtop.add(R.mipmap.df_xungengrenwu);
            listtop.add(R.mipmap.df_daibanxiang);
        }

        listtopdata.add("党务宣传");
        listtopdata.add("三方联动");
        listtopdata.add("政务服务");
        listtopdata.add("疫情管理");
        listtopdata.add("生活缴费");
        listtopdata.add("访客通行");
        listtopdata.add("车位管理");
        listtopdata.add("到家服务");
        listtopdata.add("充电桩");
        listtopdata.add("呼叫管家");
        listtopdata.add("物业报修");
        listtopdata.add("物业投诉");
        listtopdata.add("常用电话");

            // These branches must match the ones above. With type 1, index 13 pairs the baoxiudan
            // icon with 报修单.
            if (SpUtil.getInt(context,SpUtil.USER_TYPE,0)==1){
                listtopdata.add("报修单");
            } else if (SpUtil.getInt(context,SpUtil.USER_TYPE,0)==2){
                listtopdata.add("巡更任务");
                listtopdata.add("待办项");
            }
    }

    @Override
    public int getCount() {
        // The count follows the icon list, which is fixed at construction, so a later change to
        // USER_TYPE needs a new adapter.
        return listtop.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        final ViewHolder holder;
        if (null == convertView){
            convertView = LayoutInflater.from(context).inflate(R.layout.homemoreitem,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Always true here, because positions run below getCount.
        if (i<listtop.size()){
           SetImgUtil.setImg(context,holder.imgHomemoreitme,listtop.get(i),0);
            holder.tvHomemoreitme.setText(listtopdata.get(i));
        }
        // Positions 0, 2, 9 and 11 get their own drawables and all others get homemorebiankuang.
        // The background is set on every bind, so a recycled view never keeps the one from its
        // last position.
        switch (i){
            case 0:
                holder.bg_homemoreitme.setBackgroundResource(R.drawable.whiteleftyuanjiao);
                break;
            case 2:
                holder.bg_homemoreitme.setBackgroundResource(R.drawable.whitelrightyuanjiao);
                break;
            case 9:
                holder.bg_homemoreitme.setBackgroundResource(R.drawable.whitezuoxiayuanjiao);
                break;
            case 11:
                holder.bg_homemoreitme.setBackgroundResource(R.drawable.whiterightxiayuanjiao);
                break;
             default:
                 holder.bg_homemoreitme.setBackgroundResource(R.drawable.homemorebiankuang);
                 break;
        }
        return convertView;
    }

    static  class ViewHolder{
        ImageView imgHomemoreitme;
        TextView tvHomemoreitme;
        RelativeLayout layoutHomemoreitme;
        LinearLayout bg_homemoreitme;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
