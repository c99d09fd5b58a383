/*
 * One eagerly created instance holds the filters, so every screen reads and writes the same
 * values. getCondition turns them into the search filter string, getList into tag labels, and
 * clearAll returns them to their defaults. The time filter counts as set exactly when timeLabel is
 * non-null, which setTime ties to a non-zero startTime.
 */
package com.example.infoxmed_android.manager.list;

import com.example.infoxmed_android.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 文献检索的筛选条件（排序、有PDF、有摘要、发表时间），整个应用共用一份，离开检索页时 clearAll。
 */
public class AiSearchScreenListManager {

    public static final int SORT_RELEVANCE = 0;
    public static final int SORT_LATEST = 1;

    private static final AiSearchScreenListManager INSTANCE = new AiSearchScreenListManager();

    private int sort;
    private boolean pdf;
    private boolean hasAbstract;
    /** 发表时间的名称（近一年……），不限时间时为 null */
    private String timeLabel;
    private long startTime;
    private long endTime;

    public static AiSearchScreenListManager getInstance() {
        return INSTANCE;
    }

    /**
     * home/search 的 filter：每个条件一段 "@@AND$$键$$值"，没有条件时为 ""。
     */
    public String getCondition() {
        // The order is fixed: PDF, then abstract, then time; with both flags set and no time, the
        // result is "@@AND$$has_pdf$$1@@AND$$has_abstract$$1".
        String condition = (pdf ? "@@AND$$has_pdf$$1" : "") + (hasAbstract ? "@@AND$$has_abstract$$1" : "");
        // Both bounds are formatted from their string form by DateUtils.times2 and joined with
        // "$$".
        return timeLabel == null ? condition : condition + "@@AND$$doc_publish_time$$"
                + DateUtils.times2(String.valueOf(startTime)) + "$$" + DateUtils.times2(String.valueOf(endTime));
    }

    /** 已选条件的名称（筛选标签） */
    public List<String> getList() {
        List<String> list = new ArrayList<>();
        if (pdf) {
            list.add("有PDF");
        }
        if (hasAbstract) {
            list.add("有摘要");
        }
        // The time tag sits after the flag tags, following the same order as getCondition.
        if (timeLabel != null) {
            list.add(timeLabel);
        }
        return list;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isPdf() {
        return pdf;
    }

    public void setPdf(boolean pdf) {
        this.pdf = pdf;
    }

    public boolean isHasAbstract() {
        return hasAbstract;
    }

    public void setHasAbstract(boolean hasAbstract) {
        this.hasAbstract = hasAbstract;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getTimeLabel() {
        return timeLabel;
    }

    /** startTime 为 0 即不限时间 */
    public void setTime(String label, long startTime, long endTime) {
        // A label given with startTime 0 is dropped, so both getters treat time as unset even
        // though the raw times are still stored.
        this.timeLabel = startTime == 0 ? null : label;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void clearAll() {
        sort = SORT_RELEVANCE;
        pdf = false;
        hasAbstract = false;
        // Goes through setTime, so the label is nulled by the same rule.
        setTime(null, 0, 0);
    }
}
