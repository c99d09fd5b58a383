/*
 * Builds one tab from the arguments set by newInstance, where the title picks the branch and the
 * DataBean supplies the text, status and URL. For the "原文" tab, download streams the file into the
 * app cache on OkHttp's threads, then posts showPages back to the UI thread through the message
 * TextView. showPages opens a PdfRenderer that the adapter reads on each bind, and onDestroyView
 * closes it. mRenderer is the state these three share.
 */
package com.example.infoxmed_android.fragment.guide;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.GuideDetailsActivity;
import com.example.infoxmed_android.bean.home.GuidelineByIdBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.weight.ExpandTextView;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * One tab of a guideline: "详情" shows the Chinese title and the abstract, with a way to the original
 * when there is one; "原文" downloads the original PDF and shows its pages; any other tab names itself
 * and the guideline.
 */
public class GuideDetailFragment extends Fragment {

    /**
     * Set only by a successful showPages and cleared by onDestroyView, so null means getItemCount
     * reports zero pages.
     */
    private PdfRenderer mRenderer;

    public static GuideDetailFragment newInstance(String title, GuidelineByIdBean.DataBean data) {
        GuideDetailFragment fragment = new GuideDetailFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        // The bean travels as Serializable, and onCreateView casts it back from the same "data"
        // key.
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_detail, container, false);
        String title = requireArguments().getString("title");
        // Both keys are read through requireArguments, so a fragment built without newInstance
        // throws here.
        GuidelineByIdBean.DataBean data = (GuidelineByIdBean.DataBean) requireArguments().getSerializable("data");
        String url = data.getQiniuUrl();
        TextView tvMessage = view.findViewById(R.id.tv_guide_message);
        if ("详情".equals(title)) {
            view.findViewById(R.id.sv_detail).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.tv_title_cn)).setText(data.getTitleCn());
            ((ExpandTextView) view.findViewById(R.id.expand_abstract)).setText(data.getDocAbstract());
            View seeOriginal = view.findViewById(R.id.tv_see_original);
            // Hidden when there is no URL or when status is 1; for example, status 0 with a
            // non-empty URL shows the link.
            seeOriginal.setVisibility(TextUtils.isEmpty(url) || data.getStatus() == 1 ? View.GONE : View.VISIBLE);
            // The cast requires GuideDetailsActivity as host, and the click is handed to its
            // seeDocumentPdf.
            seeOriginal.setOnClickListener(v -> ((GuideDetailsActivity) requireActivity()).seeDocumentPdf());
        } else if ("原文".equals(title) && !TextUtils.isEmpty(url)) {
            tvMessage.setText("原文加载中…");
            // The cache name depends only on the id, so guideline 42 always writes
            // guideline-42.pdf, and a later download overwrites the earlier file.
            download(url, new File(inflater.getContext().getCacheDir(), "guideline-" + data.getId() + ".pdf"),
                    view.findViewById(R.id.rv_pdf), tvMessage);
        } else {
            // Reached for a "原文" tab without a URL and for any other title, which shows that
            // title, a blank line and the Chinese title.
            tvMessage.setText("原文".equals(title) ? "暂无原文" : title + "\n\n" + data.getTitleCn());
        }
        return view;
    }

    private void download(String url, File file, RecyclerView pages, TextView tvMessage) {
        // The shared client runs the callbacks off the UI thread, so each callback reaches views
        // only through tvMessage.post.
        OkHttpUtils.getClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                tvMessage.post(() -> tvMessage.setText("原文加载失败"));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // Try-with-resources closes the response and the file sink on every path,
                // including the HTTP error thrown below.
                try (Response closing = response; BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    if (!response.isSuccessful()) {
                        // A non-2xx answer becomes an IOException, so it takes the failure path
                        // instead of writing an error page into the PDF file.
                        throw new IOException("HTTP " + response.code());
                    }
                    sink.writeAll(response.body().source());
                } catch (IOException e) {
                    // Reuses onFailure for the message, and the return keeps showPages away from a
                    // partial file.
                    onFailure(call, e);
                    return;
                }
                // Runs after the try block, so the sink is already flushed and closed when the
                // renderer opens the file.
                tvMessage.post(() -> showPages(file, pages, tvMessage));
            }
        });
    }

    /** Each page is rendered to the list's width when its row is bound, so only visible pages take memory. */
    private void showPages(File file, RecyclerView pages, TextView tvMessage) {
        try {
            mRenderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (IOException | RuntimeException | LinkageError e) {
            tvMessage.setText("原文加载失败");
            return;
        }
        tvMessage.setText(null);
        pages.setLayoutManager(new LinearLayoutManager(getContext()));
        pages.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView page = new ImageView(parent.getContext());
                page.setAdjustViewBounds(true);
                page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                PdfRenderer.Page page = mRenderer.openPage(position);
                int width = pages.getWidth();
                // Keeps the page's aspect ratio at the list's width: a 595×842 page in a
                // 1080-pixel list gives 1080 × 842 / 595 = 1528 pixels high after integer
                // division.
                Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                // The bitmap is painted white first because render draws no page background of its
                // own.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // PdfRenderer allows one open page at a time, so the page must be closed before
                // the next bind opens another.
                page.close();
                ((ImageView) holder.itemView).setImageBitmap(bitmap);
            }

            @Override
            public int getItemCount() {
                return mRenderer == null ? 0 : mRenderer.getPageCount();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mRenderer != null) {
            // Closing also releases the file descriptor the renderer took, and nulling the field
            // makes getItemCount report no pages.
            mRenderer.close();
            mRenderer = null;
        }
    }
}
