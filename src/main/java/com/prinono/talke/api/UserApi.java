package com.prinono.talke.api;

import com.prinono.talke.api.response.ApiResponse;
import com.prinono.talke.api.response.ApiStatus;

import retrofit2.Call;
import retrofit2.z.a_2;
import retrofit2.z.b;
import retrofit2.z.d_2;
import retrofit2.z.l;
import retrofit2.z.q;

/**
 * User related server api definition.
 *
 */
public interface UserApi {

    /**
     * Takes the auth token, project id, user id and password; the reply body is an ApiResponse
     * carrying an ApiStatus.
     */
    @d_2
    @l("api/user")
    Call<ApiResponse<ApiStatus>> createUser(
            @b("authtoken") String authToken,
            @b("projectid") String projectId,
            @b("username") String myId,
            @b("password") String password);

    /**
     * Returns an untyped ApiResponse, so AdminActivity judges a delete only by HTTP success.
     */
    @a_2("api/user")
    Call<ApiResponse> deleteUser(
            @q("authtoken") String authToken,
            @q("projectid") String projectId,
            @q("username") String myId);
}
