/*
 * Shows the teacher's profile screen. It links each row to its own activity and asks for the
 * camera permission before opening the scanner. On resume it either asks the presenter for teacher
 * info or shows the cached role label stored in SPUtils. Success fills the name, code, photo and
 * role, and the first time it also caches the first class's id, course and role label. EventBus
 * events update the avatar and user name. Fail sends the user to the login screen.
 */
package com.zenlalix.teachers.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.telbelio.mvplibrary.base.BaseMvpFragment;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.FragmentMeBinding;
import com.zenlalix.teachers.event.CommonEvent;
import com.zenlalix.teachers.mvp.contract.MeContract;
import com.zenlalix.teachers.mvp.model.TeacherinfoMode;
import com.zenlalix.teachers.mvp.presenter.MePresenter;
import com.zenlalix.teachers.ui.activity.HelpFeedbackActivity;
import com.zenlalix.teachers.ui.activity.HomeWorkActivity;
import com.zenlalix.teachers.ui.activity.LoginActivity;
import com.zenlalix.teachers.ui.activity.MyDynamicActivity;
import com.zenlalix.teachers.ui.activity.PersonalActivity;
import com.zenlalix.teachers.ui.activity.ScanCodeActivity;
import com.zenlalix.teachers.ui.activity.SettingActivity;
import com.zenlalix.teachers.ui.activity.TeachClassaActivity;
import com.zenlalix.teachers.utils.PhotoUtils;
import com.zenlalix.teachers.utils.SPUtils;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class MeFragment extends BaseMvpFragment<MePresenter, FragmentMeBinding> implements MeContract.View {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }
    /**
     * This stays null until Success first runs, which makes onResume fetch teacher info.
     */
    TeacherinfoMode mode;

    @Override
    protected void initComponent() {
        // The check keeps the fragment from being registered twice, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBind.rePerson.setOnClickListener(view -> {
            RxActivityTool.skipActivity(mContext, PersonalActivity.class);
        });
        mBind.cradSetting.setOnClickListener(view -> RxActivityTool.skipActivity(mContext, SettingActivity.class));
        mBind.cardFamliy.setOnClickListener(view -> {
            RxActivityTool.skipActivity(mContext, TeachClassaActivity.class);
        });
        mBind.imgZxing.setOnClickListener(view -> {
            XXPermissions.with(this)
                    .permission(Permission.CAMERA)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is true only when every requested permission is granted;
                            // otherwise a toast asks for the camera permission and the scanner is
                            // not opened.
                            if(all){
                                RxActivityTool.skipActivity(mContext, ScanCodeActivity.class);
                            }else {
                                RxToast.showToast("请开启相机权限");
                            }


                        }

                    });

        });
        mBind.reletiveMyDt.setOnClickListener(view -> {
            RxActivityTool.skipActivity(mContext, MyDynamicActivity.class);
        });
        mBind.reHelp.setOnClickListener(view -> {
            RxActivityTool.skipActivity(mContext, HelpFeedbackActivity.class);
        });
        mBind.reletiveHomework.setOnClickListener(view -> {
            RxActivityTool.skipActivity(mContext, HomeWorkActivity.class);
        });




    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in initComponent, so events stop reaching a destroyed
        // view.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event (Object object) {
        // A String event counts as a new avatar URL only if it starts with "http"; other strings
        // are ignored.
        if(object instanceof String){
            String url = (String) object;
            if(url.startsWith("http")){
                PhotoUtils.CircleCrborder(mContext,url,mBind.imgPhoto);
            }
        }
        if (object instanceof CommonEvent) {
            CommonEvent commonEvent = (CommonEvent) object;
            // Only CommonEvent type 1 is handled here, and its content becomes the displayed user
            // name.
            if (commonEvent.type == 1) {
                mBind.tvUserName.setText(commonEvent.content);
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume always fetches. Later resumes use the cached role label and fetch again
        // only when that cache is empty.
        if (mode==null){
            mPresenter.requestTeacherInfo();
        }else {
            if (!SPUtils.get(Constant.USERNAME,"").equals("")){
                mBind.tvRole.setText((String) SPUtils.get(Constant.USERNAME,""));
            }else {
                mPresenter.requestTeacherInfo();
            }
        }

    }

    @Override
    public void Success(TeacherinfoMode info) {
        mode=info;
    mBind.tvUserName.setText(info.getUserName());
    mBind.tvQQ.setText(info.getExueCode());
    // The code is always written, but the nickname is written only when non-empty, so a blank name
    // does not overwrite an earlier one.
    SPUtils.put("QSTUDENT", info.getExueCode());
    if (!TextUtils.isEmpty(info.getUserName())){
        SPUtils.put("NICKNAME", info.getUserName());

    }

        PhotoUtils.CircleCrborder(mContext,info.getImage(),mBind.imgPhoto);
        // The role comes from the first class entry only when no label is cached; with no class
        // entries, the role text is left unchanged.
        if (SPUtils.get(Constant.USERNAME,"").equals("")){
            if(info.getClassBaseInfo().size()>0){
                // The label is the course name followed by a fixed suffix, and setCache stores it
                // so later resumes reuse it.
                mBind.tvRole.setText(info.getClassBaseInfo().get(0).getCourse()+"老师");
                setCache(info.getClassBaseInfo().get(0));
            }
        }else {
            mBind.tvRole.setText((String) SPUtils.get(Constant.USERNAME,""));

        }




    }

    @Override
    public void Fail() {
     RxToast.showToast("账号验证失败");
     // A failed request goes straight to LoginActivity.
     RxActivityTool.skipActivity(mContext, LoginActivity.class);
    }
    /**
     * The Constant.USERNAME key holds this role label, not the account name, and tvRole is filled
     * from it.
     */
    private void setCache(TeacherinfoMode.ClassBaseInfoBean info){
        SPUtils.put(Constant.CLASSID,info.getClassId());
        SPUtils.put(Constant.COURSE,info.getCourse());
        SPUtils.put(Constant.USERNAME,info.getCourse()+"老师");
    }
}
