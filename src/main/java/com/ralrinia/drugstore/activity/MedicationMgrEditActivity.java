/*
 * Edits the times, cycle and note for the pending dose reminders kept in DoseRemindHolder.
 * initData puts the pending list into a DoseRemindEditAdapter on a ListView whose footer holds a
 * container for new time rows, a cycle picker and a note. Saving collects the footer's time rows
 * and sends them with the adapter's items, the cycle code and the note as an OpDoseTimeEntity
 * inside an OpDoseTimeTask. ShowAcitivityUI reports the outcome and returns to the medication list
 * on success.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.DoseRemindEditAdapter;
import com.ralrinia.drugstore.activity.dialog.CycleChooseDialog;
import com.ralrinia.drugstore.activity.dialog.TimePickerDialog;
import com.ralrinia.drugstore.activity.list.DoseTimeItemView;
import com.ralrinia.drugstore.common.DoseRemindHolder;
import com.ralrinia.drugstore.request.OpDoseTimeTask;

import drugstore.protocal.foreground.entity.OpDoseTimeEntity;

import java.util.ArrayList;

public class MedicationMgrEditActivity extends BaseRalriniaActivity {

    /** 标题栏 */
    private TextView titleBarBackText;
    private ImageView titleBarBackImage;
    private TextView titleBarSaveText;
    /** 提醒时间列表 */
    private ListView timeListView;
    /** 脚注视图 */
    private LinearLayout footerView;
    /** 提醒时间集合 */
    LinearLayout timeLayout;
    /** 提醒时间列表adapter */
    private DoseRemindEditAdapter timeAdapter;
    /** 脚注提醒时间添加按钮 */
    private ImageView timeAddButton;
    /** 脚注服用周期 */
    TextView cycleButton;
    /** 脚注说明语 */
    private TextView noteText;
    /** 提醒时间的dialog */
    private TimePickerDialog timeDialog;
    /** 周期的dialog */
	private CycleChooseDialog cycleDialog;
	/**
	 * Pending reminders from the holder; the same list instance becomes the adapter's items.
	 */
	private ArrayList remindTimes;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_medicationmgr_edit_list);		
	}
	@Override
	public void initViews() {
        ViewUtils.adaptSize(findViewById(R.id.medication_management_edit_list_root));
		titleBarBackText=(TextView)findViewById(R.id.titlebar_text_back);
		titleBarBackImage=(ImageView)findViewById(R.id.titlebar_image_back);
		titleBarSaveText=(TextView)findViewById(R.id.titlebar_text_save);
		titleBarBackText.setOnClickListener(this);
		titleBarBackImage.setOnClickListener(this);
		titleBarSaveText.setOnClickListener(this);
		
		timeListView=(ListView)findViewById(R.id.medication_management_edit_list_lv);
		// Inflated with the list as parent but not attached, so the footer gets ListView layout
		// params while addFooterView does the attaching.
		footerView=(LinearLayout)LayoutInflater.from(this).inflate(R.layout.medicationmgr_edit_list_footer, timeListView, false);
		// On older Android versions, ListView requires footers to be added before setAdapter,
		// which is called in initData.
		timeListView.addFooterView(footerView);
		// The footer is scaled on its own, because it is not yet part of the tree scaled from the
		// root view.
		ViewUtils.adaptSize(footerView);
		timeLayout=(LinearLayout)footerView.findViewById(R.id.medicationmgr_time);
		timeAddButton=(ImageView)footerView.findViewById(R.id.medication_management_edit_list_footer_time_addbutton);
		timeAddButton.setOnClickListener(this);
		cycleButton=(TextView)footerView.findViewById(R.id.medication_management_edit_list_footer_cycle_button);
		cycleButton.setOnClickListener(this);
		noteText=(TextView)footerView.findViewById(R.id.medication_management_edit_list_footer_note_text);
	}

	@Override
	public void initData() {
		timeAdapter=new DoseRemindEditAdapter(this);
		remindTimes = DoseRemindHolder.getInstance().getPendingDoseMsgs();
		timeAdapter.setItems(remindTimes);
		timeListView.setAdapter(timeAdapter);
	}

	@Override
	public void updateViews() {
		
	}

	@Override
	public void onClick(View v) {
        if(v==titleBarBackText||v==titleBarBackImage){
            GotoParentAcitivity();
        }
        if(v==this.titleBarSaveText){
            //保存信息
        	String note=noteText.getText().toString();
			String cycleStr = cycleButton.getText().toString();			
			ArrayList doseTimeList=new ArrayList();
			// Every child of timeLayout is a DoseTimeItemView row; the text of its time TextView is
			// sent as one dose time.
			int size=timeLayout.getChildCount();
            for (int i = 0; i < size; i++) {
                TextView chlidview=(TextView)timeLayout.getChildAt(i).findViewById(R.id.medicationmgr_time_item);
                doseTimeList.add(chlidview.getText().toString());
            }		
			// The list is never null here; an empty footer is rejected.
			if(doseTimeList==null||doseTimeList.size()==0){
	            ProjectApplication.showToast("请至少添加一个提醒时间");
	            return;
			}			
            OpDoseTimeTask editOperate=new OpDoseTimeTask();            
            OpDoseTimeEntity editRequest=new OpDoseTimeEntity();
            // The reminders sent are whatever the adapter currently holds.
            editRequest.setRemind_list(timeAdapter.getItems());
            // Unknown cycle text is sent as "1".
            editRequest.setDose_interval(toIntervalCode(cycleStr));
            editRequest.setDose_remark(note);
            editRequest.setDose_time(doseTimeList);
            editOperate.setRequest(editRequest);            
            adduseroperate(editOperate);
        }
        if(v==timeAddButton){ //服用时间添加
            // A new dialog is made on every click, preset to 上午 6:30; MedicationEditTimeCallback
            // gets the item view to fill.
            timeDialog=new TimePickerDialog(this);
            final DoseTimeItemView doseTimeItemView=new DoseTimeItemView(this,timeLayout,null);
            timeDialog.setListener(new MedicationEditTimeCallback(this, doseTimeItemView));
            timeDialog.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            timeDialog.setSelectedTime("上午", "6", "30");
        }
		if(v==cycleButton){ //周期选择
            cycleDialog=new CycleChooseDialog(this);
            // MedicationEditNameCallback receives the chosen cycle.
            cycleDialog.setOnSelectListener(new MedicationEditNameCallback(this));
			cycleDialog.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            cycleDialog.setSelectedValue(cycleButton.getText().toString());
		}		
	}
    //数据请求回调方法
	@Override
	public void ShowAcitivityUI(ActivityDataList activitydatalist) {
        // Only OpDoseTimeTask results are handled. State 1 toasts and opens "AKEY_MedicationMgr"
        // with data mark "0", state 2 toasts failure, and any other state is ignored.
        if (activitydatalist.operate != null
                && activitydatalist.operate instanceof OpDoseTimeTask) {
            OpDoseTimeTask operate = (OpDoseTimeTask) activitydatalist.operate;
            if (operate.state == 1) {
            	ProjectApplication.showToast("操作成功");
            	GotoOtherActivity("AKEY_MedicationMgr",0+"");
            } else if (operate.state == 2) {
            	ProjectApplication.showToast("操作失败");
            }                
        }
		
	}
	/**
	 * 界面根据文本获取服用间隔代码
	 */
	public String toIntervalCode(String text)
	{
		// Same text-to-code table as the add screen; for example, "每月" gives "4", and unknown text
		// gives "1".
		String result="1";
		if(text.equals("每天")){
			result="1";
		}
		else if(text.equals("每周")){
			result="2";
		}
		else if(text.equals("每半月")){
			result="3";
		}
		else if(text.equals("每月")){
			result="4";
		}
		return result;
	}
}
