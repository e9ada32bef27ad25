/*
 * Declares the client's remote calls as a Retrofit service interface, with one method per endpoint
 * address taken from ApiPart. RetrofitHelper.getApiStores asks RetrofitManager for the
 * implementation, and callers build request data with RetrofitHelper's helpers before passing it
 * in. Most methods take a JSON RequestBody from buildRequestBody; the two upload methods take
 * multipart parts, and getQcodeByMessage takes a map that becomes URL query parameters. Each
 * returns an RxJava Observable of BasicResponse wrapping the payload type the caller expects.
 */
package com.zenlalix.teachers.constant;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.zenlalix.teachers.bean.FileLoadBean;
import com.zenlalix.teachers.bean.SpaceListBean;
import com.zenlalix.teachers.mvp.model.AddMode;
import com.zenlalix.teachers.mvp.model.BaseMode;
import com.zenlalix.teachers.mvp.model.ClassNoticeMode;
import com.zenlalix.teachers.mvp.model.DynamicMode;
import com.zenlalix.teachers.mvp.model.DynamicPicMode;
import com.zenlalix.teachers.mvp.model.FamilyInfoMode;
import com.zenlalix.teachers.mvp.model.HomeWorkMode;
import com.zenlalix.teachers.mvp.model.LoginMode;
import com.zenlalix.teachers.mvp.model.MessageNumberMode;
import com.zenlalix.teachers.mvp.model.ReadDeatilMode;
import com.zenlalix.teachers.mvp.model.RelaseClassMode;
import com.zenlalix.teachers.mvp.model.SchoolNotiveMode;
import com.zenlalix.teachers.mvp.model.SystemMessageMode;
import com.zenlalix.teachers.mvp.model.TeacherinfoMode;
import com.zenlalix.teachers.mvp.model.VersionMode;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

public interface ApiStores {
    /*教室端登录接口*/
    @POST(ApiPart.Login)
    Observable<BasicResponse<LoginMode>> getLogin(@Body RequestBody info);
    /*教室端验证码*/
    @POST(ApiPart.SendCode)
    Observable<BasicResponse<LoginMode>> SendCode(@Body RequestBody info);
    /*更新推送注册信息*/
    @POST(ApiPart.updataUserRegister)
    Observable<BasicResponse<LoginMode>> updataUserRegister(@Body RequestBody info);
    /*教室端重置密码*/
    @POST(ApiPart.RetrievePassword)
    Observable<BasicResponse<LoginMode>> RetrievePassword(@Body RequestBody info);
    /*修改密码*/
    @POST(ApiPart.ChangePassword)
    Observable<BasicResponse<LoginMode>> ChangePassword(@Body RequestBody info);
    /*家长列表信息*/
    @POST(ApiPart.familyBaseInfo)
    Observable<BasicResponse<FamilyInfoMode>> familyBaseInfo(@Body RequestBody info);
    /*批量图片上传*/
    @Multipart//mutipart的注解
    @POST(ApiPart.batchUpload)
    Observable<BasicResponse<List<FileLoadBean>>> batchUpload(@PartMap Map<String, RequestBody> map);
    /*单图片上传*/
    @Multipart
    @POST(ApiPart.upload)
    Observable<BasicResponse<FileLoadBean>> upload(@Part MultipartBody.Part request);
    /*教师端添加家长信息*/
    @POST(ApiPart.addFamiilyParent)
    Observable<BasicResponse<BaseMode>> addFamiilyParent(@Body RequestBody info);
    /*二维码信息*/
    @GET(ApiPart.getQcodeByMessage)
    Observable<BasicResponse<List<AddMode>>> getQcodeByMessage(@QueryMap Map<String,Object> map);
    /**
     * The annotation sits above the description comment rather than below it; comments do not
     * affect annotations, so updateParentChildRelation is bound to its POST endpoint exactly like
     * the other methods.
     */
    @POST(ApiPart.updateParentChildRelation)
    /*修改家长与孩子关系*/
    Observable<BasicResponse<BaseMode>> updateParentChildRelation(@Body RequestBody info);
    @POST(ApiPart.teacherHomePage)
    /*我的个人信息*/
    Observable<BasicResponse<TeacherinfoMode>> teacherHomePage(@Body RequestBody info);
    /*版本更新*/
    @POST(ApiPart.checkVersion)
    Observable<BasicResponse<VersionMode>> checkVersion(@Body RequestBody info);
    /*意见反馈*/
    @POST(ApiPart.addFeedback)
    Observable<BasicResponse<BaseMode>> addFeedback(@Body RequestBody info);
    /*系统消息接口*/
    @POST(ApiPart.clientsysteminformation)
    Observable<BasicResponse<DynamicMode>> ClientSysteminformation(@Body RequestBody info);
    /*校园公告*/
    @POST(ApiPart.querySchoolNoticePage)
    Observable<BasicResponse<SchoolNotiveMode>> querySchoolNoticePage(@Body RequestBody info);
    /*修改密码*/
    @POST(ApiPart.updatePassword)
    Observable<BasicResponse<LoginMode>> updatePassword(@Body RequestBody info);
    /*班级通知*/
    @POST(ApiPart.classNotice)
    Observable<BasicResponse<ClassNoticeMode>> classNotice(@Body RequestBody info);
    /*退出登录*/
    @POST(ApiPart.loginOut)
    Observable<BasicResponse<BaseMode>> loginOut(@Body RequestBody info);
    /*修改头像上传*/
    @POST(ApiPart.updateChildImage)
    Observable<BasicResponse<BaseMode>> updateChildImage(@Body RequestBody info);
    /*发布班级通知*/
    @POST(ApiPart.publishNotice)
    Observable<BasicResponse<BaseMode>> publishNotice(@Body RequestBody info);
    /*删除班级通知*/
    @POST(ApiPart.removeNotice)
    Observable<BasicResponse<BaseMode>> removeNotice(@Body RequestBody info);
    /*修改个人基本信息*/
    @POST(ApiPart.updateUserInf)
    Observable<BasicResponse<BaseMode>> updateUserInf(@Body RequestBody info);
    /*查询教师作业表表头*/
    @POST(ApiPart.showAllSubjects)
    Observable<BasicResponse<List<String>>> showAllSubjects(@Body RequestBody info);
    /*查询教师所有作业*/
    @POST(ApiPart.listHomework)
    Observable<BasicResponse<HomeWorkMode>> listHomework(@Body RequestBody info);
    /*未读信息消息*/
    @POST(ApiPart.getUnReadSysMessageNum)
    Observable<BasicResponse<MessageNumberMode>> getUnReadSysMessageNum(@Body RequestBody info);
    /*发布作业*/
    @POST(ApiPart.publishHomeWork)
    Observable<BasicResponse<Object>> publishHomeWork(@Body RequestBody info);
    /*消息列表*/
    @POST(ApiPart.clientMessage)
    Observable<BasicResponse<SystemMessageMode>> clientMessage(@Body RequestBody info);
    /*选择班级接口*/
    @POST(ApiPart.getChildrenClassList)
    Observable<BasicResponse<List<RelaseClassMode>>> getChildrenClassList(@Body RequestBody info);
    /*发布动态*/
    @POST(ApiPart.userDynamic)
    Observable<BasicResponse<BaseMode>> userDynamic(@Body RequestBody info);
    /*获取动态列表*/
    @POST(ApiPart.getDynamic)
    Observable<BasicResponse<SpaceListBean>> getDynamic(@Body RequestBody info);
    //教师对该动态点赞/取消点赞
    @POST(ApiPart.likeDynamic)
    Observable<BasicResponse<BaseMode>> likeDynamic(@Body RequestBody info);
   //	点击动态获取动态详情信息
    @POST(ApiPart.queryDynamicById)
    Observable<BasicResponse<SpaceListBean>> queryDynamicById(@Body RequestBody info);
    //	删除动态
    @POST(ApiPart.deleteDynamic)
    Observable<BasicResponse<BaseMode>> deleteDynamic(@Body RequestBody info);
    //	删除评论
    @POST(ApiPart.deleteCommentById)
    Observable<BasicResponse<BaseMode>> deleteCommentById(@Body RequestBody info);
    //	我的动态列表
    @POST(ApiPart.queryMyDynamic)
    Observable<BasicResponse<SpaceListBean>> queryMyDynamic(@Body RequestBody info);
    //他人动态列表
    @POST(ApiPart.queryOtherPersonalDynamic)
    Observable<BasicResponse<DynamicPicMode>> queryOtherPersonalDynamic(@Body RequestBody info);
    //对该动态评论
    @POST(ApiPart.addComment)
    Observable<BasicResponse<String>> addComment(@Body RequestBody info);
    //加载更多动态
    @POST(ApiPart.queryOtherPersonalDynamicList)
    Observable<BasicResponse<SpaceListBean>> queryOtherPersonalDynamicList(@Body RequestBody info);

    /*班级通知阅读详情*/
    @POST(ApiPart.readDetail)
    Observable<BasicResponse<ReadDeatilMode>> readDetail(@Body RequestBody info);
}
