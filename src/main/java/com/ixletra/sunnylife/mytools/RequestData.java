/*
 * Sends the app's backend HTTP requests and turns the replies into callbacks on listener objects
 * stored in public fields. The public methods build request parameters from maps, a Gson-encoded
 * map or a local file, attach the stored token where they need it, and send through xUtils
 * HttpUtils or OkHttpUtils. Most senders read a JSON envelope with a header object (status, msg,
 * sometimes count) and a data field, then call result1 or result2. Callers must assign the
 * listener field a method uses before calling it. A shared progress dialog is shown while a call
 * is in flight and released when it finishes.
 */
package com.ixletra.sunnylife.mytools;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myactivity.common.Loginactivity;
import com.ixletra.sunnylife.myevenbus.Meevenbus;
import com.ixletra.sunnylife.myview.mydialog.Shimingrenzhengdialog;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;
import com.pubfin.tools.Baocungerenxintoast;
import com.pubfin.tools.DialogProgressbar;
import com.pubfin.tools.SpUtil;
import com.xiao.nicevideoplayer.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.apache.http.entity.StringEntity;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Calls made on one instance share the loading dialog and the listener fields. A reply is
 * delivered to whichever listener is assigned when it arrives, not when the request was sent.
 */
public class RequestData {

    /**
     * Set only by the constructor. When true, requestPost and requestGet go through requestlist,
     * which uses a "token" header and RequestResultlist with a count. Otherwise they go through
     * request, which uses an "Authentication" header and RequestResult or RequestResultAll.
     */
    boolean getlist;
    /**
     * request, postJson and postJsonNoToken check this for null. phpRequest, requestWithOutTime,
     * the upload methods and getaqidata call it directly, so it has to be set before using them.
     */
    public RequestResult requestResult;
    /**
     * Read only by requestlist. On status 0 it receives the data text together with the header
     * count.
     */
    public RequestResultlist requestResultlist;
    /**
     * Read only by loadfile, on both download success and failure.
     */
    public RequestResultfile requestResultfile;
    /**
     * Used by request and postJson alongside requestResult, each checked for null separately. On
     * success it receives the whole response body instead of just the data field.
     */
    public RequestResultAll requestResultAll;
    String ss = "东方生活";
    /**
     * Created lazily by whichever call needs it and set back to null after each reply. The next
     * call therefore builds a new dialog tied to its own context.
     */
    DialogProgressbar mLoadingDialog;
    /**
     * Leaves getlist false, so requestPost and requestGet are handled by request.
     */
    public RequestData() {
    }

    public RequestData(boolean getlist) {
        this.getlist = getlist;
    }

    public void setRequestResult(RequestResult requestResult) {
        this.requestResult = requestResult;
    }

    /**
     * map1 becomes URL query parameters, map2 becomes form body fields, and each value of map3 is
     * a local file path sent as a part named "file". Any of the three may be null to skip it. For
     * example, map1 {id=5} with map2 and map3 null sends a POST whose URL carries id=5 and has no
     * body fields.
     */
    public void requestPost(Map<String, String> map1, Map<String, String> map2, Map<String, String> map3, String url, Context context) {
        RequestParams requestParams = new RequestParams();
        if (map1 != null) {
            // Removes the fixed server prefix from the URL before logging, so only the path and
            // the query parameters are printed.
            MyLog.log(url.replace("http://api.service.example:88/wisdom","")+"-------传给后台的参数-----"+map1.toString());
            addQueryString(map1, requestParams);
        }

        if (map2 != null)
            addbody(map2, requestParams);
        if (map3 != null)
            addfile(map3, requestParams);
        // getlist picks how the reply is read. requestlist expects a header count, while request
        // expects a plain data envelope and handles extra statuses.
        if (getlist)
            requestlist(url, requestParams, context, "POST");
        else
            request(url, requestParams, context, "POST");
    }


    /**
     * Builds its parameters the same way as requestPost but ignores getlist and always uses
     * requestWithOutTime. time becomes both the connect and socket timeout in milliseconds, and
     * cached responses are not reused.
     */
    public void requestPostWithOutTime(Map<String, String> map1, Map<String, String> map2, Map<String, String> map3, String url, Context context,int time) {
        RequestParams requestParams = new RequestParams();
        if (map1 != null){
            MyLog.log(url.replace("http://api.service.example:88/wisdom","")+"==-------传给后台的参数-----"+map1.toString());
            addQueryString(map1, requestParams);
        }

        if (map2 != null)
            addbody(map2, requestParams);
        if (map3 != null)
            addfile(map3, requestParams);

        requestWithOutTime(url, requestParams, context, "POST",time);

    }

    /**
     * Same mapping and handler choice as requestPost but sent as GET, and the query parameters are
     * not logged here. Body and file maps are still added when they are not null.
     */
    public void requestGet(Map<String, String> map1, Map<String, String> map2, Map<String, String> map3, String url, Context context) {
        RequestParams requestParams = new RequestParams();
        if (map1 != null)
            addQueryString(map1, requestParams);
        if (map2 != null)
            addbody(map2, requestParams);
        if (map3 != null)
            addfile(map3, requestParams);
        if (getlist)
            requestlist(url, requestParams, context, "GET");
        else
            request(url, requestParams, context, "GET");
    }

    /**
     * Adds every entry as a URL query parameter and logs each key and value pair. Values go in as
     * given, and a null value is passed through to RequestParams unchanged.
     */
    private void addQueryString(Map<String, String> pa, RequestParams params) {
        for (Map.Entry<String, String> entry : pa.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            LogUtil.i("参数，key=" + key + ",value=" + value);
            params.addQueryStringParameter(key, value);
        }
    }

    /**
     * Each entry becomes one form body field under its own key.
     */
    private void addbody(Map<String, String> pa, RequestParams params) {
        for (Map.Entry<String, String> entry : pa.entrySet()) {
            params.addBodyParameter(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Keys are ignored. Every value is taken as a file path and added as a body part named "file",
     * so three entries produce three parts that share that name.
     */
    private void addfile(Map<String, String> pa, RequestParams params) {//添加文件
        for (Map.Entry<String, String> entry : pa.entrySet()) {
            String value = entry.getValue();
            params.addBodyParameter("file", new File(value));
        }
    }

    //不加token
    public void phpRequest(final String url, Map<String, String> map, final Context context, String requestmmothord) {
        // Unlike request, no token header is attached, and the raw body goes to
        // requestResult.result1 without reading any envelope. A dialog is created only if none
        // exists and the URL is not the single one excluded here. A dialog left over from an
        // earlier call on this instance would still be shown.
        if (mLoadingDialog == null&&!url.equals("http://api.service.example:88/wisdom/app/account/checkBinding")) {
            mLoadingDialog = new DialogProgressbar(context, R.style.lodingDialog);

            mLoadingDialog.setCancelable(false);
        }
        // Shown only when it is not already visible, so overlapping calls reuse one dialog.
        if (mLoadingDialog != null&&!mLoadingDialog.isShowing())
            JMMIAgent.showDialog(mLoadingDialog);
        RequestParams requestParams = new RequestParams();
        if (map != null) {
            MyLog.log("==-------传给后台的参数-----"+map.toString());
            addQueryString(map, requestParams);
        }
        HttpUtils httpUtils = new HttpUtils();
        // Cached responses stay valid for 10 seconds (1000 * 10 ms). The connect and socket
        // timeouts are each 200000 ms, which is 200 seconds.
        httpUtils.configCurrentHttpCacheExpiry(1000 * 10);
        httpUtils.configTimeout(200000);
        httpUtils.configSoTimeout(200000);
        HttpRequest.HttpMethod requestmmothord1;
        // The comparison is exact and case-sensitive, so any string other than "POST", such as
        // "post", sends a GET.
        if (requestmmothord.equals("POST"))
            requestmmothord1 = HttpRequest.HttpMethod.POST;
        else
            requestmmothord1 = HttpRequest.HttpMethod.GET;
        httpUtils.send(requestmmothord1, url, requestParams, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                // The dialog is dismissed, cancelled and nulled before any listener runs. That
                // lets the listener start another call, which then builds a fresh dialog.
                if (mLoadingDialog != null&&mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                try {

                    LogUtils.i("url=" + url + "请求的结果=" + responseInfo.result.toString());
                    // An exception thrown inside the listener is caught by the same block and
                    // shown as the data-format toast.
                    requestResult.result1(responseInfo.result.toString());
                } catch (Exception e) {
                    Log.i("e=", e.getMessage());
                    MyToastUtil.showToastByType("数据格式错误",1);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                LogUtil.i(url + "----------------------请求失败，s=" + s);
                if (mLoadingDialog != null&&mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                MyToastUtil.showToastByType("网络连接失败",1);
                // The failure reaches result2 as the string form of the HttpException.
                requestResult.result2("" + e);
            }
        });
    }

    /**
     * result1 carries the success payload: the data field, or for some statuses in request the
     * full body or the status number as text. result2 carries a failure string, such as a status
     * number or exception text.
     */
    public interface RequestResult {
        void result1(String des);

        void result2(String des);
    }

    /**
     * Same shape as RequestResult. In request and postJson, result1 receives the entire response
     * body, and result2 receives a status with its msg or an error string.
     */
    public interface RequestResultAll {
        void result1(String des);

        void result2(String des);
    }

    /**
     * Sends with the stored token and then branches on header.status. A status of 0 or 1 delivers
     * data. Listed statuses deliver the full body or the status number through result1. All other
     * statuses go to result2, and some of them also trigger logout or finishing the screen.
     */
    private void request(final String url, RequestParams requestParams, final Context context, final String requestmethod) {
        if (mLoadingDialog == null&&!url.equals("http://api.service.example:88/wisdom/app/account/checkBinding")) {
            mLoadingDialog = new DialogProgressbar(context, R.style.lodingDialog);

            mLoadingDialog.setCancelable(false);
        }
        if (mLoadingDialog != null&&!mLoadingDialog.isShowing())
            JMMIAgent.showDialog(mLoadingDialog);
        // SpUtil is read with an empty default, so when no token has been stored the header is
        // sent with an empty value.
        requestParams.addHeader("Authentication", SpUtil.getString(context, SpUtil.TOKEN, ""));
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configCurrentHttpCacheExpiry(1000 * 10);
        httpUtils.configTimeout(200000);
        httpUtils.configSoTimeout(200000);

        HttpRequest.HttpMethod requestmethod1;
        if (requestmethod.equals("POST"))
            requestmethod1 = HttpRequest.HttpMethod.POST;
        else
            requestmethod1 = HttpRequest.HttpMethod.GET;
        httpUtils.send(requestmethod1, url, requestParams, new RequestCallBack<Object>() {


            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                if (mLoadingDialog != null&&mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo.result.toString());
                    LogUtils.i("url=" + url + "请求的结果=" + jsonObject.toString());
                    JSONObject head = jsonObject.getJSONObject("header");
                    Log.d("requestdata-----",head.toString());
                    int status = head.getInt("status");
                    // Status 0 and 1 both count as success. data is passed as its string form, so
                    // a nested object arrives as JSON text. For example,
                    // {"header":{"status":0},"data":{"a":1}} gives result1 the text {"a":1}.
                    if (status == 0||status==1) {//请求数据成功
                        String data = jsonObject.getString("data");
                        if (requestResult != null)
                            requestResult.result1(data);
                        if (requestResultAll!=null)
                            requestResultAll.result1(responseInfo.result.toString());
                    } else {//请求数据失败
                        // Every non-success status first shows the server's msg as a toast.
                        // RequestResultAll then gets the status and msg joined by two spaces, for
                        // example "5  some message".
                        MyToastUtil.showToastByType(head.getString("msg"),1);
                        if (requestResultAll!=null)
                            requestResultAll.result2(status+"  "+head.getString("msg"));
                        // Status 36 is reported through result1 rather than result2, carrying only
                        // the number as text, "36".
                        if (status == 36) {
                            if (requestResult != null)
                                requestResult.result1(status + "");
                        }else if (status==10||status==101||status==102||status==103||status==11||status==66||status==12||status==13||status==14||status==15||status==16||status==17||status==18){
                            if (requestResult!=null)
                            requestResult.result1(responseInfo.result.toString());
                        } else {
                            // Every remaining status reaches result2 as the bare number before any
                            // of the navigation below runs.
                            if (requestResult!=null)
                                requestResult.result2(status+"");
                            // Status -1 clears the stored login flag, deletes the push alias and
                            // posts a Meevenbus with flags false and index 0. If MainActivity is
                            // in front, a dialog offers to open Loginactivity. Otherwise the
                            // calling screen is finished, which requires context to be an
                            // Activity.
                            if (status == -1){
                                //返回登录页面
                                SpUtil.putBoolean(context, SpUtil.ISLOGIN,false);
                                JPushInterface.deleteAlias(context, 1);
                                Meevenbus myevenbus= new Meevenbus();
                                myevenbus.setFlags(false);
                                myevenbus.setIx(0);
                                EventBus.getDefault().post(myevenbus);
                                // getTopActivity returns the ComponentName text of the front
                                // task's top activity. The check matches any class whose name
                                // contains MainActivity, which may not be the caller.
                                if (getTopActivity(context).contains("MainActivity")){
                                    new Shimingrenzhengdialog(context,"请先登录","确定").dialoginterface=new Shimingrenzhengdialog.Dialoginterface() {

                                        @Override
                                        public void Dialoginterface1() {
                                            //去登录页面
                                            Intent intent=new Intent(context, Loginactivity.class);
                                            context.startActivity(intent);
                                        }
                                    };
                                }else {
                                    ((Activity)context).finish();
                                }
                            }else if(status == 26 || status == 27 ){
                                // Statuses 26 and 27 finish the calling activity unless
                                // MainActivity is in front. Their msg was already shown as a toast
                                // above.
                                if(!getTopActivity(context).contains("MainActivity")){
                                    ((Activity)context).finish();
                                }
                            } else if(status == 29){
                                // Status 29 finishes the caller the same way and then shows a
                                // notice dialog whose button callback does nothing.
                                if(!getTopActivity(context).contains("MainActivity")){
                                    ((Activity)context).finish();
                                }
                                new Shimingrenzhengdialog(context,"已提交认证信息请耐心等待审核","确定").dialoginterface=new Shimingrenzhengdialog.Dialoginterface() {
                                    @Override
                                    public void Dialoginterface1() {
                                    }
                                };
                            }
                            else {
                                // Any other status is only logged here with the current thread
                                // name, since its msg toast was already shown.
                                MyLog.log(Thread.currentThread().getName()+"----显示错误信息---"+head.getString("msg"));
                            }
                        }
                    }

                } catch (Exception e) {
                    Log.d("request=", e.toString());
                    // JSON parse errors, a missing header or status, and listener exceptions all
                    // land here. The format-error toast is skipped for one fixed URL, but the
                    // exception is still logged.
                    if (!url.equals("http://api.service.example:88/wisdom/app/home/getHomeButton"))
                    MyToastUtil.showToastByType("数据格式错误",1);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                LogUtil.i(url + "----------------------请求失败，s=" + s);
                if (mLoadingDialog != null&&mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                MyToastUtil.showToastByType("网络连接失败",1);
                // Both listeners are told about the network failure when set. RequestResultAll
                // gets the library's message followed by the exception text.
                if (requestResult!=null)
                requestResult.result2("" + e);
                if (requestResultAll!=null)
                    requestResultAll.result2(s+"   "+e.toString());
            }
        });
    }
    //自定义超时时间，不使用缓存
    private void requestWithOutTime(final String url, RequestParams requestParams, final Context context, final String requestmethod,int time) {
        // Uses the same dialog rule as request, but caching is off, the timeout comes from the
        // caller, and only status 0 is success. There is no status 36 branch or list of statuses
        // routed to result1.
        if (mLoadingDialog == null&&!url.equals("http://api.service.example:88/wisdom/app/account/checkBinding")) {
            mLoadingDialog = new DialogProgressbar(context, R.style.lodingDialog);
            mLoadingDialog.setCancelable(false);
        }
        if (mLoadingDialog != null&&!mLoadingDialog.isShowing())
            JMMIAgent.showDialog(mLoadingDialog);
        requestParams.addHeader("Authentication", SpUtil.getString(context, SpUtil.TOKEN, ""));
        HttpUtils httpUtils = new HttpUtils();
        // A 0 ms cache expiry keeps earlier responses from being reused. time is in milliseconds
        // for both timeouts, so 30000 gives 30 seconds.
        httpUtils.configCurrentHttpCacheExpiry(0);
        httpUtils.configTimeout(time);
        httpUtils.configSoTimeout(time);

        HttpRequest.HttpMethod requestmethod1;
        if (requestmethod.equals("POST"))
            requestmethod1 = HttpRequest.HttpMethod.POST;
        else
            requestmethod1 = HttpRequest.HttpMethod.GET;
        httpUtils.send(requestmethod1, url, requestParams, new RequestCallBack<Object>() {


            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                if (mLoadingDialog != null&&mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo.result.toString());
                    LogUtils.i("url=" + url + "请求的结果=" + jsonObject.toString());
                    JSONObject head = jsonObject.getJSONObject("header");
                    // data is read before status is checked, so a reply without a data field goes
                    // to the format-error path even when its status marks a failure.
                    String data = jsonObject.getString("data");
                    int status = head.getInt("status");
                    // Only 0 counts as success here, unlike request, where 1 also does.
                    if (status == 0) {//请求数据成功

                        requestResult.result1(data);
                    } else {//请求数据失败
                        // Every non-zero status first reaches result2 as its number. The msg toast
                        // is shown only in the 26/27 branch and the final fallback.
                        requestResult.result2(status+"");
                        if (status == -1){
                            //返回登录页面
                            SpUtil.putBoolean(context, SpUtil.ISLOGIN,false);
                            JPushInterface.deleteAlias(context, 1);
                            Meevenbus myevenbus= new Meevenbus();
                            myevenbus.setFlags(false);
                            myevenbus.setIx(0);
                            EventBus.getDefault().post(myevenbus);
                            if (getTopActivity(context).contains("MainActivity")){
                                new Shimingrenzhengdialog(context,"请先登录","确定").dialoginterface=new Shimingrenzhengdialog.Dialoginterface() {
                                    @Override
                                    public void Dialoginterface1() {
                                        //去登录页面
                                        Intent intent=new Intent(context, Loginactivity.class);
                                        context.startActivity(intent);
                                    }
                                };
                            }else {
                                ((Activity)context).finish();
                            }
                        }else if(status == 26 || status == 27){
                            // For 26 and 27 the msg is toasted here, because this method has no
                            // general toast before the branches.
                            MyToastUtil.showToastByType(head.getString("msg"),1);
                            if(!getTopActivity(context).contains("MainActivity")){
                                ((Activity)context).finish();
                            }
                        }  else if(status == 29){
                            if(!getTopActivity(context).contains("MainActivity")){
                                ((Activity)context).finish();
                            }
                            new Shimingrenzhengdialog(context,"已提交认证信息请耐心等待审核","确定").dialoginterface=new Shimingrenzhengdialog.Dialoginterface() {
                                @Override
                                public void Dialoginterface1() {
                                }
                            };
                        }
                        else {
                            MyToastUtil.showToastByType(head.getString("msg"),1);
                        }
                    }

                } catch (Exception e) {
                    Log.i("e=", e.getMessage());
                    // As in request, parse failures for one fixed URL are logged without the
                    // format-error toast.
                    if (!url.equals("http://api.service.example:88/wisdom/app/home/getHomeButton"))
                    MyToastUtil.showToastByType("数据格式错误",1);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                LogUtil.i(url + "----------------------请求失败，s=" + s);
                if (mLoadingDialog != null&&mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                MyToastUtil.showToastByType("网络连接失败",1);
                requestResult.result2("" + e);
            }
        });
    }
    /**
     * Asks ActivityManager for at most one running task and returns its top activity's
     * ComponentName string, which holds the package and class. It returns null only when the list
     * itself is null. getRunningTasks is deprecated and, on newer Android versions, reports only
     * the caller's own tasks.
     */
    public static String getTopActivity(Context context)//获取到正显示界面的名字
    {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        if (runningTaskInfos != null)
            return (runningTaskInfos.get(0).topActivity).toString();
        else
            return null;
    }

    /**
     * Handles calls when getlist is true. The token goes in a "token" header instead of
     * "Authentication". The dialog is always created and shown, with no URL excluded.
     */
    private void requestlist(final String url, RequestParams requestParams, final Context context, final String requestmethod) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new DialogProgressbar(context, R.style.lodingDialog);
        }
        mLoadingDialog.setCancelable(false);
        if (!mLoadingDialog.isShowing())
            JMMIAgent.showDialog(mLoadingDialog);
        requestParams.addHeader("token", SpUtil.getString(context, SpUtil.TOKEN, ""));
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configCurrentHttpCacheExpiry(1000 * 10);
        httpUtils.configTimeout(200000);
        httpUtils.configSoTimeout(200000);

        HttpRequest.HttpMethod requestmethod1;
        if (requestmethod.equals("POST"))
            requestmethod1 = HttpRequest.HttpMethod.POST;
        else
            requestmethod1 = HttpRequest.HttpMethod.GET;
        httpUtils.send(requestmethod1, url, requestParams, new RequestCallBack<Object>() {

            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {

                if (mLoadingDialog != null&&mLoadingDialog.isShowing()) {
                    // The dialog is cancelled without a separate dismiss. Dialog.cancel also
                    // dismisses it.
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo.result.toString());
                    JSONObject head = jsonObject.getJSONObject("header");
                    String data = jsonObject.getString("data");
                    // On success the header must contain count. If it is missing, getInt throws
                    // and the format-error toast is shown instead of a callback. For example,
                    // header {status:0,count:25} calls result1(data, 25).
                    if (head.getInt("status") == 0) {
                        requestResultlist.result1(data, head.getInt("count"));
                    } else {
                        MyToastUtil.showToastByType(head.getString("msg"),1);
                        // A server failure passes the data text to result2, not the status or msg.
                        // The msg is shown only as a toast.
                        requestResultlist.result2(data);
                        // Status -1 here restarts from the app's launch intent with
                        // FLAG_ACTIVITY_CLEAR_TASK added. Unlike request, it does not clear the
                        // login flag or the push alias.
                        if (head.getInt("status") == -1) {
                            //返回登录页面
                            Intent intent = context.getPackageManager()
                                    .getLaunchIntentForPackage(
                                            context.getPackageName());
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);// 重点在于使用这个flag同样能清除task
                            context.startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.d( "carerr------" + e.toString());
                    MyToastUtil.showToastByType("数据格式错误",1);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                if (mLoadingDialog != null&&mLoadingDialog.isShowing()) {
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                MyToastUtil.showToastByType("网络连接失败",1);
                requestResultlist.result2("" + e);
            }
        });
    }

    /**
     * result1 gets the data text and the header count. result2 gets the data text on a server
     * failure, or the exception text on a network failure.
     */
    public interface RequestResultlist {
        void result1(String des, int c);

        void result2(String des);
    }

    /**
     * Downloads to the OA/Filecache folder of external storage, creating the folders first. No
     * dialog or token is involved. The two true flags are xUtils' auto-resume and auto-rename
     * options.
     */
    public void loadfile(String url, String filename) {
        // The path already ends with a slash, so filename is appended directly. For example,
        // report.pdf is saved as .../OA/Filecache/report.pdf.
        String path = Environment.getExternalStorageDirectory() + "/OA/Filecache/";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }

        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configCurrentHttpCacheExpiry(1000 * 10);
        httpUtils.configTimeout(200000);
        httpUtils.configSoTimeout(200000);

        httpUtils.download(url, path + filename, true, true, new RequestCallBack<File>() {
            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                // requestResultfile must be set before calling. The result inside ResponseInfo is
                // the downloaded File.
                requestResultfile.resultfile1(responseInfo);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                requestResultfile.resultfile2(s);
            }
        });

    }

    /**
     * resultfile1 receives the download response, whose result is the saved File. resultfile2
     * receives the library's failure message.
     */
    public interface RequestResultfile {
        void resultfile1(ResponseInfo<File> success);

        void resultfile2(String des);
    }

    //json格式传参数
    public void postJson(final String url, Map<String, Object> map, final Context context) {
        // Serialises the whole map with Gson into one JSON body, posted as application/json with
        // the Authentication header. Values may be nested lists or maps: a map with name a and ids
        // [1,2] becomes a JSON object with a string field and an array field.
        if (mLoadingDialog == null) {
            mLoadingDialog = new DialogProgressbar(context, R.style.lodingDialog);
        }
        mLoadingDialog.setCancelable(false);
        if (!mLoadingDialog.isShowing())
            JMMIAgent.showDialog(mLoadingDialog);
        String map1 = new Gson().toJson(map);

        LogUtils.i("postJson参数=" + map1);
        RequestParams requestParams = new RequestParams();
        requestParams.addHeader("Authentication", SpUtil.getString(context, SpUtil.TOKEN, ""));
        StringEntity stringEntity;
        try {
            // UTF-8 is always available in Java, so this encoding does not fail in practice and
            // the body entity is set.
            stringEntity = new StringEntity(map1, "UTF-8");
            requestParams.setBodyEntity(stringEntity);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configCurrentHttpCacheExpiry(1000 * 10);
        httpUtils.configTimeout(200000);
        httpUtils.configSoTimeout(200000);
        httpUtils.configResponseTextCharset("UTF-8");
        requestParams.setContentType("application/json");

        HttpRequest.HttpMethod requestmethod1 = HttpRequest.HttpMethod.POST;

        httpUtils.send(requestmethod1, url, requestParams, new RequestCallBack<Object>() {

            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                if (mLoadingDialog != null&&mLoadingDialog.isShowing()) {
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                try {
                    JSONObject jso = new JSONObject(responseInfo.result.toString());
                    JSONObject head = jso.getJSONObject("header");
                    String data = jso.getString("data");
                    // Only status 0 is success. requestResult gets the data text and
                    // requestResultAll the full body.
                    if (head.getInt("status") == 0) {
                        if (requestResult!=null)
                            requestResult.result1(data);
                        if (requestResultAll!=null)
                            requestResultAll.result1(responseInfo.result.toString());
                    } else {
                        // On other statuses requestResultAll gets the status as text and the msg
                        // is toasted. requestResult is not called at all in this branch.
                        if (requestResultAll!=null)
                            requestResultAll.result2(head.getString("status"));
                        MyToastUtil.showToastByType(head.getString("msg"),1);
                    }

                } catch (Exception e) {
                    // A missing header, status or data field, or a non-JSON reply, reaches result2
                    // of both listeners as exception text.
                    if (requestResult!=null)
                        requestResult.result2(e + "");
                    if (requestResultAll!=null)
                        requestResultAll.result2(e.toString());
                    MyToastUtil.showToastByType("数据格式错误",1);
                    MyLog.log( "------数据格式错误---" + e.getMessage());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

                if (mLoadingDialog != null&&mLoadingDialog.isShowing()) {
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                MyToastUtil.showToastByType("网络连接失败",1);
                // A network failure reaches only requestResult. requestResultAll is not told.
                if (requestResult!=null) requestResult.result2(e + "");
            }
        });
    }

    /**
     * Uploads one local file as a multipart POST part named "file" through OkHttpUtils, with no
     * envelope reading. The sent file name is the current time in milliseconds plus .png when type
     * is exactly "img", otherwise .mp4, for example 1234.mp4.
     */
    public void UploadFileByType(String File, String URL, final Context context,String type ) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new DialogProgressbar(context, R.style.lodingDialog);
        }
        mLoadingDialog.setCancelable(false);
        if (!mLoadingDialog.isShowing())
            JMMIAgent.showDialog(mLoadingDialog);

        PostFormBuilder httputils = OkHttpUtils.post();
        PostFormBuilder file = httputils.addFile("file", "img".equals(type)? System.currentTimeMillis() + ".png":System.currentTimeMillis() + ".mp4", new File(File));
        // The token is sent twice: under the header name held in SpUtil.TOKEN, and under the name
        // "token".
        file.addHeader(SpUtil.TOKEN, SpUtil.getString(context, SpUtil.TOKEN, ""));
        file.url(URL).addHeader("token", SpUtil.getString(context, SpUtil.TOKEN, "")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                if (mLoadingDialog != null&&mLoadingDialog.isShowing()) {
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                MyToastUtil.showToastByType("网络连接失败",1);
                requestResult.result2("" + e);
            }

            @Override
            public void onResponse(String s, int i) {

                Log.i("上传图片结果", "onResponse: s=" + s);
                if (mLoadingDialog != null&&mLoadingDialog.isShowing()) {
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }

                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // This endpoint's reply is read as a flat object with error and url, not the
                    // header/data envelope. Error 0 passes url to result1. Any other value shows
                    // the image-upload failure toast and calls no listener.
                    int error=jsonObject.getInt("error");
                    if (error == 0) {
                        requestResult.result1(jsonObject.getString("url"));
                    } else {
                        new Baocungerenxintoast(context,"上传图片失败", R.mipmap.toastx);
                    }
                } catch (Exception e) {
                    MyToastUtil.showToastByType("数据格式错误",1);
                }

            }
        });
    }
    /**
     * Behaves like UploadFileByType with type "img", so the uploaded name always ends in .png.
     */
    public void UploadFile(String File, String URL, final Context context ) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new DialogProgressbar(context, R.style.lodingDialog);
        }
        mLoadingDialog.setCancelable(false);
        if (!mLoadingDialog.isShowing())
            JMMIAgent.showDialog(mLoadingDialog);

        PostFormBuilder httputils = OkHttpUtils.post();
        PostFormBuilder file = httputils.addFile("file", System.currentTimeMillis() + ".png", new File(File));
        file.addHeader(SpUtil.TOKEN, SpUtil.getString(context, SpUtil.TOKEN, ""));
        file.url(URL).addHeader("token", SpUtil.getString(context, SpUtil.TOKEN, "")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                if (mLoadingDialog != null&&mLoadingDialog.isShowing()) {
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                MyToastUtil.showToastByType("网络连接失败",1);
                requestResult.result2("" + e);
            }

            @Override
            public void onResponse(String s, int i) {

                Log.i("上传图片结果", "onResponse: s=" + s);
                if (mLoadingDialog != null&&mLoadingDialog.isShowing()) {
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }

                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int error=jsonObject.getInt("error");
                    if (error == 0) {
                        requestResult.result1(jsonObject.getString("url"));
                    } else {
                        new Baocungerenxintoast(context,"上传图片失败", R.mipmap.toastx);
                    }
                } catch (Exception e) {
                    MyToastUtil.showToastByType("数据格式错误",1);
                }

            }
        });
    }

    /**
     * 上传人脸
     * @param File
     * @param URL
     * @param context
     */
    public void UploadFileface(String File, String URL,  final Context context ) {
        // Uploads a face photo under its own file name and adds a communityId form field read from
        // storage. The id is sent as text, and "0" is used when none is stored.
        if (mLoadingDialog == null) {
            mLoadingDialog = new DialogProgressbar(context, R.style.lodingDialog);
        }
        mLoadingDialog.setCancelable(false);
        if (!mLoadingDialog.isShowing())
            JMMIAgent.showDialog(mLoadingDialog);

        PostFormBuilder httputils = OkHttpUtils.post();
        // The part's file name is the text after the last slash. For example,
        // /sdcard/pics/face.jpg gives face.jpg.
        String[] fs=File.split("/");
        PostFormBuilder file = httputils.addFile("file", fs.length>0?fs[fs.length-1]:"", new File(File));
        httputils.addParams("communityId",SpUtil.getLong(context, SpUtil.SHEQUID, 0L)+"");
        file.addHeader(SpUtil.TOKEN, SpUtil.getString(context, SpUtil.TOKEN, ""));
        file.url(URL).addHeader("token", SpUtil.getString(context, SpUtil.TOKEN, "")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                if (mLoadingDialog != null&&mLoadingDialog.isShowing()) {
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                MyToastUtil.showToastByType("网络连接失败",1);
                requestResult.result2("" + e);
            }

            @Override
            public void onResponse(String s, int i) {

                if (mLoadingDialog != null&&mLoadingDialog.isShowing()) {
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                MyLog.log("-----上传人脸----"+s);
                try {

                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject header= jsonObject.getJSONObject("header");
                    int status=header.getInt("status");
                    // The result is checked at two levels. header.status must be 0, then data.code
                    // picks the outcome: 0 sends data.msg to result1, 1 shows a fixed failure
                    // toast, and 2 toasts data.msg. Any other code calls no listener.
                    if (status == 0) {
                        JSONObject datas= jsonObject.getJSONObject("data");
                        int code=datas.getInt("code");

                        if (code== 0) {
                            //上传成功
                            requestResult.result1(datas.getString("msg"));

                        }else if(code==1){
                            new Baocungerenxintoast(context,"人脸照片上传失败", R.mipmap.toastx);
                        }else if (code==2){
                            new Baocungerenxintoast(context,datas.getString("msg"), R.mipmap.toastx);
                        }
                    } else {
                        // A non-zero header status toasts msg and calls result2 with an empty
                        // string.
                        MyToastUtil.showToastByType(header.getString("msg"),1);
                        requestResult.result2("");
                    }
                } catch (Exception e) {
                    // Parse errors, such as data not being an object or code being missing, reach
                    // result2 with the exception text.
                    requestResult.result2("" + e);
                    MyToastUtil.showToastByType("数据格式错误",1);
                }

            }
        });
    }
    /**
     * GET请求，原样返回结果
     *
     * @param URL
     */
    public void getaqidata(String URL, final Context context) {
        // A plain GET with no token, no dialog and no parameters. The body is handed unparsed to
        // result1.
        RequestParams requestParams = new RequestParams();
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configCurrentHttpCacheExpiry(1000 * 10);
        httpUtils.configTimeout(200000);
        httpUtils.configSoTimeout(200000);
        httpUtils.configResponseTextCharset("UTF_8");
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.GET;
        httpUtils.send(httpMethod, URL, requestParams, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    // Nothing is parsed here, so the catch only sees exceptions from reading the
                    // result or from the listener itself.
                    requestResult.result1(responseInfo.result.toString());
                } catch (Exception e) {
                    requestResult.result2("" + e);
                    MyToastUtil.showToastByType("数据格式错误",1);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                MyToastUtil.showToastByType("网络连接失败",1);
                requestResult.result2("" + e);
            }
        });
    }

    /**
     * succ receives the raw response body. err receives the library's failure message.
     */
    public interface postJsonNoTokenListener {
        void succ(String s);

        void err(String s);
    }

    /**
     * 提交车牌号，结果原样回调给监听
     * @param postJsonNoTokenListener
     * @param URL
     * @param carnum
     */
    public void postJsonNoToken(final postJsonNoTokenListener postJsonNoTokenListener, String URL, String carnum, final Context context) {
        // Despite its name, this sends the stored token in the Authentication header and posts
        // carNum as a form field rather than JSON. Replies go to the listener argument, not the
        // instance fields. carnum+"" turns a null plate into the text "null".
        if (mLoadingDialog == null) {
            mLoadingDialog = new DialogProgressbar(context, R.style.lodingDialog);
        }
        mLoadingDialog.setCancelable(false);
        if (!mLoadingDialog.isShowing())
            JMMIAgent.showDialog(mLoadingDialog);
        RequestParams requestParams = new RequestParams();

        requestParams.addHeader("Authentication", SpUtil.getString(context, SpUtil.TOKEN, ""));

        requestParams.addBodyParameter("carNum",carnum+"");
        LogUtils.d("getchexian------"+carnum);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configCurrentHttpCacheExpiry(1000 * 10);
        httpUtils.configTimeout(200000);
        httpUtils.configSoTimeout(200000);
        HttpRequest.HttpMethod method = HttpRequest.HttpMethod.POST;
        httpUtils.send(method, URL, requestParams, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                if (mLoadingDialog != null&&mLoadingDialog.isShowing()) {
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                // A null listener is accepted. The response is then only logged and the dialog
                // closed.
                if (postJsonNoTokenListener!=null){
                    postJsonNoTokenListener.succ(responseInfo.result.toString());
                    Log.d("postJsonNoToken",responseInfo.result.toString());
                }
                Log.d("baoxian","onSuccess"+responseInfo.result.toString());
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.d("baoxian","onSuccess"+e.toString());
                if (mLoadingDialog != null&&mLoadingDialog.isShowing()) {
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                if (postJsonNoTokenListener!=null){
                    // Only the library's message string is passed on; the exception itself is just
                    // logged above.
                    postJsonNoTokenListener.err(s);
                }

            }
        });
    }
}
