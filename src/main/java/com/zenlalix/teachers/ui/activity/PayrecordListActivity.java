/*
 * Payment-record list screen that fills a vertical RecyclerView through PayRecordAdapter. The rows
 * come from strings built locally in initComponent, and this class makes no call to
 * PayrecordPresenter.
 */
package com.zenlalix.teachers.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.databinding.ActivityPayrecordListBinding;
import com.zenlalix.teachers.mvp.presenter.PayrecordPresenter;
import com.zenlalix.teachers.ui.adapter.PayRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付记录列表界面
 */
public class PayrecordListActivity extends BaseMvpActivity<PayrecordPresenter, ActivityPayrecordListBinding> {

    List<String> list = new ArrayList<>();
    PayRecordAdapter mAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_payrecord_list;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("缴费记录");
        // "1"+i is string concatenation, so the list gets the five entries "10" through "14".
        for (int i = 0; i <5; i++) {
            list.add("1"+i);
        }
        mBind.recoreList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PayRecordAdapter(R.layout.item_pay_record,list);
        mBind.recoreList.setAdapter(mAdapter);
        // The adapter already received the filled list in its constructor, so this refresh shows
        // the same five rows.
        mAdapter.notifyDataSetChanged();
    }

}
