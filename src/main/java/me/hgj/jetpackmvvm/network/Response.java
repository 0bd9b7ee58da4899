package me.hgj.jetpackmvvm.network;

import java.io.Serializable;

/**
 * Read first from every response body, only to pick how the body is parsed; the field name is
 * the JSON key.
 */
public class Response implements Serializable {
    public int status;

    public int getStatus() {
        return status;
    }
}
