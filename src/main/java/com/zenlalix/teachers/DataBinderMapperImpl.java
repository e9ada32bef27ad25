/*
 * Maps layout resource ids and root-view tag strings to the binding classes of 44 layouts, so the
 * data binding library can build a binding for an inflated root view. A static SparseIntArray
 * turns each R.layout id into a small local code. getDataBinder switches on that code, checks the
 * root view's tag against the one string that layout accepts, and constructs the binding.
 * getLayoutId runs the other way, from a tag string back to the R.layout id, through a HashMap
 * that is loaded on first use, while convertBrIdToString answers from a one-entry table. Layouts
 * not listed here yield null or 0, and collectDependencies supplies two further mappers.
 */
package com.zenlalix.teachers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlalix.teachers.R;
import com.zenlalix.teachers.databinding.ActivityAboutBindingImpl;
import com.zenlalix.teachers.databinding.ActivityAddFamilyBindingImpl;
import com.zenlalix.teachers.databinding.ActivityAddressBookBindingImpl;
import com.zenlalix.teachers.databinding.ActivityClassInformBindingImpl;
import com.zenlalix.teachers.databinding.ActivityDynamicBindingImpl;
import com.zenlalix.teachers.databinding.ActivityDynamincDetailBindingImpl;
import com.zenlalix.teachers.databinding.ActivityFamilyInfoBindingImpl;
import com.zenlalix.teachers.databinding.ActivityHelpFeedbackBindingImpl;
import com.zenlalix.teachers.databinding.ActivityHomeBindingImpl;
import com.zenlalix.teachers.databinding.ActivityHomeWorkBindingImpl;
import com.zenlalix.teachers.databinding.ActivityImSearchBindingImpl;
import com.zenlalix.teachers.databinding.ActivityMembersBindingImpl;
import com.zenlalix.teachers.databinding.ActivityMessagePromptBindingImpl;
import com.zenlalix.teachers.databinding.ActivityMyDynamicBindingImpl;
import com.zenlalix.teachers.databinding.ActivityMyQrCodeBindingImpl;
import com.zenlalix.teachers.databinding.ActivityNewPasswordBindingImpl;
import com.zenlalix.teachers.databinding.ActivityNicknameBindingImpl;
import com.zenlalix.teachers.databinding.ActivityPayBindingImpl;
import com.zenlalix.teachers.databinding.ActivityPayrecordListBindingImpl;
import com.zenlalix.teachers.databinding.ActivityPersonImageBindingImpl;
import com.zenlalix.teachers.databinding.ActivityPersonalBindingImpl;
import com.zenlalix.teachers.databinding.ActivityPublishJobBindingImpl;
import com.zenlalix.teachers.databinding.ActivityReadDetailsBindingImpl;
import com.zenlalix.teachers.databinding.ActivityReleaseBindingImpl;
import com.zenlalix.teachers.databinding.ActivityReleaseClassBindingImpl;
import com.zenlalix.teachers.databinding.ActivityRetrievePasswordBindingImpl;
import com.zenlalix.teachers.databinding.ActivityScanCodeBindingImpl;
import com.zenlalix.teachers.databinding.ActivitySchoolInformBindingImpl;
import com.zenlalix.teachers.databinding.ActivitySettingBindingImpl;
import com.zenlalix.teachers.databinding.ActivitySpaceDetailBindingImpl;
import com.zenlalix.teachers.databinding.ActivityStudentCardBindingImpl;
import com.zenlalix.teachers.databinding.ActivitySystemMessageBindingImpl;
import com.zenlalix.teachers.databinding.ActivityTeachClassaBindingImpl;
import com.zenlalix.teachers.databinding.ActivityWebviewBindingImpl;
import com.zenlalix.teachers.databinding.ChatActivityBindingImpl;
import com.zenlalix.teachers.databinding.ContactAddActivityBindingImpl;
import com.zenlalix.teachers.databinding.ContactFriendProfileActivityBindingImpl;
import com.zenlalix.teachers.databinding.ContactNewFriendActivityBindingImpl;
import com.zenlalix.teachers.databinding.DialogAgreementBindingImpl;
import com.zenlalix.teachers.databinding.FragmentMeBindingImpl;
import com.zenlalix.teachers.databinding.FragmentMessageBindingImpl;
import com.zenlalix.teachers.databinding.FragmentSpaceBindingImpl;
import com.zenlalix.teachers.databinding.GroupListActivityBindingImpl;
import com.zenlalix.teachers.databinding.LoginActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup data is static and filled once during class initialization, so instances hold no
 * state of their own and any number of them behave the same. The id table, the switch and the tag
 * table must stay in step: a layout missing from the id table is never built, and a layout with no
 * case returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes are the switch labels in getDataBinder. They run from 1 to 44 with no gaps and
   * none is 0, because SparseIntArray.get yields 0 for a missing key and the > 0 test reads 0 as
   * unmapped; a layout given code 0 would make getDataBinder return null for it.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDFAMILY = 2;

  private static final int LAYOUT_ACTIVITYADDRESSBOOK = 3;

  /**
   * Each constant only has to be distinct and nonzero; the numeric order follows the alphabetical
   * order of the layout names and has no other effect on lookup.
   */
  private static final int LAYOUT_ACTIVITYCLASSINFORM = 4;

  private static final int LAYOUT_ACTIVITYDYNAMIC = 5;

  private static final int LAYOUT_ACTIVITYDYNAMINCDETAIL = 6;

  private static final int LAYOUT_ACTIVITYFAMILYINFO = 7;

  private static final int LAYOUT_ACTIVITYHELPFEEDBACK = 8;

  private static final int LAYOUT_ACTIVITYHOME = 9;

  private static final int LAYOUT_ACTIVITYHOMEWORK = 10;

  private static final int LAYOUT_ACTIVITYIMSEARCH = 11;

  private static final int LAYOUT_ACTIVITYMEMBERS = 12;

  private static final int LAYOUT_ACTIVITYMESSAGEPROMPT = 13;

  private static final int LAYOUT_ACTIVITYMYDYNAMIC = 14;

  private static final int LAYOUT_ACTIVITYMYQRCODE = 15;

  private static final int LAYOUT_ACTIVITYNEWPASSWORD = 16;

  private static final int LAYOUT_ACTIVITYNICKNAME = 17;

  private static final int LAYOUT_ACTIVITYPAY = 18;

  private static final int LAYOUT_ACTIVITYPAYRECORDLIST = 19;

  private static final int LAYOUT_ACTIVITYPERSONIMAGE = 20;

  private static final int LAYOUT_ACTIVITYPERSONAL = 21;

  private static final int LAYOUT_ACTIVITYPUBLISHJOB = 22;

  private static final int LAYOUT_ACTIVITYREADDETAILS = 23;

  private static final int LAYOUT_ACTIVITYRELEASE = 24;

  private static final int LAYOUT_ACTIVITYRELEASECLASS = 25;

  private static final int LAYOUT_ACTIVITYRETRIEVEPASSWORD = 26;

  private static final int LAYOUT_ACTIVITYSCANCODE = 27;

  private static final int LAYOUT_ACTIVITYSCHOOLINFORM = 28;

  private static final int LAYOUT_ACTIVITYSETTING = 29;

  private static final int LAYOUT_ACTIVITYSPACEDETAIL = 30;

  private static final int LAYOUT_ACTIVITYSTUDENTCARD = 31;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 32;

  private static final int LAYOUT_ACTIVITYTEACHCLASSA = 33;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 34;

  /**
   * From here the codes cover layouts without the activity_ prefix, still in alphabetical order by
   * name; the naming has no effect on how they are looked up.
   */
  private static final int LAYOUT_CHATACTIVITY = 35;

  private static final int LAYOUT_CONTACTADDACTIVITY = 36;

  private static final int LAYOUT_CONTACTFRIENDPROFILEACTIVITY = 37;

  private static final int LAYOUT_CONTACTNEWFRIENDACTIVITY = 38;

  private static final int LAYOUT_DIALOGAGREEMENT = 39;

  private static final int LAYOUT_FRAGMENTME = 40;

  private static final int LAYOUT_FRAGMENTMESSAGE = 41;

  private static final int LAYOUT_FRAGMENTSPACE = 42;

  private static final int LAYOUT_GROUPLISTACTIVITY = 43;

  /**
   * 44 is both the highest code and the number of layouts, which is why both lookup tables are
   * created with capacity 44.
   */
  private static final int LAYOUT_LOGINACTIVITY = 44;

  /**
   * Keyed by R.layout resource id, valued by local code. SparseIntArray keeps its keys in sorted
   * parallel int arrays and finds them by binary search, so a lookup among 44 keys takes at most
   * about six comparisons. Capacity 44 lets the static block fill it without regrowing the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // can read it. Each put pairs a resource id with the code whose case builds that layout's
    // binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_family, LAYOUT_ACTIVITYADDFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_book, LAYOUT_ACTIVITYADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_inform, LAYOUT_ACTIVITYCLASSINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic, LAYOUT_ACTIVITYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynaminc_detail, LAYOUT_ACTIVITYDYNAMINCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_info, LAYOUT_ACTIVITYFAMILYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_feedback, LAYOUT_ACTIVITYHELPFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_work, LAYOUT_ACTIVITYHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_search, LAYOUT_ACTIVITYIMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_members, LAYOUT_ACTIVITYMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_prompt, LAYOUT_ACTIVITYMESSAGEPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_dynamic, LAYOUT_ACTIVITYMYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_qr_code, LAYOUT_ACTIVITYMYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_password, LAYOUT_ACTIVITYNEWPASSWORD);
    // The keys are whatever ints R assigns; nothing here depends on their numeric values, only on
    // each layout having one distinct id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nickname, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payrecord_list, LAYOUT_ACTIVITYPAYRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_image, LAYOUT_ACTIVITYPERSONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_job, LAYOUT_ACTIVITYPUBLISHJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_details, LAYOUT_ACTIVITYREADDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release, LAYOUT_ACTIVITYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_class, LAYOUT_ACTIVITYRELEASECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_password, LAYOUT_ACTIVITYRETRIEVEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_code, LAYOUT_ACTIVITYSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_inform, LAYOUT_ACTIVITYSCHOOLINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_space_detail, LAYOUT_ACTIVITYSPACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_card, LAYOUT_ACTIVITYSTUDENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teach_classa, LAYOUT_ACTIVITYTEACHCLASSA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // Putting an id that is already present would overwrite its code, so each R.layout id must
    // appear once; the 44 puts use 44 different layout names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity, LAYOUT_CHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_add_activity, LAYOUT_CONTACTADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_friend_profile_activity, LAYOUT_CONTACTFRIENDPROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_new_friend_activity, LAYOUT_CONTACTNEWFRIENDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_space, LAYOUT_FRAGMENTSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_list_activity, LAYOUT_GROUPLISTACTIVITY);
    // Last entry. The table now holds 44 keys, matching the 44 cases below and the 44 tag strings
    // in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
  }

  /**
   * Builds the binding for a single inflated root view. An unknown id returns null without reading
   * the tag. For a known id, a null tag throws RuntimeException, any tag other than the one the
   * case accepts throws IllegalArgumentException naming the layout and the received tag, and the
   * accepted tag constructs the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_home gives 9 and selects the activity_home case. An id from a
    // layout in another module is absent, so get returns its default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only codes 1 to 44 pass, so the tag is read and checked only for layouts this mapper lists.
    if(localizedLayoutId > 0) {
      // Each case compares with the string literal's equals, so a tag object that is not a String
      // never matches and ends in that case's IllegalArgumentException rather than a
      // ClassCastException.
      final Object tag = view.getTag();
      // Checked once before the switch so every case can assume a non-null tag. A root view that
      // carries no tag fails here in the same way for all 44 layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case is a braced block that ends in either return or throw, so control never falls
      // through into the next case.
      switch(localizedLayoutId) {
        // Trace: R.layout.activity_about maps to 1. The tag "layout/activity_about_0" constructs
        // ActivityAboutBindingImpl, while a tag such as "layout/activity_about_1" throws with that
        // string in the message.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            // The component and view are passed to the binding constructor unchanged; every case
            // follows this same two-argument form.
            return new ActivityAboutBindingImpl(component, view);
          }
          // Throwing here keeps a tag mismatch distinct from an unknown layout, which is the only
          // case that returns null.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFAMILY: {
          if ("layout/activity_add_family_0".equals(tag)) {
            return new ActivityAddFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSBOOK: {
          if ("layout/activity_address_book_0".equals(tag)) {
            return new ActivityAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSINFORM: {
          if ("layout/activity_class_inform_0".equals(tag)) {
            return new ActivityClassInformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_inform is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMIC: {
          if ("layout/activity_dynamic_0".equals(tag)) {
            return new ActivityDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic is invalid. Received: " + tag);
        }
        // Same shape as every other case: exactly one accepted tag, written as "layout/" plus the
        // layout name plus "_0".
        case  LAYOUT_ACTIVITYDYNAMINCDETAIL: {
          if ("layout/activity_dynaminc_detail_0".equals(tag)) {
            return new ActivityDynamincDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynaminc_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYINFO: {
          if ("layout/activity_family_info_0".equals(tag)) {
            return new ActivityFamilyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPFEEDBACK: {
          if ("layout/activity_help_feedback_0".equals(tag)) {
            return new ActivityHelpFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_feedback is invalid. Received: " + tag);
        }
        // activity_home (code 9) and activity_home_work (code 10) have separate codes and whole
        // tags that differ, so the equality test never takes one for the other.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEWORK: {
          if ("layout/activity_home_work_0".equals(tag)) {
            return new ActivityHomeWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMSEARCH: {
          if ("layout/activity_im_search_0".equals(tag)) {
            return new ActivityImSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_im_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERS: {
          if ("layout/activity_members_0".equals(tag)) {
            return new ActivityMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_members is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEPROMPT: {
          if ("layout/activity_message_prompt_0".equals(tag)) {
            return new ActivityMessagePromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDYNAMIC: {
          if ("layout/activity_my_dynamic_0".equals(tag)) {
            return new ActivityMyDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYQRCODE: {
          if ("layout/activity_my_qr_code_0".equals(tag)) {
            return new ActivityMyQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPASSWORD: {
          if ("layout/activity_new_password_0".equals(tag)) {
            return new ActivityNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICKNAME: {
          if ("layout/activity_nickname_0".equals(tag)) {
            return new ActivityNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nickname is invalid. Received: " + tag);
        }
        // activity_pay and activity_payrecord_list are also matched by whole-string equality; a
        // tag is never matched by prefix.
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYRECORDLIST: {
          if ("layout/activity_payrecord_list_0".equals(tag)) {
            return new ActivityPayrecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payrecord_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONIMAGE: {
          if ("layout/activity_person_image_0".equals(tag)) {
            return new ActivityPersonImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONAL: {
          if ("layout/activity_personal_0".equals(tag)) {
            return new ActivityPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHJOB: {
          if ("layout/activity_publish_job_0".equals(tag)) {
            return new ActivityPublishJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADDETAILS: {
          if ("layout/activity_read_details_0".equals(tag)) {
            return new ActivityReadDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASE: {
          if ("layout/activity_release_0".equals(tag)) {
            return new ActivityReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASECLASS: {
          if ("layout/activity_release_class_0".equals(tag)) {
            return new ActivityReleaseClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETRIEVEPASSWORD: {
          if ("layout/activity_retrieve_password_0".equals(tag)) {
            return new ActivityRetrievePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retrieve_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANCODE: {
          if ("layout/activity_scan_code_0".equals(tag)) {
            // The tag must equal the exact literal; leading or trailing spaces, or different
            // letter case, lead to the throw below.
            return new ActivityScanCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLINFORM: {
          if ("layout/activity_school_inform_0".equals(tag)) {
            return new ActivitySchoolInformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_inform is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPACEDETAIL: {
          if ("layout/activity_space_detail_0".equals(tag)) {
            return new ActivitySpaceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_space_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTCARD: {
          if ("layout/activity_student_card_0".equals(tag)) {
            return new ActivityStudentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
          if ("layout/activity_system_message_0".equals(tag)) {
            return new ActivitySystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHCLASSA: {
          if ("layout/activity_teach_classa_0".equals(tag)) {
            return new ActivityTeachClassaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teach_classa is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Layouts without the activity_ prefix are handled the same way, since codes and tags are
        // independent of naming.
        case  LAYOUT_CHATACTIVITY: {
          if ("layout/chat_activity_0".equals(tag)) {
            return new ChatActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTADDACTIVITY: {
          if ("layout/contact_add_activity_0".equals(tag)) {
            return new ContactAddActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_add_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTFRIENDPROFILEACTIVITY: {
          if ("layout/contact_friend_profile_activity_0".equals(tag)) {
            return new ContactFriendProfileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_friend_profile_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTNEWFRIENDACTIVITY: {
          if ("layout/contact_new_friend_activity_0".equals(tag)) {
            return new ContactNewFriendActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_new_friend_activity is invalid. Received: " + tag);
        }
        // dialog_agreement is handled exactly like the activity layouts; the mapper sees only a
        // layout id and a root view, not what inflates them.
        case  LAYOUT_DIALOGAGREEMENT: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        // The three fragment layouts take codes 40 to 42 and are checked and built like every
        // other layout.
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPACE: {
          if ("layout/fragment_space_0".equals(tag)) {
            return new FragmentSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_space is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPLISTACTIVITY: {
          if ("layout/group_list_activity_0".equals(tag)) {
            return new GroupListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_list_activity is invalid. Received: " + tag);
        }
        // Final case, code 44. No higher code can reach the switch because the id table holds
        // none.
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the id table. A null result tells the caller that this
    // mapper does not handle the layout.
    return null;
  }

  /**
   * Overload for a layout whose root is an array of views. A null or empty array returns null
   * before anything is read, so views[0] is only accessed when the array has an element. For a
   * known layout, a null first tag still throws, but no case follows, so every other path returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id table as the single-view overload, so the tag check applies to the same 44
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // All 44 layouts are built only by the single-view overload, so this method never returns a
    // binding.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. A null tag returns 0 without touching
   * InnerLayoutIdLookup, and the first non-null call loads that holder class. Example:
   * "layout/login_activity_0" yields R.layout.login_activity, while "layout/login_activity"
   * without the suffix yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers and get returns null for an absent key. Testing for null before
    // unboxing avoids a NullPointerException and turns the miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local binding-variable id to its name through InnerBrLookup. Only id 0 is present and
   * gives "_all"; SparseArray.get returns null for any other id, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call. Capacity 2 matches the two mappers added. Both are new
   * instances each time, and the order is base adapters first, then com.telbelio.mvplibrary.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telbelio.mvplibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. The JVM initializes a nested class on first active use, so this table is built
   * on the first convertBrIdToString call rather than together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 but only one key is stored; the capacity presizes the arrays and neither limits
     * nor fills entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 is the only id this mapper can name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-id table, loaded on the first getLayoutId call with a non-null tag. It
   * inverts the id table through the tag strings: each key is the exact literal its case accepts,
   * and each value is the id that selects that case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(44) rounds its table up to 64 buckets, with a resize threshold of 48 under the
     * default 0.75 load factor, so all 44 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // These keys are separate literals from the ones in the switch, so both copies must change
      // together. If they differ, getLayoutId returns 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_family_0", R.layout.activity_add_family);
      sKeys.put("layout/activity_address_book_0", R.layout.activity_address_book);
      sKeys.put("layout/activity_class_inform_0", R.layout.activity_class_inform);
      sKeys.put("layout/activity_dynamic_0", R.layout.activity_dynamic);
      sKeys.put("layout/activity_dynaminc_detail_0", R.layout.activity_dynaminc_detail);
      sKeys.put("layout/activity_family_info_0", R.layout.activity_family_info);
      sKeys.put("layout/activity_help_feedback_0", R.layout.activity_help_feedback);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_home_work_0", R.layout.activity_home_work);
      sKeys.put("layout/activity_im_search_0", R.layout.activity_im_search);
      sKeys.put("layout/activity_members_0", R.layout.activity_members);
      sKeys.put("layout/activity_message_prompt_0", R.layout.activity_message_prompt);
      sKeys.put("layout/activity_my_dynamic_0", R.layout.activity_my_dynamic);
      sKeys.put("layout/activity_my_qr_code_0", R.layout.activity_my_qr_code);
      sKeys.put("layout/activity_new_password_0", R.layout.activity_new_password);
      sKeys.put("layout/activity_nickname_0", R.layout.activity_nickname);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_payrecord_list_0", R.layout.activity_payrecord_list);
      sKeys.put("layout/activity_person_image_0", R.layout.activity_person_image);
      sKeys.put("layout/activity_personal_0", R.layout.activity_personal);
      sKeys.put("layout/activity_publish_job_0", R.layout.activity_publish_job);
      sKeys.put("layout/activity_read_details_0", R.layout.activity_read_details);
      sKeys.put("layout/activity_release_0", R.layout.activity_release);
      sKeys.put("layout/activity_release_class_0", R.layout.activity_release_class);
      sKeys.put("layout/activity_retrieve_password_0", R.layout.activity_retrieve_password);
      sKeys.put("layout/activity_scan_code_0", R.layout.activity_scan_code);
      sKeys.put("layout/activity_school_inform_0", R.layout.activity_school_inform);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_space_detail_0", R.layout.activity_space_detail);
      sKeys.put("layout/activity_student_card_0", R.layout.activity_student_card);
      sKeys.put("layout/activity_system_message_0", R.layout.activity_system_message);
      sKeys.put("layout/activity_teach_classa_0", R.layout.activity_teach_classa);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/chat_activity_0", R.layout.chat_activity);
      sKeys.put("layout/contact_add_activity_0", R.layout.contact_add_activity);
      sKeys.put("layout/contact_friend_profile_activity_0", R.layout.contact_friend_profile_activity);
      sKeys.put("layout/contact_new_friend_activity_0", R.layout.contact_new_friend_activity);
      sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_space_0", R.layout.fragment_space);
      sKeys.put("layout/group_list_activity_0", R.layout.group_list_activity);
      // Last of 44 pairs, matching the entries of the id table one for one.
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
    }
  }
}
