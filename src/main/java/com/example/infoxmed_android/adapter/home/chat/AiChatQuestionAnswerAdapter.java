package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the AI chat: each row is one question and, under it, its answer (or "thinking" while
 * the answer is pending, or the failure).
 */
public class AiChatQuestionAnswerAdapter extends RecyclerView.Adapter<AiChatQuestionAnswerAdapter.ViewHolder> {

    private final Context context;
    private final List<Row> rows = new ArrayList<>();

    public AiChatQuestionAnswerAdapter(Context context) {
        this.context = context;
    }

    /** Adds a question whose answer is pending; returns its position. */
    public int addQuestion(String question) {
        rows.add(new Row(question));
        notifyItemInserted(rows.size() - 1);
        return rows.size() - 1;
    }

    public void setAnswer(int position, String answer) {
        Row row = rows.get(position);
        row.answer = answer;
        row.failed = false;
        notifyItemChanged(position);
    }

    public void setFailed(int position, String message) {
        Row row = rows.get(position);
        row.answer = message;
        row.failed = true;
        notifyItemChanged(position);
    }

    public List<Row> getRows() {
        return rows;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ai_chat_question_answer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Row row = rows.get(position);
        holder.tvQuestion.setText(row.question);
        if (row.answer == null) {
            holder.tvAnswer.setText(R.string.ai_menus_chat_thinking);
            holder.tvAnswer.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        } else if (row.failed) {
            holder.tvAnswer.setText(row.answer);
            holder.tvAnswer.setTextColor(ContextCompat.getColor(context, R.color.ai_menus_error_text));
        } else {
            holder.tvAnswer.setText(row.answer);
            holder.tvAnswer.setTextColor(ContextCompat.getColor(context, R.color.color_121826));
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /** One question and its answer; answer is null while pending. */
    public static class Row {
        private final String question;
        private String answer;
        private boolean failed;

        Row(String question) {
            this.question = question;
        }

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        public boolean isFailed() {
            return failed;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvQuestion;
        final TextView tvAnswer;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tv_chat_question);
            tvAnswer = itemView.findViewById(R.id.tv_chat_answer);
        }
    }
}
