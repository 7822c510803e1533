/*
 * Lazily builds and caches one Retrofit proxy for a single form-encoded POST that fetches a
 * category's type list, handing it out through a double-checked getService.
 */
package com.welrilix.share.http.api;

import io.reactivex.Flowable;

import com.welrilix.share.bean.IndexTypeParentBean;
import com.welrilix.share.http.MyHttpResponse;
import com.welrilix.share.http.RetrofitFactory;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class CategoryApi {

    private volatile static CategoryService service;

    public static CategoryService getService() {
        if (service == null) {
            synchronized (CategoryService.class) {
                if (service == null) {
                    // Unlike the other API holders, this proxy comes from the default Retrofit
                    // instance, so its base URL and converters are whatever that instance carries.
                    service = RetrofitFactory.getDefaultRetrofit().create(CategoryService.class);
                }
            }
        }
        return service;
    }

    public interface CategoryService {
        /**
         * 查询分类页类目列表
         * @rules 查询分类页类目列表
         */
        @FormUrlEncoded @POST("/category/queryTypeList2")
        Flowable<MyHttpResponse<IndexTypeParentBean>> queryCategoryTypes(@Field("categoryId") String categoryId);
    }
}
