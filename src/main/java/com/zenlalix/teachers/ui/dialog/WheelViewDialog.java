/*
 * Shows a wheel picker over a list of LoopviewMode items and reports the chosen item's content and
 * id. onCreate copies each item's content into contentList, so an index means the same item in
 * both lists. The wheel listener keeps the last selected index in position, and OK reads both
 * lists at that index. OK and cancel both dismiss the dialog.
 */
package com.zenlalix.teachers.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.zenlalix.teachers.R;
import com.zenlalix.teachers.mvp.model.LoopviewMode;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class WheelViewDialog extends Dialog {

    /**
     * The caller's list is stored as given and only read in onCreate, so the wheel shows its
     * contents at that moment.
     */
    private List<LoopviewMode> itemList=new ArrayList<>();
    private LoopView loopView;
    private Button btn_ok;
    private Button btn_cancle;
    private OnSelectedListener listener;
    /**
     * With no scrolling, OK returns index 0. Pressing OK on an empty list therefore throws,
     * because get(0) has no element.
     */
    private int position=0;//选择的位置
    private List<String> contentList = new ArrayList<>();//显示内容数据集



    public WheelViewDialog(Context context,  List<LoopviewMode> itemList) {
        super(context, R.style.alert_dialog);
        // The list must not be null, since onCreate reads its size.
        this.itemList=itemList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_view);
        setCanceledOnTouchOutside(false);
        loopView=findViewById(R.id.loopView);
        btn_ok=findViewById(R.id.btn_ok);
        btn_cancle=findViewById(R.id.btn_cancle);

        for(int i=0;i<itemList.size();i++) {
            contentList.add(itemList.get(i).getContent());
        }

        loopView.setItems(contentList);//设置显示的数据

        //选中项的监听
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Entries with empty content are never saved as selected. With contents A, "", B,
                // stopping on index 1 keeps the last saved index, 0 at first.
                if(!TextUtils.isEmpty(contentList.get(index))) {
                    position=index;
                }
            }
        });

        //确定按钮监听
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both callbacks fire only with a listener set and non-empty content, and getData
                // always runs before getid.
                if(listener!=null&&!TextUtils.isEmpty(contentList.get(position))) {
                    listener.getData(contentList.get(position));//将选中的值传回给监听器
                    listener.getid(itemList.get(position).getId());
                }
                // The dialog closes whether or not the listener was called.
                dismiss();
            }
        });

        //取消按钮监听
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    /* 获取选择监听器返回的值：选中项的内容和对应的id
     *
     * */
    public interface OnSelectedListener {
        void getData(String content);
        void getid(String id);
    }
}
