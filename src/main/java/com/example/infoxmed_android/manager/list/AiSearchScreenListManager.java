package com.example.infoxmed_android.manager.list;

import com.example.infoxmed_android.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 文献检索的筛选条件（排序、有PDF、有摘要、发表时间），整个应用共用一份，离开检索页时 clearAll。
 * <p>
 * getCondition() 把已选条件拼成检索接口的 filter 文本，每个条件一段
 * "@@AND$$键$$值"，发表时间为 "@@AND$$doc_publish_time$$yyyy-MM-dd$$yyyy-MM-dd"；
 * 没有条件时为空串。
 */
public class AiSearchScreenListManager {

    /** 排序：相关度 */
    public static final int SORT_RELEVANCE = 0;
    /** 排序：最新发表 */
    public static final int SORT_LATEST = 1;

    public static final String LABEL_PDF = "有PDF";
    public static final String LABEL_ABSTRACT = "有摘要";

    private static volatile AiSearchScreenListManager instance;

    private int sort = SORT_RELEVANCE;
    private boolean pdf;
    private boolean hasAbstract;
    /** 发表时间的名称（近一年……），没有时间条件时为 null */
    private String timeLabel;
    private long startTime;
    private long endTime;

    private AiSearchScreenListManager() {
    }

    public static AiSearchScreenListManager getInstance() {
        if (instance == null) {
            synchronized (AiSearchScreenListManager.class) {
                if (instance == null) {
                    instance = new AiSearchScreenListManager();
                }
            }
        }
        return instance;
    }

    /**
     * filter 文本，没有条件时为 ""（不会是 null）。
     */
    public synchronized String getCondition() {
        StringBuilder builder = new StringBuilder();
        if (pdf) {
            builder.append("@@AND$$has_pdf$$1");
        }
        if (hasAbstract) {
            builder.append("@@AND$$has_abstract$$1");
        }
        if (startTime != 0 && endTime != 0) {
            builder.append("@@AND$$doc_publish_time$$")
                    .append(DateUtils.times2(String.valueOf(startTime)))
                    .append("$$")
                    .append(DateUtils.times2(String.valueOf(endTime)));
        }
        return builder.toString();
    }

    /**
     * 已选条件的名称，按显示顺序；新列表，改它不影响条件。
     */
    public synchronized List<String> getList() {
        List<String> list = new ArrayList<>();
        if (pdf) {
            list.add(LABEL_PDF);
        }
        if (hasAbstract) {
            list.add(LABEL_ABSTRACT);
        }
        if (timeLabel != null && startTime != 0 && endTime != 0) {
            list.add(timeLabel);
        }
        return list;
    }

    public synchronized int getSort() {
        return sort;
    }

    public synchronized void setSort(int sort) {
        this.sort = sort;
    }

    public synchronized boolean isPdf() {
        return pdf;
    }

    public synchronized void setPdf(boolean pdf) {
        this.pdf = pdf;
    }

    public synchronized boolean isHasAbstract() {
        return hasAbstract;
    }

    public synchronized void setHasAbstract(boolean hasAbstract) {
        this.hasAbstract = hasAbstract;
    }

    public synchronized long getStartTime() {
        return startTime;
    }

    public synchronized long getEndTime() {
        return endTime;
    }

    public synchronized String getTimeLabel() {
        return timeLabel;
    }

    /**
     * 发表时间范围（毫秒）；label 为 null 或时间为 0 即不限时间。
     */
    public synchronized void setTime(String label, long startTime, long endTime) {
        boolean none = label == null || startTime == 0 || endTime == 0;
        this.timeLabel = none ? null : label;
        this.startTime = none ? 0 : startTime;
        this.endTime = none ? 0 : endTime;
    }

    public synchronized void clearAll() {
        sort = SORT_RELEVANCE;
        pdf = false;
        hasAbstract = false;
        timeLabel = null;
        startTime = 0;
        endTime = 0;
    }
}
