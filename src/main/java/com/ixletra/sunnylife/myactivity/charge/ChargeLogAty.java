/*
 * Shows a list of charge records. onCreate prepares a two-line list and calls getData. getData
 * posts without a parameter map, parses the JSON array response into ChargeLogBean objects, wraps
 * each in a ChargeEntity and sets them as the adapter's data. The adapter is shared between setup
 * and the callback.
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
import com.ixletra.sunnylife.myjson.ChargeLogBean;
import com.ixletra.sunnylife.mytools.MyToastUtil;
import com.ixletra.sunnylife.mytools.RequestData;
import com.pubfin.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

//我的充电记录
public class ChargeLogAty extends BaseActivity {
    RecyclerView rcvChargeLog;
    BaseQuickAdapter<ChargeEntity, BaseViewHolder> adapter;

    @Override
    public int setMyContentView() {
        return R.layout.activity_chargelogaty;
    }

    @Override
    public String setTitile() {
        return "充电记录";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        rcvChargeLog.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<ChargeEntity, BaseViewHolder>(android.R.layout.simple_list_item_2, new ArrayList<ChargeEntity>()) {
            @Override
            protected void convert(BaseViewHolder helper, ChargeEntity item) {
                helper.setText(android.R.id.text1, item.getChargeLogBean().getName());
                // The second line is time, two spaces, amount, then the yuan sign; for example
                // time "10:00" and money 5 give "10:00  5元".
                helper.setText(android.R.id.text2, item.getChargeLogBean().getTime() + "  " + item.getChargeLogBean().getMoney() + "元");
            }
        };
        rcvChargeLog.setAdapter(adapter);
        getData();
    }

    void getData() {
        RequestData requestData = new RequestData();
        // No parameter map is passed, unlike the channel list, which sends a deviceCode.
        requestData.requestPost(null, null, null, "http://api.community.example:88/wisdom/app/my/chargeLogList", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                // The TypeToken gives Gson the element type, so each array item becomes a
                // ChargeLogBean.
                List<ChargeLogBean> beans = new Gson().fromJson(result, new TypeToken<List<ChargeLogBean>>() {
                }.getType());
                List<ChargeEntity> list = new ArrayList<>();
                for (ChargeLogBean bean : beans) {
                    list.add(new ChargeEntity(bean));
                }
                // Replaces the whole list rather than appending, so reloading never doubles rows.
                adapter.setNewData(list);
                // An empty array leaves an empty list and shows a no-data toast.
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
