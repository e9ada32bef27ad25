/*
 * Shows a paged list of notices for the class id cached in SPUtils, ten per page, with
 * pull-to-refresh, load-more, delete after confirmation and a publish screen. page and isClear
 * drive the paging: refresh and a successful publish reset to page 1 and replace the list, while
 * load-more raises page and appends. The presenter answers through Success for pages and
 * deleteSuccess for deletes. Both change mList, which the adapter shows directly, and set the
 * empty view when the list ends up empty.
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
import com.zenlalix.teachers.databinding.ActivityClassInformBinding;
import com.zenlalix.teachers.mvp.contract.ClassInformContract;
import com.zenlalix.teachers.mvp.model.ClassNoticeMode;
import com.zenlalix.teachers.mvp.presenter.ClassInformPresenter;
import com.zenlalix.teachers.ui.adapter.ClassInfornAdapter;
import com.zenlalix.teachers.utils.EmptyViewUtil;
import com.zenlalix.teachers.utils.SPUtils;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级通知: the notices of the cached class, paged; delete, publish and read details.
 */
public class ClassInformActivity extends BaseMvpActivity<ClassInformPresenter, ActivityClassInformBinding> implements ClassInformContract.View {
    /**
     * Request code that lets onActivityResult tell the publish screen's result apart.
     */
    private static final int RELEASE = 101;
    ClassInfornAdapter mAdapter;
    List<ClassNoticeMode.ResultBean> mList = new ArrayList<>();
    /**
     * true makes the next Success replace the list and false makes it append; it is set before
     * each request.
     */
    private boolean isClear = true;
    private int page = 1;
    /**
     * Stored when a delete is confirmed and read by deleteSuccess to know which row to drop.
     */
    private int deletePosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_inform;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("班级通知");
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
                Intent intent = new Intent(mActivity, ReleaseActivity.class);
                // Passes type "ClassInfo" in the intent for ReleaseActivity to read.
                intent.putExtra("type", "ClassInfo");
                startActivityForResult(intent, RELEASE);
            }
        });
        mBind.classRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ClassInfornAdapter(mContext, R.layout.item_class_inform, mList);
        mBind.classRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // position indexes mList directly, because the adapter displays mList itself.
            bundle.putString("noticeId", mList.get(position).getNoticeId());
            RxActivityTool.skipActivity(mContext, ReadDetailsActivity.class, bundle);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RxDialogSureCancel dialog = new RxDialogSureCancel(mContext);
            dialog.setContent("是否删除该通知？");
            dialog.setSureListener(v -> {
                deletePosition = position;
                mPresenter.requestdelete(mList.get(position).getNoticeId());
                dialog.cancel();
            });
            dialog.setCancelListener(v -> dialog.cancel());
            dialog.show();
        });
        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            reload();
            // finishRefresh is called as soon as reload returns, not from Success.
            mBind.listSmartrefresh.finishRefresh();
        });
        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            // page is raised before the request: from page 2, load-more asks for page 3 with
            // isClear false, so its rows are appended.
            page++;
            isClear = false;
            initData();
            mBind.listSmartrefresh.finishLoadmore();
        });
        initData();
    }

    private void reload() {
        page = 1;
        isClear = true;
        initData();
    }

    private void initData() {
        // Class id from preferences (empty default), page as a string and page size fixed at "10".
        mPresenter.SetClassInfo((String) SPUtils.get(Constant.CLASSID, ""), "" + page, "10");
    }

    @Override
    public void Success(ClassNoticeMode mode) {
        if (isClear) {
            mList.clear();
        }
        if (mode != null && mode.getResult() != null) {
            mList.addAll(mode.getResult());
        }
        // Load-more stops when there is no reply or the page reached totalPage: page 3 with
        // totalPage 3 gives end true, which disables load-more and marks it finished.
        boolean end = mode == null || page >= mode.getPageMap().getTotalPage();
        mBind.listSmartrefresh.setEnableLoadmore(!end);
        mBind.listSmartrefresh.setLoadmoreFinished(end);
        // The empty view is only set when no rows remain after this page is applied.
        if (mList.isEmpty()) {
            EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_message), R.mipmap.img_empty_message);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteSuccess() {
        RxToast.showToast("删除成功");
        // Removes the row remembered at confirm time, then redraws the list.
        mList.remove(deletePosition);
        if (mList.isEmpty()) {
            EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_message), R.mipmap.img_empty_message);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a publish that returned RESULT_OK reloads from page 1; a cancelled one leaves the
        // list as it is.
        if (requestCode == RELEASE && resultCode == RESULT_OK) {
            reload();
        }
    }
}
