/*
 * Shows a list of video rows loaded by one request and manages the player held by
 * NiceVideoPlayerManager. onCreate binds lvListviewlayout, attaches a VideoAdapter over list and a
 * recycler listener, then calls getdata, whose response refills list. The player is released when
 * its row is recycled and when the activity stops, and back presses go to the manager first.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.baseadpter.VideoAdapter;
import com.ixletra.sunnylife.baseadpter.VideoViewHolder;
import com.ixletra.sunnylife.myjson.ShequxinwenJson;
import com.ixletra.sunnylife.mytools.MyToastUtil;
import com.ixletra.sunnylife.mytools.RequestData;
import com.pubfin.tools.activity.BaseActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//三会一课
public class Sanhuiyike extends BaseActivity {
    RecyclerView lvListviewlayout;
    List<ShequxinwenJson> list = new ArrayList<>();
    VideoAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        lvListviewlayout.setLayoutManager(new LinearLayoutManager(this));
        // setHasFixedSize tells the RecyclerView that content changes do not alter its own size,
        // so it can skip relaying itself out.
        lvListviewlayout.setHasFixedSize(true);
        adapter = new VideoAdapter(this, list);
        lvListviewlayout.setAdapter(adapter);
        // A recycled row whose player is the manager's current one has that player released. A
        // holder that is not a VideoViewHolder raises ClassCastException, which is caught below
        // and shown as the 播放失败 toast.
        lvListviewlayout.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                try {
                    VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                    if (videoViewHolder.mVideoPlayer == NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer()) {
                        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                    }
                } catch (Exception e) {
                    MyToastUtil.showToastByType("播放失败", 1);

                }
            }
        });
        getdata();
    }

    void getdata() {
        Map<String, String> maps = new HashMap<>();
        // The only parameter is type "3". No paging is sent, so one response fills the whole list.
        maps.put("type", "3");
        RequestData requestData = new RequestData();
        requestData.requestPost(maps, null, null, "http://pt.example:88/wisdom/app/home/appEfficiencyWenZheng", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String data) {
                List<ShequxinwenJson> list2 = new Gson().fromJson(data, new TypeToken<List<ShequxinwenJson>>() {
                }.getType());
                // list is cleared and refilled in place, never reassigned, and
                // notifyDataSetChanged then makes the adapter rebind all rows. A failed request
                // keeps the previous items.
                list.clear();
                list.addAll(list2);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void result2(String errorinfo) {

            }
        };
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen releases the current player, so a video does not keep playing in the
        // background.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // When the manager reports it handled the press, the activity stays open; otherwise the
        // normal back action runs.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    public int setMyContentView() {
        return R.layout.recycleviewlinear;
    }

    @Override
    public String setTitile() {
        return "三会一课";
    }

    @Override
    public boolean showBack() {
        return true;
    }
}
