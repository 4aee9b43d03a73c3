/*
 * Base for fragments that inflate a layout chosen by the subclass, bind its fields with
 * ButterKnife, call initView once per created view and call initData on every resume, on top of
 * the lazy-load hook from BaseLazyFragment. It also has helpers that start activities with
 * optional extras. Three request helpers each build a parameter map, send it through their own
 * RequestData and pass the success or error string to a WorkerResult. These helpers share no
 * state, and each one logs with the caller's tag as a prefix.
 */
package com.ixletra.sunnylife.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.mytools.RequestData;
import com.lidroid.xutils.util.LogUtils;
import com.pubfin.tools.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends BaseLazyFragment implements View.OnClickListener {

    /**
     * Set in onAttach and null before the fragment is attached.
     */
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the container's layout parameters are not applied to the inflated
        // root. setLayout must return a valid layout resource id.
        View view =  inflater.inflate(setLayout(),null);
        // Binding happens before onViewCreated, so the bound fields are already set when initView
        // runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The super call marks the view as prepared and may already run lazyInit if the fragment
        // is visible. So lazyInit can run before initView.
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so initData must cope with being called again.
        initData();
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract int setLayout();


    /**
     * Typed lookup under the root returned by onCreateView. getView() is null before onCreateView
     * returns and after the view is destroyed, so call this only between those points.
     */
    protected  <T extends View> T fvbi(int id){
        return getView().findViewById(id);
    }



    protected  void toClass(Context context, Class<? extends BaseActivity> cls) {
        // Passes a null bundle, so the extras step is skipped.
        toClass(context, cls, null);
    }


    protected  void toClass(Context context, Class<? extends BaseActivity> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    protected  void toClass(Context context, Class<? extends BaseActivity> cls, Bundle bundle, int requestCode) {

        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        // The activity is started through the host activity, so the result arrives in that
        // activity's onActivityResult with this request code. The context argument is only used to
        // build the intent.
        getActivity().startActivityForResult(intent, requestCode);
    }
    @Override
    public void onDestroy() {
        //eventbus注销
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected void postdata(final String tag, int type, final WorkerResult workerResult){
        // Final because the success callback logs the map.
        final Map<String, String> map = new HashMap<>();
        map.put("type", type+"");
        // For example, type 3 sends "3". Type 0 keeps the "type" key but gives it a null value.
        if(type==0){
            map.put("type",null);
        }
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "http://pt.service.example:88/wisdom/app/my/appMyRepairReport", getActivity());
        // The callback is attached after the request call. result1 carries the success body and
        // result2 the error text, and each goes straight to workerResult.
        requestData.requestResultAll = new RequestData.RequestResultAll() {
            @Override
            public void result1(String result) {
                LogUtils.d(tag + "HD_MAINTENANCE_FORM_WORKER      " + result);
                LogUtils.d(tag + "HD_MAINTENANCE_FORM_WORKER      " + map.toString());
                workerResult.onSuccess(result);
                LogUtils.d(tag + "getData      " + result);
            }

            @Override
            public void result2(String result) {
                workerResult.onErr(result);
                LogUtils.d(tag + "HD_MAINTENANCE_FORM_WORKER      " + result);
            }
        };
    }
    protected void postRepairUserData(final String tag, int type, final WorkerResult workerResult) {
        Map<String, String> map = new HashMap<>();
        // Unlike postdata, this sends type 0 as the string "0".
        map.put("type", type+"");
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "http://pt.service.example:88/wisdom/app/my/appMyReportForRepair", getActivity());
        requestData.requestResultAll = new RequestData.RequestResultAll() {
            @Override
            public void result1(String result) {
                LogUtils.d(tag + "HD_APPPROPERTYREPAIRS      " + result);
                LogUtils.d(tag + "getData      " + result);
                workerResult.onSuccess(result);
            }

            @Override
            public void result2(String result) {
                LogUtils.d(tag + "HD_MAINTENANCE_FORM_WORKER      " + result);
                workerResult.onErr(result);
            }
        };
    }


    protected void getXgPlanData(final String state, final  WorkerResult workerResult){
        RequestData requestData = new RequestData();
        Map<String,String> map = new HashMap<>();
        map.put("planState",state);
        // GET request whose only parameter is the plan state. It passes getContext() where the
        // other helpers pass getActivity().
        requestData.requestGet(map,null,null,"http://pt.service.example:88/wisdom/app/patrol/planList",getContext());
        requestData.requestResultAll = new RequestData.RequestResultAll() {
            @Override
            public void result1(String result) {
                LogUtils.d("HD_PLANLIST      state        "+state+"      "+result);
                workerResult.onSuccess(result);
            }

            @Override
            public void result2(String result) {
                LogUtils.d("HD_PLANLIST      "+ result);
                workerResult.onErr(result);
            }
        };

    }

    /**
     * Callback pair for the request helpers: result1 leads to onSuccess and result2 to onErr.
     */
    interface WorkerResult {
        void onSuccess(String result);

        void onErr(String result);
    }

}
