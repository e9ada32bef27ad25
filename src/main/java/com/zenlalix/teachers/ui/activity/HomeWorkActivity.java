package com.zenlalix.teachers.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.bar.OnTitleBarListener;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.databinding.ActivityHomeWorkBinding;
import com.zenlalix.teachers.mvp.contract.HomeWorkContract;
import com.zenlalix.teachers.mvp.model.HomeWorkMode;
import com.zenlalix.teachers.mvp.presenter.HomeWorkPresenter;
import com.zenlalix.teachers.ui.adapter.HomeWorkAdapter;
import com.zenlalix.teachers.utils.EmptyViewUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkActivity extends BaseMvpActivity<HomeWorkPresenter, ActivityHomeWorkBinding> implements HomeWorkContract.View {
    List<HomeWorkMode.ResultBean> resultBeans = new ArrayList<>();
    HomeWorkAdapter mAdapter;
    int page = 1;
    private boolean isClear = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_work;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("班级作业");
        titleBar.setRightTitle("发布");
        titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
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
                Intent intent = new Intent(mActivity, PublishJobActivity.class);
                intent.putExtra("type", "ClassInfo");
                startActivityForResult(intent, 103);
            }
        });


        mBind.homeworkRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HomeWorkAdapter(R.layout.item_homework, resultBeans);
        mBind.homeworkRecyclerView.setAdapter(mAdapter);
        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            resultBeans.clear();
            page = 1;
            isClear = true;
            initData();
            mBind.listSmartrefresh.finishRefresh();
        });
        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            page++;
            initData();
            isClear = false;
            mBind.listSmartrefresh.finishLoadmore();
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        isClear = true;
        initData();
    }

    private void initData() {
        mPresenter.listHomework(page, 10);
    }

    @Override
    public void Success(HomeWorkMode mode) {
        if (mode != null) {
            if (page > mode.getPageMap().getTotalPage()) {
                mBind.listSmartrefresh.setEnableLoadmore(false);
                mBind.listSmartrefresh.setLoadmoreFinished(true);
            } else {
                if (isClear) {
                    if (mode.getResult().size() > 0) {
                        resultBeans.clear();
                        resultBeans.addAll(mode.getResult());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_message), R.mipmap.img_empty_homework);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (mode.getResult().size() > 0) {
                        mAdapter.addData(mode.getResult());
                        mAdapter.notifyDataSetChanged();
                    }
                }
                mBind.listSmartrefresh.setEnableLoadmore(true);
                mBind.listSmartrefresh.setLoadmoreFinished(false);
            }
        } else {
            EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_message), R.mipmap.img_empty_homework);
            mAdapter.notifyDataSetChanged();
        }
    }

}
