/*
 * Shows one child's family: the child's photo and name, a member count and a list of members. The
 * child id from the "childid" extra is reused for each fetch and passed on to the add-member and
 * member screens. The fetch runs in onResume rather than initComponent, so the list loads on first
 * show and reloads every time the user returns from those screens.
 */
package com.zenlalix.teachers.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.databinding.ActivityFamilyInfoBinding;
import com.zenlalix.teachers.mvp.contract.FamilyInfoContract;
import com.zenlalix.teachers.mvp.model.FamilyInfoMode;
import com.zenlalix.teachers.mvp.presenter.FamilyInfoPresenter;
import com.zenlalix.teachers.ui.adapter.FamliyInfoAdapter;
import com.zenlalix.teachers.utils.PhotoUtils;
import com.tamsiree.rxkit.RxActivityTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭信息页面
 */
public class FamilyInfoActivity extends BaseMvpActivity<FamilyInfoPresenter, ActivityFamilyInfoBinding> implements FamilyInfoContract.View {
    FamliyInfoAdapter mAdapter;
    List<FamilyInfoMode.FamilyParentsBean> mList = new ArrayList<>();
    String childId;

    @Override
    protected boolean isVisibleTitle() {
        // Returning false hides the base title bar, and imgFinsh serves as the close control
        // instead.
        return false;
    }


    @Override
    public void initComponent() {
        mBind.imgFinsh.setOnClickListener(v -> {
            finish();
        });
        childId = getIntent().getStringExtra("childid");
        mBind.famliyRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FamliyInfoAdapter(R.layout.item_famliyinfo, mList);
        mBind.famliyRecyclerview.setAdapter(mAdapter);
        PhotoUtils.CircleCrborder(mContext, "11", mBind.imgChildPhoto);
        mBind.lineAddFamliy.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("childid", childId);
            RxActivityTool.skipActivity(mContext, AddFamilyActivity.class, bundle);
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Sends the tapped row's member object and the child id to MembersActivity.
                bundle.putSerializable("FamilyParents", mList.get(position));
                bundle.putString("childid", childId);
                RxActivityTool.skipActivity(mContext, MembersActivity.class, bundle);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.requestFamily(childId);
    }

    @Override
    public void Success(FamilyInfoMode mode) {
        // A null response leaves the header and the list as they were.
        if (mode != null) {
            PhotoUtils.CircleCr(mContext, mode.getChildImage(), mBind.imgChildPhoto);
            mBind.tvChildName.setText(mode.getChildUserName() + "的家庭");
            // The count comes from the returned members, so 3 members show as "3位家庭成员".
            mBind.tvFamilyNumber.setText(mode.getFamilyParents().size() + "位家庭成员");
            // The rows are replaced by the members returned, none included.
            if (mList != null) {
                mList.clear();
            }
            mList.addAll(mode.getFamilyParents());
            mAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void Fail(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_info;
    }
}
