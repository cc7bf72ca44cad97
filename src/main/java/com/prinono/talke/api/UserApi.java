/*
 * Retrofit definitions for the api/user endpoint. createUser posts form fields and expects an
 * ApiResponse wrapping an ApiStatus. deleteUser sends the token, project id and username as query
 * parameters.
 */
package com.prinono.talke.api;

import com.prinono.talke.api.response.ApiResponse;
import com.prinono.talke.api.response.ApiStatus;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * User related server api definition.
 *
 */
public interface UserApi {

    @FormUrlEncoded
    @POST("api/user")
    Call<ApiResponse<ApiStatus>> createUser(
            @Field("authtoken") String authToken,
            @Field("projectid") String projectId,
            @Field("username") String myId,
            @Field("password") String password);

    /**
     * An HTTP DELETE carries no form body here, so the values go in the query string.
     */
    @DELETE("api/user")
    Call<ApiResponse> deleteUser(
            @Query("authtoken") String authToken,
            @Query("projectid") String projectId,
            @Query("username") String myId);
}
