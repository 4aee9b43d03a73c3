/*
 * Shows one of two fixed total labels and a list adapter, both chosen by an integer flag read from
 * the fragment's arguments, plus a clear action that builds a confirmation dialog. Views are bound
 * in onCreateView before initview uses them, and unbound in onDestroyView.
 */
package com.ixletra.sunnylife.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JFragV4;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.baseadpter.Myjifenadpter;
import com.ixletra.sunnylife.myview.NoScrollview.NoScrollListView;
import com.ixletra.sunnylife.myview.mydialog.Shanchucheliangdialog;

/**
 * 我的积分
 */
public class Myjifenfragment extends JFragV4 {
    /**
     * Built in initview with the current flag, once per created view.
     */
    Myjifenadpter myjifenadpter;
    /**
     * Only the test against zero matters here.
     */
    int flag;




    TextView timeMyjifenfg;
    TextView zhichuorshouruMyjifenfg;
    TextView qingkongMyjifenfg;
    NoScrollListView lvMyjifenfg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated into the container without attaching, so the container's layout parameters
        // apply to the root.
        View view = inflater.inflate(R.layout.myjifenfg, container, false);
        ButterKnife.bind(this, view);
        // getArguments() must not be null, so the fragment needs an arguments bundle. A missing
        // "flag" key reads as 0.
        flag = getArguments().getInt("flag", 0);
        // Runs after binding, so the text view and list are already assigned.
        initview();
        return view;
    }

    void initview() {
        // Flag 0 picks the first fixed text; any other value picks the second.
        if (flag == 0) {
            zhichuorshouruMyjifenfg.setText("总支出：200");
        } else {
            zhichuorshouruMyjifenfg.setText("总收入：200");
        }
        myjifenadpter = new Myjifenadpter(getActivity(), flag);
        lvMyjifenfg.setAdapter(myjifenadpter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Bound by the generated binder to the clear view. It builds the dialog and then assigns its
     * callback.
     */
    public void onViewClicked() {
        Shanchucheliangdialog shanchucheliangdialog = new Shanchucheliangdialog(getActivity(), "清空记录", "您确定要清空所有记录吗？");
        shanchucheliangdialog.dialoginterface = new Shanchucheliangdialog.Dialoginterface() {
            @Override
            public void Dialoginterface1() {

            }
        };
    }
}
