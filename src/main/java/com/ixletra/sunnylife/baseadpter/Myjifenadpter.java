/*
 * Loads point records for the constructor's flag from the server and lists each record's name,
 * time and num fields. The constructor starts the POST request, and the callback replaces the list
 * with the parsed JSON array and refreshes the rows; until then the list is empty and nothing
 * shows.
 */
package com.ixletra.sunnylife.baseadpter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.mytools.RequestData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Myjifenadpter extends BaseAdapter {
    Activity context;
    int flag;
    /**
     * Starts empty so getCount is 0 before the response arrives.
     */
    List<JSONObject> list = new ArrayList<>();

    public Myjifenadpter(Activity context, int flag) {
        this.context = context;
        this.flag = flag;
        Map<String, String> map = new HashMap<>();
        // The flag is sent as a string form parameter, for example 1 becomes "1".
        map.put("flag", flag + "");
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "http://api.community.example:88/wisdom/app/my/getMyPoints", context);
        // The callback is assigned after requestPost is called, so it only takes effect for a
        // result that arrives after this line.
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                // Replaces the list rather than appending, so the rows show only the latest
                // response.
                list = JSON.parseArray(result, JSONObject.class);
                notifyDataSetChanged();
            }

            @Override
            public void result2(String result) {
            }
        };
    }

    @Override
    public int getCount() {
        return list.size();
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
        // A row is inflated only when no recycled one is given; each field is refilled for the
        // current record.
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.item_myjifenadpter, viewGroup, false);
        }
        ((TextView) convertView.findViewById(R.id.name_jfitem)).setText(list.get(i).getString("name"));
        ((TextView) convertView.findViewById(R.id.time_jfitem)).setText(list.get(i).getString("time"));
        ((TextView) convertView.findViewById(R.id.num_jfitem)).setText(list.get(i).getString("num"));
        return convertView;
    }
}
