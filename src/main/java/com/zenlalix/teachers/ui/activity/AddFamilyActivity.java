/*
 * Collects family-member rows for one child and sends them to the presenter. The adapter shares
 * mList with this activity, so rows added by addData and relations picked in the dialog land in
 * the same list that submit checks and sends. Submit walks the rows in order and stops at the
 * first invalid one with a toast; requestFamliy gets the child id and the whole list only when
 * every row passes.
 */
package com.zenlalix.teachers.ui.activity;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.databinding.ActivityAddFamilyBinding;
import com.zenlalix.teachers.mvp.contract.AddFamilyContract;
import com.zenlalix.teachers.mvp.model.AddFamliyMode;
import com.zenlalix.teachers.mvp.presenter.AddFamilyPresenter;
import com.zenlalix.teachers.ui.adapter.AddFamliyAdapter;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加家庭成员: rows of relation, name and phone for the child given as "childid".
 */
public class AddFamilyActivity extends BaseMvpActivity<AddFamilyPresenter, ActivityAddFamilyBinding> implements AddFamilyContract.View {
    /**
     * Items of the relation dialog; the picked index maps straight back into this array, so its
     * order is the order shown.
     */
    private static final String[] RELATIONS = {"爸爸", "妈妈", "爷爷", "奶奶", "外公", "外婆", "其他"};
    List<AddFamliyMode.ParentsBean> mList = new ArrayList<>();
    AddFamliyAdapter mAdapter;
    String childId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_family;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("添加家庭成员");
        childId = getIntent().getStringExtra("childid");
        mBind.addRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AddFamliyAdapter(R.layout.item_add_family, mList);
        mBind.addRecyclerView.setAdapter(mAdapter);
        // The same call the add-row button makes, run once at start.
        mAdapter.addData();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> new AlertDialog.Builder(mContext)
                .setTitle("选择关系")
                .setItems(RELATIONS, (dialog, which) -> {
                    // The choice goes both to the row's bean, which submit reads, and to the row's
                    // visible label, because nothing here redraws the label from the bean.
                    mList.get(position).setRelation(RELATIONS[which]);
                    ((TextView) view.findViewById(R.id.tv_relation)).setText(RELATIONS[which]);
                }).show());
        mBind.tvAddRow.setOnClickListener(v -> mAdapter.addData());
        mBind.btnSubmit.setOnClickListener(v -> {
            for (AddFamliyMode.ParentsBean bean : mList) {
                if (TextUtils.isEmpty(bean.getRelation()) || TextUtils.isEmpty(bean.getUserName())) {
                    RxToast.showToast("请填写关系和姓名");
                    return;
                }
                // The phone must be non-null and exactly 11 characters: 13800000000 passes, while
                // a 10-character value shows the toast and stops the submit.
                if (bean.getPhone() == null || bean.getPhone().length() != 11) {
                    RxToast.showToast("请输入正确的11位手机号");
                    return;
                }
            }
            mPresenter.requestFamliy(childId, mList);
        });
    }
}
