/*
 * Holds one audio address, readable only through its getter.
 */
package com.example.infoxmed_android.bean.home;

public class AudioDocumentBean {

    private String audioUrl;

    public String getAudioUrl() {
        return audioUrl;
    }
}
