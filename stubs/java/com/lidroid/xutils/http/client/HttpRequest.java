// Replacement of xUtils 2 (com.lidroid.xutils) HttpRequest: only the HttpMethod enum the app uses
package com.lidroid.xutils.http.client;

public class HttpRequest {
    public enum HttpMethod { GET, POST }
}
