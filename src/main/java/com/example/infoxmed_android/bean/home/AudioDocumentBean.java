package com.example.infoxmed_android.bean.home;

/**
 * 文献摘要的有声伴读（search/getDocAbsTtsDocId 的 data）
 */
public class AudioDocumentBean {

    private long documentId;
    private String title;
    private String audioUrl;
    /**
     * 时长（秒）
     */
    private int duration;
    /**
     * 朗读的文字（摘要）
     */
    private String text;

    public long getDocumentId() {
        return documentId;
    }

    public String getTitle() {
        return title;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public int getDuration() {
        return duration;
    }

    public String getText() {
        return text;
    }
}
