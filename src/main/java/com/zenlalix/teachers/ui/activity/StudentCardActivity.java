/*
 * Shows two horizontal lists, student cards and payment cards, each filled with three entries, and
 * links the record row to PayrecordListActivity and the pay row to PayActivity. The presenter type
 * parameter is not used by the code shown here.
 */
package com.zenlalix.teachers.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.teachers.R;
import com.zenlalix.teachers.databinding.ActivityStudentCardBinding;
import com.zenlalix.teachers.mvp.presenter.SchoolInformPresenter;
import com.zenlalix.teachers.ui.adapter.PayCardAdapter;
import com.zenlalix.teachers.ui.adapter.StudentCardAadpter;
import com.tamsiree.rxkit.RxActivityTool;

import java.util.ArrayList;
import java.util.List;

public class StudentCardActivity extends BaseMvpActivity<SchoolInformPresenter, ActivityStudentCardBinding> {


    List<String> cardlist = new ArrayList<>();
    List<String> pay = new ArrayList<>();
    StudentCardAadpter sAadpter;
    PayCardAdapter Padapter;

    @Override
    public void initComponent() {
        titleBar.setTitle("学生证");
        // Both loops build "1"+i, giving the strings "10", "11" and "12" for each list.
        for (int i = 0; i < 3; i++) {
            cardlist.add("1"+i);
        }
        for (int i = 0; i < 3; i++) {
            pay.add("1"+i);
        }
        LinearLayoutManager cardLayoutManager = new LinearLayoutManager(mContext);
        cardLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBind.listCard.setLayoutManager(cardLayoutManager);
        sAadpter = new StudentCardAadpter(R.layout.item_student_card,cardlist);
        mBind.listCard.setAdapter(sAadpter);
        sAadpter.notifyDataSetChanged();

        LinearLayoutManager payLayoutManager = new LinearLayoutManager(mContext);
        payLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Here the adapter is set before the layout manager, the reverse of the card list;
        // RecyclerView lays out nothing until it has both, so the order does not change what
        // shows.
        Padapter = new PayCardAdapter(R.layout.item_pay_card,pay);
        mBind.listPay.setAdapter(Padapter);
        Padapter.notifyDataSetChanged();
        mBind.listPay.setLayoutManager(payLayoutManager);

        // Each row opens its screen with no extras.
        mBind.relaRecord.setOnClickListener( v ->{
            RxActivityTool.skipActivity(mContext, PayrecordListActivity.class);
        });
        mBind.linearPay.setOnClickListener( v ->{
            RxActivityTool.skipActivity(mContext, PayActivity.class);
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_student_card;
    }
}
