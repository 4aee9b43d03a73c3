// Replacement of xUtils 2 (com.lidroid.xutils) HttpUtils: real HTTP on HttpURLConnection, callbacks posted to the main Looper
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs each request on a shared pool of three daemon threads and posts its callbacks to the main
 * Looper; unlike xUtils, send and download return no handler, so a request cannot be cancelled.
 */
public class HttpUtils {
    private static final Map<String, Object[]> GET_CACHE = new ConcurrentHashMap<>();
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "xUtils-http");
            t.setDaemon(true);
            return t;
        }
    });

    private long currentRequestExpiry = 60 * 1000;
    private int connectTimeout = 15 * 1000;
    private int soTimeout = 15 * 1000;
    private String responseTextCharset = "UTF-8";

    public HttpUtils configCurrentHttpCacheExpiry(long currRequestExpiry) {
        this.currentRequestExpiry = currRequestExpiry;
        return this;
    }

    public HttpUtils configTimeout(int timeout) {
        this.connectTimeout = timeout;
        return this;
    }

    public HttpUtils configSoTimeout(int timeout) {
        this.soTimeout = timeout;
        return this;
    }

    public HttpUtils configResponseTextCharset(String charSet) {
        this.responseTextCharset = charSet;
        return this;
    }

    public <T> void send(final HttpRequest.HttpMethod method, String url, final RequestParams params, final RequestCallBack<T> callBack) {
        String query = params == null ? "" : params.getQueryString();
        final String fullUrl = query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
        final long expiry = currentRequestExpiry;
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                boolean get = method == HttpRequest.HttpMethod.GET;
                Object[] cached = get ? GET_CACHE.get(fullUrl) : null;
                if (cached != null && (Long) cached[1] > System.currentTimeMillis()) {
                    success(callBack, cached[0]);
                    return;
                }
                try {
                    HttpURLConnection conn = open(method, fullUrl, params);
                    int code = conn.getResponseCode();
                    if (code >= 300) {
                        fail(callBack, new HttpException(code, conn.getResponseMessage()));
                        conn.disconnect();
                        return;
                    }
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    copy(conn.getInputStream(), body, callBack);
                    conn.disconnect();
                    String text = new String(body.toByteArray(), responseTextCharset.replace('_', '-'));
                    if (get && expiry > 0) {
                        GET_CACHE.put(fullUrl, new Object[]{text, System.currentTimeMillis() + expiry});
                    }
                    success(callBack, text);
                } catch (Exception e) {
                    fail(callBack, new HttpException(e));
                }
            }
        });
    }

    /**
     * autoResume and autoRename are ignored: the file is always written from the start under the
     * target name, with none of the resuming or renaming xUtils performs.
     */
    public void download(final String url, final String target, boolean autoResume, boolean autoRename, final RequestCallBack<File> callBack) {
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = open(HttpRequest.HttpMethod.GET, url, null);
                    int code = conn.getResponseCode();
                    if (code >= 300) {
                        fail(callBack, new HttpException(code, conn.getResponseMessage()));
                        conn.disconnect();
                        return;
                    }
                    File file = new File(target);
                    if (file.getParentFile() != null) {
                        file.getParentFile().mkdirs();
                    }
                    OutputStream out = new FileOutputStream(file);
                    copy(conn.getInputStream(), out, callBack);
                    out.close();
                    conn.disconnect();
                    success(callBack, file);
                } catch (Exception e) {
                    fail(callBack, new HttpException(e));
                }
            }
        });
    }

    private HttpURLConnection open(HttpRequest.HttpMethod method, String url, RequestParams params) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod(method.name());
        conn.setConnectTimeout(connectTimeout);
        conn.setReadTimeout(soTimeout);
        conn.setUseCaches(false);
        if (params != null) {
            for (NameValuePair h : params.getHeaders()) {
                conn.addRequestProperty(h.getName(), h.getValue());
            }
        }
        if (method != HttpRequest.HttpMethod.GET) {
            HttpEntity entity = params == null ? null : params.getEntity();
            conn.setDoOutput(true);
            if (entity != null) {
                String type = params.getContentType() != null ? params.getContentType()
                        : entity.getContentType() == null ? null : entity.getContentType().getValue();
                if (type != null) {
                    conn.setRequestProperty("Content-Type", type);
                }
            }
            OutputStream out = conn.getOutputStream();
            if (entity != null) {
                entity.writeTo(out);
            }
            out.close();
        }
        return conn;
    }

    private static void copy(InputStream in, OutputStream out, final RequestCallBack<?> callBack) throws IOException {
        byte[] buf = new byte[8192];
        long total = 0;
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
            total += n;
        }
        in.close();
        final long length = total;
        // Progress is reported once, after the whole body is read, with total and current both
        // equal to the byte count, rather than at intervals during the transfer as xUtils does.
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onLoading(length, length, false);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> void success(final RequestCallBack<T> callBack, final Object result) {
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(new ResponseInfo<T>((T) result));
            }
        });
    }

    private static void fail(final RequestCallBack<?> callBack, final HttpException e) {
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(e, e.getMessage());
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
