/*
 * Lists the teacher's classes, lets the user toggle each one, and returns the chosen classes to
 * the caller under the key ClassData. The list is filled by the presenter's Success callback. Item
 * clicks keep Mydata in step with each item's isSelect flag, and the right title button serializes
 * Mydata into the result.
 */
package com.zenlalix.teachers.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.bar.OnTitleBarListener;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.ActivityReleaseClassBinding;
import com.zenlalix.teachers.mvp.contract.ReleaseClassContract;
import com.zenlalix.teachers.mvp.model.RelaseClassMode;
import com.zenlalix.teachers.mvp.presenter.ReleaseClassPresenter;
import com.zenlalix.teachers.ui.adapter.ReleaseClassAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReleaseClassActivity extends BaseMvpActivity<ReleaseClassPresenter, ActivityReleaseClassBinding> implements ReleaseClassContract.View {


    ReleaseClassAdapter mAdapter;
    List<RelaseClassMode> datas = new ArrayList<>();

    /**
     * Chosen classes. On this screen isSelect false marks a chosen item: a click that clears the
     * flag adds the item, and a click that sets it removes the item.
     */
    List<RelaseClassMode> Mydata = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_class;
    }

    @Override
    public void initComponent() {

        titleBar.setTitle("选择班级");
        titleBar.setRightTitle("完成");
        titleBar.setRightColor(mContext.getResources().getColor(R.color.text_gray_6));
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

                // The launching intent is reused to carry the result. Mydata is cast to
                // Serializable, so it has to stay a serializable list such as ArrayList.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("ClassData", (Serializable) Mydata);

                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });


        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBind.rvRelaseList.setLayoutManager(manager);

        mAdapter = new ReleaseClassAdapter(R.layout.item_release_class, datas);
        mBind.rvRelaseList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            if (datas.get(position).isSelect) {

                datas.get(position).isSelect = false;
                mAdapter.notifyDataSetChanged();
                Mydata.add(datas.get(position));
                // Both branches switch the right title to the theme colour after any click.
                titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));

            } else {

                datas.get(position).isSelect = true;
                mAdapter.notifyDataSetChanged();
                Mydata.remove(datas.get(position));

                titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));

            }


        });


        mPresenter.getChildrenClassList(Constant.clientUserType);

    }

    @Override
    public void Success(List<RelaseClassMode> response) {
        if (response != null) {
            datas.addAll(response);
            // When exactly one class comes back, it is chosen up front, so the right title button
            // returns it without a click.
            if (datas.size() == 1) {
                datas.get(0).isSelect = false;
                Mydata.add(datas.get(0));

                titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
            }
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void Fail(String response) {

    }
}
