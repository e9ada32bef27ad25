/*
 * Shows who has and has not read one notice, identified by the "noticeId" intent extra. One
 * RecyclerView swaps between two adapters: tab 0 shows the unread list and tab 1 the read list.
 * ReadDetailPresenter.readDetail fills both backing lists in Success, which then attaches the
 * unread adapter. Tapping a row in either list opens ServicePhonePopWin with that person's phone
 * number.
 */
package com.zenlalix.teachers.ui.activity;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.databinding.ActivityReadDetailsBinding;
import com.zenlalix.teachers.mvp.contract.ReadDetailsContract;
import com.zenlalix.teachers.mvp.model.ReadDeatilMode;
import com.zenlalix.teachers.mvp.presenter.ReadDetailPresenter;
import com.zenlalix.teachers.ui.adapter.NoReadDetailAdapter;
import com.zenlalix.teachers.ui.adapter.ReadDetailsAdapter;
import com.zenlalix.teachers.ui.pop.ServicePhonePopWin;

import java.util.ArrayList;
import java.util.List;

/**
 * 阅读详情
 */
public class ReadDetailsActivity extends BaseMvpActivity<ReadDetailPresenter, ActivityReadDetailsBinding> implements ReadDetailsContract.View {

    /**
     * The tab order must match selectorAdapter: index 0 is unread and index 1 is read.
     */
    private String[] mTitles = {"未读","已读"};

    ReadDetailsAdapter readAdapter;
    NoReadDetailAdapter noReadAdapter;

    /**
     * Both adapters are built over these same list objects, so Success adds to them in place and
     * the adapters see the new rows after a notifyDataSetChanged.
     */
    List<ReadDeatilMode.ReadBean> relist = new ArrayList<>();
    List<ReadDeatilMode.NoReadBean> norelist = new ArrayList<>();
    private String noticeId;

    ServicePhonePopWin servicePhonePopWin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_read_details;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("阅读详情");
        noticeId = getIntent().getStringExtra("noticeId");

        mBind.tl1.setTabData(mTitles);
        mBind.readList.setLayoutManager(new LinearLayoutManager(mContext));
        readAdapter = new ReadDetailsAdapter(R.layout.item_readdetail,relist);
        noReadAdapter = new NoReadDetailAdapter(R.layout.item_readdetail,norelist);

        mBind.tl1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectorAdapter(position);
            }
            @Override
            public void onTabReselect(int position) {
            }
        });
        // Tab 0 is highlighted here; its rows appear once Success fills the lists and calls
        // selectorAdapter(0).
        mBind.tl1.setCurrentTab(0);

        mPresenter.readDetail(noticeId);


        readAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showPopFormBottom(relist.get(position).getPhone());
            }
        });

        noReadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showPopFormBottom(norelist.get(position).getPhone());

            }
        });
    }


    @Override
    public void Success(ReadDeatilMode readDeatilMode) {
        // Both lists are filled before selectorAdapter(0) runs, so the unread view has its data
        // when it is attached.
        relist.addAll(readDeatilMode.getRead());
        norelist.addAll(readDeatilMode.getNoRead());
        selectorAdapter(0);
    }

    @Override
    public void Fail(String msg) {

    }

    /**
     * Positions other than 0 and 1 leave the current adapter in place.
     */
    private void selectorAdapter(int position) {
        if (position == 0){
            mBind.readList.setAdapter(noReadAdapter);
            noReadAdapter.notifyDataSetChanged();
        }else if (position == 1){
            mBind.readList.setAdapter(readAdapter);
            readAdapter.notifyDataSetChanged();

        }
    }


    /**
     * 展示popwindow 弹窗
     */
    public void showPopFormBottom(String phone) {
        // A new popup is built on each tap and centred over the view with id lin_main.
        servicePhonePopWin = new ServicePhonePopWin(this,phone);
        servicePhonePopWin.showAtLocation((View) findViewById(R.id.lin_main), Gravity.CENTER,0,0);
    }


}
