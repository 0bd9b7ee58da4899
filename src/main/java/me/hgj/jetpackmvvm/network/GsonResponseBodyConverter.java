/*
 * Converts a Retrofit response body into the requested type with Gson. It first reads a status
 * from the raw JSON to decide whether to parse the body as is, fill in a missing data field, or
 * drop the data.
 */
package me.hgj.jetpackmvvm.network;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zenderex.arch.net.ApiResponse;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;
    public GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the body, so the text is kept here and reused for every parse below.
        String response = value.string();
        Response status = gson.fromJson(response, Response.class);
        if (status.getStatus() == 0) {
            FirstResponse firstResponse = gson.fromJson(response, FirstResponse.class);
            // A null data is replaced with an empty string, then re-serialised and parsed into the
            // target type. If the target's data cannot take a string, the original response is parsed.
            if (firstResponse.getData() == null) {
                firstResponse.data = new String("");
                try {
                    return gson.fromJson(gson.toJson(firstResponse), type);
                } catch (JsonSyntaxException e) {
                    return gson.fromJson(response, type);
                }
            } else {
                return gson.fromJson(response, type);
            }
        } else if (status.getStatus() == 999 || status.getStatus() == 99) {
            // For status 999 or 99, data is set to null before re-serialising. Gson omits null
            // fields by default, so the target type is built without that payload.
            ApiResponse apiResponse = gson.fromJson(response, ApiResponse.class);
            apiResponse.setData(null);
            return gson.fromJson(gson.toJson(apiResponse), type);
        } else {
            // Every other status is parsed straight into the target type, unchanged.
            return gson.fromJson(response, type);
        }
    }
}
