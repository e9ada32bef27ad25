/*
 * Shows a paged list of school notices and opens a notice's detail page when it is tapped.
 * Pull-to-refresh resets to page 1 and sets isClear, and load-more advances the page, before each
 * calls initData to request a page of ten from the presenter. The presenter answers through
 * Success. Success uses page and isClear to decide whether to replace the list, append to it, show
 * the empty view, or switch load-more off.
 */
package com.zenlalix.teachers.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.ActivitySchoolInformBinding;
import com.zenlalix.teachers.mvp.contract.SchoolInformContract;
import com.zenlalix.teachers.mvp.model.SchoolNotiveMode;
import com.zenlalix.teachers.mvp.model.WxshareMode;
import com.zenlalix.teachers.mvp.presenter.SchoolInformPresenter;
import com.zenlalix.teachers.ui.adapter.SchoolInformAdapter;
import com.zenlalix.teachers.utils.EmptyViewUtil;
import com.tamsiree.rxkit.RxActivityTool;

import java.util.ArrayList;
import java.util.List;

public class SchoolInformActivity extends BaseMvpActivity<SchoolInformPresenter, ActivitySchoolInformBinding> implements SchoolInformContract.View {
    SchoolInformAdapter mAdapter;
    /**
     * Tells Success to replace the list (true, on first load and refresh) or to append to it
     * (false, on load-more).
     */
    private boolean isClear = true;
    /**
     * One-based number of the page last requested; initData sends it as a string.
     */
    int page = 1;
    /**
     * Backing list handed to the adapter; the refresh branch of Success edits it directly.
     */
    List<SchoolNotiveMode.ListBean> modeList = new ArrayList<>();

    @Override
    public void initComponent() {
        titleBar.setTitle("学校通知");
        mBind.schoolRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SchoolInformAdapter(R.layout.item_schoolinfo, modeList);
        mBind.schoolRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // Packs the tapped notice into a WxshareMode under "share" and passes its client URL again
        // under "url", so the detail screen can both load the page and share it.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            WxshareMode wxshareMode = new WxshareMode();
            wxshareMode.setTitle(mAdapter.getData().get(position).getNoticeSubject());
            wxshareMode.setContent(mAdapter.getData().get(position).getRemoveHtmlNoticeContent());
            wxshareMode.setPicture(mAdapter.getData().get(position).getAccessUrl());
            wxshareMode.setUrl(mAdapter.getData().get(position).getClientAccessUrl());
            bundle.putSerializable("share", wxshareMode);
            bundle.putString("url", mAdapter.getData().get(position).getClientAccessUrl());
            RxActivityTool.skipActivity(mContext, DetailWebviewActivity.class, bundle);
        });
        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            isClear = true;
            initData();
            mBind.listSmartrefresh.finishRefresh();
        });
        // Load-more requests the next page; isClear is set to false after the request is issued,
        // and Success reads it when the response is handled.
        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            page += 1;
            initData();
            isClear = false;
            mBind.listSmartrefresh.finishLoadmore();
        });
        // First load: page 1 with isClear still true, so the result replaces the empty list.
        initData();
    }

    @Override
    public void Success(SchoolNotiveMode response) {
        if (response != null) {
            // Once the requested page passes the server's total page count, nothing is added and
            // load-more is turned off. For example, with totalPage 3, a request for page 4 ends
            // paging. A refresh with no pages at all empties the list and shows the empty view.
            if (page > response.getTotalPage()) {
                // Only a refresh clears and shows the empty view here; an out-of-range load-more
                // page keeps the rows already shown.
                if (isClear) {
                    modeList.clear();
                    EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_message), R.mipmap.img_empty_message);
                    mAdapter.notifyDataSetChanged();
                }
                mBind.listSmartrefresh.setEnableLoadmore(false);//是否启用上拉加载功能
                mBind.listSmartrefresh.setLoadmoreFinished(true);//标记已全部加载
            } else {
                // On a refresh, an empty first page empties modeList and shows the empty-record
                // view. On load-more, an empty page changes nothing.
                if (isClear) {
                    if (response.getList().size() > 0) {
                        modeList.clear();
                        modeList.addAll(response.getList());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        modeList.clear();
                        EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_message), R.mipmap.img_empty_message);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Appending goes through the adapter's addData rather than modeList.
                    if (response.getList().size() > 0) {
                        mAdapter.addData(response.getList());
                        mAdapter.notifyDataSetChanged();
                    }

                }
                // A page inside the total re-enables load-more, undoing an earlier end-of-paging
                // state after a refresh.
                mBind.listSmartrefresh.setEnableLoadmore(true);
                mBind.listSmartrefresh.setLoadmoreFinished(false);
            }
        } else {
            // A null response shows the empty view but leaves modeList as it is, so earlier rows
            // are not cleared here.
            EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_message), R.mipmap.img_empty_message);
            mAdapter.notifyDataSetChanged();
        }

    }

    private void initData() {
        // Page number as a string, a fixed page size of "10", and the client user type from
        // Constant.
        mPresenter.RequestSchool(page + "", "10", Constant.clientUserType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_school_inform;
    }
}
