/*
 * Shows the likers of a post as one coloured line of text, in a view meant to be inflated from
 * layout XML.
 */
package com.zenlalix.teachers.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenlalix.teachers.bean.SpaceListBean;

import java.util.ArrayList;
import java.util.List;

// The likers of a post: their names joined with "，".
public class PraiseListView extends TextView {

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(0xFF4A6A8A);
    }

    public void setDatas(List<SpaceListBean.ListBean.LikePersonListBean> datas) {
        List<String> names = new ArrayList<>();
        for (SpaceListBean.ListBean.LikePersonListBean bean : datas) {
            // Each entry is exactly what getAndStudentRelation returns for that bean.
            names.add(bean.getAndStudentRelation());
        }
        // An empty list still shows the heart symbol on its own.
        setText("♡ " + TextUtils.join("，", names));
    }
}
