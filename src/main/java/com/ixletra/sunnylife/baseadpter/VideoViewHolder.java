/*
 * Holds a video row's title view and a NiceVideoPlayer that is created in code and added into the
 * row's frame layout.
 */
package com.ixletra.sunnylife.baseadpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixletra.sunnylife.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    public NiceVideoPlayer mVideoPlayer;
    TextView title;

    public VideoViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title_videoitem);
        // The player is not part of the inflated layout; it is built with the row's context and
        // added to the frame as a child.
        mVideoPlayer = new NiceVideoPlayer(itemView.getContext());
        ((FrameLayout) itemView.findViewById(R.id.player_videoitem)).addView(mVideoPlayer);
    }
}
