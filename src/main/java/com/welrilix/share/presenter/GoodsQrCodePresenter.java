/*
 * Requests a 200-wide code image for one product through querySmallCode and delivers the returned
 * string to the ShareViewCallback's onShareQrCodeLoaded. The scene parameter is a hand-built JSON
 * object that combines the current user's invite code with the goods id, source type, search id
 * and navigation fields. hideLoading is called when the stream completes.
 */
package com.welrilix.share.presenter;

import com.welrilix.share.bean.star.GoodsInfoBean;
import com.welrilix.share.common.UserManager;
import com.welrilix.share.contract.StarGoodsContract;
import com.welrilix.share.http.BaseObserver;
import com.welrilix.share.http.BasePresenter;
import com.welrilix.share.http.RxTransformers;
import com.welrilix.share.http.api.UserApi;

import java.util.HashMap;

public class GoodsQrCodePresenter extends
        BasePresenter<StarGoodsContract.ShareViewCallback>
        implements StarGoodsContract.QrCodePresenter {

    @Override
    public void createGoodsQrCode(GoodsInfoBean bean) {
        // Without a goods bean or the current user's info there is no invite code to put in the
        // scene, so the method returns without calling the view.
        if(bean == null || UserManager.getInstance().getUserInfo() == null){
            return;
        }
        HashMap params = new HashMap<>();
        StringBuilder sb = new StringBuilder();
        // Fields are written in a fixed order. sourceType is left unquoted, so it appears as a
        // JSON number, while every other value is a quoted string.
        sb.append("{");
        sb.append("\"pageUrl\":\"/pages/goodsDetail/index\",");
        sb.append("\"uid\":\"").append(UserManager.getInstance().getUserInfo().getInvite_code()).append("\",");
        sb.append("\"sid\":\"").append(bean.getGoods_id()).append("\",");
        sb.append("\"sourceType\":").append(bean.getSource_type()).append(",");
        sb.append("\"searchId\":\"").append(bean.getSearch_id()).append("\",");
        // Fields with no value are sent as the literal text "undefined" rather than left out.
        sb.append("\"activity\":\"undefined\",");
        sb.append("\"supplierCode\":\"undefined\",");
        sb.append("\"navigater\":\"").append(bean.getNavigater()).append("\",");
        sb.append("\"navigaterValue\":\"").append(bean.getNavigater_value()).append("\",");
        sb.append("\"gid\":\"undefined\",");
        sb.append("\"subType\":\"undefined\"");
        sb.append("}");
        // The whole JSON text is one string value under scene; width, isHyaline and page are also
        // sent as strings.
        params.put("scene", sb.toString());
        params.put("width", "200");
        params.put("isHyaline", "true");
        params.put("page", "pages/blockChannel/index");

        addDisposable((io.reactivex.disposables.Disposable) UserApi.getService().querySmallCode(params)
                        .compose(RxTransformers.applySchedulers())
                        .compose(RxTransformers.handleResult())
                        .subscribeWith(new BaseObserver<String>(view) {

                            @Override
                            public void onSuccess(String s) {
                                // The string returned by the server goes to the view unchanged.
                                view.onShareQrCodeLoaded(s);
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                view.hideLoading();
                            }
                        })
        );
    }

}
