package com.zenlalix.teachers.view;

// The two buttons of LikePopupWindow; the argument is the row set by setCurrentPosition.
public interface OnPraiseOrCommentClickListener {
    void onPraiseClick(int position);

    void onCommentClick(int position);
}
