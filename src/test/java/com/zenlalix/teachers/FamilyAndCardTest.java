/*
 * Exercises the family-info, add-family, student-card, payment-record and pay screens of a
 * signed-in teacher against the local ApiServer. Each test drives its screen through the "mBind"
 * binding and checks views, toasts, started intents and the requests the server received.
 * Robolectric only records a started activity, so each screen reached by a click is started by
 * hand from the intent that the previous activity recorded. The first test also reaches into the
 * server's private data through reflection to empty every parents list, so it can check the empty
 * family state.
 */
package com.zenlalix.teachers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.teachers.databinding.ActivityAddFamilyBinding;
import com.zenlalix.teachers.databinding.ActivityFamilyInfoBinding;
import com.zenlalix.teachers.databinding.ActivityMembersBinding;
import com.zenlalix.teachers.databinding.ActivityPayBinding;
import com.zenlalix.teachers.databinding.ActivityPayrecordListBinding;
import com.zenlalix.teachers.databinding.ActivityStudentCardBinding;
import com.zenlalix.teachers.mvp.model.AddFamliyMode;
import com.zenlalix.teachers.ui.activity.AddFamilyActivity;
import com.zenlalix.teachers.ui.activity.FamilyInfoActivity;
import com.zenlalix.teachers.ui.activity.MembersActivity;
import com.zenlalix.teachers.ui.activity.PayActivity;
import com.zenlalix.teachers.ui.activity.PayrecordListActivity;
import com.zenlalix.teachers.ui.activity.StudentCardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class FamilyAndCardTest extends AppTest {
    /**
     * getChildAt counts attached child views, not adapter positions, so this reads the right row
     * only while the list is unscrolled and shows every row.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void familyInfoListsParentsOpensMemberAndAddsOne() throws Exception {
        signIn();
        // Built through a controller rather than start(), so that later steps can stop, restart,
        // pause and resume this same instance and watch it reload.
        ActivityController<FamilyInfoActivity> family = Robolectric.buildActivity(FamilyInfoActivity.class,
                new Intent().putExtra("childid", "ST1")).setup();
        ActivityFamilyInfoBinding fb = bind(family.get());
        // The family list arrives from the server on another thread, so the test waits for the one
        // parent row before reading any text.
        waitFor(() -> fb.famliyRecyclerview.getChildCount() == 1);
        assertEquals("刘小明的家庭", fb.tvChildName.getText().toString());
        assertEquals("1位家庭成员", fb.tvFamilyNumber.getText().toString());
        assertEquals("妈妈", text(fb.famliyRecyclerview, 0, R.id.tv_relation));
        assertEquals("刘芳", text(fb.famliyRecyclerview, 0, R.id.tv_parents_name));
        // the child's photo is loaded from the server (not the placeholder or error resource)
        waitFor(() -> fb.imgChildPhoto.getDrawable() != null && shadowOf(fb.imgChildPhoto.getDrawable()).getCreatedFromResId() == -1);

        // The row click only records an intent; opened() checks that it targets MembersActivity
        // and hands it back, so the new screen starts with the intent the app built.
        fb.famliyRecyclerview.getChildAt(0).performClick();
        MembersActivity members = start(MembersActivity.class, opened(family.get(), MembersActivity.class));
        ActivityMembersBinding mb = bind(members);
        assertEquals("刘芳", mb.tvName.getText().toString());
        assertEquals("妈妈", mb.tvBetween.getText().toString());
        assertEquals("13900000001", mb.tvPhone.getText().toString());
        // The SMS button records an ACTION_SENDTO intent to an smsto: URI built from the member's
        // phone, with an empty body.
        mb.linSMS.performClick();
        Intent sms = next(members);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13900000001", sms.getDataString());
        assertEquals("", sms.getStringExtra("sms_body"));

        fb.lineAddFamliy.performClick();
        Intent add = opened(family.get(), AddFamilyActivity.class);
        assertEquals("ST1", add.getStringExtra("childid"));
        // The family screen is paused and stopped first, so the restart().start().resume() below
        // plays a real return to it.
        family.pause().stop();
        AddFamilyActivity adding = start(AddFamilyActivity.class, add);
        ActivityAddFamilyBinding ab = bind(adding);
        View row = ab.addRecyclerView.getChildAt(0);
        row.findViewById(R.id.lin_selector).performClick();
        // The relation selector opens an AlertDialog; item 0 is the relation that the submit
        // request carries, as the body check below shows.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(0);
        ((EditText) row.findViewById(R.id.ed_name)).setText("刘强");
        ((EditText) row.findViewById(R.id.ed_phone)).setText("13900000009");
        ab.btnSubmit.performClick();
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // lastBody gives the raw JSON of the last request to that path, so a substring test is
        // enough to find the relation field.
        assertTrue(server.lastBody("myOwner/addFamiilyParent").contains("\"relation\":\"爸爸\""));
        adding.onBackPressed();
        assertTrue(adding.isFinishing());

        // Coming back to the screen reloads the family, so the list grows from 1 to 2 rows and the
        // count text follows.
        family.restart().start().resume();
        waitFor(() -> fb.famliyRecyclerview.getChildCount() == 2);
        assertEquals("2位家庭成员", fb.tvFamilyNumber.getText().toString());
        assertEquals("刘强", text(fb.famliyRecyclerview, 1, R.id.tv_parents_name));
        assertEquals("爸爸", text(fb.famliyRecyclerview, 1, R.id.tv_relation));

        // field() reads private fields through reflection, so this depends on the server keeping a
        // field "db" with a list "students" whose entries each hold a list "parents".
        for (Object student : AppTest.<List<?>>field(field(server, "db"), "students")) {
            AppTest.<List<?>>field(student, "parents").clear();
        }
        // A pause and resume without a restart is enough to reload; with no parents left, the
        // adapter count drops to 0.
        family.pause().resume();
        waitFor(() -> "0位家庭成员".contentEquals(fb.tvFamilyNumber.getText()));
        assertEquals(0, fb.famliyRecyclerview.getAdapter().getItemCount());
    }

    @Test
    public void addFamilyRefusesIncompleteRows() throws Exception {
        signIn();
        AddFamilyActivity adding = start(AddFamilyActivity.class, new Intent().putExtra("childid", "ST1"));
        ActivityAddFamilyBinding ab = bind(adding);
        View row = ab.addRecyclerView.getChildAt(0);
        ((EditText) row.findViewById(R.id.ed_name)).setText("刘芳");
        ab.btnSubmit.performClick();
        assertEquals("请填写关系和姓名", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.lin_selector).performClick();
        // Item 1 of the same dialog gives "妈妈", where item 0 gave "爸爸" in the other test.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        assertEquals("妈妈", ((TextView) row.findViewById(R.id.tv_relation)).getText().toString());
        ((EditText) row.findViewById(R.id.ed_phone)).setText("1390000000");
        ab.btnSubmit.performClick();
        assertEquals("请输入正确的11位手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) row.findViewById(R.id.ed_phone)).setText("13900000009");
        ab.tvAddRow.performClick();
        assertEquals(2, ab.addRecyclerView.getAdapter().getItemCount());
        ((EditText) row(ab.addRecyclerView, 1).findViewById(R.id.ed_name)).setText("刘强");
        assertEquals("刘芳", ((EditText) row(ab.addRecyclerView, 0).findViewById(R.id.ed_name)).getText().toString());
        // Both the view and the activity's backing mList still hold row 0's name, so adding a row
        // kept the text typed earlier.
        assertEquals("刘芳", AppTest.<List<AddFamliyMode.ParentsBean>>field(adding, "mList").get(0).getUserName());
        ab.btnSubmit.performClick();
        assertEquals("请填写关系和姓名", ShadowToast.getTextOfLatestToast());
        // Three toasts, one for each refused submit, and no request reached the server.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(0, server.hits("myOwner/addFamiilyParent"));
    }

    @Test
    public void studentCardListsCardsAndRecordsAndPayRefusesWithoutConfig() throws Exception {
        signIn();
        StudentCardActivity card = start(StudentCardActivity.class);
        ActivityStudentCardBinding cb = bind(card);
        assertEquals(3, cb.listCard.getAdapter().getItemCount());
        assertEquals(3, cb.listPay.getAdapter().getItemCount());
        TextView original = cb.listPay.getChildAt(0).findViewById(R.id.tv_original);
        // Masking the paint flags with both bits keeps only those two, so equality means the
        // original price is struck through and anti-aliased, whatever other flags are set.
        int both = Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
        assertEquals(both, original.getPaint().getFlags() & both);

        cb.relaRecord.performClick();
        PayrecordListActivity records = start(PayrecordListActivity.class, opened(card, PayrecordListActivity.class));
        ActivityPayrecordListBinding rb = bind(records);
        assertEquals(5, rb.recoreList.getAdapter().getItemCount());

        cb.linearPay.performClick();
        PayActivity pay = start(PayActivity.class, opened(card, PayActivity.class));
        ActivityPayBinding pb = bind(pay);
        // The first payment option starts out selected (icon_zf_no) and the second unselected
        // (icon_zf_off).
        assertEquals(R.drawable.icon_zf_no, shadowOf(pb.imgSlectorOne.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.icon_zf_off, shadowOf(pb.imgSlectorTwo.getDrawable()).getCreatedFromResId());
        // With no payment configuration the click shows only a toast and starts nothing; a count
        // of 1 shows that no earlier toast appeared in this test.
        pb.reZfb.performClick();
        assertEquals("配置错误", ShadowToast.getTextOfLatestToast());
        assertNull(next(pay));
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
