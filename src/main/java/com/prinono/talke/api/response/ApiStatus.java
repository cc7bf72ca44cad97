/*
 * Gson target holding the numeric code inside a response's data object.
 */
package com.prinono.talke.api.response;

import com.google.gson.annotations.SerializedName;

public class ApiStatus{
    @SerializedName("code")
    private int code;


    public int getCode() {
        return code;
    }
}
