/*
 * Shows one web page with the shared title bar: initView configures the WebView and the title bar,
 * initData loads the url, the back key first walks the page history, and onDestroy releases the
 * WebView.
 */
package com.example.infoxmed_android.base;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.TitleBuilder;

/**
 * 网页页面：在 WebView 中打开 extra "url"。extra "isShowTitleBar" 为 2 时隐藏本地标题栏
 * （页面自带标题），否则显示标题栏，标题取网页标题。
 */
public class BaseWebViewActivity extends BaseActivity {

    private WebView mWebView;

    @Override
    public int intiLayout() {
        return R.layout.activity_base_web_view;
    }

    @Override
    public void initView() {
        // The back icon routes through onBackPressed, so it steps back in the page history just
        // like the hardware key.
        TitleBuilder titleBuilder = new TitleBuilder(this).setLeftIco(R.drawable.icon_back).setLeftIcoListening(v -> onBackPressed());
        findViewById(R.id.title_bar).setVisibility(getIntent().getIntExtra("isShowTitleBar", 1) == 2 ? View.GONE : View.VISIBLE);
        mWebView = findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView rather than handing them
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title bar follows each page's own title as pages load.
                titleBuilder.setTitleText(title);
            }
        });
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        // Without a url the WebView stays blank.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }
}
