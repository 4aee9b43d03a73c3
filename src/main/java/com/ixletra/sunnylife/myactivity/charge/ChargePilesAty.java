/*
 * Lists charging piles fetched from the server and opens ChargeChannelAty for the tapped pile. The
 * pile's device code is passed as the deviceCode extra, which that screen sends with its own
 * request. The adapter is created in onCreate and refilled by the request callback, and the click
 * listener reads from that same adapter.
 */
package com.ixletra.sunnylife.myactivity.charge;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.entity.ChargeEntity;
import com.ixletra.sunnylife.myjson.ChargePileBean;
import com.ixletra.sunnylife.mytools.MyToastUtil;
import com.ixletra.sunnylife.mytools.RequestData;
import com.pubfin.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

//充电桩列表，点击进入该桩的充电通道
public class ChargePilesAty extends BaseActivity {
    RecyclerView rcvChargePiles;
    BaseQuickAdapter<ChargeEntity, BaseViewHolder> adapter;

    @Override
    public int setMyContentView() {
        return R.layout.activity_chargepilesaty;
    }

    @Override
    public String setTitile() {
        return "充电桩";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        rcvChargePiles.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<ChargeEntity, BaseViewHolder>(android.R.layout.simple_list_item_2, new ArrayList<ChargeEntity>()) {
            @Override
            protected void convert(BaseViewHolder helper, ChargeEntity item) {
                // Each row shows the pile's name over its address, using the platform two-line
                // layout.
                helper.setText(android.R.id.text1, item.getChargePile().getName());
                helper.setText(android.R.id.text2, item.getChargePile().getAddress());
            }
        };
        // The listener is registered before any data arrives and reads the adapter's data at tap
        // time, so it always sees the latest list after setNewData.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(ChargePilesAty.this, ChargeChannelAty.class);
                // The extra's key must stay "deviceCode", because ChargeChannelAty reads that
                // exact name.
                intent.putExtra("deviceCode", adapter.getData().get(position).getChargePile().getDeviceCode());
                startActivity(intent);
            }
        });
        rcvChargePiles.setAdapter(adapter);
        getData();
    }

    void getData() {
        RequestData requestData = new RequestData();
        // No parameter map is sent; the response is expected to be a JSON array of piles.
        requestData.requestPost(null, null, null, "http://platform.example:88/wisdom/app/home/chargePileList", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                // The TypeToken keeps the List element type, so Gson creates ChargePileBean
                // objects.
                List<ChargePileBean> beans = new Gson().fromJson(result, new TypeToken<List<ChargePileBean>>() {
                }.getType());
                List<ChargeEntity> list = new ArrayList<>();
                for (ChargePileBean bean : beans) {
                    list.add(new ChargeEntity(bean));
                }
                // Replaces the list wholesale, so the click positions refer to the new data.
                adapter.setNewData(list);
                // An empty array clears the list and shows a no-data toast.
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
