/*
 * initData loads the current API and H5 base addresses from the Config singleton into two fields.
 * On save, both values are trimmed and each must parse with OkHttp's HttpUrl. Only when both parse
 * are they written back, after which the screen closes.
 */
package com.example.infoxmed_android.activity.home.document;

import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.net.Config;
import com.example.infoxmed_android.util.TitleBuilder;

import okhttp3.HttpUrl;

/** 修改域名: shows and saves the API and H5 base addresses (Config). */
public class ConfigurationEditorActivity extends BaseActivity {

    private EditText etBaseUrl;
    private EditText etBaseWebUrl;

    @Override
    public int intiLayout() {
        return R.layout.activity_configuration_editor;
    }

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText(getString(R.string.config_editor_title))
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(v -> finish());
        etBaseUrl = findViewById(R.id.et_base_url);
        etBaseWebUrl = findViewById(R.id.et_base_web_url);
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
    }

    @Override
    public void initData() {
        etBaseUrl.setText(Config.getInstance().getBaseUrl());
        etBaseWebUrl.setText(Config.getInstance().getBaseWebUrl());
    }

    private void save() {
        String baseUrl = etBaseUrl.getText().toString().trim();
        String baseWebUrl = etBaseWebUrl.getText().toString().trim();
        if (HttpUrl.parse(baseUrl) == null || HttpUrl.parse(baseWebUrl) == null) {
            ToastUtils.showShort(R.string.config_editor_invalid);
            return;
        }
        // Both writes come only after both checks pass, so one bad field never leaves a
        // half-updated configuration.
        Config.getInstance().setBaseUrl(baseUrl);
        Config.getInstance().setBaseWebUrl(baseWebUrl);
        ToastUtils.showShort(R.string.config_editor_saved);
        finish();
    }
}
