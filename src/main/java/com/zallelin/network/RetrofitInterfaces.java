package com.zallelin.network;

import com.zallelin.models.Model_Search;
import com.zallelin.models.Model_Video_List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Paths are relative to the base URL ending in "/api/v5/". The interface must stay free of type
 * parameters, or RetrofitClient throws. Each call takes a Continuation last and returns Object,
 * so Kotlin callers call these as suspend functions.
 */
public interface RetrofitInterfaces {

    /*ApiEndPoint Methods*/
    @FormUrlEncoded
    @POST("increment-created-count")
    Object incrementCreatedCount(@Field("video_id") int videoId, Continuation<? super Response<Void>> continuation);

    /**
     * Same fields as getCatTemplatesPagination minus cat_id, plus installed_day.
     */
    @FormUrlEncoded
    @POST("get-videos-pagination")
    Object getVideosPagination(@Field("app_name") String appName, @Field("sort_by") String sortBy, @Field("video_loaded_ids") String videoLoadedIds, @Field("installed_day") String installedDay, Continuation<? super Response<Model_Video_List>> continuation);

    @FormUrlEncoded
    @POST("get-cat-templates-pagination")
    Object getCatTemplatesPagination(@Field("app_name") String appName, @Field("video_loaded_ids") String videoLoadedIds, @Field("sort_by") String sortBy, @Field("cat_id") int catId, Continuation<? super Response<Model_Video_List>> continuation);

    @FormUrlEncoded
    @POST("search")
    Object search(@Field("app_name") String appName, @Field("string") String searchString, @Field("page") int page, Continuation<? super Response<Model_Search>> continuation);
    /*ApiEndPoint Methods*/
}
