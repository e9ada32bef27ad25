/*
 * Lists official news items in pages of ten, with pull-to-refresh and load-more, and opens a
 * tapped item in DetailWebviewActivity along with share data built from it. The refresh and
 * load-more listeners set page and isClear. Success reads them to decide whether to replace the
 * list, append to it or stop paging, and Fail steps page back. Rows live in dynamicMode, which the
 * adapter displays directly, so it is changed in place.
 */
package com.zenlalix.teachers.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.databinding.ActivityDynamicBinding;
import com.zenlalix.teachers.mvp.contract.DynamicContract;
import com.zenlalix.teachers.mvp.model.DynamicMode;
import com.zenlalix.teachers.mvp.model.WxshareMode;
import com.zenlalix.teachers.mvp.presenter.DynamicPresenter;
import com.zenlalix.teachers.ui.adapter.DynamicAdapter;
import com.zenlalix.teachers.utils.EmptyViewUtil;
import com.tamsiree.rxkit.RxActivityTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 官方动态
 */
public class DynamicActivity extends BaseMvpActivity<DynamicPresenter, ActivityDynamicBinding> implements DynamicContract.View {
    List<DynamicMode.ListBean> dynamicMode = new ArrayList<>();
    DynamicAdapter mAdapter;
    /**
     * True when the next successful response should replace the list rather than append to it.
     */
    private boolean isClear = true;
    int page = 1;

    @Override
    public void initComponent() {
        titleBar.setTitle("官方动态");
        mBind.DyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DynamicAdapter(R.layout.item_dynamic, dynamicMode);
        mBind.DyRecyclerView.setAdapter(mAdapter);
        // The "share" extra makes DetailWebviewActivity show its share button; the item's client
        // URL is both the page loaded and the shared link.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", mAdapter.getData().get(position).getClientAccessUrl());
            WxshareMode wxshareMode = new WxshareMode();
            wxshareMode.setTitle(mAdapter.getData().get(position).getInformationSubject());
            wxshareMode.setContent(mAdapter.getData().get(position).getRemoveHtmlInformationContent());
            wxshareMode.setPicture(mAdapter.getData().get(position).getAccessUrl());
            wxshareMode.setUrl(mAdapter.getData().get(position).getClientAccessUrl());
            bundle.putSerializable("share",wxshareMode);
            RxActivityTool.skipActivity(mContext, DetailWebviewActivity.class, bundle);
        });
        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts from page 1 and replaces the list.
            page = 1;
            isClear = true;
            initData();
            mBind.listSmartrefresh.finishRefresh();
        });// 刷新
        // page is advanced before the request so that the next page is asked for, and Success
        // checks the same counter against the total; Fail steps it back.
        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            page++;
            initData();
            isClear = false;
            mBind.listSmartrefresh.finishLoadmore();
        });//加载
        // The first load asks for page 1 with isClear still true, so its result fills the list.
        initData();
        EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_dynamic), R.mipmap.img_empty_dynamic);
        mAdapter.notifyDataSetChanged();
    }

    private void initData() {
        // Page number and page size go to the presenter as strings, and each request asks for 10
        // items.
        mPresenter.requestDynamic(page + "", "10");
    }

    @Override
    public void Success(DynamicMode mode) {
        // A page past the total turns off load-more and leaves the list unchanged. For example,
        // totalPage 3 and page 4 stop paging. A refresh with totalPage 0 empties the list.
        if (page > mode.getTotalPage()) {
            if (isClear) {
                dynamicMode.clear();
                mAdapter.notifyDataSetChanged();
            }
            mBind.listSmartrefresh.setEnableLoadmore(false);
            mBind.listSmartrefresh.setLoadmoreFinished(true);
        } else {
            // Within range, a refresh swaps in the new page, while a load-more appends it and
            // skips an empty page.
            if (isClear) {
                dynamicMode.clear();
                dynamicMode.addAll(mode.getList());
                mAdapter.notifyDataSetChanged();
            } else {
                if (mode.getList().size()>0){
                    mAdapter.addData(mode.getList());
                    mAdapter.notifyDataSetChanged();
                }
            }
            // Load-more is enabled again here, so a refresh after paging has stopped allows paging
            // again.
            mBind.listSmartrefresh.setEnableLoadmore(true);
            mBind.listSmartrefresh.setLoadmoreFinished(false);

        }

    }

    @Override
    public void Fail(String msg) {
        // A failed load-more goes back a page, so the next load-more asks for it again.
        if (page > 1) {
            page--;
        }
        toastShow(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic;
    }
}
