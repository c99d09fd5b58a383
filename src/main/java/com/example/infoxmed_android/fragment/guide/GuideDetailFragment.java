package com.example.infoxmed_android.fragment.guide;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.GuideDetailsActivity;
import com.example.infoxmed_android.bean.home.GuidelineByIdBean;
import com.example.infoxmed_android.weight.ExpandTextView;

/**
 * One tab of a guideline: "详情" shows the titles, publication line and the abstract (with a way to
 * the original when there is one), "原文" shows the original document, any other tab names itself
 * and the guideline.
 */
public class GuideDetailFragment extends Fragment {

    public static final String TAB_DETAIL = "详情";
    public static final String TAB_ORIGINAL = "原文";

    private static final String ARG_TITLE = "title";
    private static final String ARG_DATA = "data";

    private String mTitle;
    private GuidelineByIdBean.DataBean mData;
    private WebView mWebView;

    public static GuideDetailFragment newInstance(String title, GuidelineByIdBean.DataBean data) {
        GuideDetailFragment fragment = new GuideDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putSerializable(ARG_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTitle = getArguments().getString(ARG_TITLE);
            mData = (GuidelineByIdBean.DataBean) getArguments().getSerializable(ARG_DATA);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guide_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (TAB_DETAIL.equals(mTitle)) {
            showDetail(view);
        } else if (TAB_ORIGINAL.equals(mTitle)) {
            showOriginal(view);
        } else {
            showOther(view);
        }
    }

    private void showDetail(View view) {
        view.findViewById(R.id.sv_detail).setVisibility(View.VISIBLE);
        TextView tvTitleCn = view.findViewById(R.id.tv_title_cn);
        TextView tvTitleEn = view.findViewById(R.id.tv_title_en);
        TextView tvPublishInfo = view.findViewById(R.id.tv_publish_info);
        ExpandTextView expandAbstract = view.findViewById(R.id.expand_abstract);
        TextView tvSeeOriginal = view.findViewById(R.id.tv_see_original);
        if (mData == null) {
            expandAbstract.setText("暂无摘要");
            return;
        }

        tvTitleCn.setText(mData.getTitleCn());
        setTextOrHide(tvTitleEn, mData.getTitleEn());

        StringBuilder publishInfo = new StringBuilder();
        if (!TextUtils.isEmpty(mData.getPublisher())) {
            publishInfo.append("发布机构：").append(mData.getPublisher());
        }
        if (!TextUtils.isEmpty(mData.getPublishTime())) {
            if (publishInfo.length() > 0) {
                publishInfo.append("    ");
            }
            publishInfo.append("发布时间：").append(mData.getPublishTime());
        }
        setTextOrHide(tvPublishInfo, publishInfo.toString());

        expandAbstract.setText(TextUtils.isEmpty(mData.getDocAbstract()) ? "暂无摘要" : mData.getDocAbstract());

        if (!TextUtils.isEmpty(mData.getQiniuUrl())) {
            tvSeeOriginal.setVisibility(View.VISIBLE);
            tvSeeOriginal.setOnClickListener(v -> {
                if (getActivity() instanceof GuideDetailsActivity) {
                    ((GuideDetailsActivity) getActivity()).seeDocumentPdf();
                }
            });
        } else {
            tvSeeOriginal.setVisibility(View.GONE);
        }
    }

    private void showOriginal(View view) {
        view.findViewById(R.id.ll_original).setVisibility(View.VISIBLE);
        TextView tvUrl = view.findViewById(R.id.tv_original_url);
        String url = mData == null ? null : mData.getQiniuUrl();
        if (TextUtils.isEmpty(url)) {
            tvUrl.setText("暂无原文");
            return;
        }
        tvUrl.setText(url);
        FrameLayout webContainer = view.findViewById(R.id.fl_original_web);
        mWebView = new WebView(requireContext());
        // Links inside the document open in this tab rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        webContainer.addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWebView.loadUrl(url);
    }

    private void showOther(View view) {
        view.findViewById(R.id.ll_other).setVisibility(View.VISIBLE);
        TextView tvTabTitle = view.findViewById(R.id.tv_tab_title);
        TextView tvGuideTitle = view.findViewById(R.id.tv_guide_title);
        tvTabTitle.setText(mTitle);
        tvGuideTitle.setText(mData == null ? "" : mData.getTitleCn());
    }

    private static void setTextOrHide(TextView textView, String text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            mWebView.stopLoading();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }
}
