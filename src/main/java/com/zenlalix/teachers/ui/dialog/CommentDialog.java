/*
 * Shows an input dialog for typing a comment, with a send view next to the text field. After the
 * layout is set in onCreate, the views are looked up, the field gets focus, and the send view's
 * clickability follows whether the field is empty. A tap on send hands the EditText itself and the
 * tapped view to the OnCommitListener. The listener must read the text, and clear it or dismiss
 * the dialog if needed, because the dialog does neither.
 */
package com.zenlalix.teachers.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlalix.teachers.R;

public class CommentDialog extends Dialog implements View.OnClickListener {
    EditText etComment;
    TextView tvsend;
    LinearLayout llComment;
    private Context context;
    private OnCommitListener listener;

    /**
     * Only this constructor stores the context; the two-argument one leaves it null.
     */
    public CommentDialog(Context context) {
        this(context, R.style.inputDialog);
        this.context = context;
    }

    public CommentDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three lookups below rely on this layout being set first.
        setContentView(R.layout.comment_dialog_layout);
        etComment = findViewById(R.id.et_comment);
        tvsend=findViewById(R.id.tv_send);
        llComment = findViewById(R.id.ll_comment);
        tvsend.setOnClickListener(this);
        initListener();
    }

    private void initListener() {
        etComment.requestFocus();
        setOnKeyListener(new OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the first back-key event cancels, so held-key repeats are ignored;
                // returning false still lets the default back handling run.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    cancel();
                }
                return false;
            }
        });
        tvsend.setOnClickListener(this);
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clickability changes only once text changes. Setting a click listener already
                // made the view clickable, so before the first edit it is clickable with an empty
                // field.
                if (!TextUtils.isEmpty(s)) {
                    tvsend.setClickable(true);
                } else {
                    tvsend.setClickable(false);}
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    public void setOnCommitListener(OnCommitListener listener) {
        this.listener = listener;
    }


    public interface OnCommitListener {
        /**
         * The callback gets the live EditText rather than a copy of its text.
         */
        void onCommit(EditText et, View v);
    }

    @Override
    public void onClick(View v) {
        // Only the send view has this dialog as its click listener, but the id check keeps other
        // views out.
        if (v.getId() == R.id.tv_send) {
            if (listener != null) {
                listener.onCommit(etComment, v);
            }
        }
    }
}
