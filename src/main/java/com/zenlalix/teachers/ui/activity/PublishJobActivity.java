/*
 * Homework publishing screen. The user picks a class, then a subject, then types the content and
 * submits it to PublishJobPresenter.publishHomeWork. Both pickers share showDialogs. Tapping the
 * class field fetches the class list, whose Success opens the dialog with type 0. Tapping the
 * subject field needs a chosen class and fetches that class's subjects, whose SubSuccess opens it
 * with type 1. The chosen class id and subject name live in two fields that ReleaseHomework checks
 * before sending, and picking a class clears the subject.
 */
package com.zenlalix.teachers.ui.activity;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.ActivityPublishJobBinding;
import com.zenlalix.teachers.mvp.contract.PublishJobContract;
import com.zenlalix.teachers.mvp.model.LoopviewMode;
import com.zenlalix.teachers.mvp.model.RelaseClassMode;
import com.zenlalix.teachers.mvp.presenter.PublishJobPresenter;
import com.zenlalix.teachers.ui.dialog.WheelViewDialog;
import com.zenlalix.teachers.utils.MyUtils;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布作业的界面
 */
public class PublishJobActivity extends BaseMvpActivity<PublishJobPresenter, ActivityPublishJobBinding> implements PublishJobContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_job;
    }


    @Override
    public void initComponent() {



        mBind.tvCancel.setOnClickListener(v -> finish());
        mBind.btnRelase.setOnClickListener(v -> {
            // A tap that MyUtils.isFastDoubleClick reports as a quick repeat returns early, so one
            // burst of taps sends at most one publish request.
            if (MyUtils.isFastDoubleClick()) return;
            ReleaseHomework();
        });

        mBind.edReleaseCon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter only updates while the text is 100 characters or fewer, and the text
                // itself is not cut. For example, pasting from 90 to 120 characters leaves the
                // counter at "90/100".
                if (editable.length() > 100) {
                    return;
                } else {
                    mBind.tvNumberWord.setText(editable.length() + "/100");
                }
            }
        });
        mBind.tvClassName.setOnClickListener(v -> {
            mPresenter.getChildrenClassList(Constant.clientUserType);
        });
        mBind.tvSubjects.setOnClickListener(v->{
            // Subjects are fetched per class, so this needs slectorClassId; the check covers both
            // a class never chosen (null) and an empty id.
            if ("".equals(slectorClassId)||slectorClassId == null){
                RxToast.showToast("请先选择班级");
            }else {
                mPresenter.showAllSubjects(slectorClassId);
            }
        });
        final SpannableString styledText = new SpannableString("请输入作业内容，作业仅发布至学生证");
        // The span sets the hint's own size, independent of the EditText's text size; true makes
        // the 15 density-independent.
        styledText.setSpan(new AbsoluteSizeSpan(15, true), 0, styledText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //字体大小15sp
        mBind.edReleaseCon.setHint(new SpannedString(styledText));
    }



    /**
     * type 1 means a subject pick and stores the chosen text as subjectsname. Any other type is a
     * class pick, which clears subjectsname and resets the subject label so a subject from the
     * previous class cannot be sent. getid keeps the previous class id when it receives null.
     */
    private void showDialogs(TextView tv, List<LoopviewMode> list,int type) {
        WheelViewDialog packDialog = new WheelViewDialog(mContext, list);
        packDialog.setOnSelectedListener(new WheelViewDialog.OnSelectedListener() {
            @Override
            public void getData(String data) {
                tv.setText(data);
                if (type==1){
                    subjectsname = data;
                }else {
                    subjectsname = null;
                    mBind.tvSubjects.setText("请选择科目");
                }
            }


            @Override
            public void getid(String id) {
                if (id!=null){
                    slectorClassId = id;
                }
            }

        });
        packDialog.show();
    }

    // selector class id
    String slectorClassId;
    //  selector subjects name
    String subjectsname;
    /**
     * The checks run in the order the form is filled: class, subject, content. The content check
     * trims, so whitespace-only text is rejected, but the untrimmed text is what gets sent.
     */
    private void ReleaseHomework() {
        if (TextUtils.isEmpty(slectorClassId)) {
            RxToast.showToast("请选择发布班级");
            return;
        }
        if (TextUtils.isEmpty(subjectsname)) {
            RxToast.showToast("请选择科目");
            return;
        }

        if (TextUtils.isEmpty(mBind.edReleaseCon.getText().toString().trim())) {
            RxToast.showToast("作业内容不能为空");
            return;
        }
        mPresenter.publishHomeWork(mBind.edReleaseCon.getText().toString(), slectorClassId, subjectsname, this);

    }

    @Override
    public void Success(List<RelaseClassMode> classList) {
        // Each class becomes a wheel item carrying its id and name. A null list opens no dialog.
        if (classList!=null){
            List<LoopviewMode> list = new ArrayList<>();
            for (int i = 0;i<classList.size();i++){
                LoopviewMode mode = new LoopviewMode();
                mode.setId(classList.get(i).getClassId());
                mode.setContent(classList.get(i).getClassName());
                list.add(mode);
            }
            showDialogs(mBind.tvClassName,list,0);
        }

    }

    @Override
    public void SubSuccess(List<String> subjects) {
        if (subjects!=null){
            List<LoopviewMode> list = new ArrayList<>();
            for (int i = 0;i<subjects.size();i++){
                LoopviewMode mode = new LoopviewMode();
                // Subject items get only text and no id.
                mode.setContent(subjects.get(i));
                list.add(mode);
            }
            showDialogs(mBind.tvSubjects,list,1);
        }
    }

    /**
     * Hides the shared title bar; the layout supplies its own cancel and publish buttons instead.
     */
    @Override
    protected boolean isVisibleTitle() {
        return false;
    }

}
