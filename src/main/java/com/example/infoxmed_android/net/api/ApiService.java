package com.example.infoxmed_android.net.api;

import com.example.infoxmed_android.bean.home.AudioDocumentBean;
import com.example.infoxmed_android.bean.my.message.Message2Bean;
import com.example.infoxmed_android.bean.my.message.MessageCount2Bean;
import com.example.infoxmed_android.bean.my.message.MessageNewCount2Bean;
import com.example.infoxmed_android.data.model.DataWrapper;
import com.example.infoxmed_android.data.model.bean.home.ChartBean;
import com.example.infoxmed_android.data.model.bean.home.ClinicalPathInfoBean;
import com.example.infoxmed_android.data.model.bean.home.DocumentBean;
import com.example.infoxmed_android.data.model.bean.home.DocumentMaterialByIdBean;
import com.example.infoxmed_android.data.model.bean.home.PharmacopoeiaSubItemBean;
import com.example.infoxmed_android.data.repository.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 接口
 */
public interface ApiService {
    // ----------------------- 首页 -----------------------

    // 临床路径—科室信息列表
    @POST("medtools/new/getDepartmentList")
    Observable<BaseResponse<List<String>>> getClinicalPathKS();

    // 临床路径—详情
    @POST("medtools/new/getClinicalPathInfo")
    Observable<BaseResponse<ClinicalPathInfoBean>> getClinicalPathInfo(@Body HashMap<String, Object> params);

    // ----------------------- 素材 -----------------------

    // 素材详细信息
    @POST("home/getdocumentMaterialById")
    Observable<BaseResponse<DocumentMaterialByIdBean>> getDocumentMaterialById(@Body HashMap<String, Object> params);

    // ----------------------- 文献 -----------------------
    // 图表列表
    @POST("document/getFigureListByDocId")
    Observable<BaseResponse<List<ChartBean>>> getDocumentFigureListById(@Body HashMap<String, Object> params);

    // 文献详情(图文混排详情)
    @POST("search/getDocumentByIdNew")
    Observable<BaseResponse<DocumentBean>> getDocumentById(@Body HashMap<String, Object> params);

    /**
     * 文章pdf摘要音频数据
     */
    @POST("search/getDocAbsTtsDocId")
    Observable<BaseResponse<AudioDocumentBean>> getDocAbsTtsDocId(@Body HashMap<String, Object> params);


    // 获取收藏文档药品按钮状态
    @POST("system/getCollectStatus")
    Observable<BaseResponse<Boolean>> getCollectStatus(@Body HashMap<String, Object> param);

    // 取消收藏
    @POST("system/removeCollect")
    Observable<BaseResponse<DataWrapper>> removeCollect(@Body HashMap<String, Object> params);

    // ----------------------- 药典 -----------------------

    // 知识库子项列表
    @POST("medtools/new/getClinicalList")
    Observable<BaseResponse<List<PharmacopoeiaSubItemBean>>> getPharmacopoeiaSubList(@Body HashMap<String, Object> params);

    // ----------------------- 我的 -----------------------

    // 消息盒子-未读消息数
    @POST("system/message/getReleasedMessageNewCount")
    Observable<BaseResponse<MessageNewCount2Bean>> getCommonMsgCount();

    // 消息盒子-后台消息未读数量
    @POST("infoxmed20/forums/app/getMessageCount")
    Observable<BaseResponse<MessageCount2Bean>> getCommunityMsgCount();

    // 消息盒子-标记所有消息为已读
    @POST("system/message/all/isRead")
    Observable<BaseResponse<Boolean>> setMessageRead();

    // 我的反馈
    @POST("system/feedback/getMyFeedback")
    Observable<BaseResponse<List<Message2Bean>>> getMyFeedback(@Body Map<String, Object> params);


    //保存意见反馈
    @POST("system/feedback/insertSysFeedback")
    Observable<BaseResponse> insertSysFeedback(@Body HashMap<String, Object> params);

    //上传日志
    @POST("home/hotDocument")
    Observable<BaseResponse> uploadLog(@Body HashMap<String, Object> params);

}
