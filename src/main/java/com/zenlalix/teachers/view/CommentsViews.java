/*
 * Holds comment beans and rebuilds one text row per comment when notifyDataSetChanged is called.
 * setList alone changes nothing on screen. Names are coloured with spans. A tap on a row passes
 * its index, the row view and its bean to the listener.
 */
package com.zenlalix.teachers.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlalix.teachers.bean.SpaceListBean.ListBean.CommentDtoListBean;

import java.util.ArrayList;
import java.util.List;

// The comments of a post, one row each: "name: text", or "name 回复 name: text" for a reply (type "2").
public class CommentsViews extends LinearLayout {
    /**
     * Starts empty, so notifying before any setList draws nothing.
     */
    private List<CommentDtoListBean> list = new ArrayList<>();
    private OnCommentListener listener;

    public CommentsViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setList(List<CommentDtoListBean> list) {
        // The list is kept by reference, and later changes to it appear only on the next
        // notifyDataSetChanged.
        this.list = list;
    }

    public void setOnCommentListener(OnCommentListener listener) {
        this.listener = listener;
    }

    public void notifyDataSetChanged() {
        // Old rows are dropped and all rows are rebuilt, so repeated calls never duplicate
        // comments.
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            CommentDtoListBean bean = list.get(i);
            SpannableStringBuilder text = new SpannableStringBuilder();
            name(text, bean.getCommenter());
            if ("2".equals(bean.getCommentType())) {
                text.append(" 回复 ");
                name(text, bean.getAuthor());
            }
            text.append(": ").append(bean.getContent());
            TextView row = new TextView(getContext());
            row.setText(text);
            row.setTextColor(0xFF333333);
            row.setPadding(0, 4, 0, 4);
            // A per-row copy of the index is needed for the lambda to capture it.
            int position = i;
            row.setOnClickListener(v -> {
                // The listener is read at tap time, so one set after the rows were built still
                // receives clicks.
                if (listener != null) listener.onItemClick(position, v, bean);
            });
            addView(row);
        }
    }

    private static void name(SpannableStringBuilder text, String name) {
        int start = text.length();
        // A null name adds nothing, leaving a zero-length span.
        text.append(name == null ? "" : name);
        // EXCLUSIVE_EXCLUSIVE keeps text appended after the name, " 回复 " or ": ", in the row's
        // normal colour.
        text.setSpan(new ForegroundColorSpan(0xFF4A6A8A), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface OnCommentListener {
        void onItemClick(int position, android.view.View view, CommentDtoListBean bean);
    }
}
