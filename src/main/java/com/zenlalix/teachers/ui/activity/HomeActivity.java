package com.zenlalix.teachers.ui.activity;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.ActivityHomeBinding;
import com.zenlalix.teachers.event.CommonEvent;
import com.zenlalix.teachers.mvp.contract.HomeContract;
import com.zenlalix.teachers.mvp.presenter.HomePresenter;
import com.zenlalix.teachers.ui.adapter.MyPagerAdapter;
import com.zenlalix.teachers.ui.fragment.MeFragment;
import com.zenlalix.teachers.ui.fragment.MessageFragment;
import com.zenlalix.teachers.ui.fragment.SpaceFragment;
import com.zenlalix.teachers.utils.MyUtils;
import com.zenlalix.teachers.utils.SPUtils;
import com.next.easynavigation.view.EasyNavigationBar;
import com.tamsiree.rxkit.RxActivityTool;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseMvpActivity<HomePresenter, ActivityHomeBinding> implements HomeContract.View {
    List<Fragment> fragments = new ArrayList<>();

    private String[] mTitles = {"空间", "消息", "我的"};
    private int[] mIconUnselectIds = {
            R.mipmap.tab_speech_unselect,
            R.mipmap.tab_contact_unselect,
            R.mipmap.tab_more_unselect};
    private int[] mIconSelectIds = {
            R.mipmap.tab_speech_select,
            R.mipmap.tab_contact_select,
            R.mipmap.tab_more_select};
    private int counts;
    private ConversationManagerKit.MessageUnreadWatcher unreadWatcher;


    @Override
    protected boolean isVisibleTitle() {
        return false;
    }

    @Override
    public void initComponent() {
        //注册 eventBus
        EventBus.getDefault().register(this);
        fragments.add(new SpaceFragment());
        fragments.add(new MessageFragment());
        fragments.add(new MeFragment());
        mBind.navigationBar.titleItems(mTitles)
                .normalIconItems(mIconUnselectIds)
                .selectIconItems(mIconSelectIds)
                .iconSize(28)
                .tabTextSize(12)
                .normalTextColor(Color.parseColor("#B2B7C2"))
                .selectTextColor(Color.parseColor("#00A2FF"))
                .setOnTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabSelectEvent(View v, int position) {
                        mBind.myViewpager.setCurrentItem(position, false);
                        return false;
                    }

                    @Override
                    public boolean onTabReSelectEvent(View v, int position) {
                        return false;
                    }
                })
                .build();
        mBind.navigationBar.getLineView().setVisibility(View.GONE);
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        mBind.myViewpager.setAdapter(myPagerAdapter);
        mBind.myViewpager.setUserInputEnabled(false);
        addMessages();

        TUIKit.addIMEventListener(mIMEventListener);

    }


    private void addMessages() {
        //消息的监听
        ConversationManagerKit.getInstance().addUnreadWatcher(unreadWatcher = new ConversationManagerKit.MessageUnreadWatcher() {
            @Override
            public void updateUnread(int count) {
                counts = count;
                if (SPUtils.get(Constant.IS_REMIND, "").equals("1")) {
                    mBind.navigationBar.setMsgPointCount(1, 0);
                } else {
                    setMessageBadge(count + (Integer) SPUtils.get(Constant.UNREADNUMBER, 0));
                }
                if (SPUtils.get(Constant.IS_RINGTONE, "").equals("0")) {
                    if (count > 0) {
                        //播放消息提示音
                        MyUtils.playRingTone(mContext);
                    }
                }
                if (SPUtils.get(Constant.IS_VIBRATE, "").equals("0")) {
                    if (count > 0) {
                        //播放震动提示音
                        MyUtils.playVibrate(mContext);

                    }
                }


            }
        });

    }

    private IMEventListener mIMEventListener = new IMEventListener() {

        @Override
        public void onForceOffline() {
            //被踢下线
            ToastUtil.toastShortMessage("账号在其他地方登录");
            logout();
        }
    };

    private void logout() {
        SPUtils.put(Constant.TOKEN, "");
        SPUtils.putSerializableEntity(Constant.LOGININFO, null);
        RxActivityTool.skipActivity(mContext, LoginActivity.class);
        RxActivityTool.finishActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void finish() {
        super.finish();
    }


    public void setnavigationBar(int visibility) {
        mBind.card.setVisibility(visibility);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(Object object) {
        if (object instanceof CommonEvent) {
            CommonEvent event = (CommonEvent) object;
            if (event.type == 2) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消 eventbus 注册
        EventBus.getDefault().unregister(this);
        TUIKit.removeIMEventListener(mIMEventListener);
        ConversationManagerKit.getInstance().removeUnreadWatcher(unreadWatcher);
    }

    public int getCounts() {
        return counts;
    }

    public void setMessageBadge(int counts) {
        mBind.navigationBar.setMsgPointCount(1, counts);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }
}
