/*
 * Holds the web page addresses the app opens or shares, as public string constants. Most end in an
 * open query parameter such as "token=", "id=" or "docId=", and callers build the final address by
 * appending a value. Constants built from Config.getInstance().getBaseWebUrl() are computed once,
 * when LinkWeb is first loaded, so Config must be usable at that point. The rest are fixed
 * literals. Many routes sit after a "#/" fragment, so their query is part of the fragment.
 */
package com.example.infoxmed_android.net;

/**
 * H5 页面地址常量
 */

public class LinkWeb {
    /**
     * Ends with no open parameter, so it is used as is, unlike most constants here.
     */
    public static final String historyNews = "https://apph5.vendor.example/newH5pages/#/historyNews";//历史新闻

    public static final String NEW_MEMBER = "https://apph5.vendor.example/newH5pages/#/vipCenter?";  //新的VIP账号

    /**
     * This constant and the next both end in "videoid=", so the same video id can be appended to
     * either one; the next one also carries videoType=1.
     */
    public static final String MEDICAL_SCIENCE_DETAIL_PAGE = "https://h5.vendor.example/#/collegeVideo?videoid="; //医学影音跳detail
    public static final String MEDICAL_SCIENCE_DETAIL_PAGE_SHAPE = "https://h5.vendor.example/#/collegeVideo?videoType=1&videoid="; //专题形式

    public static final String researchTopicAnalysisDetails = "https://apph5.vendor.example/newH5pages/#/researchTopicAnalysisDetails";// 选题分析
    public static final String newsDetails = "https://apph5.vendor.example/newH5pages/#/newsDetails?day=";// 详情数据

    /**
     * The concatenation runs during class initialization, so if Config's base URL changes later,
     * this constant keeps the value it had when LinkWeb was first used. Appending a token t gives
     * the base URL, then this path and query, then t.
     */
    public static final String invitationVip = Config.getInstance().getBaseWebUrl() + "invitationVip?v=4.2.2&isLogin=true&token=";//开通会员
    public static final String invitationShare = Config.getInstance().getBaseWebUrl() + "invitationShare?token="; //分享APP
    public static final String inviteOnMiniProgram = "https://apph5.vendor.example/app-vue-h5pages/#/inviteOnMiniProgram";//生成二维码
    public static final String userUseTime = Config.getInstance().getBaseWebUrl() + "userUseTime?isLogin=true&token=";// 文献个人数据分析h5页
    public static final String kPArticleDetail = "https://apph5.vendor.example/newLw-h5/#/kpArticleDetails?id=";
    public static final String pdfPage = "https://apph5.vendor.example/newLw-h5/#/pdfPage?category=1&isShowTitleBar=1";

    public static final String news = "https://apph5.vendor.example/app-news-h5/index.html?newsId=";
    public static final String DOCTOR_NOTEPAD_LIST = "https://apph5.vendor.example/newH5pages/#/doctorNotepadList?token="; // 医生笔记本页面


    public static final String activityHome = Config.getInstance().getBaseWebUrl() + "activityHome?token=";// 活动H5
    /**
     * The token parameter follows the fragment root directly, so the appended token is the only
     * query value.
     */
    public static final String NEWLW = "https://apph5.vendor.example/newLw-h5/#/?token=";


    public static final String supremeVip = "https://apph5.vendor.example/vip-h5/supremeVip/index.html?token=";//最高会员
    public static final String studentVip = "https://apph5.vendor.example/vip-h5/studentVip/index.html?token="; //学生会员


    /**
     * Unlike the other base-URL constants, this one ends without an open parameter, so nothing is
     * meant to be appended.
     */
    public static final String integral = Config.getInstance().getBaseWebUrl() + "xy?componentName=integral&v=5003011"; //积分中心
    /**
     * The token parameter is written with no value and the drug id comes last, so appending a
     * value fills only drugId; the next two constants and DISEASE_NEW_DETAILS follow the same
     * pattern.
     */
    public static final String medication_details = "https://apph5.vendor.example/newH5pages/#/drugDetails?entryMode=list&token=&drugId=";//用药详情
    public static final String newDrugDetails = "https://apph5.vendor.example/newH5pages/#/newDrugDetails?token=&id=";//药品详情
    public static final String drugInfo = "https://apph5.vendor.example/newH5pages/#/drugDetails?token=&barcode=";//扫描药物详情
    public static final String analysisResult = "https://apph5.vendor.example/newH5pages/#/analysisResult?token="; //查看分析结果入口
    public static final String OVERVIEW_WRITING_CANVAS = "https://apph5.vendor.example/newH5pages/#/wordEdit";//综述写作画布
    public static final String forumEditor = "https://apph5.vendor.example/newH5pages/#/forumEditor";//发帖文章
    public static final String forumQuestionEditor = "https://apph5.vendor.example/newH5pages/#/forumQuestionEditor";//发帖提问
    public static final String famousDoctorDetails = "https://apph5.vendor.example/newH5pages/#/famousDoctorDetails?token=";// 名老专家详情页
    public static final String ebmDetail = "https://apph5.vendor.example/newH5pages/#/ebmDetail?id="; //ebm详情页面
    public static final String guideDetails = "https://apph5.vendor.example/newH5pages/#/guideDetails?docId="; //指南详情
    public static final String literatureDetails = "https://apph5.vendor.example/newH5pages/#/literatureDetails?docId="; //文献详情
    public static final String chartDetails = "https://apph5.vendor.example/newH5pages/#/chartDetails?docId="; //图表详情
    public static final String targetAnalysis = "https://apph5.vendor.example/newH5pages/#/targetAnalysis?id="; //靶点分析详情

    /**
     * Uses the same aiReply page as aiReply and aiGuideReply below; the three differ only in
     * pageName and category (5 here, 1 and 8 there).
     */
    public static final String aiSearch = Config.getInstance().getBaseWebUrl() + "aiReply?pageName=AI搜索&showHead=false&category=5&token=";
    public static final String birthday_share = Config.getInstance().getBaseWebUrl() + "birthday?categry=1&isLogin=true&token=";//  生日
    public static final String userUseTimes = "https://apph5.vendor.example/app-vue-h5pages/#/userUseTime?category=2&selectTab=ALL&userId=";//使用时长
    /**
     * Matches the next constant except that the next one adds isWx=true before the appended id.
     */
    public static final String aiResultShare = "https://apph5.vendor.example/newH5pages/#/aiResultShare?category=2&id=";
    public static final String aiResultShares = "https://apph5.vendor.example/newH5pages/#/aiResultShare?category=2&isWx=true&id=";
    public static final String AI_SCREENSHOT_SHARING_PAGE = "https://apph5.vendor.example/newH5pages/#/aiGenerateImages?id="; //生成截图分享页面
    public static final String AI_CONVERSATION_SHARING_PAGE = "https://apph5.vendor.example/newH5pages/#/shareAiMessage?id="; //生成对话分享页面

    public static final String AISearchLookHelp = "https://apph5.vendor.example/newH5pages/#/aiSearchGuide"; //AI搜索查看攻略

    public static final String pdfFlowRead = "https://apph5.vendor.example/newH5pages/#/pdfFlowRead?docId="; // PDF逐句朗读页面


    public static final String aiReply = Config.getInstance().getBaseWebUrl() + "aiReply?pageName=智能解读&showHead=false&category=1&token=";

    /**
     * Matches aiReply except for category, which is 8 here and 1 there.
     */
    public static final String aiGuideReply = Config.getInstance().getBaseWebUrl() + "aiReply?pageName=智能解读&showHead=false&category=8&token=";

    public static final String aiTranslate = Config.getInstance().getBaseWebUrl() + "aiTranslate?token=";
    /**
     * Has no trailing parameter, so it is opened without a token, unlike the other base-URL pages
     * around it.
     */
    public static final String chatGptServicePage = Config.getInstance().getBaseWebUrl() + "chatGptServicePage";
    public static final String birthday = Config.getInstance().getBaseWebUrl() + "birthday?isShowTitle=false&isLogin=true&token=";



    public static final String algorithmRecord = "https://h5.vendor.example/app/algorithmRecord.html";
    /**
     * This is not PPT_View further down: the names differ only in letter case, and this one takes
     * a url while that one takes an id. An appended address becomes the value of this parameter,
     * so any & or # in it splits the query unless it is encoded first.
     */
    public static final String PPT_VIEW = "https://apph5.vendor.example/app-vue-h5pages/#/pptView?isShowTitleBar=2&url=";
    public static final String blankPointMining = "https://llm.vendor.example:9966/?isApp=true";//知识广场 空白点挖掘
    public static final String BlankSpotLoadResultURL = "https://apph5.vendor.example/newH5pages/#/blankPointMining"; //空白点加载详情数据页面
    public static final String AI_CHAT_MARKMAP = "https://apph5.vendor.example/app-vue-h5pages/#/markmap"; //AI思维导图生成
    public static final String CHINESE_TEXT_TRANSLATION = "https://apph5.vendor.example/translatePdf/index.html?token="; // 中文文本翻译
    public static final String DISEASE_NEW_DETAILS ="https://apph5.vendor.example/newH5pages/#/diseaseDetails?token=&id="; //疾病详情

    public static final String signonline = "https://h5.vendor.example/app/gongXiang.html"; //共享声明
    public static final String statement = "https://h5.vendor.example/app/statement.html";   //免费声明
    public static final String privacy = "https://h5.vendor.example/app/privacy.html";        //隐私权限
    /**
     * Ends in "v=", so a value is appended even though this is an informational page.
     */
    public static final String aboutUs = "https://apph5.vendor.example/aboutUs/?v="; //关于我们
    public static final String sdk_list = "https://h5.vendor.example/app/SDK.html";//第三方SDK列表
    public static final String logoutText = "https://h5.vendor.example/app/logoutText.html";

    //C端会员
    public static final String user = "https://h5.vendor.example/app/user.html";//用户协议

    //常用网页
    public static final String PPT_View = "https://llm.vendor.example:9977/app?id=";  // ppt浏览

    /**
     * Like PPT_VIEW, the appended value is a file address inside a query parameter, so it needs
     * encoding when it contains & or #.
     */
    public static final String fileView = "https://www.vendor.example/20/#/fileView?fileUrl="; // 文件查看
}
