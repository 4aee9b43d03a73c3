// Replacement of xUtils 2 (com.lidroid.xutils) HttpException: an HTTP status or I/O failure
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    public HttpException(int exceptionCode, String detailMessage) {
        super(detailMessage);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
