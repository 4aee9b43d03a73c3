/*
 * Lists relative verifications, opening the detail screen for a tapped row and the add screen from
 * the button. onResume reloads the list every time the screen comes to the front, so entries added
 * elsewhere appear on return. The list field is shared by the loader and the row click handler,
 * which rely on rows and entries having the same order.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myactivity.PromptQyAty;
import com.ixletra.sunnylife.myjson.YzDetailJson;
import com.ixletra.sunnylife.mytools.RequestData;
import com.pubfin.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 亲友认证
 */
public class Qinyourenzheng extends BaseActivity {
    ListView lvQinyou;
    TextView tvQinyouEmpty;
    /**
     * Starts empty and is replaced wholesale by each response; row positions index into it
     * directly.
     */
    private List<YzDetailJson.InfoBean> list = new ArrayList<>();

    @Override
    public int setMyContentView() {
        return R.layout.activity_qinyourenzheng;
    }

    @Override
    public String setTitile() {
        return "亲友认证";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The empty view shows while no adapter is set or the adapter has no rows, which covers
        // the time before the first response.
        lvQinyou.setEmptyView(tvQinyouEmpty);
        lvQinyou.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                Intent intent = new Intent(Qinyourenzheng.this, PromptQyAty.class);
                // Reads the list from the latest load, so the position matches the row built from
                // the same entry.
                intent.putExtra("verifyId", list.get(position).getrId());
                intent.putExtra("verifyState", list.get(position).getState());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    void getData() {
        RequestData requestData = new RequestData();
        requestData.requestPost(null, null, null, "http://api.community.example:88/wisdom/app/my/getMyRelatives", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String data) {
                list = new Gson().fromJson(data, new TypeToken<List<YzDetailJson.InfoBean>>() {
                }.getType());
                List<String> rows = new ArrayList<>();
                for (YzDetailJson.InfoBean bean : list) {
                    // Example: name "A", relation "B" and phone "123" give "A（B）" on the first
                    // line and "123" on the second.
                    rows.add(bean.getAuthentication_name() + "（" + bean.getGuanxi() + "）\n" + bean.getAuthentication_phone());
                }
                lvQinyou.setAdapter(new ArrayAdapter<>(Qinyourenzheng.this, android.R.layout.simple_list_item_1, rows));
            }

            @Override
            public void result2(String data) {

            }
        };
    }

    public void onViewClicked() {
        startActivity(new Intent(this, AddQyAty.class));
    }
}
