package com.zallelin.network;

import com.zallelin.models.Model_Search;
import com.zallelin.models.Model_Video_List;

import l.j.d_2;

import o.a0;
import o.i0.c_2;
import o.i0.e_2;
import o.i0.o_2;

/**
 * Paths are relative to the base URL ending in "/api/v5/". The interface must stay free of type
 * parameters, or RetrofitClient throws. Each call takes a d_2 continuation last and returns
 * Object.
 */
public interface RetrofitInterfaces {

    /*ApiEndPoint Methods*/
    @e_2
    @o_2("increment-created-count")
    Object incrementCreatedCount(@c_2("video_id") int videoId, d_2<? super a0<Void>> continuation);

    /**
     * Same fields as getCatTemplatesPagination minus cat_id, plus installed_day.
     */
    @e_2
    @o_2("get-videos-pagination")
    Object getVideosPagination(@c_2("app_name") String appName, @c_2("sort_by") String sortBy, @c_2("video_loaded_ids") String videoLoadedIds, @c_2("installed_day") String installedDay, d_2<? super a0<Model_Video_List>> continuation);

    @e_2
    @o_2("get-cat-templates-pagination")
    Object getCatTemplatesPagination(@c_2("app_name") String appName, @c_2("video_loaded_ids") String videoLoadedIds, @c_2("sort_by") String sortBy, @c_2("cat_id") int catId, d_2<? super a0<Model_Video_List>> continuation);

    @e_2
    @o_2("search")
    Object search(@c_2("app_name") String appName, @c_2("string") String searchString, @c_2("page") int page, d_2<? super a0<Model_Search>> continuation);
    /*ApiEndPoint Methods*/
}
