/*
 * Wraps four document lookups from ApiService in Observables that do their network work on an IO
 * thread and deliver results on the Android main thread. Each public method puts the given id into
 * a fresh one-entry parameter map, calls the matching ApiService method, and passes the result
 * through applySchedulers. The ApiService instance is created once in the constructor and shared
 * by all four request methods.
 */
package com.example.infoxmed_android.data.repository.home;

import com.example.infoxmed_android.bean.home.AudioDocumentBean;
import com.example.infoxmed_android.data.model.bean.home.ChartBean;
import com.example.infoxmed_android.data.model.bean.home.DocumentBean;
import com.example.infoxmed_android.data.model.bean.home.DocumentMaterialByIdBean;
import com.example.infoxmed_android.data.repository.BaseResponse;
import com.example.infoxmed_android.net.api.ApiService;
import com.example.infoxmed_android.net.client.RetrofitClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 获取文章相关信息
 */
public class DocumentByIdRepository {

    /**
     * Set once in the constructor; every request method sends its call through this instance.
     */
    private ApiService apiService;

    public DocumentByIdRepository() {
        // 通过 RetrofitClient 获取 ApiService 实例
        this.apiService = RetrofitClient.getInstance().create(ApiService.class);
    }

    /**
     * 通用的线程切换操作符
     * @param <T> 数据类型
     * @return ObservableTransformer
     */
    private <T> ObservableTransformer<T, T> applySchedulers() {
        // subscribeOn moves the upstream request onto the IO pool, and observeOn hands emissions
        // and errors to the main thread, so subscribers may touch views directly but must not
        // block there.
        return observable -> observable
                .subscribeOn(Schedulers.io())  // 在 IO 线程执行
                .observeOn(AndroidSchedulers.mainThread());  // 在主线程观察结果
    }

    /**
     *获取对应医学文献id的信息
     */
    public Observable<BaseResponse<DocumentBean>> getDocumentById(String docId) {
        HashMap<String, Object> params = new HashMap<>();
        // The key differs by request: "documentId" here and in getDocAbsTtsDocId, "docId" in the
        // material and figure lookups, so a copied method needs its key changed to match the call
        // it makes.
        params.put("documentId", docId);
        return apiService.getDocumentById(params)
                .compose(applySchedulers());  // 自动进行线程切换
    }

    /**
     *获取对应医学文献id物料信息
     */
    public Observable<BaseResponse<DocumentMaterialByIdBean>> getDocumentMaterialById(String docId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("docId", docId);
        return apiService.getDocumentMaterialById(params)
                .compose(applySchedulers());  // 自动进行线程切换
    }

    /**
     *获取医学文献相关图片
     */
    public Observable<BaseResponse<List<ChartBean>>> getDocumentFigureListById(String docId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("docId", docId);
        return apiService.getDocumentFigureListById(params)
                .compose(applySchedulers());  // 自动进行线程切换
    }

    /**
     * 根据文章id，获取有声伴读
     * @param documentId 文章id
     */
    public Observable<BaseResponse<AudioDocumentBean>> getDocAbsTtsDocId(String documentId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("documentId", documentId);
        return apiService.getDocAbsTtsDocId(params)
                .compose(applySchedulers());  // 自动进行线程切换
    }
}
