package com.example.infoxmed_android.activity.home.document;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.data.model.bean.home.DocumentBean;
import com.example.infoxmed_android.data.model.bean.home.DocumentByIdBean;
import com.example.infoxmed_android.data.model.bean.home.DocumentMaterialByIdBean;
import com.example.infoxmed_android.model.home.DocumentByIdModel;
import com.example.infoxmed_android.util.TitleBuilder;

import org.apache.commons.lang3.StringUtils;

/**
 * 文献详情：按 DOCUMENT_ID 通过 DocumentByIdModel 取文献、素材与图表并显示。
 */
public class DocumentDetailsActivity extends BaseActivity {

    public static final String DOCUMENT_ID = "documentId";

    @Override
    public int intiLayout() {
        return R.layout.activity_document_details;
    }

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText("文献详情")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(v -> finish());
    }

    @Override
    public void initData() {
        DocumentByIdModel model = new ViewModelProvider(this).get(DocumentByIdModel.class);
        model.documentByIdBeanMutableLiveData.observe(this, this::showDocument);
        String documentId = getIntent().getStringExtra(DOCUMENT_ID);
        if (StringUtils.isNotEmpty(documentId)) {
            model.fetchDocumentByIdData(documentId);
        }
    }

    private void showDocument(DocumentByIdBean bean) {
        DocumentBean document = bean.getDocumentBean();
        findViewById(R.id.tv_status).setVisibility(View.GONE);
        setText(R.id.tv_doc_title, document.getTitle());
        setText(R.id.tv_doc_author, document.getAuthor());
        setText(R.id.tv_doc_journal, StringUtils.joinWith("  ", document.getJournal(), document.getPublishTime()));
        setText(R.id.tv_doc_abstract, document.getDocAbstract());

        DocumentMaterialByIdBean material = bean.getMaterialBean();
        StringBuilder materialText = new StringBuilder();
        if (material != null) {
            materialText.append(StringUtils.defaultString(material.getSummary()));
            if (material.getHighlights() != null) {
                material.getHighlights().forEach(highlight -> materialText.append("\n• ").append(highlight));
            }
        }
        setText(R.id.tv_doc_material, materialText);
        setText(R.id.tv_doc_figure_count, "图表 " + (bean.getChartList() == null ? 0 : bean.getChartList().size()) + " 张");
    }

    private void setText(int id, CharSequence text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
