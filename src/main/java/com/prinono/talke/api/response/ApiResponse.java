package com.prinono.talke.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * Class for handle all kind of api response.
 *
 */
public class ApiResponse<T> extends ResponseBase {

    /**
     * The payload sits under the JSON key "data"; T comes from the Call type.
     */
    @SerializedName("data")
    public T data;
}
