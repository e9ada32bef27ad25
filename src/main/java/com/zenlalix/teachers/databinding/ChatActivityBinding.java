package com.zenlalix.teachers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatActivityBinding extends ViewDataBinding {
    public final RecyclerView chatList;
    public final EditText edtInput;
    public final Button btnSend;

    protected ChatActivityBinding(Object bindingComponent, View root, RecyclerView chatList, EditText edtInput, Button btnSend) {
        super(bindingComponent, root, 0);
        this.chatList = chatList;
        this.edtInput = edtInput;
        this.btnSend = btnSend;
    }
}
