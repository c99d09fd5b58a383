package com.example.infoxmed_android.weight;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.manager.list.AiSearchScreenListManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.yf.module_data.event.EventMessageBean;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

/**
 * 检索结果上方的排序筛选条：命中数与检索词，排序（相关度 / 最新），发表时间，筛选弹窗。
 * <ul>
 * <li>排序：写入 AiSearchScreenListManager 并回调 {@link onListener#OnListener(int)}。</li>
 * <li>发表时间：写入 AiSearchScreenListManager 并以新的 filter 文本回调
 * {@link onListener#OnListenerScreen(String, long, long)}。</li>
 * <li>筛选（showPop）：确定后写入 AiSearchScreenListManager 并发送 EventMessageBean(1078)，
 * 由页面重新读取条件再检索。</li>
 * </ul>
 */
public class HomeSearchSortView extends LinearLayout {

    /** 发表时间选项及对应的年数（0 为不限） */
    private static final String[] TIME_LABELS = {"不限", "近一年", "近三年", "近五年"};
    private static final int[] TIME_YEARS = {0, 1, 3, 5};

    private TextView tvSearchNum;
    private TextView tvSearchTerm;
    private TextView tvSortRelevance;
    private TextView tvSortLatest;
    private TextView tvTime;
    private TextView tvScreen;

    private Activity activity;
    private onListener listener;

    public HomeSearchSortView(Context context) {
        this(context, null);
    }

    public HomeSearchSortView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeSearchSortView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        inflate(context, R.layout.layout_home_search_sort_view, this);
        tvSearchNum = findViewById(R.id.tv_search_num);
        tvSearchTerm = findViewById(R.id.tv_search_term);
        tvSortRelevance = findViewById(R.id.tv_sort_relevance);
        tvSortLatest = findViewById(R.id.tv_sort_latest);
        tvTime = findViewById(R.id.tv_time);
        tvScreen = findViewById(R.id.tv_screen);

        tvSortRelevance.setOnClickListener(v -> chooseSort(AiSearchScreenListManager.SORT_RELEVANCE));
        tvSortLatest.setOnClickListener(v -> chooseSort(AiSearchScreenListManager.SORT_LATEST));
        tvTime.setOnClickListener(v -> showTimeChoice());
        tvScreen.setOnClickListener(v -> showPop());
        initCondition();
    }

    /**
     * 弹窗与对话框挂在这个页面上。
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * 命中文献数。
     */
    public void setSearchNum(String num) {
        tvSearchNum.setText(num == null ? "0" : num);
    }

    /**
     * 检索词。
     */
    public void seyTirm(String term) {
        tvSearchTerm.setText(term == null ? "" : term);
    }

    /**
     * 让排序、时间、筛选按钮与 AiSearchScreenListManager 中的条件一致（条件清空后即回到初始状态）。
     */
    public void initCondition() {
        AiSearchScreenListManager manager = AiSearchScreenListManager.getInstance();
        int sort = manager.getSort();
        markSelected(tvSortRelevance, sort != AiSearchScreenListManager.SORT_LATEST);
        markSelected(tvSortLatest, sort == AiSearchScreenListManager.SORT_LATEST);

        String timeLabel = manager.getTimeLabel();
        tvTime.setText(timeLabel == null ? getContext().getString(R.string.search_publish_time) : timeLabel);
        markSelected(tvTime, timeLabel != null);

        markSelected(tvScreen, manager.isPdf() || manager.isHasAbstract());
    }

    /**
     * 打开筛选弹窗。
     */
    public void showPop() {
        Context context = activity != null ? activity : getContext();
        new XPopup.Builder(context)
                .asCustom(new ScreenPopup(context))
                .show();
    }

    private void chooseSort(int sort) {
        AiSearchScreenListManager.getInstance().setSort(sort);
        initCondition();
        if (listener != null) {
            listener.OnListener(sort);
        }
    }

    private void showTimeChoice() {
        Context context = activity != null ? activity : getContext();
        new AlertDialog.Builder(context)
                .setTitle(R.string.search_publish_time)
                .setItems(TIME_LABELS, (dialog, which) -> {
                    dialog.dismiss();
                    chooseTime(which);
                })
                .show();
    }

    private void chooseTime(int which) {
        long startTime = 0;
        long endTime = 0;
        if (TIME_YEARS[which] > 0) {
            Calendar calendar = Calendar.getInstance();
            endTime = calendar.getTimeInMillis();
            calendar.add(Calendar.YEAR, -TIME_YEARS[which]);
            startTime = calendar.getTimeInMillis();
        }
        AiSearchScreenListManager manager = AiSearchScreenListManager.getInstance();
        manager.setTime(TIME_LABELS[which], startTime, endTime);
        initCondition();
        if (listener != null) {
            listener.OnListenerScreen(manager.getCondition(), startTime, endTime);
        }
    }

    private void markSelected(TextView textView, boolean selected) {
        textView.setSelected(selected);
        textView.setTextColor(getContext().getColor(selected ? R.color.color_3D7FFF : R.color.color_333333));
    }

    public interface onListener {
        /**
         * @param postType 排序：0 相关度，1 最新发表
         */
        void OnListener(int postType);

        /**
         * @param msg       新的 filter 文本（含发表时间）
         * @param startTime 发表时间起（毫秒，0 为不限）
         * @param entTime   发表时间止（毫秒，0 为不限）
         */
        void OnListenerScreen(String msg, long startTime, long entTime);
    }

    /**
     * 筛选弹窗：有PDF、有摘要；确定后写入条件并通知页面（1078）。
     */
    private static class ScreenPopup extends BottomPopupView {

        ScreenPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.layout_search_screen_pop;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            AiSearchScreenListManager manager = AiSearchScreenListManager.getInstance();
            CheckBox cbPdf = findViewById(R.id.cb_screen_pdf);
            CheckBox cbAbstract = findViewById(R.id.cb_screen_abstract);
            cbPdf.setChecked(manager.isPdf());
            cbAbstract.setChecked(manager.isHasAbstract());

            findViewById(R.id.tv_screen_reset).setOnClickListener(v -> {
                cbPdf.setChecked(false);
                cbAbstract.setChecked(false);
            });
            findViewById(R.id.tv_screen_sure).setOnClickListener(v -> {
                manager.setPdf(cbPdf.isChecked());
                manager.setHasAbstract(cbAbstract.isChecked());
                dismiss();
                EventBus.getDefault().post(new EventMessageBean(1078));
            });
        }
    }
}
