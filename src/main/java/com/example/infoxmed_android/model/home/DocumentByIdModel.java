/*
 * Loads a document's detail and its abstract audio, and publishes each result through its own
 * LiveData. The detail path fetches the document first. It then uses the id from that response to
 * fetch the material and the figure list, and zips the three results into one DocumentByIdBean
 * that is delivered on the main thread. Both fetches register their subscription through
 * addDisposable. Both handle failure without touching their LiveData, so observers keep the last
 * value they received.
 */
package com.example.infoxmed_android.model.home;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.example.infoxmed_android.base.BaseViewModel;
import com.example.infoxmed_android.bean.home.AudioDocumentBean;
import com.example.infoxmed_android.data.model.Optional;
import com.example.infoxmed_android.data.model.bean.home.ChartBean;
import com.example.infoxmed_android.data.model.bean.home.DocumentByIdBean;
import com.example.infoxmed_android.data.model.bean.home.DocumentMaterialByIdBean;
import com.example.infoxmed_android.data.repository.home.DocumentByIdRepository;
import com.example.infoxmed_android.net.utils.RxUtils;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

public class DocumentByIdModel extends BaseViewModel {
    /**
     * 定义仓库实例
     */
    private final DocumentByIdRepository documentByIdRepository = new DocumentByIdRepository();
    /**
     * 文献、图表、素材 数据
     */
    public MutableLiveData<DocumentByIdBean> documentByIdBeanMutableLiveData = new MutableLiveData<>();
    /**
     * 文献音频数据
     */
    public MutableLiveData<AudioDocumentBean> documentAudioByIdBeanMutableLiveData = new MutableLiveData<>();

    /**
     * 文献详情页面获取三个接口数据合并成图文混排（图文详情）
     */
    public void fetchDocumentByIdData(String documentId) {
        // applyResult unwraps the first response into an Optional, and the later requests are
        // chained on it, so material and figures are only requested once the document has arrived.
        addDisposable(documentByIdRepository.getDocumentById(documentId)
                .compose(RxUtils.applyResult())
                .flatMap(optional -> {
                    // An empty result becomes an error here rather than an empty bean, so
                    // observers never receive a detail built without its document.
                    if (optional.isPresent()) {
                        // 文献 id 转换为 String
                        String id = String.valueOf(optional.get().getId());

                        // The id comes from the returned document through String.valueOf, not from
                        // the documentId argument; a numeric id 123 makes both follow-up requests
                        // use "123".
                        Observable<Optional<DocumentMaterialByIdBean>> material = documentByIdRepository.getDocumentMaterialById(id)
                                .compose(RxUtils.applyResult());

                        Observable<Optional<List<ChartBean>>> figureList = documentByIdRepository.getDocumentFigureListById(id)
                                .compose(RxUtils.applyResult());

                        // 使用 zip 并发合并结果
                        return Observable.zip(
                                Observable.just(optional),       // 文献信息
                                material,                        // 素材信息
                                figureList,                      // 图表信息
                                (docOpt, materialOpt, figureOpt) -> {
                                    // The first source is Observable.just, so zip emits at most
                                    // one combined bean, and only after material and figures have
                                    // each emitted.
                                    return new DocumentByIdBean(docOpt.get(), materialOpt.get(), figureOpt.get());
                                }
                        );
                    } else {
                        // This error, like any request failure, reaches the subscribe error
                        // handler, which only logs the message.
                        return Observable.error(new Exception("暂无数据"));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applyViewModel(this, true))
                .subscribe(documentByIdBeanMutableLiveData::setValue, error -> LogUtils.e("获取文献详情失败: " + error.getMessage()))
        );
    }

    /**
     * 获取音频播放数据
     */
    public void fetchAudioDocument(String docId) {
        addDisposable(documentByIdRepository.getDocAbsTtsDocId(docId)
                .compose(RxUtils.applyResult())
                .compose(RxUtils.applyViewModel(this))
                .subscribe(optional -> {
                    // Errors are ignored, so a failed request leaves the previously posted audio
                    // value in place.
                    documentAudioByIdBeanMutableLiveData.setValue(optional.get());
                }, error -> {
                    // 忽略错误
                }));
    }
}
