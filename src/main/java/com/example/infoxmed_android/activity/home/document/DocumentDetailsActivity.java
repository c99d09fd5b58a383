package com.example.infoxmed_android.activity.home.document;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.data.model.bean.home.ChartBean;
import com.example.infoxmed_android.data.model.bean.home.DocumentBean;
import com.example.infoxmed_android.data.model.bean.home.DocumentByIdBean;
import com.example.infoxmed_android.data.model.bean.home.DocumentMaterialByIdBean;
import com.example.infoxmed_android.model.home.DocumentByIdModel;
import com.example.infoxmed_android.util.TitleBuilder;

import java.util.List;

/**
 * 文献详情：按 DOCUMENT_ID 通过 DocumentByIdModel 取文献、素材与图表，显示标题、作者、期刊、摘要、素材与图表数。
 */
public class DocumentDetailsActivity extends BaseActivity {

    public static final String DOCUMENT_ID = "documentId";

    private TextView tvStatus;
    private View linContent;
    private TextView tvTitle;
    private TextView tvAuthor;
    private TextView tvJournal;
    private TextView tvAbstract;
    private TextView tvMaterial;
    private TextView tvFigureCount;

    @Override
    public int intiLayout() {
        return R.layout.activity_document_details;
    }

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText(getString(R.string.document_details_title))
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(v -> finish());
        tvStatus = findViewById(R.id.tv_status);
        linContent = findViewById(R.id.lin_content);
        tvTitle = findViewById(R.id.tv_doc_title);
        tvAuthor = findViewById(R.id.tv_doc_author);
        tvJournal = findViewById(R.id.tv_doc_journal);
        tvAbstract = findViewById(R.id.tv_doc_abstract);
        tvMaterial = findViewById(R.id.tv_doc_material);
        tvFigureCount = findViewById(R.id.tv_doc_figure_count);
    }

    @Override
    public void initData() {
        String documentId = getIntent().getStringExtra(DOCUMENT_ID);
        DocumentByIdModel model = new ViewModelProvider(this).get(DocumentByIdModel.class);
        model.documentByIdBeanMutableLiveData.observe(this, this::showDocument);
        if (documentId != null && !documentId.isEmpty()) {
            model.fetchDocumentByIdData(documentId);
        }
    }

    private void showDocument(DocumentByIdBean bean) {
        DocumentBean document = bean == null ? null : bean.getDocumentBean();
        if (document == null) {
            return;
        }
        tvStatus.setVisibility(View.GONE);
        linContent.setVisibility(View.VISIBLE);

        tvTitle.setText(orEmpty(document.getTitle()));
        tvAuthor.setText(orEmpty(document.getAuthor()));
        StringBuilder source = new StringBuilder(orEmpty(document.getJournal()));
        if (document.getPublishTime() != null && !document.getPublishTime().isEmpty()) {
            source.append(source.length() > 0 ? "  " : "").append(document.getPublishTime());
        }
        tvJournal.setText(source);
        tvAbstract.setText(orEmpty(document.getDocAbstract()));

        DocumentMaterialByIdBean material = bean.getMaterialBean();
        StringBuilder materialText = new StringBuilder();
        if (material != null) {
            materialText.append(orEmpty(material.getSummary()));
            if (material.getHighlights() != null) {
                for (String highlight : material.getHighlights()) {
                    materialText.append(materialText.length() > 0 ? "\n" : "").append("• ").append(highlight);
                }
            }
        }
        tvMaterial.setText(materialText);

        List<ChartBean> charts = bean.getChartList();
        int figureCount = charts == null ? 0 : charts.size();
        tvFigureCount.setText(getString(R.string.document_details_figure_count, figureCount));
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }
}
