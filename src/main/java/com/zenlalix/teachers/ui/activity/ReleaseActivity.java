/*
 * Lets a teacher write a post of text and pictures and publish it to chosen classes. Pictures come
 * from a multi-image selector and are compressed one at a time in the background as soon as they
 * are chosen. Classes come back from ReleaseClassActivity as a serializable list. On publish, a
 * post without pictures goes straight to the presenter, while pictures are sent to setPicUrl and
 * ImgSuccess turns the upload results into URLs for the post request. The "type" extra switches
 * between a class-notice mode (one picture, class IDs, picture required) and a normal mode (up to
 * nine pictures, class beans).
 */
package com.zenlalix.teachers.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.recyclerview.widget.GridLayoutManager;

import com.giftedcat.picture.lib.selector.MultiImageSelector;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.bean.ClassResBean;
import com.zenlalix.teachers.bean.FileLoadBean;
import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.databinding.ActivityReleaseBinding;
import com.zenlalix.teachers.mvp.contract.ReleaseContract;
import com.zenlalix.teachers.mvp.model.RelaseClassMode;
import com.zenlalix.teachers.mvp.presenter.ReleasePresenter;
import com.zenlalix.teachers.ui.adapter.NineGridAdapter;
import com.zenlalix.teachers.utils.MyUtils;
import com.zenlalix.teachers.view.OnAddPicturesListener;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ReleaseActivity extends BaseMvpActivity<ReleasePresenter, ActivityReleaseBinding> implements ReleaseContract.View {


    /**
     * Request codes for the class picker (CLASSID) and the image selector (PICK_IMAGE).
     * onActivityResult tells the two results apart by these, so they must differ.
     */
    private int CLASSID = 100;
    private int PICK_IMAGE = 2;
    /**
     * The grid shares mSelectList, which is why the list is only cleared and refilled in place and
     * the adapter then notified.
     */
    NineGridAdapter adapter;
    List<String> mSelectList = new ArrayList<>();
    /**
     * Classes chosen in ReleaseClassActivity. It is null until that screen first returns
     * RESULT_OK, and ClassList and ClassTeacherList treat null as no classes.
     */
    List<RelaseClassMode> Mydata;

    /**
     * Compressed copies of the pictures the grid shows, in its order, gathered when publishing.
     * A picture whose compression failed or has not finished yet is uploaded as it is.
     */
    List<String> loadSelectorlist = new ArrayList<>();

    /** The compressed copy of each chosen picture, by the picture's path. */
    Map<String, String> compressedPaths = new HashMap<>();

    /**
     * Launch extra: the value ClassInfo selects class-notice mode, and any other value, or no
     * extra, selects the normal post.
     */
    String type;

    /**
     * Picture limit used by both the grid and the selector: 1 in class-notice mode, 9 otherwise.
     */
    int picNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_release;
    }

    @Override
    protected boolean isVisibleTitle() {
        return false;
    }

    @Override
    public void initComponent() {
        type = getIntent().getStringExtra("type");
        if (type != null && type.equals("ClassInfo")) {
            picNumber = 1;
        } else {
            picNumber = 9;
        }
        mBind.rvRelase.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new NineGridAdapter(this, mSelectList, mBind.rvRelase);
        adapter.setMaxSize(picNumber);
        mBind.rvRelase.setAdapter(adapter);
        adapter.setOnAddPicturesListener(new OnAddPicturesListener() {
            @Override
            public void onAdd() {
                pickImage();
            }
        });

        mBind.tvCancel.setOnClickListener(view -> {
            finish();
        });

        mBind.btnRelase.setOnClickListener(view -> {
            // Taps that MyUtils reports as fast double clicks are dropped, so a quick second tap
            // does not publish again.
            if (MyUtils.isFastDoubleClick()) {
                return;
            }

            ReleaseDynamic();

        });

        mBind.edReleaseCon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Past 500 characters the counter keeps its last value: typing a 501st character
                // leaves 500/500 showing. The text length itself is not limited here.
                if (s.length() > 500) {
                    return;
                }
                mBind.tvNumberWord.setText(s.length() + "/500");
            }
        });

        mBind.rvSelectorClass.setOnClickListener(view -> {
            // The picker's answer arrives in onActivityResult under CLASSID.
            RxActivityTool.skipActivityForResult(this, ReleaseClassActivity.class, CLASSID);
        });

    }


    /**
     * run this function if you want to pick images from Gallery
     */
    private void pickImage() {

        MultiImageSelector selector = MultiImageSelector.create(mContext);
        selector.showCamera(true);
        selector.count(picNumber);
        selector.multi();
        // Hands the current selection to the selector, so its result is a full replacement list
        // that onActivityResult puts in place of mSelectList.
        selector.origin(mSelectList);
        selector.start(this, PICK_IMAGE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PICK_IMAGE) {
            // 获取返回的图片列表
            if (resultCode == RESULT_OK) {
                List<String> selectedList = data.getStringArrayListExtra("select_result");
                mSelectList.clear();
                mSelectList.addAll(selectedList);
                // Compression starts here rather than at publish. Until a compressed copy exists,
                // ReleaseDynamic uses the original path.
                compressMore(selectedList);
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == CLASSID) {
            if (resultCode == RESULT_OK) {
                // The label changes only for a non-empty list. An empty result still replaces
                // Mydata, and the publish check then asks for a class again.
                Mydata = (List<RelaseClassMode>) data.getExtras().getSerializable("ClassData");
                if (Mydata != null && Mydata.size() > 0) {
                    mBind.tvClassName.setText("已选择" + Mydata.size() + "个班级");
                }

            }
        }

    }


    @Override
    public void success(String response) {
        RxToast.showToast("发布成功");
        // Reports RESULT_OK to the launching screen before closing.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void Fail(String response) {
        RxToast.showToast(response);
    }

    @Override
    public void ImgSuccess(List<FileLoadBean> response) {

        // URLs keep the order of the upload response.
        List<String> UrlList = new ArrayList<>();
        for (int i = 0; i < response.size(); i++) {
            UrlList.add(response.get(i).getAccessUrl());
        }

        // Class-notice mode needs at least one picture URL and sends class IDs. The normal mode
        // sends the user type and full class beans, and accepts an empty URL list.
        if (type != null && type.equals("ClassInfo")) {
            if (UrlList.size() > 0) {
                mPresenter.requestClass(mBind.edReleaseCon.getText().toString(), UrlList, ClassTeacherList());
            } else {
                RxToast.showToast("缺少通知图片");
            }
        } else {
            mPresenter.setRelease(Constant.clientUserType,
                    mBind.edReleaseCon.getText().toString(), UrlList, ClassList());
        }
    }

    /**
     * Copies the id, student id and name of each chosen class into request beans. It returns an
     * empty list when nothing is chosen, and ReleaseDynamic uses that as its check that a class is
     * chosen.
     */
    private List<ClassResBean.ClassBean> ClassList() {
        List<ClassResBean.ClassBean> list = new ArrayList<>();

        if (Mydata != null) {
            for (int i = 0; i < Mydata.size(); i++) {
                ClassResBean.ClassBean classBean = new ClassResBean.ClassBean();
                classBean.setClassId(Mydata.get(i).getClassId());
                classBean.setStudentId(Mydata.get(i).getStudentId());
                classBean.setClassName(Mydata.get(i).getClassName());
                list.add(classBean);
            }
        }
        return list;
    }

    /**
     * The class IDs alone, in the same order, for the class-notice request.
     */
    private List<String> ClassTeacherList() {
        List<String> list = new ArrayList<>();
        if (Mydata != null) {
            for (int i = 0; i < Mydata.size(); i++) {
                list.add(Mydata.get(i).getClassId());
            }
        }
        return list;
    }

    private void ReleaseDynamic() {
        if (ClassList().size() > 0) {

            // An empty first grid entry counts as no pictures. The post then needs text and is
            // sent with null URLs. Otherwise each picture is swapped for its compressed copy where
            // one exists, and the list is uploaded.
            if (TextUtils.isEmpty(mSelectList.get(0))) {
                if (TextUtils.isEmpty(mBind.edReleaseCon.getText().toString())) {
                    RxToast.showToast("无内容");
                } else {
                    if (type != null && type.equals("ClassInfo")) {
                        mPresenter.requestClass(mBind.edReleaseCon.getText().toString(), null, ClassTeacherList());
                    } else {
                        mPresenter.setRelease(Constant.clientUserType,
                                mBind.edReleaseCon.getText().toString(), null, ClassList());
                    }
                }
            } else {
                loadSelectorlist.clear();
                for (String path : mSelectList) {
                    // Example: if a.jpg has finished compressing and b.jpg is still running, the
                    // upload list is the compressed copy of a.jpg followed by the original b.jpg.
                    loadSelectorlist.add(compressedPaths.containsKey(path) ? compressedPaths.get(path) : path);
                }
                mPresenter.setPicUrl(loadSelectorlist);
            }
        } else {
            RxToast.showToast("请选择发布班级");
        }
    }


    // Compresses the images one after another; each compressed path is kept in compressedPaths
    private void compressMore(List<String> compressMoreList) {

        // Only one Luban job runs at a time. Each success or failure starts the next queued task.
        // For three pictures: job 1 ends and starts job 2, job 2 starts job 3. Empty paths get no
        // task.
        final LinkedList<Runnable> taskList = new LinkedList<>();
        // Bound to the looper of the calling thread, so each next task is started from there
        // rather than from inside Luban's callback.
        final Handler handler = new Handler();
        for (final String img : compressMoreList) {
            if (!img.equals("")) {

                // Each task keeps its own path, so the callbacks key compressedPaths by the
                // original path, the same key ReleaseDynamic looks up.
                class Task implements Runnable {
                    String path;

                    Task(String path) {
                        this.path = path;
                    }

                    @Override
                    public void run() {
                        Luban.with(mContext)
                                .load(new File(path))
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        // Entries from an earlier selection stay in the map, but
                                        // lookups use the current paths only.
                                        compressedPaths.put(path, file.getPath());
                                        if (!taskList.isEmpty()) {
                                            handler.post(taskList.pop());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // The picture stays uncompressed, the others still go on.
                                        if (!taskList.isEmpty()) {
                                            handler.post(taskList.pop());
                                        }
                                    }
                                })
                                .launch();
                    }
                }
                taskList.add(new Task(img));
            }

        }
        // If every path was empty, nothing starts.
        if (!taskList.isEmpty()) {
            handler.post(taskList.pop());
        }

    }
}
