/*
 * Lists teacher system messages in pages of 10, with pull-to-refresh and load-more. page and
 * isClear are shared between the refresh listeners and the presenter callbacks: refresh resets to
 * page 1 and replaces the list, while load-more increments page and appends. Success uses the
 * server's total page count to decide whether load-more stays on, and Fail steps page back so a
 * failed page is requested again.
 */
package com.zenlalix.teachers.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.databinding.ActivitySystemMessageBinding;
import com.zenlalix.teachers.mvp.contract.SystemMessageContract;
import com.zenlalix.teachers.mvp.model.SystemMessageMode;
import com.zenlalix.teachers.mvp.presenter.SystemMessagePresenter;
import com.zenlalix.teachers.ui.adapter.SystemMessageAdapter;
import com.zenlalix.teachers.utils.EmptyViewUtil;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends BaseMvpActivity<SystemMessagePresenter, ActivitySystemMessageBinding> implements SystemMessageContract.View {
    SystemMessageAdapter mAdapter;


    /**
     * This same list instance is handed to the adapter, so clear and addAll here change what the
     * adapter shows.
     */
    List<SystemMessageMode.ResultBean> resultBeanList = new ArrayList<>();
    //是否是下拉刷新
    private boolean isClear = true;
    /**
     * 1-based page index sent to the presenter.
     */
    int page = 1;

    @Override
    public void initComponent() {
        titleBar.setTitle("系统消息");
        mBind.sysRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //创建适配器
        mAdapter = new SystemMessageAdapter(mContext, R.layout.item_systemessgae, resultBeanList);
        mBind.sysRecyclerView.setAdapter(mAdapter);
        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            isClear = true;

            initData();
            // finishRefresh is called right after the request is sent, not when the reply arrives.
            mBind.listSmartrefresh.finishRefresh();
        });
        //上拉加载更多
        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            // page goes up before initData so the request asks for the next page; Fail undoes this
            // on error.
            page++;

            initData();
            isClear = false;
            mBind.listSmartrefresh.finishLoadmore();
        });
        initData();

    }

    private void initData() {
        // Arguments: user type "teacher", current page, page size 10, platform "Android".
        mPresenter.SystemMessage("teacher",page,10,"Android");
    }

    @Override
    public void Success(SystemMessageMode mode) {
        if (mode != null) {
            // A page past the server's total means there is nothing more to load. For example,
            // totalPage 3 and page 4 after a third load-more turns load-more off; totalPage 0
            // sends even a page-1 refresh here.
            if (page > mode.getPageMap().getTotalPage()) {
                // No pages at all on a refresh: the old messages go and the empty view shows.
                if (isClear) {
                    resultBeanList.clear();
                    EmptyViewUtil.setEmptyRecord(mContext,mAdapter,getString(R.string.empty_message),R.mipmap.img_empty_message);
                    mAdapter.notifyDataSetChanged();
                }
                mBind.listSmartrefresh.setEnableLoadmore(false);//是否启用上拉加载功能
                mBind.listSmartrefresh.setLoadmoreFinished(true);//是否加载完毕
            } else {
                // On refresh the list is replaced; an empty result clears it and shows the
                // empty-message view instead.
                if (isClear) {
                    if (mode.getResult().size() > 0) {
                        resultBeanList.clear();
                        resultBeanList.addAll(mode.getResult());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        resultBeanList.clear();
                        EmptyViewUtil.setEmptyRecord(mContext,mAdapter,getString(R.string.empty_message),R.mipmap.img_empty_message);
                        mAdapter.notifyDataSetChanged();

                    }
                } else {
                    // On load-more, new items are appended through the adapter; an empty page
                    // leaves the list as it is.
                    if (mode.getResult().size() > 0) {
                        mAdapter.addData(mode.getResult());
                        mAdapter.notifyDataSetChanged();
                    }
                }
                mBind.listSmartrefresh.setEnableLoadmore(true);//是否启用上拉加载功能
                mBind.listSmartrefresh.setLoadmoreFinished(false);//是否加载完毕
            }


        } else {
            // A null mode leaves resultBeanList unchanged and only sets the empty view and
            // refreshes the adapter.
            EmptyViewUtil.setEmptyRecord(mContext,mAdapter,getString(R.string.empty_message),R.mipmap.img_empty_message);
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void Fail(String msg) {
        // A failed load-more goes back a page, so the next load-more asks for it again.
        if (page > 1) {
            // On page 1 nothing changes, so a failed refresh keeps page at 1.
            page--;
        }
        toastShow(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_message;
    }

}
