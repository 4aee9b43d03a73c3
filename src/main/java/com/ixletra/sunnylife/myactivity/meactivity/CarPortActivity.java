/*
 * Shows a list fetched from a server path, one row per record with its title above its content,
 * and falls back to an empty-message view when there are no rows. onCreate binds the views,
 * attaches the empty view and starts the fetch. The response callback parses a JSON array and
 * installs a fresh adapter. Subclasses in this package, such as Myshare, reuse the whole screen by
 * overriding only url() and the title.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myjson.RecordJson;
import com.ixletra.sunnylife.mytools.RequestData;
import com.pubfin.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 车位管理
 */
public class CarPortActivity extends BaseActivity {
    ListView lvRecord;
    TextView tvRecordEmpty;

    @Override
    public int setMyContentView() {
        return R.layout.activity_car_port;
    }

    @Override
    public String setTitile() {
        return "车位管理";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        lvRecord.setEmptyView(tvRecordEmpty);
        getData();
    }

    /**
     * Package-private so that subclasses in the same package can point the screen at another
     * endpoint; getData reads it once per load.
     */
    String url() {
        return "http://platform.example:88/wisdom/app/my/getMySpaces";
    }

    void getData() {
        RequestData requestData = new RequestData();
        requestData.requestPost(null, null, null, url(), this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String data) {
                List<RecordJson> list = new Gson().fromJson(data, new TypeToken<List<RecordJson>>() {
                }.getType());
                List<String> rows = new ArrayList<>();
                // Rows are built in list order, one string per record. Title "A" and content "B"
                // give a row showing "A" on one line and "B" on the next in the platform's
                // single-text row layout.
                for (RecordJson json : list) {
                    rows.add(json.getTitle() + "\n" + json.getContent());
                }
                lvRecord.setAdapter(new ArrayAdapter<>(CarPortActivity.this, android.R.layout.simple_list_item_1, rows));
            }

            @Override
            public void result2(String data) {

            }
        };
    }
}
