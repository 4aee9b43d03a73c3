/*
 * Loads HDRepairsUserBean rows through postRepairUserData with code 0, shows them in a
 * RecyclerView, and swaps in the img_empty placeholder when the result is empty. A row's close
 * button opens a bottom popup and dims the window. Committing a non-empty reason posts the row id
 * and the reason to the close endpoint and dismisses the popup. The row id flows from the adapter
 * data into myPopWindow, then into the commit listener, then into cancelRepairsForm. The popup's
 * dismiss listener undoes the dim, whichever way the popup closes.
 */
package com.ixletra.sunnylife.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.baseadpter.BaoXiuDanYeZhuAdapter;
import com.ixletra.sunnylife.myjson.hdbean.HDRepairsUser;
import com.ixletra.sunnylife.myjson.hdbean.HDRepairsUserBean;
import com.ixletra.sunnylife.mytools.MyToastUtil;
import com.ixletra.sunnylife.mytools.RequestData;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaoXiuDanYeZhu_dpq_Fragment extends BaseFragment {
    RecyclerView rv_bxd_all;
    ImageView img_empty;

    private List<HDRepairsUserBean> list = new ArrayList<>();
    private BaoXiuDanYeZhuAdapter baoXiuDanYeZhuAdapter;
    /**
     * Log prefix, also passed as the first argument of postRepairUserData.
     */
    private String tag = "BaoXiuDanYeZhu_dpq_Fragment      ";



    @Override
    protected int setLayout() {
        return R.layout.bxd_fragment_all;
    }

    @Override
    protected void initView() {
        baoXiuDanYeZhuAdapter = new BaoXiuDanYeZhuAdapter(BaoXiuDanYeZhu_dpq_Fragment.this, getContext(), list);
        rv_bxd_all.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_bxd_all.setAdapter(baoXiuDanYeZhuAdapter);

        baoXiuDanYeZhuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.btn_close_loding_form:
                        LogUtils.d("btn_close_form      btn_close_form");
                        // position indexes the adapter's current data, which each setNewData call
                        // replaces.
                        HDRepairsUserBean bean = (HDRepairsUserBean) adapter.getData().get(position);
                        Long formId = bean.getId();
                        // The Long is unboxed into myPopWindow's long parameter, so a row whose
                        // getId returns null throws a NullPointerException here.
                        myPopWindow(view, R.id.btn_close_loding_form, formId);
                        break;
                    case R.id.iv_baoxiudan_item_phone:
                        LogUtils.d("btn_close_form      btn_close_form");
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        // The int argument differs per tab: 0 here, 2 and 4 in the sibling fragments.
        postRepairUserData(tag, 0, new WorkerResult() {
            @Override
            public void onSuccess(String result) {
                // Gson returns null for an empty body, so the next line assumes result is a
                // non-empty JSON object.
                HDRepairsUser headerdata = new Gson().fromJson(result, HDRepairsUser.class);
                List<HDRepairsUserBean> jsonbean = headerdata.getData();
                // A null or empty result clears the rows and shows img_empty; rows hide it again.
                if (null != jsonbean && jsonbean.size() > 0) {
                    baoXiuDanYeZhuAdapter.setNewData(jsonbean);
                    img_empty.setVisibility(View.GONE);
                } else {
                    baoXiuDanYeZhuAdapter.setNewData(null);
                    img_empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onErr(String result) {

            }
        });
    }

    public static BaoXiuDanYeZhu_dpq_Fragment newInstance() {
        return new BaoXiuDanYeZhu_dpq_Fragment();
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the hosting activity's whole window; the fragment must be attached,
        // since getActivity is dereferenced three times.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
        // FLAG_DIM_BEHIND is added on every call, including the restore to 1f, and this method
        // never clears it.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    }

    /**
     * Dims the window to 0.4 for as long as the popup is open. Registering the restore to 1f as
     * the dismiss listener covers every close path: commit, cancel, an outside touch or back.
     */
    private void addBackground(PopupWindow mPopupWindow) {
        backgroundAlpha(0.4f);
        // setOnDismissListener replaces any earlier listener on this popup, so it must stay the
        // only dismiss listener set.
        mPopupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });
    }


    private void myPopWindow(View view, int id, long formId) {
        View contentView = getLayoutInflater().inflate(R.layout.pop_window_close_xg, null);
        LogUtils.d("myPopWindowh      -2");
        PopupWindow mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        // Repeats the focusable true already given to the constructor.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // BOTTOM | CENTER_HORIZONTAL with zero offsets puts the popup at the bottom centre of the
        // window.
        JMMIAgent.showAtLocation(mPopupWindow, view.findViewById(id), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        addBackground(mPopupWindow);
        Button btn_cnacel = contentView.findViewById(R.id.btn_cnacel);
        Button btn_commit = contentView.findViewById(R.id.btn_commit);
        // Captured by the commit listener, which reads the close reason when the button is
        // clicked, not when the popup opens.
        EditText editText = contentView.findViewById(R.id.tv_xgjg_snzj);
        LogUtils.d("myPopWindowalpha   -----------------------");

        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                // Empty input shows a prompt toast and keeps the popup open; whitespace is not
                // trimmed, so a reason of " " passes.
                if(TextUtils.isEmpty(editText.getText())){
                    MyToastUtil.showNormalToast("请输入关闭原因");
                }else{
                    // The request is sent before dismiss, and dismiss then fires the listener that
                    // restores full window alpha.
                    cancelRepairsForm(formId,editText.getText().toString());
                    mPopupWindow.dismiss();
                }
            }
        });

        btn_cnacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                // Cancel sends nothing; dismiss alone fires the alpha restore.
                mPopupWindow.dismiss();
            }
        });


    }


    /**
     * Posts id and closeInfo as string form fields; the id is turned into decimal text, so 57
     * becomes "57". The response callback is set on requestResultAll after requestPost is called.
     */
    private void cancelRepairsForm(long formId,String closeInfo) {
        Map<String, String> map = new HashMap<String, String>();//请求body体
        map.put("id", formId+"");
        map.put("closeInfo", closeInfo);
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "http://repairs.example:88/wisdom/app/home/appClosePropertyRepairs", getActivity());
        requestData.requestResultAll = new RequestData.RequestResultAll() {
            @Override
            public void result1(String result) {
                LogUtils.d(tag + "HD_APPCLOSEPROPERTYREPAIRS      " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getJSONObject throws if "header" is missing, which skips the toast. A reply
                    // with any header object shows "closed successfully" whatever the header
                    // contains.
                    JSONObject header = jsonObject.getJSONObject("header");

                    MyToastUtil.showNormalToast("关闭成功");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void result2(String result) {
                // result2 only logs the response.
                LogUtils.d(tag + "HD_APPCLOSEPROPERTYREPAIRS      " + result);

            }
        };
    }

    @Override
    public void onClick(View v) {
        // Forwards the click to JMMIAgent.onClick and does nothing else.
        JMMIAgent.onClick(this, v);
    }
}
