/*
 * Lists the charging channels of one device named by the deviceCode extra. onCreate sets up a
 * two-line list adapter and then starts a POST. The success callback parses a JSON array into
 * PileChannelBean objects, wraps each in a ChargeEntity and replaces the adapter's data. The
 * adapter field is the state shared between setup and the callback.
 */
package com.ixletra.sunnylife.myactivity.charge;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.entity.ChargeEntity;
import com.ixletra.sunnylife.myjson.PileChannelBean;
import com.ixletra.sunnylife.mytools.MyToastUtil;
import com.ixletra.sunnylife.mytools.RequestData;
import com.pubfin.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//充电通道：extra "deviceCode" 的设备（扫码时另有 from=saoma、saomaUrl）
public class ChargeChannelAty extends BaseActivity {
    RecyclerView rcvChargeChannel;
    /**
     * Assigned in onCreate before getData runs, so the request callback always finds it set.
     */
    BaseQuickAdapter<ChargeEntity, BaseViewHolder> adapter;

    @Override
    public int setMyContentView() {
        return R.layout.activity_chargechannelaty;
    }

    @Override
    public String setTitile() {
        return "充电通道";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        rcvChargeChannel.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty and uses the platform two-line row layout, filling text1 and text2.
        adapter = new BaseQuickAdapter<ChargeEntity, BaseViewHolder>(android.R.layout.simple_list_item_2, new ArrayList<ChargeEntity>()) {
            @Override
            protected void convert(BaseViewHolder helper, ChargeEntity item) {
                helper.setText(android.R.id.text1, item.getPileChannelBean().getName());
                // Only state 0 shows as idle. Any other value, for example 1 or 2, shows as in
                // use.
                helper.setText(android.R.id.text2, item.getPileChannelBean().getState() == 0 ? "空闲" : "使用中");
            }
        };
        rcvChargeChannel.setAdapter(adapter);
        getData();
    }

    void getData() {
        Map<String, String> map = new HashMap<>();
        // Without a deviceCode extra, the map holds null for this key.
        map.put("deviceCode", getIntent().getStringExtra("deviceCode"));
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "http://platform.example:88/wisdom/app/home/pileChannelList", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                // The TypeToken keeps the List element type at runtime, so Gson builds
                // PileChannelBean objects instead of generic maps.
                List<PileChannelBean> beans = new Gson().fromJson(result, new TypeToken<List<PileChannelBean>>() {
                }.getType());
                List<ChargeEntity> list = new ArrayList<>();
                for (PileChannelBean bean : beans) {
                    list.add(new ChargeEntity(bean));
                }
                // setNewData replaces the whole list, so a repeated load does not append
                // duplicates.
                adapter.setNewData(list);
                // An empty array still clears the list and then shows a no-data toast.
                if (list.isEmpty()) {
                    MyToastUtil.showToastByType("暂无数据", 1);
                }
            }

            @Override
            public void result2(String result) {
            }
        };
    }
}
