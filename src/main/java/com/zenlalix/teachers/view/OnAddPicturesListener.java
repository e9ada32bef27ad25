package com.zenlalix.teachers.view;

// Called by NineGridAdapter when its "add" cell is tapped.
public interface OnAddPicturesListener {
    void onAdd();
}
