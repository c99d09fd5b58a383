/*
 * Builds the bar above search results from layout_home_search_sort_view and keeps its controls in
 * step with the shared AiSearchScreenListManager singleton. A sort or time choice writes to the
 * manager first, then redraws the highlights with initCondition, then calls the listener. The
 * filter popup writes to the manager and posts an event instead of calling the listener. Callers
 * set the hit count and the term text directly.
 */
package com.example.infoxmed_android.weight;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.manager.list.AiSearchScreenListManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.yf.module_data.event.EventMessageBean;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

/**
 * 检索结果上方的条：命中数与检索词；排序回调 OnListener，发表时间回调 OnListenerScreen，
 * 筛选弹窗确定后写入 AiSearchScreenListManager 并发送 EventMessageBean(1078)。
 */
public class HomeSearchSortView extends LinearLayout {

    /**
     * Parallel arrays indexed by the dialog's choice: a label and its span in years, where 0 means
     * no time limit.
     */
    private static final String[] TIME_LABELS = {"不限", "近一年", "近三年", "近五年"};
    private static final int[] TIME_YEARS = {0, 1, 3, 5};

    private final TextView tvSearchNum;
    private final TextView tvSearchTerm;
    private final TextView tvSortRelevance;
    private final TextView tvSortLatest;
    private final TextView tvTime;
    private final TextView tvScreen;

    /**
     * Context for the time dialog and the filter popup. It is the constructor's context until
     * setActivity replaces it.
     */
    private Context activity;
    private onListener listener;

    public HomeSearchSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = context;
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
        tvTime.setOnClickListener(v -> new AlertDialog.Builder(activity)
                .setItems(TIME_LABELS, (dialog, which) -> chooseTime(which))
                .show());
        tvScreen.setOnClickListener(v -> showPop());
        // Runs once at construction so the highlights match conditions the manager already holds.
        initCondition();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public void setSearchNum(String num) {
        tvSearchNum.setText(num);
    }

    public void seyTirm(String term) {
        tvSearchTerm.setText(term);
    }

    /**
     * 让排序、时间、筛选按钮与 AiSearchScreenListManager 中的条件一致。
     */
    public void initCondition() {
        AiSearchScreenListManager manager = AiSearchScreenListManager.getInstance();
        // Only SORT_LATEST counts as latest; any other stored sort value highlights relevance.
        boolean latest = manager.getSort() == AiSearchScreenListManager.SORT_LATEST;
        markSelected(tvSortRelevance, !latest);
        markSelected(tvSortLatest, latest);
        String timeLabel = manager.getTimeLabel();
        // A null label means no time has been chosen, so the bar shows the default text in the
        // normal color.
        tvTime.setText(timeLabel == null ? "发表时间" : timeLabel);
        markSelected(tvTime, timeLabel != null);
        // Screen is highlighted when either filter is on.
        markSelected(tvScreen, manager.isPdf() || manager.isHasAbstract());
    }

    public void showPop() {
        new XPopup.Builder(activity).asCustom(new ScreenPopup(activity)).show();
    }

    private void chooseSort(int sort) {
        AiSearchScreenListManager.getInstance().setSort(sort);
        initCondition();
        if (listener != null) {
            listener.OnListener(sort);
        }
    }

    /**
     * Trace for which = 2 ("近三年"): endTime is read as now before the calendar moves back three
     * years, so startTime is now minus three years. Swapping the two steps would make both times
     * the earlier one. For which = 0, both stay 0.
     */
    private void chooseTime(int which) {
        Calendar calendar = Calendar.getInstance();
        long endTime = TIME_YEARS[which] == 0 ? 0 : calendar.getTimeInMillis();
        calendar.add(Calendar.YEAR, -TIME_YEARS[which]);
        long startTime = TIME_YEARS[which] == 0 ? 0 : calendar.getTimeInMillis();
        AiSearchScreenListManager manager = AiSearchScreenListManager.getInstance();
        manager.setTime(TIME_LABELS[which], startTime, endTime);
        initCondition();
        // The listener receives the manager's condition text, read after setTime, together with
        // the same start and end times.
        if (listener != null) {
            listener.OnListenerScreen(manager.getCondition(), startTime, endTime);
        }
    }

    private void markSelected(TextView textView, boolean selected) {
        // Blue when chosen, dark grey otherwise. Context.getColor needs API 23 or later.
        textView.setTextColor(getContext().getColor(selected ? R.color.color_3D7FFF : R.color.color_333333));
    }

    public interface onListener {
        /** @param postType 排序：0 相关度，1 最新 */
        void OnListener(int postType);

        /** @param msg 新的 filter 文本；时间为毫秒，0 为不限 */
        void OnListenerScreen(String msg, long startTime, long entTime);
    }

    /** 筛选弹窗：有PDF、有摘要 */
    private static class ScreenPopup extends BottomPopupView {

        /**
         * Static, so the popup holds no reference to the bar and works only through the manager
         * singleton.
         */
        ScreenPopup(Context context) {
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
            // The boxes start from the stored filters, so closing without sure leaves the manager
            // unchanged.
            cbPdf.setChecked(manager.isPdf());
            cbAbstract.setChecked(manager.isHasAbstract());
            // Sure stores both boxes, closes the popup and posts event 1078. It neither calls the
            // bar's listener nor runs initCondition, so the bar's screen highlight changes only on
            // a later initCondition call.
            findViewById(R.id.tv_screen_sure).setOnClickListener(v -> {
                manager.setPdf(cbPdf.isChecked());
                manager.setHasAbstract(cbAbstract.isChecked());
                dismiss();
                EventBus.getDefault().post(new EventMessageBean(1078));
            });
        }
    }
}
