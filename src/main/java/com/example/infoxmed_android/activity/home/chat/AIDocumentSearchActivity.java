/*
 * Runs a paged literature search for a keyword passed in through the intent and shows the hits in
 * a list. Each search goes through getSearchList, which posts a JSON body to "home/search" through
 * the presenter; the reply arrives in success or error. Those methods fill the adapter, set the
 * hit count and turn load-more on or off. The paging fields are shared by every trigger: the field
 * tabs, sort, screen filter, clear, the 1078 event and the search button all reset to page 1
 * before asking again. Filter conditions live in the AiSearchScreenListManager singleton, which
 * the back arrow and system back clear.
 */
package com.example.infoxmed_android.activity.home.chat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.adapter.SearchScreenResultAdapter;
import com.example.infoxmed_android.adapter.home.HomeDocSortAdapter;
import com.example.infoxmed_android.adapter.home.chat.AiChatLiteratureReadingAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.manager.list.AiSearchScreenListManager;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.LogUtil;
import com.example.infoxmed_android.util.loading.LoadingPopupManager;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.AiHomeSearchSortView;
import com.example.infoxmed_android.weight.HomeSearchSortView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.edittext.EditTextField;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.yf.module_data.event.EventMessageBean;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文献检索
 */
public class AIDocumentSearchActivity extends BaseActivity implements MyView, View.OnClickListener, BaseViewHolder.OnItemClickListener<LiteratureBean.DataBean> {


    private ImageView ivBack;
    private TextView tvTitle, tvSumup;
    /**
     * Reused for every request body and cleared at the start of each getSearchList, so keys from
     * an earlier request never carry over.
     */
    private HashMap<String, Object> map = new HashMap<>();

    /**
     * Built with this activity as its MyView; the replies to its requests are handled below in
     * success and error.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Paging state. totalPageNum and lastPageSize stay 0 when the total is unknown. pageNum then
     * never equals totalPageNum, so load-more runs until an empty page comes back.
     */
    private int pageNum = 1;
    private int totalPageNum = 0;
    private int pageSize = 20;
    private int lastPageSize = 0;
    private boolean isFirstClick = true;
    /**
     * Empty means all fields, and getSearchList then leaves the "field" key out.
     */
    private String field = "";
    private int totalSize;
    /**
     * Stays true until the first non-empty page, which alone sets the hit count and swaps the
     * no-data view for the list.
     */
    private boolean isFirstLoad = true;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecycleView;
    private RecyclerView mHeadSortRecyclerView;
    private LinearLayout noDataLin;
    private AiChatLiteratureReadingAdapter homeLiteratureAdapter;


    /**
     * 高级检索时间
     */
    private long seniorSearchStarTime, seniorSearchEndTime;
    /**
     * 交集时间
     */
    private long ultimatelysEndTime, ultimatelysStarTime;
    /**
     * 固定时间
     */
    private long startTimes, entTimes;
    /**
     * 类型
     */
    private String timeType;

    private StringBuilder stringBuilder = new StringBuilder();
    /**
     * Sort value 5 is always replaced by AiSearchScreenListManager.SORT_RELEVANCE before it is
     * stored here.
     */
    private int sortType = 0;//排序类型
    private String mFilterText;
    private String filter, latest, isPDF;
    private String keywords;

    private EditTextField editSearch;
    private int order;
    private RelativeLayout rlScreenResult;
    private RecyclerView rvScreenResult;
    private TextView tvClear;
    private String screenText;

    private LoadingPopupManager loadingDialog;
    private AiHomeSearchSortView homeSearchSortview;
    private String yearRange, ifRange;
    private boolean isPopup;
    private List<LiteratureBean.DataBean> data1;
    /**
     * Sent as "category" on every request and never changed.
     */
    private int lanmutype = 3;
    private TextView tv_ai_search;

    @Override
    public int intiLayout() {
        return R.layout.activity_aidocument_search;
    }

    @Override
    public void initView() {
        // Registers so onEventMainThread receives EventMessageBean posts on the main thread.
        EventBus.getDefault().register(this);

        ivBack = findViewById(R.id.title_leftIco);
        tvTitle = findViewById(R.id.tv_title);
        tvSumup = findViewById(R.id.title_right);
        rlScreenResult = findViewById(R.id.rl_screen_result);
        noDataLin = findViewById(R.id.noDataLin);
        ivBack.setOnClickListener(this);
        tvSumup.setOnClickListener(this);

        mHeadSortRecyclerView = findViewById(R.id.sortRecyclerView);

        mRecycleView = findViewById(R.id.recycleView);
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);

        // 筛选排序
        homeSearchSortview = findViewById(R.id.home_search_sortview);
        rvScreenResult = findViewById(R.id.rv_screen_result);

        tvClear = findViewById(R.id.tv_clear);
        tvClear.setOnClickListener(this);

        editSearch = findViewById(R.id.edit_search);

        loadingDialog = new LoadingPopupManager(AIDocumentSearchActivity.this);
        tv_ai_search = findViewById(R.id.tv_ai_search);
        tv_ai_search.setOnClickListener(this);

        homeSearchSortview.setActivity(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessageBean eventMessageBean) {
        // Event 1078 resets the condition view and chip row, restarts paging at page 1, then reads
        // the conditions from the manager again and searches.
        if (eventMessageBean.getId() == 1078) {
            if (homeSearchSortview != null) {
                homeSearchSortview.initCondition();
            }
            initSearchScreenResult();

            pageNum = 1;
            pageSize = 20;
            isFirstLoad = true;
            totalSize = 0;
            totalPageNum = 0;
            lastPageSize = 0;

            initSearchScreen();
        }
    }

    @Override
    public void initData() {
        keywords = getIntent().getStringExtra("keyWords");

        // The intent's "pageSize" extra is the total hit count. Example: 45 gives totalPageNum 3
        // and lastPageSize 5, so pages hold 20, 20 and 5. An extra of 12 gives one page, so the
        // first request asks for exactly 12.
        totalSize = getIntent().getIntExtra("pageSize", 0);

        if (totalSize != 0) {
            totalPageNum = calculatePageNum(totalSize, 20);
            if (totalPageNum == pageNum) {
                pageSize = totalSize;
            } else {
                lastPageSize = calculateLastPageSize(totalSize, 20);
            }
        }
        latest = getIntent().getStringExtra("latest");
        filter = getIntent().getStringExtra("filter");
        order = getIntent().getIntExtra("order", 0);

        yearRange = getIntent().getStringExtra("yearRange");
        ifRange = getIntent().getStringExtra("ifRange");
        isPDF = getIntent().getStringExtra("isPDF");
        isPopup = getIntent().getBooleanExtra("isPopup", false);


        DotUtile.addUserUA(this, "[APP]文献搜索");
        // Tab labels come from the search_condition array, and "全部" maps to an empty field.
        List<String> headList = Arrays.asList(getResources().getStringArray(R.array.search_condition));
        mHeadSortRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        HomeDocSortAdapter adapter = new HomeDocSortAdapter(this, headList, field);
        mHeadSortRecyclerView.setAdapter(adapter);
        mHeadSortRecyclerView.addItemDecoration(new ItemDecorationPowerful(0, getColor(R.color.color_F5F7FB), ConvertUtils.dp2px(10)));
        adapter.setListener(new HomeDocSortAdapter.onListener() {
            @Override
            public void OnListener(int position) {
                // Picking a tab restarts the search at page 1, with the total unknown.
                adapter.setSelePosition(position);

                if ("全部".equals(headList.get(position))) {
                    field = "";
                } else {
                    field = headList.get(position);
                }

                isFirstLoad = true;

                pageNum = 1;
                pageSize = 20;
                totalSize = 0;
                totalPageNum = 0;
                lastPageSize = 0;
                getSearchList();
            }
        });

        mRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecycleView.addItemDecoration(new ItemDecorationPowerful(1, getColor(R.color.color_F5F7FB), ConvertUtils.dp2px(10)));

        // 绑定适配器
        homeLiteratureAdapter = new AiChatLiteratureReadingAdapter(this, R.layout.item_ai_chat_literature_reading, null);
        mRecycleView.setAdapter(homeLiteratureAdapter);
        homeLiteratureAdapter.setOnItemClickListener(this);


        // With blank keywords no request is made, and the sort listener and load-more handler are
        // never attached.
        if (StringUtils.isNotBlank(keywords)) {
            editSearch.setText(keywords);

            initSearchScreen();
            initListener();
            initRefresh();
            tv_ai_search.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取筛选文本
     */
    private void initSearchScreen() {

        // Takes the filter text, sort and fixed time range from the shared manager, then runs the
        // first search.
        screenText = String.valueOf(AiSearchScreenListManager.getInstance().getCondition());

        if (AiSearchScreenListManager.getInstance().getSort() == 5) {
            sortType = AiSearchScreenListManager.SORT_RELEVANCE;
        } else {
            sortType = AiSearchScreenListManager.getInstance().getSort();
        }

        startTimes = AiSearchScreenListManager.getInstance().getStartTime();
        entTimes = AiSearchScreenListManager.getInstance().getEndTime();

        getSearchList();
    }

    /**
     * 筛选结果
     */
    private void initSearchScreenResult() {

        // The chip row shows only while the manager holds conditions, and a new adapter is built
        // on every call.
        if (!AiSearchScreenListManager.getInstance().getList().isEmpty()) {
            rlScreenResult.setVisibility(View.VISIBLE);

            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
            //换行
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            //这里选择RecyclerView的方向 从左到右
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            //flex容器中项目的对齐方式  安照方向从左到右
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            rvScreenResult.setLayoutManager(flexboxLayoutManager);

            SearchScreenResultAdapter searchScreenResultAdapter = new SearchScreenResultAdapter(this, AiSearchScreenListManager.getInstance().getList());
            rvScreenResult.setAdapter(searchScreenResultAdapter);

        } else {
            rlScreenResult.setVisibility(View.GONE);
        }
    }

    private void initRefresh() {
        // 下拉刷新
        mSmartRefreshLayout.setEnableRefresh(false);
        // 上拉加载
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The load-more spinner is closed at once, and the next page is asked for through
                // handler message 1.
                mSmartRefreshLayout.finishLoadMore(true);
                mHandler.sendEmptyMessage(1);
            }
        });
    }

    private void initListener() {
        // 排序筛选
        homeSearchSortview.setListener(new HomeSearchSortView.onListener() {
            @Override
            public void OnListener(int postType) {
                // Value 5 maps to relevance, as in initSearchScreen, and the search restarts at
                // page 1.
                sortType = postType == 5 ? AiSearchScreenListManager.SORT_RELEVANCE : postType;

                pageNum = 1;
                pageSize = 20;
                isFirstLoad = true;
                totalSize = 0;
                totalPageNum = 0;
                lastPageSize = 0;
                getSearchList();
            }

            @Override
            public void OnListenerScreen(String msg, long startTime, long entTime) {

                // The screen popup hands back the filter text and time range, which replace the
                // ones read from the manager.
                entTimes = entTime;
                startTimes = startTime;
                screenText = msg;

                pageNum = 1;
                pageSize = 20;
                isFirstLoad = true;
                totalSize = 0;
                totalPageNum = 0;
                lastPageSize = 0;
                getSearchList();
            }

        });

    }


    /**
     * Created during field setup on the main thread, so handleMessage runs there. Message 1 moves
     * to the next page. On the last known page it switches pageSize to lastPageSize: with 45 hits,
     * page 3 asks for 5.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case 1:
                    pageNum += 1;
                    if (pageNum == totalPageNum) {
                        if (lastPageSize != 0) {
                            pageSize = lastPageSize;
                        }
                    }
                    getSearchList();
                    break;
                default:
                    break;
            }
            return false;
        }
    });


    @Override
    public void onItemClick(BaseViewHolder holder, int position, LiteratureBean.DataBean bean, Object payload) {
        if (isQiniuUrlAvailable(bean.getQiniuUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString(DocumentDetailsActivity.DOCUMENT_ID, String.valueOf(bean.getId()));
            IntentUtils.getIntents().Intent(AIDocumentSearchActivity.this, DocumentDetailsActivity.class, bundle);
        } else {
            IntentUtils.getIntents().toDocumentDetailsActivity(AIDocumentSearchActivity.this, String.valueOf(bean.getId()), null);
        }
    }

    /**
     * 判断七牛云 url 是否可用
     */
    private boolean isQiniuUrlAvailable(String qiniuUrl) {
        // True only for exactly "1"; null, empty or any other text gives false.
        return qiniuUrl != null && !qiniuUrl.isEmpty() && qiniuUrl.equals("1");
    }


    /**
     * Long clicks do nothing.
     */
    @Override
    public void onItemLongClick(BaseViewHolder holder, int position, LiteratureBean.DataBean bean, Object payload) {

    }

    /**
     * 请求接口数据
     */
    private void getSearchList() {

        map.clear();


        // The filter sent is screenText, taken from the manager or the screen popup.
        map.put("filter", screenText);
        map.put("keywords", keywords);
        map.put("latest", latest);
        if (!StringUtils.isEmpty(field)) {
            map.put("field", field);
        }
        map.put("order", sortType);
        map.put("category", lanmutype);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        String jsonStr = new Gson().toJson(map);
        // The loading popup appears after the request is sent, and success or error closes it.
        presenter.getpost("home/search", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr), LiteratureBean.class);
        loadingDialog.showLoadingPopup(0);
    }

    /**
     * 搜索结果
     */
    @Override
    public void success(Object data) {
        if (data instanceof LiteratureBean) {
            LiteratureBean bean = (LiteratureBean) data;
            if (loadingDialog != null) {
                loadingDialog.dismissLoadingPopup();
            }

            initSearchScreenResult();
            data1 = bean.getData();

            if (data1 != null && data1.size() > 0) {

                // On the first non-empty page the count shown is the first item's totalHits when
                // the total is unknown. Otherwise it is the total from the intent.
                if (isFirstLoad) {
                    isFirstLoad = false;
                    homeSearchSortview.setVisibility(View.VISIBLE);
                    if (totalSize == 0) {
                        homeSearchSortview.setSearchNum(data1.get(0).getTotalHits());
                    } else {
                        homeSearchSortview.setSearchNum(String.valueOf(totalSize));
                    }

                    homeSearchSortview.seyTirm(editSearch.getText().toString().trim());
                    mRecycleView.setVisibility(View.VISIBLE);
                    noDataLin.setVisibility(View.GONE);
                }
                // The second argument is true only for page 1.
                homeLiteratureAdapter.refreshAdapter(data1, pageNum == 1);

                mSmartRefreshLayout.setEnableLoadMore(true);
            } else {
                // An empty first page shows the no-data view with a count of "0". An empty later
                // page shows a toast. Either way load-more is turned off.
                if (isFirstLoad) {
                    homeSearchSortview.setVisibility(View.VISIBLE);
                    homeSearchSortview.setSearchNum("0");
                    homeSearchSortview.seyTirm(editSearch.getText().toString().trim());
                    mRecycleView.setVisibility(View.GONE);
                    noDataLin.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.show("没有更多");
                }
                mSmartRefreshLayout.setEnableLoadMore(false);
            }

            // Once the last known page has loaded, load-more stays off even though that page had
            // data.
            if (totalPageNum == pageNum) {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }

        // A one-shot flag from the intent: the sort popup opens after the first reply, and
        // clearing the flag keeps it from opening again.
        if (isPopup) {
            isPopup = false;
            homeSearchSortview.showPop();
        }
    }

    @Override
    public void error(String errorMsg) {

        if (loadingDialog != null) {
            loadingDialog.dismissLoadingPopup();
        }
        // A failed later page is asked for again on the next load-more.
        if (pageNum > 1) {
            // Undoes the step made in handleMessage, so the failed page is the next one asked for.
            pageNum -= 1;
        }
        LogUtil.d("error", errorMsg);
    }

    /**
     * 拼接发表时间筛选条件
     */
    private void initEstimateTime() {
        // Builds the publish-time clause in priority order: both ranges set uses their
        // intersection, only the fixed range uses it as is, and only the advanced range uses
        // timeType as the operator. Any other timeType adds nothing. screenText is then appended
        // after whichever clause was added.
        if (startTimes != 0 && entTimes != 0 && seniorSearchStarTime != 0 && seniorSearchEndTime != 0) {
            intersection();
            stringBuilder.append("@@AND$$doc_publish_time$$" + DateUtils.times2(String.valueOf(ultimatelysStarTime)) + "$$" + DateUtils.times2(String.valueOf(ultimatelysEndTime)));
        } else if (startTimes != 0 && entTimes != 0) {
            stringBuilder.append("@@AND$$doc_publish_time$$" + DateUtils.times2(String.valueOf(startTimes)) + "$$" + DateUtils.times2(String.valueOf(entTimes)));
        } else if (seniorSearchStarTime != 0 && seniorSearchEndTime != 0) {
            if ("AND".equals(timeType)) {
                stringBuilder.append("@@AND$$doc_publish_time$$" + DateUtils.times2(String.valueOf(seniorSearchStarTime)) + "$$" + DateUtils.times2(String.valueOf(seniorSearchEndTime)));
            } else if ("OR".equals(timeType)) {
                stringBuilder.append("@@OR$$doc_publish_time$$" + DateUtils.times2(String.valueOf(seniorSearchStarTime)) + "$$" + DateUtils.times2(String.valueOf(seniorSearchEndTime)));
            } else if ("NOT".equals(timeType)) {
                stringBuilder.append("@@NOT$$doc_publish_time$$" + DateUtils.times2(String.valueOf(seniorSearchStarTime)) + "$$" + DateUtils.times2(String.valueOf(seniorSearchEndTime)));
            }
        }
        if (screenText != null) {
            stringBuilder.append(screenText);
        }
    }

    /**
     * 计算交集时间
     */
    private void intersection() {
        // The start of the intersection is the later of the two starts.
        ultimatelysStarTime = startTimes > seniorSearchStarTime ? startTimes : seniorSearchStarTime;
        ultimatelysEndTime = seniorSearchEndTime > startTimes ? seniorSearchEndTime : startTimes;
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_leftIco:
                // Clears the shared conditions before closing, so the next search starts without
                // filters.
                AiSearchScreenListManager.getInstance().clearAll();
                rlScreenResult.setVisibility(View.GONE);
                if (homeSearchSortview != null) {
                    homeSearchSortview.initCondition();
                }

                finish();
                break;
            case R.id.title_right:
                Bundle bundle1 = new Bundle();
                // The summary screen gets the current text of the search box.
                bundle1.putString("content", editSearch.getText().toString().trim());
                IntentUtils.getIntents().Intent(AIDocumentSearchActivity.this, SummaryAiLiteratureActivity.class, bundle1);
                break;
            case R.id.tv_ai_search:
                pageSize = 20;
                pageNum = 1;
                totalPageNum = 0;
                totalSize = 0;
                isFirstLoad = true;
                // Later pages reuse this text, since paging reads keywords and not the box.
                keywords = editSearch.getText().toString().trim();

                getSearchList();
                break;
            case R.id.tv_clear:
                AiSearchScreenListManager.getInstance().clearAll();
                rlScreenResult.setVisibility(View.GONE);
                if (homeSearchSortview != null) {
                    homeSearchSortview.initCondition();
                }

                pageSize = 20;
                pageNum = 1;
                totalPageNum = 0;
                totalSize = 0;
                lastPageSize = 0;
                isFirstLoad = true;
                // Run after clearAll, this reads the emptied conditions from the manager and
                // searches again from page 1.
                initSearchScreen();
                break;
            default:
                break;
        }
    }

    /**
     * Ceiling division: 45 items at 20 per page gives (45 + 19) / 20 = 3, and 0 items gives 0. A
     * page size of 0 or less throws.
     */
    public static int calculatePageNum(int totalItems, int pageSize) {
        if (pageSize <= 0) {
            throw new IllegalArgumentException("PageSize must be greater than 0");
        }
        return (totalItems + pageSize - 1) / pageSize;
    }

    /**
     * Items on the final page: 45 and 20 give 5, while 40 and 20 give 20 rather than 0.
     */
    public static int calculateLastPageSize(int totalItems, int pageSize) {
        if (pageSize <= 0) {
            throw new IllegalArgumentException("PageSize must be greater than 0");
        }
        int remainingItems = totalItems % pageSize;
        return (remainingItems == 0) ? pageSize : remainingItems;
    }

    private List<String> allReadStatus;


    @Override
    public void onBackPressed() {
        // Does the same cleanup as the back arrow before the default back handling.
        AiSearchScreenListManager.getInstance().clearAll();
        rlScreenResult.setVisibility(View.GONE);
        if (homeSearchSortview != null) {
            homeSearchSortview.initCondition();
        }
        super.onBackPressed();
    }
}
