/*
 * Lists news entries as video rows, setting each row's title and pointing its embedded player at
 * the item's URL on bind.
 */
package com.ixletra.sunnylife.baseadpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myjson.ShequxinwenJson;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoViewHolder> {
    private Context context;
    private List<ShequxinwenJson> list;

    public VideoAdapter(Context context, List<ShequxinwenJson> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder creates its own player, so a player is reused together with its row.
        return new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_videoadapter, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        holder.title.setText(list.get(position).getTitle());
        // setUp runs on every bind, so a recycled player switches to the URL of the item now in
        // its row.
        holder.mVideoPlayer.setUp(list.get(position).getUrl(), null);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
