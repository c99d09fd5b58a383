/*
 * initData gets a DocumentByIdModel from ViewModelProvider and observes its document and audio
 * LiveData before asking it to fetch both. No request is made when the DOCUMENT_ID extra is
 * missing or empty. showDocument hides the status line and fills the text fields and the figure
 * list from the document bean. showAudio decides whether a play control appears, and togglePlay
 * drives one lazily created MediaPlayer, which onDestroy releases.
 */
package com.example.infoxmed_android.activity.home.document;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.home.AudioDocumentBean;
import com.example.infoxmed_android.data.model.bean.home.ChartBean;
import com.example.infoxmed_android.data.model.bean.home.DocumentBean;
import com.example.infoxmed_android.data.model.bean.home.DocumentByIdBean;
import com.example.infoxmed_android.data.model.bean.home.DocumentMaterialByIdBean;
import com.example.infoxmed_android.model.home.DocumentByIdModel;
import com.example.infoxmed_android.util.TitleBuilder;

import org.apache.commons.lang3.StringUtils;

import java.io.IOException;

/**
 * 文献详情：按 DOCUMENT_ID 通过 DocumentByIdModel 取文献、素材与图表并显示，有摘要音频时可播放。
 */
public class DocumentDetailsActivity extends BaseActivity {

    public static final String DOCUMENT_ID = "documentId";

    private MediaPlayer player;
    /**
     * Set once the asynchronous prepare finishes; until then togglePlay does not call start or
     * pause, it only flips the button.
     */
    private boolean prepared;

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
        // Observers are registered before the fetches start and are bound to this activity's
        // lifecycle.
        model.documentByIdBeanMutableLiveData.observe(this, this::showDocument);
        model.documentAudioByIdBeanMutableLiveData.observe(this, this::showAudio);
        String documentId = getIntent().getStringExtra(DOCUMENT_ID);
        if (StringUtils.isNotEmpty(documentId)) {
            model.fetchDocumentByIdData(documentId);
            model.fetchAudioDocument(documentId);
        }
    }

    private void showDocument(DocumentByIdBean bean) {
        DocumentBean document = bean.getDocumentBean();
        findViewById(R.id.tv_status).setVisibility(View.GONE);
        setText(R.id.tv_doc_title, document.getTitle());
        setText(R.id.tv_doc_author, document.getAuthor());
        // joinWith puts two spaces between journal and publish time and turns null parts into
        // empty strings, so a missing date leaves a trailing gap.
        setText(R.id.tv_doc_journal, StringUtils.joinWith("  ", document.getJournal(), document.getPublishTime()));
        setText(R.id.tv_doc_abstract, document.getDocAbstract());

        DocumentMaterialByIdBean material = bean.getMaterialBean();
        StringBuilder materialText = new StringBuilder();
        if (material != null) {
            // defaultString turns a null summary into "", so only the highlights appear when there
            // is no summary.
            materialText.append(StringUtils.defaultString(material.getSummary()));
            if (material.getHighlights() != null) {
                material.getHighlights().forEach(highlight -> materialText.append("\n• ").append(highlight));
            }
        }
        setText(R.id.tv_doc_material, materialText);
        // A null chart list counts as 0, giving "图表 0 张"; three charts give "图表 3 张".
        setText(R.id.tv_doc_figure_count, "图表 " + (bean.getChartList() == null ? 0 : bean.getChartList().size()) + " 张");
        LinearLayout figures = findViewById(R.id.ll_doc_figures);
        // Clears figures from an earlier emission so that a repeated value doesn't add them twice.
        figures.removeAllViews();
        if (bean.getChartList() != null) {
            for (ChartBean chart : bean.getChartList()) {
                ImageView image = new ImageView(this);
                image.setAdjustViewBounds(true);
                image.setPadding(0, 24, 0, 8);
                Glide.with(this).load(chart.getImgUrl()).into(image);
                figures.addView(image);
                addText(figures, chart.getTitle());
                addText(figures, chart.getDescription());
            }
        }
    }

    private void addText(LinearLayout parent, String text) {
        TextView view = new TextView(this);
        view.setText(text);
        parent.addView(view);
    }

    /** Shows the play control when the document has an audio address; a tap plays, a second tap pauses. */
    private void showAudio(AudioDocumentBean audio) {
        TextView play = findViewById(R.id.tv_doc_audio);
        boolean hasAudio = audio != null && StringUtils.isNotEmpty(audio.getAudioUrl());
        play.setVisibility(hasAudio ? View.VISIBLE : View.GONE);
        // Passing null drops any earlier listener when a later emission has no audio.
        play.setOnClickListener(hasAudio ? v -> togglePlay(play, audio.getAudioUrl()) : null);
    }

    private void togglePlay(TextView play, String url) {
        // The selected state holds the wanted play state and flips first, so the prepared listener
        // and later taps read the new choice.
        play.setSelected(!play.isSelected());
        play.setText(play.isSelected() ? "暂停收听" : "收听摘要");
        if (player == null) {
            player = new MediaPlayer();
            player.setOnPreparedListener(mp -> {
                prepared = true;
                if (play.isSelected()) {
                    mp.start();
                }
            });
            player.setOnCompletionListener(mp -> {
                play.setSelected(false);
                play.setText("收听摘要");
            });
            try {
                player.setDataSource(url);
                player.prepareAsync();
            } catch (IOException e) {
                ToastUtils.showShort("音频播放失败");
            }
        } else if (prepared) {
            if (play.isSelected()) {
                player.start();
            } else {
                player.pause();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            // Releases the player's resources before the activity goes away.
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    private void setText(int id, CharSequence text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
