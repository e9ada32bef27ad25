/*
 * Gathers shared strings: short names such as token, userId and classid, the client's user-type
 * values, and the addresses of web pages.
 */
package com.zenlalix.teachers.constant;

public class Constant {
    /**
     * 聊天信息
     */
    public static final String CHAT_INFO = "chatInfo";
    public static final String SEARCH_TYPE = "search_type";// 输入搜索框标记
    public static final String FROM_TYPE = "fromType";// 来源标示
    public static final String IS_REMIND = "IS_REMIND";
    public static final String IS_VIBRATE = "IS_VIBRATE";
    public static final String IS_RINGTONE = "IS_RINGTONE";

    public static final String agreement = "https://static.school-portal.example/dist/index.html#/qxyagreement";
    public static final String privacy = "https://static.school-portal.example/dist/index.html#/secret";
    /**
     * Unlike agreement and privacy, this field and the others declared without final can be
     * reassigned at runtime, and every reader then sees the new value.
     */
    public static String Exiaoyuan = "https://static.school-portal.example/dist/index.html#/index/";
    /**
     * Kept as the string "2" rather than a number; clientUserTypeString below holds the word
     * teacher alongside it.
     */
    public static String clientUserType = "2";
    public static String clientUserTypeString = "teacher";

    public static final String MESSAGE_TIME = "message_time";
    public static final String IS_ONE_START = "is_one_start";
    public static final String IS_ONE_AGREEMENT = "is_one_agreement";

    public static String SHOW_NAME_LIST = "nameGroupList";//动态表头

    public static final String SENDCODE = "sendcode";//教师端验证码
    public static String TOKEN = "token";
    public static final String SCHOOLCOUNT = "schoolcount";//校园公告数量
    public static String USERID = "userId";//用户ID
    public static final String UNREADNUMBER = "unreadnumber";//未读信息(也包含系统消息)
    public static String USERNAME = "userName";//用户名
    public static final String USERACCOUNT = "useraccount";//用户账号
    public static String PASSWORD = "password";
    public static String LOGININFO = "logininfo";
    public static final String SYSTEMCOUNT = "systemcount";//系统信息数量
    public static String CLASSID = "classid";//班级ID
    public static String SCHOOLID = "schoolId";
    public static final String CLASSCOUNT = "classcount";//班级公告数量
    public static String ACCOUNT = "account";
    /**
     * Its value differs from USERID's only in letter case, so the two name different entries in
     * any case-sensitive lookup.
     */
    public static String IM_USERID = "userid";
    public static String IM_USERSIG = "usersig";
    public static String COURSE = "course";

}
