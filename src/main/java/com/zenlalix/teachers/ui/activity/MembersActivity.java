/*
 * Shows one family member passed in the starting intent: the serialized FamilyParentsBean under
 * "FamilyParents" supplies the photo, name, relation and phone. The SMS row hands that phone
 * number to MyUtils.CallSMS with an empty message body, and the views are filled once, in
 * initComponent.
 */
package com.zenlalix.teachers.ui.activity;

import android.view.View;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.databinding.ActivityMembersBinding;
import com.zenlalix.teachers.mvp.model.FamilyInfoMode;
import com.zenlalix.teachers.mvp.presenter.FamilyInfoPresenter;
import com.zenlalix.teachers.navigation.StatusBarUtil;
import com.zenlalix.teachers.utils.MyUtils;
import com.zenlalix.teachers.utils.PhotoUtils;

public class MembersActivity extends BaseMvpActivity<FamilyInfoPresenter, ActivityMembersBinding> {
    String childId;
    /**
     * Set only from the intent in initComponent; the SMS listener reads its phone when tapped, not
     * at setup.
     */
    FamilyInfoMode.FamilyParentsBean familyParentsBean;

    @Override
    public void initComponent() {
        // The status bar and the title bar get the same light background colour.
        StatusBarUtil.setStatusBarLightMode(MembersActivity.this, mContext.getResources().getColor(R.color.bg_f5f5f5));
        titleBar.setBackgroundColor(mContext.getResources().getColor(R.color.bg_f5f5f5));
        titleBar.setTitle("家庭成员");

        // The extra must be present, since the photo call below dereferences the bean before any
        // view is filled.
        familyParentsBean = (FamilyInfoMode.FamilyParentsBean) getIntent().getSerializableExtra("FamilyParents");
        childId = getIntent().getStringExtra("childid");
        PhotoUtils.CircleCr(mContext, familyParentsBean.getImage(), mBind.imgPhoto);


        mBind.tvName.setText(familyParentsBean.getParentName());
        mBind.tvBetween.setText(familyParentsBean.getRelation());
        mBind.tvPhone.setText(familyParentsBean.getPhone());

        mBind.linRelation.setOnClickListener(v -> showPopFormBottom(v));

        mBind.linSMS.setOnClickListener(v -> MyUtils.CallSMS(mContext, familyParentsBean.getPhone(), ""));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_members;
    }

    public void showPopFormBottom(View v) {
    }
}
