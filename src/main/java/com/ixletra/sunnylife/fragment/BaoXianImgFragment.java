/*
 * Shows three images from a YingxaingBean delivered over EventBus and lets the user open each one
 * in CheXianSaveImgActivity. receiveMessage runs on the main thread. It first sets which rows are
 * visible, then loads each URL into its ImageView. It also downloads each image a second time as a
 * Bitmap, saves it with BitmapUtil and records the file path in mapImg. onClickimg later reads
 * that path with the matching key and passes it as "bmp". If an image is tapped before its save
 * has finished, the bundle carries null for "bmp".
 */
package com.ixletra.sunnylife.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myactivity.meactivity.CheXianSaveImgActivity;
import com.ixletra.sunnylife.myjson.YingxaingBean;
import com.ixletra.sunnylife.mytools.BitmapUtil;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaoXianImgFragment extends BaseFragment {

    /**
     * This is the shared instance that newInstance returns. onDestroy clears it, so the next
     * newInstance call builds a new fragment.
     */
    private static BaoXianImgFragment baoXianImgFragment;
    private List<String> list = new ArrayList<>();

    /**
     * These three strings are used only as mapImg keys that link a saved path to the image that
     * opens it. All that matters is that they differ from each other.
     */
    private String strCb = "strCb";
    private String strJQ = "strJQ";
    private String strSY = "strSY";
    /**
     * Maps a key to a saved file path. Glide callbacks fill it after receiveMessage returns, and a
     * later event replaces the path under the same key.
     */
    private Map<String, String> mapImg = new HashMap<>();
    ImageView iv_bx_info_img;
    ImageView iv_bx_sybd_img;
    ImageView iv_cb_img;
    RelativeLayout rl_cx_cb;
    RelativeLayout rl_cx_jqbd;
    RelativeLayout rl_cx_sybd;
    RelativeLayout rl_cximg_nomol;

    @Override
    protected void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must pair with the unregister in onDestroy. EventBus also requires at least one
        // @Subscribe method, here receiveMessage.
        EventBus.getDefault().register(this);
    }

    /**
     * Creates the fragment on the first call. Every later call returns that same object until
     * onDestroy sets the field back to null.
     */
    public static BaoXianImgFragment newInstance() {
        if (baoXianImgFragment == null) {
            baoXianImgFragment = new BaoXianImgFragment();
        }
        return baoXianImgFragment;
    }

    @Override
    public void onClick(View v) {
        JMMIAgent.onClick(this, v);
    }

    public void onClickimg(View view) {
        Bundle bundle = new Bundle();
        // Each id maps to its own key: iv_bx_info_img reads strJQ, iv_bx_sybd_img reads strSY and
        // iv_cb_img reads strCb. Any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_bx_info_img:
                bundle.putString("bmp", mapImg.get(strJQ));
                toClass(getActivity(), CheXianSaveImgActivity.class, bundle);
                break;
            case R.id.iv_bx_sybd_img:
                bundle.putString("bmp", mapImg.get(strSY));
                toClass(getActivity(), CheXianSaveImgActivity.class, bundle);
                break;
            case R.id.iv_cb_img:
                bundle.putString("bmp", mapImg.get(strCb));
                toClass(getActivity(), CheXianSaveImgActivity.class, bundle);
                break;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.layout_bao_xian_img;
    }

    @Override
    protected void initData() {
        LogUtils.d("imgfragemt!!!!");
    }

    // Saves the loaded image to a file and remembers its path under the given key
    private void getBmp(String url, final String str) {
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource,
                                        Transition<? super Bitmap> transition) {
                LogUtils.d("resourcebmp" + resource.toString());
                // The Bitmap is saved only here, inside the callback, after getBmp has already
                // returned.
                String path = BitmapUtil.saveBitmap(resource);

                mapImg.put(str, path);
            }
        };
        // asBitmap makes Glide decode to a Bitmap for the target. This download is separate from
        // the display loads in receiveMessage.
        Glide.with(this).asBitmap().load(url).into(target);
    }

    /**
     * ThreadMode.MAIN lets the handler change views directly, whichever thread posted the bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(YingxaingBean yingxaingBean) {
        LogUtils.d("eventrecive----yingxaingBean--" + yingxaingBean.getCheBiao());
        showImgIf(yingxaingBean);
        Glide.with(this).load(yingxaingBean.getCheBiao()).into(iv_cb_img);
        Glide.with(this).load(yingxaingBean.getJiaoQiangBaoDan()).into(iv_bx_info_img);
        Glide.with(this).load(yingxaingBean.getShangYeBaoDan()).into(iv_bx_sybd_img);
        // The three downloads finish in no fixed order. Each one writes only its own key, so the
        // order does not matter.
        getBmp(yingxaingBean.getCheBiao(), strCb);
        getBmp(yingxaingBean.getJiaoQiangBaoDan(), strJQ);
        getBmp(yingxaingBean.getShangYeBaoDan(), strSY);
    }

    // Hides empty image rows; the placeholder shows only when all three are empty
    private void showImgIf(YingxaingBean yingxaingBean) {
        boolean chebiaoEmpty = false;
        boolean jqbdEmpty = false;
        boolean sybdEmpty = false;
        // All three getters must return non-null, because equals is called on each one.
        if (yingxaingBean.getCheBiao().equals("")) {
            rl_cx_cb.setVisibility(View.GONE);
            chebiaoEmpty = true;
        }
        if (yingxaingBean.getJiaoQiangBaoDan().equals("")) {
            rl_cx_jqbd.setVisibility(View.GONE);
            jqbdEmpty = true;
        }
        if (yingxaingBean.getShangYeBaoDan().equals("")) {
            rl_cx_sybd.setVisibility(View.GONE);
            sybdEmpty = true;
        }
        // Example: CheBiao is "" and the other two are URLs. The first test passes and the
        // placeholder is hidden. Only three empty strings make the second test show it. These
        // lines only ever set the rows GONE, so a row hidden by one event stays hidden after a
        // later event.
        if (!chebiaoEmpty || !jqbdEmpty || !sybdEmpty) {
            rl_cximg_nomol.setVisibility(View.GONE);
        }
        if (chebiaoEmpty && jqbdEmpty && sybdEmpty) {
            rl_cximg_nomol.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy and clears the static, so newInstance stops returning
        // this destroyed object.
        EventBus.getDefault().unregister(this);

        baoXianImgFragment = null;
        super.onDestroy();

    }
}
