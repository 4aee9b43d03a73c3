// Replacement of okhttputils 2.6 (com.zhy.http.okhttp) OkHttpUtils: entry point for multipart/form POSTs on okhttp3
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

public class OkHttpUtils {
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
