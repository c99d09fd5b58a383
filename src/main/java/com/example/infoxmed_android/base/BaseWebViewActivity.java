package com.example.infoxmed_android.base;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.TitleBuilder;

/**
 * 网页页面：在 WebView 中打开 extra "url"。extra "isShowTitleBar" 为 2 时隐藏本地标题栏
 * （页面自带标题），其他值或未传时显示标题栏，标题取网页标题。
 */
public class BaseWebViewActivity extends BaseActivity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_IS_SHOW_TITLE_BAR = "isShowTitleBar";
    private static final int HIDE_TITLE_BAR = 2;

    private WebView mWebView;
    private TitleBuilder mTitleBuilder;

    @Override
    public int intiLayout() {
        return R.layout.activity_base_web_view;
    }

    @Override
    public void initView() {
        mTitleBuilder = new TitleBuilder(this)
                .setTitleText("")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
        int isShowTitleBar = getIntent().getIntExtra(EXTRA_IS_SHOW_TITLE_BAR, 1);
        findViewById(R.id.title_bar).setVisibility(isShowTitleBar == HIDE_TITLE_BAR ? View.GONE : View.VISIBLE);

        mWebView = findViewById(R.id.web_view);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mTitleBuilder.setTitleText(title == null ? "" : title);
            }
        });
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.setWebChromeClient(null);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
