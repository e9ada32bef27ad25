/*
 * Holds the full endpoint addresses for the client's network calls as string constants, each built
 * by appending a path to one of two base addresses. Every field is static final and built only
 * from literals and other such fields, so each is a compile-time constant, which is what lets
 * ApiStores place them inside its @POST and @GET annotations.
 */
package com.zenlalix.teachers.constant;

public class ApiPart {

    /**
     * Base for the two image upload endpoints; it stops at the gateway root, so batchUpload and
     * upload append their own service segment instead of the one carried by API_SERVER_URL.
     */
    public static final String API_IMAGE_URL = "https://api.school-portal.example/gateway/";
    /**
     * Base for every other endpoint here; it extends API_IMAGE_URL with a service segment and ends
     * with a slash, so each path below is appended without a separator of its own.
     */
    public static final String API_SERVER_URL = "https://api.school-portal.example/gateway/exueyun-client-consumer/";

    /**
     * These are absolute addresses, and Retrofit uses an absolute address in a method annotation
     * as it stands, in place of any base address set on the client, so editing a path here changes
     * the request target directly.
     */
    public static final String Login = API_SERVER_URL + "clientUser/clientLogin";
    public static final String ChangePassword = API_SERVER_URL + "clientUser/updateClientUserPassword";
    public static final String SendCode = API_SERVER_URL + "clientUser/clientSendMobile";
    //更新推送注册信息
    public static final String updataUserRegister = API_SERVER_URL + "jpush/updataUserRegister";
    public static final String RetrievePassword = API_SERVER_URL + "clientUser/checkVerificationCode";
    public static final String familyBaseInfo=API_SERVER_URL +"myOwner/familyBaseInfo";

     //批量图片上传
     public static final String batchUpload=API_IMAGE_URL+"exueyun-boss-consumer/dataConfig/cos/batchUpload";
    //单图片上传
    public static final String upload=API_IMAGE_URL+"exueyun-boss-consumer/dataConfig/cos/upload";
    //添加家长信息
    public static final String addFamiilyParent=API_SERVER_URL +"myOwner/addFamiilyParent";
    /**
     * The only endpoint ApiStores fetches with GET; every other one, the multipart uploads
     * included, is sent with POST.
     */
    public static final String getQcodeByMessage=API_SERVER_URL +"clientUser/getQcodeByMessage";
    public static final String updateParentChildRelation=API_SERVER_URL +"myOwner/updateParentChildRelation";
    public static final String teacherHomePage=API_SERVER_URL +"myOwner/teacherHomePage";
    public static final String checkVersion=API_SERVER_URL +"version/checkVersion";
    public static final String addFeedback=API_SERVER_URL +"version/addFeedback";
    public static final String clientsysteminformation=API_SERVER_URL +"clientSystemInformation/clientGetInformationList";
    public static final String querySchoolNoticePage=API_SERVER_URL +"schoolNotice/querySchoolNoticePage";
    /**
     * Both ChangePassword and updatePassword exist, under the clientUser and myOwner paths
     * respectively, and ApiStores binds each to its own method.
     */
    public static final String updatePassword=API_SERVER_URL +"myOwner/updatePassword";
    public static final String classNotice=API_SERVER_URL +"classNotice/getClassNoticeTableData";
    public static final String loginOut=API_SERVER_URL +"clientUser/loginOut";
    public static final String updateChildImage=API_SERVER_URL +"myOwner/updateChildImage";
    public static final String publishNotice=API_SERVER_URL +"classNotice/publishNotice";
    public static final String removeNotice=API_SERVER_URL +"classNotice/removeNotice";
    public static final String updateUserInf=API_SERVER_URL +"myOwner/updateUserInfo";
    public static final String listHomework=API_SERVER_URL +"classhomework/listHomework";
    public static final String getUnReadSysMessageNum=API_SERVER_URL +"clientMessage/getUnReadSysMessageNum";
    public static final String publishHomeWork=API_SERVER_URL +"classhomework/publishHomeWork";
    public static final String showAllSubjects=API_SERVER_URL +"classhomework/showAllSubjects";
    public static final String clientMessage=API_SERVER_URL +"clientMessage/getSystemNotification";
    public static final String getChildrenClassList=API_SERVER_URL +"userDynamic/getChildrenClassList";
    public static final String readDetail=API_SERVER_URL +"classNotice/readDetail";
    public static final String userDynamic=API_SERVER_URL +"userDynamic/publishDynamic";
    public static final String getDynamic=API_SERVER_URL +"userDynamic/getDynamic";

    public static final String likeDynamic=API_SERVER_URL +"userDynamic/likeDynamic";
    public static final String queryDynamicById=API_SERVER_URL +"userDynamic/queryDynamicById";
    public static final String deleteDynamic=API_SERVER_URL +"userDynamic/deleteDynamic";
    public static final String deleteCommentById=API_SERVER_URL +"userDynamic/deleteCommentById";
    public static final String queryMyDynamic=API_SERVER_URL +"userDynamic/queryMyDynamic";

    public static final String queryOtherPersonalDynamic = API_SERVER_URL + "userDynamic/queryOtherPersonalDynamic";
    public static final String addComment = API_SERVER_URL + "userDynamic/addComment";
    public static final String queryOtherPersonalDynamicList = API_SERVER_URL + "userDynamic/queryOtherPersonalDynamicList";

}
