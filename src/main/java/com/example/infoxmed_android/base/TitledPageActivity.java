/*
 * Subclasses pass a title and a text to the constructor; initView then fills the shared title bar,
 * whose back icon finishes the screen, and the single text view. setText can replace the text
 * later, and initData does nothing.
 */
package com.example.infoxmed_android.base;

import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.TitleBuilder;

/**
 * A plain screen: the common title bar with its title and a back icon, and one text.
 */
public abstract class TitledPageActivity extends BaseActivity {

    private final String title;
    private final String text;

    protected TitledPageActivity(String title, String text) {
        this.title = title;
        this.text = text;
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_titled_page;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText(title).setLeftIco(R.drawable.icon_back).setLeftIcoListening(v -> finish());
        setText(text);
    }

    /**
     * Works only after setContentView, when the text view exists.
     */
    protected void setText(String text) {
        ((TextView) findViewById(R.id.tv_screen_text)).setText(text);
    }

    @Override
    public void initData() {
    }
}
