/*
 * Holds a response's error message, error code and untyped data, so the converter can inspect and
 * rewrite the data before typed parsing.
 */
package me.hgj.jetpackmvvm.network;

import java.io.Serializable;

public class FirstResponse implements Serializable {
    public String error_msg;
    public Object data;
    public int error_code;

    public String getError_msg() {
        return error_msg;
    }

    public Object getData() {
        return data;
    }

    public int getError_code() {
        return error_code;
    }
}
