/*
 * Form for creating or editing one dose reminder: medication name, optional photo, one or more
 * remind times, dose amount and unit, cycle, and note. updateViews takes the current DoseRemind
 * and its times from the DoseRemindHolder singleton, and fillForm copies them into the widgets.
 * onClick dispatches on the tapped view. Save validates the form, collects the time rows from
 * timeLayout, builds an OpDoseRemindEntity and passes an OpDoseRemindTask to adduseroperate. The
 * other views open pickers whose callbacks receive this activity. ShowAcitivityUI receives the
 * task's outcome, and a picked photo is held in logoBitmap until it is replaced or the activity is
 * destroyed.
 */
package com.ralrinia.drugstore.activity;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.dialog.CycleChooseDialog;
import com.ralrinia.drugstore.activity.dialog.PictureSourceDialog;
import com.ralrinia.drugstore.activity.dialog.TimePickerDialog;
import com.ralrinia.drugstore.activity.dialog.UnitChooseDialog;
import com.ralrinia.drugstore.activity.list.DoseTimeItemView;
import com.ralrinia.drugstore.common.DoseRemindHolder;
import com.ralrinia.drugstore.common.ImageUtil;
import com.ralrinia.drugstore.common.PasswordValidator;
import com.ralrinia.drugstore.common.UserSession;
import com.ralrinia.drugstore.request.OpDoseRemindTask;

import drugstore.protocal.foreground.entity.OpDoseRemindEntity;

import entity.DoseRemind;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class MedicationMgrAddActivity extends PhotoPickActivity {
	
    /** 标题栏 */
    protected TextView titleBarBackText;
    protected ImageView titleBarBackImage;
    protected TextView titleBarSaveText;
	/** 药品名称 */
	protected EditText nameEdit;
	/** 图片 */
	protected ImageView logoImage;
	/** 提醒时间 */
	protected LinearLayout timeLayout;
	/**
	 * Adds one time row per tap through a TimePickerDialog; rows live in timeLayout, and save
	 * reads them from there.
	 */
	protected ImageView timeAddButton;
	/** 剂量 */
	protected EditText remindNumEdit;
	/**
	 * Clickable label whose current text is sent as the unit name at save, even if fillForm never
	 * set it.
	 */
	protected TextView remindUnitText;
	/** 周期 */
    protected TextView cycleButton;
    /** 说明语 */
	protected EditText noteEdit;
	/** 提醒时间的dialog */
    protected TimePickerDialog timeDialog;
    /** 提醒单位的dialog */
    protected UnitChooseDialog unitDialog;
    /** 周期的dialog */
	protected CycleChooseDialog cycleDialog;
    /** 修改图片的dialog */
    protected PictureSourceDialog photoDialog;
    /** 图片bitmap*/
	private Bitmap logoBitmap;
	/** 图片名称 */
    private String imageFileName;
	
	/**
	 * Reminder loaded from the holder, or null. It decides whether fillForm fills anything and
	 * which reminder id and image path the save request carries.
	 */
	private DoseRemind doseRemind;
	/**
	 * Raw time entries from the holder; each element is handed as is to DoseTimeItemView.bindData.
	 */
	private ArrayList remindTimes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_medicationmgr_add);
	}

	@Override
	public void initViews() {
        ViewUtils.adaptSize(findViewById(R.id.medication_management_add_root));
		titleBarBackText=(TextView)findViewById(R.id.titlebar_text_back);
		titleBarBackImage=(ImageView)findViewById(R.id.titlebar_image_back);
		titleBarSaveText=(TextView)findViewById(R.id.titlebar_text_save);
		titleBarBackText.setOnClickListener(this);
		titleBarBackImage.setOnClickListener(this);
		titleBarSaveText.setOnClickListener(this);
		
		nameEdit=(EditText)findViewById(R.id.medication_management_add_name_text);
		
		logoImage=(ImageView)findViewById(R.id.medication_management_add_logo);
		logoImage.setOnClickListener(this);
		
		timeLayout=(LinearLayout)findViewById(R.id.medicationmgr_time);
		timeAddButton=(ImageView)findViewById(R.id.medication_management_add_time_addbutton);
		timeAddButton.setOnClickListener(this);
		
		remindNumEdit=(EditText)findViewById(R.id.medication_managemen_add_remind_num_text);

		remindUnitText=(TextView)findViewById(R.id.medication_management_add_remind_unit_text);
		remindUnitText.setOnClickListener(this);
		
		cycleButton=(TextView)findViewById(R.id.medication_management_add_cycle_button);
		cycleButton.setOnClickListener(this);
		
		noteEdit=(EditText)findViewById(R.id.medication_management_add_note_text);
		// Limits the dose to two digits after the decimal point by cutting the text inside
		// onTextChanged.
		remindNumEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// 剂量最多保留两位小数
				String tmp=s.toString();
				boolean point=false;
				int index=-1;
				// Only the first '.' is located; any later dots fall inside the cut-off tail or
				// within the two kept digits.
				for(int i=0;i<tmp.length();i++){
					if(tmp.charAt(i)=='.')
					{
						point=true;
						index=i;
						break;
					}
				}
				if(point)
				{
					// Example: "1.2345" has its dot at index 1 and length 6 > 4, so the text
					// becomes "1.23" with the cursor at 4. setText re-enters this watcher, but the
					// second pass sees length 4, which is not > 4, so the recursion stops there.
					if(tmp.length()>index+3){
						s=tmp.substring(0, index+3);
						remindNumEdit.setText(s);
						remindNumEdit.setSelection(index+3);
					}
				}
				
			}
			
		});

	}

	@Override
	public void initData() {

	}
	
	@Override
	public void updateViews() {
		doseRemind = DoseRemindHolder.getInstance().getDoseRemind();
		remindTimes = DoseRemindHolder.getInstance().getDoseMsgs();		
		fillForm();
	}

	private void fillForm()
	{
		// With no reminder in the holder, every widget keeps its layout default.
		if(doseRemind!=null)
		{
			//图片
			if(doseRemind.getImg_src()==null||doseRemind.getImg_src().equals(""))
			{
				logoImage.setImageResource(R.drawable.medication_management_logo);
			}
			else{
				ImageUtil.showSizedImage(logoImage,0,0,doseRemind.getImg_src(),R.drawable.medication_management_logo);
			}			
			//服用药品名
			nameEdit.setText(doseRemind.getProduct_name());
			// Puts the cursor at the end of the loaded name.
			nameEdit.setSelection(nameEdit.getText().toString().length());
			//提醒时间
			if(remindTimes!=null&&remindTimes.size()>0)
			{
				addTimeViews(remindTimes);
			}		
			//剂量
			if(!TextUtils.isEmpty(doseRemind.getDose_num()))
			{
				remindNumEdit.setText(doseRemind.getDose_num());
			}		
			//剂量单位
			if(!TextUtils.isEmpty(doseRemind.getUnit_name()))
			{
				remindUnitText.setText(doseRemind.getUnit_name());
			}		
			//周期
			if(!TextUtils.isEmpty(doseRemind.getDose_interval()))
			{
			    // Stored interval codes are turned into the picker's display text, e.g. "3"
			    // becomes "每半月".
			    cycleButton.setText(toIntervalText(doseRemind.getDose_interval()));				
			}			
			//说明
			if(!TextUtils.isEmpty(doseRemind.getDose_remark()))
			{
				noteEdit.setText(doseRemind.getDose_remark());				
			}					
		}		
	}

	
	@Override
	public void onClick(View v) {
		// Soft input for nameEdit is set hidden on every click, whichever view was tapped.
		PasswordValidator.setSoftInputShown(nameEdit, false);
		// Separate ifs rather than else-if; since v is one view, at most one branch runs.
		if(v==titleBarBackText||v==titleBarBackImage){
			GotoParentAcitivity();
		}
		if(v==this.titleBarSaveText){
			//保存信息
			String nameStr = nameEdit.getText().toString();
			// Only an exactly empty name is rejected; a name made of spaces passes.
			if(nameStr.equals("")){
				ProjectApplication.showToast("请输入服用的药品名称");
				return;
			}						
			ArrayList doseTimeList=new ArrayList();
			// Every child of timeLayout is a DoseTimeItemView row; the text of its time TextView is
			// sent as one dose time in child order.
			int size=timeLayout.getChildCount();
            for (int i = 0; i < size; i++) {
                TextView chlidview=(TextView)timeLayout.getChildAt(i).findViewById(R.id.medicationmgr_time_item);
                doseTimeList.add(chlidview.getText().toString());
            }		
			// The list is never null here; this check rejects a form with no time rows.
			if(doseTimeList==null||doseTimeList.size()==0){
	            ProjectApplication.showToast("请至少添加一个提醒时间");
	            return;
			}
			String remindNumStr = remindNumEdit.getText().toString();
			String remindUnitStr = remindUnitText.getText().toString();
			String cycleStr = cycleButton.getText().toString();
			String noteStr = noteEdit.getText().toString();			
			//剂量为空时默认为1
		    if(remindNumStr.equals(""))
		    {
		    	// An empty dose is sent as "1"; the unit is not defaulted here.
		    	remindNumStr="1";
		    }
			OpDoseRemindTask addOperate=new OpDoseRemindTask();
			// logoBitmap is set only by onPhotoCrop. A new photo is sent as JPEG bytes at quality
			// 100; without one, no image data is attached.
			if(logoBitmap !=null)
			{
				ByteArrayOutputStream bOutputStream = new ByteArrayOutputStream();
				logoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bOutputStream);
				byte[] imageByte=bOutputStream.toByteArray();
				addOperate.setImageData(imageByte);
			}				
			OpDoseRemindEntity addRequest=new OpDoseRemindEntity();
			// When there is no stored reminder id, the request carries "0" as the id.
			if(doseRemind!=null&&!TextUtils.isEmpty(doseRemind.getDose_remind_id()))
			{
				addRequest.setDose_remind_id(doseRemind.getDose_remind_id());
			}
			else
			{
				addRequest.setDose_remind_id("0");
			}
			addRequest.setProduct_name(nameStr);
			// The previous image path is sent back unchanged; a newly picked photo travels only as
			// the task's image data.
			if(doseRemind!=null&&!TextUtils.isEmpty(doseRemind.getImg_src()))
			{
				addRequest.setImg_src(doseRemind.getImg_src());
			}
			else
			{
				addRequest.setImg_src("");
			}
			addRequest.setDose_num(remindNumStr);
			addRequest.setUnit_name(remindUnitStr);
			// Cycle text is mapped back to a code; text the mapping does not know becomes "1".
			addRequest.setDose_interval(toIntervalCode(cycleStr));
			// Requires a user in UserSession; a null user throws here before anything is sent.
			addRequest.setDose_user_id(UserSession.getInstance().getUser().getUser_id());
			addRequest.setSms_notice("1");//默认发送短信			
			// Times are sent in the order their rows appear in timeLayout.
			addRequest.setDose_time(doseTimeList);
			addRequest.setDose_remark(noteStr);
			addOperate.setRequest(addRequest);			
			// The request is queued here; its outcome comes back through ShowAcitivityUI.
			adduseroperate(addOperate);
		}
		if(v==logoImage){
			showPhotoDialog();
		}
		if(v==timeAddButton){
			//弹出选择时间段的dialog
            timeDialog=new TimePickerDialog(this);
            // The row is built now, with timeLayout as its container, but is not added here;
            // MedicationAddTimeCallback receives it together with this activity.
            final DoseTimeItemView doseTimeItemView=new DoseTimeItemView(this,timeLayout,null);
            timeDialog.setListener(new MedicationAddTimeCallback(this, doseTimeItemView));
            timeDialog.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // The preset is applied after the popup is shown, so every new picker opens at 上午
            // 6:30.
            timeDialog.setSelectedTime("上午", "6", "30");
		}
		if(v==this.remindUnitText){ //剂量单位选择
            unitDialog=new UnitChooseDialog(this);
            unitDialog.setListener(new MedicationAddTitleCallback(this));
        	unitDialog.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        	// Preselects the unit currently shown, so reopening the picker keeps the last choice.
        	unitDialog.selectUnit(remindUnitText.getText().toString());
		}
		if(v==cycleButton){ //周期选择
            cycleDialog=new CycleChooseDialog(this);
            cycleDialog.setOnSelectListener(new MedicationAddUnitCallback(this));
			cycleDialog.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // Same pattern for the cycle: the picker opens on the text currently displayed.
            cycleDialog.setSelectedValue(cycleButton.getText().toString());
		}
	}
	
    @Override
    public void onPhotoCrop(Bitmap bitmap) { // 选取图片后
        this.logoImage.setImageBitmap(bitmap);
        // The new bitmap is displayed before the old one is recycled, so the ImageView never holds
        // a recycled bitmap.
        if (this.logoBitmap != null) {
            this.logoBitmap.recycle();
        }
        this.logoBitmap = bitmap;
    }
	
	/** 从图库选择或拍照 */
    protected void showPhotoDialog() {
        // The media scanner is asked to index a DCIM file before the source dialog opens;
        // MedicationAddRepeatCallback handles the user's choice.
        refreshGallery();
        photoDialog=new PictureSourceDialog(this);
        photoDialog.setListener(new MedicationAddRepeatCallback(this));
        photoDialog.show();
    }
	
    public void refreshGallery(){
        // The path is the public DCIM directory plus "/" plus imageFileName; no MIME types or
        // completion callback are passed.
        MediaScannerConnection.scanFile(this, new String[] { Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath()
            + "/" + imageFileName }, null, null);
    }
    
	@Override
	protected void onDestroy() {
		super.onDestroy();
        // Frees the pixels of the last picked photo; nulling the field means no later recycle
        // reaches the same object.
        if (logoBitmap != null) {
            logoBitmap.recycle();
            logoBitmap = null;
        }		
	}	
    //数据请求回调方法
	@Override
	public void ShowAcitivityUI(ActivityDataList activitydatalist) {
        // Only OpDoseRemindTask results are handled. State 1 toasts success and opens
        // "AKEY_MedicationMgr" with data mark "0", state 2 toasts failure, and any other state
        // shows nothing.
        if (activitydatalist.operate != null
                && activitydatalist.operate instanceof OpDoseRemindTask) {
            OpDoseRemindTask operate = (OpDoseRemindTask) activitydatalist.operate;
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
		// Default "1". Example: "每周" gives "2", while empty or unknown text also gives "1".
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
	/**
	 * 界面根据服用间隔代码获取它的文本
	 */
	public String toIntervalText(String code)
	{
		//服用间隔：1.隔天，2.隔周，3.隔半月，4.隔月
		String result="每天";
		// Inverse of toIntervalCode; an unknown code shows "每天". code must be non-null, which
		// fillForm ensures with its non-empty check.
		if(code.equals("1")){
			result="每天";
		}
		else if(code.equals("2")){
			result="每周";
		}
		else if(code.equals("3")){
			result="每半月";
		}
		else if(code.equals("4")){
			result="每月";
		}
		return result;
	}
	/**
	 * 将时间加到界面上
	 */
	private void addTimeViews(ArrayList timeArray){		
		// Rows are added only when timeLayout is still empty, so a second updateViews does not
		// duplicate them. For example, three times and an empty layout give three rows, while any
		// existing child gives none.
		int size=(timeLayout.getChildCount()==0)?timeArray.size():0;
		if(size==0){
			return;
		}
        //时间提醒
        final DoseTimeItemView[] doseTimeItemViewArray = new DoseTimeItemView[size];
        for (int i = 0; i < size; i++) {
            final DoseTimeItemView doseTimeItemView=new DoseTimeItemView(this,timeLayout,null);
            doseTimeItemViewArray[i] = doseTimeItemView;                    
            timeLayout.addView(doseTimeItemView.getRootView());
            // Data is bound after the row is attached to timeLayout.
            doseTimeItemView.bindData(timeArray.get(i));
        }
        // Size adaptation runs after all rows are added, so the new rows are scaled as well.
        ViewUtils.adaptSize(timeLayout);
	}
}
