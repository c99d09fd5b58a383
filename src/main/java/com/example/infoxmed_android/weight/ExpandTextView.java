/*
 * Shows text capped at five lines, with a small overlay in the bottom-end corner that switches
 * between the capped and the full height. The constructors set the text color and line spacing
 * before init builds the content TextView and inflates the overlay. setText stores the text and,
 * after layout, decides whether the overlay is needed. Tapping the overlay label runs toggle,
 * which flips isExpanded, adjusts the line cap, label and cover, and then notifies the optional
 * listener.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;

public class ExpandTextView extends FrameLayout {

    private TextView tvContent;
    private RelativeLayout layoutMore;
    private TextView tvMore;
    private ImageView ivCover;
    /**
     * Starts collapsed, and setText's posted check sets it back to false whenever new text
     * overflows the cap.
     */
    private boolean isExpanded = false;
    /**
     * Line cap used at creation and on every collapse; text with more lines than this gets the
     * overlay.
     */
    private static final int MAX_COLLAPSED_LINES = 5;
    private CharSequence originalText;
    private int  textColor;
    private float textLineSpacing;
    private OnExpandListener onExpandListener;

    public interface OnExpandListener {
        void onToggle(boolean isExpanded);
    }


    public ExpandTextView(Context context) {
        super(context);
        textColor = ContextCompat.getColor(context, R.color.color_121826);
        textLineSpacing = 1.1f;
        init(context);
    }

    /**
     * Reads expandTextColor and expandLineSpacing from XML, falling back to the same color
     * resource and 1.1 multiplier that the other constructors use.
     */
    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView);
            textColor = typedArray.getColor(R.styleable.ExpandTextView_expandTextColor, ContextCompat.getColor(context, R.color.color_121826));
            textLineSpacing = typedArray.getFloat(R.styleable.ExpandTextView_expandLineSpacing, 1.1f);
            typedArray.recycle();
        }
        init(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textColor = ContextCompat.getColor(context, R.color.color_121826);
        textLineSpacing = 1.1f;
        init(context);
    }

    /**
     * Must run after textColor and textLineSpacing are assigned, because the content TextView
     * reads them here.
     */
    private void init(Context context) {
        // 关键：关闭裁剪，让"全部/收起"覆盖在文字区域上
        setClipToPadding(false);
        setClipChildren(false);
        // 创建文内 TextView
        tvContent = new TextView(context);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvContent.setLineSpacing(0, textLineSpacing);
        tvContent.setTextColor(textColor);

        // 设置最大行数
        tvContent.setMaxLines(MAX_COLLAPSED_LINES);
        LayoutParams contentParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        addView(tvContent, contentParams);

        // 创建浮层 "全部/收起"（RelativeLayout，包含 TextView + 底部渐变 ImageView）
        layoutMore = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_expand_more, this, false);
        tvMore = layoutMore.findViewById(R.id.tv_all);
        ivCover = layoutMore.findViewById(R.id.iv_cover);

        // 设置 FrameLayout 的布局参数
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ConvertUtils.dp2px(40),
                ConvertUtils.dp2px(20),
                Gravity.END | Gravity.BOTTOM
        );

        // Added after tvContent, so it draws over the text's last lines.
        addView(layoutMore, layoutParams);

        // 点击事件
        tvMore.setOnClickListener(v -> toggle());
    }

    public void setText(CharSequence text) {
        this.originalText = text;
        tvContent.setText(text);
        // 在文本设置完成后部署检查判断行数
        tvContent.post(() -> {
            if (tvContent.getLineCount() > MAX_COLLAPSED_LINES) {
                layoutMore.setVisibility(VISIBLE);
                isExpanded = false;
                tvContent.setMaxLines(MAX_COLLAPSED_LINES);
                tvMore.setText("全部");
                ivCover.setVisibility(VISIBLE);
            } else {
                layoutMore.setVisibility(GONE);
            }
        });
    }


    /**
     * 切换展开/收起状态
     */
    private void toggle() {
        // Flipped first, so the branch below and the listener both see the new state.
        isExpanded = !isExpanded;
        if (isExpanded) {
            // 展开：显示全部
            tvContent.setMaxLines(Integer.MAX_VALUE);
            tvMore.setText("收起");
            ivCover.setVisibility(GONE);
        } else {
            // 收起
            tvContent.setMaxLines(MAX_COLLAPSED_LINES);
            tvMore.setText("全部");
            ivCover.setVisibility(VISIBLE);
        }

        if (onExpandListener != null) {
            onExpandListener.onToggle(isExpanded);
        }
    }

    public void setOnExpandListener(OnExpandListener listener) {
        this.onExpandListener = listener;
    }
}
