/*
 * Edits the user's profile: name, phone, area, street, gender and birthday. updateViews pre-fills
 * the form from the user held by UserInfoHolder. Area data that arrives through ShowAcitivityUI is
 * kept for the province/city/county picker. Gender is not a stored field; it is read from
 * whichever of three check images is visible. saveUserInfo checks the fields in order and queues a
 * UserModifyTask. When the task succeeds, the same form values are written into UserSession and
 * the app moves to the personal center.
 */
package com.ralrinia.drugstore.activity;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.dialog.ProvinceCityDialog;
import com.ralrinia.drugstore.activitydata.SortedAreaActivityData;
import com.ralrinia.drugstore.page.SortedAreaTask;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.common.UserInfoHolder;
import com.ralrinia.drugstore.common.UserSession;
import com.ralrinia.drugstore.request.UserModifyTask;

import drugstore.protocal.foreground.GetSortedAreaResponse;

import drugstore.protocal.user.entity.UserModifyEntity;

import entity.Area;
import entity.User;

import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

public class CenterDataActivity extends BaseRalriniaActivity
{

    private TextView titleBackText;
    private ImageView titleBackImage;
    
    private ImageView titleMoreImage;
    
    private EditText nameEdit;
    private EditText phoneEdit;
    /**
     * Package-visible and holds the combined province, city and county names. saveUserInfo treats
     * the layout's placeholder text as "not set".
     */
    TextView areaText;
    private EditText streetEdit;
    
    private RelativeLayout menLayout;
    private RelativeLayout womenLayout;
    private RelativeLayout secrecyLayout;
    
    private ImageView menCheck;
    private ImageView womenCheck;
    private ImageView secrecyCheck;
    
    private RelativeLayout birthdayLayout;
    /**
     * Holds the birthday as year-MM-DD text; showBirthdayPicker parses it back from this same
     * text.
     */
    TextView birthdayText;
    
    private TextView submitText;
    
    ProvinceCityDialog areaPickerDialog;
    /**
     * province, city and county are null until fillUserInfo finds a stored province. saveUserInfo
     * will not submit while province is null.
     */
    Area province;
    Area city;
    Area county;
    
    /**
     * Null until SortedAreaActivityData arrives; taps on the area field are ignored until then.
     */
    private GetSortedAreaResponse areaListProtocol;
    
    @Override
    public void ShowAcitivityUI(ActivityDataList datalist)
    {
        // On success the session is rebuilt from the form's current values, not from a server
        // response. This reads province, city and county, which saveUserInfo required before
        // sending.
        if(datalist.operate!=null && datalist.operate instanceof UserModifyTask){
            UserModifyTask o = (UserModifyTask)datalist.operate;
            if(o.state==1){
                ProjectApplication.showToast("修改成功");
                
                String userName = nameEdit.getText().toString();
                String userPhone = phoneEdit.getText().toString();
                String provinceId = province.getArea_id();
                String provinceName = province.getArea_name();
                String cityName = city.getArea_name();
                String countyName = county.getArea_name();
                String cityId = city.getArea_id();
                String countyId = county.getArea_id();
                String userAddress = streetEdit.getText().toString();
                String userSex;
                // Gender comes from which check image is visible. Men is tested first, then women,
                // and anything else counts as secrecy.
                if(menCheck.getVisibility()==View.VISIBLE){
                    userSex = "男士";
                }
                else if(womenCheck.getVisibility()==View.VISIBLE){
                    userSex = "女士";
                }
                else{
                    userSex = "保密";
                }
                String birthday = birthdayText.getText().toString();
                
                UserSession.setUserInfo(userName, userPhone, provinceId, provinceName, cityId, cityName,
                    countyId, countyName, userAddress, userSex, birthday);
                GotoOtherActivity("AKEY_PersonCenter", "0");
            }
            else if(o.state==2){
                ProjectApplication.showToast("操作失败");
            }
        }
        
        // If several SortedAreaActivityData items arrive, the last one overwrites
        // areaListProtocol.
        for (BaseActivityShowData content : (List<BaseActivityShowData>) datalist.Datalist)
        {
            BaseActivityData activitydata = content.showdata;
            if (activitydata != null)
            {
                if (activitydata instanceof SortedAreaActivityData)
                {
                    SortedAreaTask sortedAreaTask = (SortedAreaTask)((SortedAreaActivityData)activitydata).showdata;
                    areaListProtocol = sortedAreaTask.sortedArea;
                }
            }
        }
    }

    @Override
    public void initViews()
    {
        ViewUtils.adaptView(findViewById(R.id.center_data_root));
        titleBackText = (TextView)findViewById(R.id.titlebar_text_back);
        titleBackImage = (ImageView)findViewById(R.id.titlebar_image_back);
        
        titleMoreImage = (ImageView)findViewById(R.id.titlebar_image_more);
        
        titleBackText.setOnClickListener(this);
        titleBackImage.setOnClickListener(this);
        titleMoreImage.setOnClickListener(this);
        
        nameEdit = (EditText)findViewById(R.id.center_data_name);
        phoneEdit = (EditText)findViewById(R.id.center_data_phone);
        areaText = (TextView) findViewById(R.id.center_data_area_text);
        streetEdit = (EditText)findViewById(R.id.center_data_street);
        
        menLayout = (RelativeLayout)findViewById(R.id.center_data_gender_men);
        womenLayout = (RelativeLayout)findViewById(R.id.center_data_gender_women);
        secrecyLayout = (RelativeLayout)findViewById(R.id.center_data_gender_secrecy);
    
        menCheck = (ImageView)findViewById(R.id.center_data_gender_men_check);
        womenCheck = (ImageView)findViewById(R.id.center_data_gender_women_check);
        secrecyCheck = (ImageView)findViewById(R.id.center_data_gender_secrecy_check);

        birthdayLayout = (RelativeLayout)findViewById(R.id.center_data_birthday);
        birthdayText = (TextView)findViewById(R.id.center_data_birthday_text);
        
        areaText.setOnClickListener(this);
        menLayout.setOnClickListener(this);
        womenLayout.setOnClickListener(this);
        secrecyLayout.setOnClickListener(this);
        birthdayLayout.setOnClickListener(this);
        
        submitText = (TextView)findViewById(R.id.center_data_sure);
        submitText.setOnClickListener(this);
    }

    @Override
    public void initData()
    {
        // Defaults the birthday to today. fillUserInfo replaces it when the stored user has a
        // birth_day.
        Calendar c = Calendar.getInstance();
        String birthdayStr = formatDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        birthdayText.setText(birthdayStr);
    }

    @Override
    public void updateViews()
    {
        fillUserInfo();
    }
    
    private void fillUserInfo(){
        User user = UserInfoHolder.getInstance().getUser();
        if(user!=null){
            nameEdit.setText(user.getReal_name());
            // Puts the cursor after the pre-filled name.
            nameEdit.setSelection(nameEdit.getText().toString().length());
            phoneEdit.setText(user.getUser_tel());
            
            // The area fields are filled only when the stored province name is non-empty.
            // Otherwise areaText keeps its layout text and province stays null, so saving is
            // blocked until an area is picked.
            if(!user.getProvince_name().equals("")){
                areaText.setText(user.getProvince_name()+user.getCity_name()+user.getCounty_name());
                
                province = new Area();
                city = new Area();
                county = new Area();
                province.setArea_id(user.getProvince_id());
                province.setArea_name(user.getProvince_name());
                city.setArea_id(user.getCity_id());
                city.setArea_name(user.getCity_name());
                county.setArea_id(user.getCounty_id());
                county.setArea_name(user.getCounty_name());
            }
            
            streetEdit.setText(user.getUser_addr());
            
            // If the stored sex is null, the check images keep their visibility from the layout.
            // Any value other than the women or men strings selects secrecy.
            if(user.getUser_sex()!=null){
                if(user.getUser_sex().equals("女士")){
                    menCheck.setVisibility(View.GONE);
                    womenCheck.setVisibility(View.VISIBLE);
                    secrecyCheck.setVisibility(View.GONE);
                }
                else if(user.getUser_sex().equals("男士")){
                    menCheck.setVisibility(View.VISIBLE);
                    womenCheck.setVisibility(View.GONE);
                    secrecyCheck.setVisibility(View.GONE);
                }
                else{
                    menCheck.setVisibility(View.GONE);
                    womenCheck.setVisibility(View.GONE);
                    secrecyCheck.setVisibility(View.VISIBLE);
                }
            }
            
            if(user.getBirth_day()!=null && !user.getBirth_day().equals("")){
                birthdayText.setText(user.getBirth_day());
            }else{
                Calendar c = Calendar.getInstance();
                String birthdayStr = formatDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
                birthdayText.setText(birthdayStr);
            }
            
        }
    }
    
    /**
     * monthOfYear is zero-based, like Calendar.MONTH, so 1 is added. Month and day are padded to
     * two digits; the year is not padded. For example, (Y, 0, 5) gives Y followed by "-01-05".
     */
    final String formatDate(int year, int monthOfYear, int dayOfMonth)
    {
        String m = NumberUtils.intToString(year);
        if (monthOfYear + 1 < 10)
            m = m + "-0" + (monthOfYear + 1);
        else
            m = m + "-" + (monthOfYear + 1);
        if (dayOfMonth < 10)
            m = m + "-0" + dayOfMonth;
        else
            m = m + "-" + dayOfMonth;
        return m;
    }

    @Override
    public void onClick(View v)
    {
        if (v == titleBackText || v == titleBackImage)
        {
            GotoParentAcitivity();
        }
        
        if (v == titleMoreImage)
        {
            showMoreWindow(titleMoreImage);
        }
        
        if(v == areaText){
            // The picker opens only when the area data has at least one province.
            if(areaListProtocol!=null && areaListProtocol.provinces!=null && areaListProtocol.provinces.size()>0){
                // The dialog is built and given its data only once. Area data that arrives later
                // is stored in areaListProtocol but never passed to this dialog.
                if(areaPickerDialog == null){
                    // 省市县选择框
                    areaPickerDialog = new ProvinceCityDialog(this);
                    areaPickerDialog.setData(areaListProtocol);
                    areaPickerDialog.setConfirmListener(new CenterAreaCallback(this));
                }
                areaPickerDialog.show();
                // Called after show() to pre-select the current province, city and county. These
                // may be null if none is set yet.
                areaPickerDialog.selectAreas(province, city, county);
            }
        }
        
        // The three gender rows behave as one radio group: each tap shows its own check image and
        // hides the other two.
        if(v==menLayout){
            menCheck.setVisibility(View.VISIBLE);
            womenCheck.setVisibility(View.GONE);
            secrecyCheck.setVisibility(View.GONE);
        }
        if(v==womenLayout){
            menCheck.setVisibility(View.GONE);
            womenCheck.setVisibility(View.VISIBLE);
            secrecyCheck.setVisibility(View.GONE);
        }
        if(v==secrecyLayout){
            menCheck.setVisibility(View.GONE);
            womenCheck.setVisibility(View.GONE);
            secrecyCheck.setVisibility(View.VISIBLE);
        }
        
        if(v==birthdayLayout){
            showBirthdayPicker();
        }
        
        if(v==submitText){
            saveUserInfo();
        }
        
    }
    
    /**
     * Fields are checked in order: name, phone, phone digits, area, then street. The first failure
     * shows a toast and returns without sending anything.
     */
    private void saveUserInfo(){
        String nameStr = nameEdit.getText().toString();
        if(nameStr.equals("")){
            ProjectApplication.showToast("请输入您的真实姓名");
            return;
        }
        String phoneStr = phoneEdit.getText().toString();
        if(phoneStr.equals("")){
            ProjectApplication.showToast("请输入您的电话号码");
            return;
        }
        // "\\d*" also matches an empty string, but empty input was already rejected above. The
        // effect is to reject any non-digit character; there is no length check.
        Pattern pattern = Pattern.compile("\\d*");
        if(!pattern.matcher(phoneEdit.getText().toString()).matches()){
            ProjectApplication.showToast("请输入正确的电话号码");
            return;
        }
        // Needs both a province object and area text that differs from the placeholder.
        if(province!=null){
            if(areaText.getText().toString().equals("所在地区")){
                ProjectApplication.showToast("请设置所在地区");
                return;
            }
        }
        else{
            ProjectApplication.showToast("请设置所在地区");
            return;
        }
        String streetStr = streetEdit.getText().toString();
        if(streetStr.equals("")){
            ProjectApplication.showToast("请设置所在街道");
            return;
        }
        
        UserModifyTask userTask = new UserModifyTask();
        UserModifyEntity userModifyProtocol = new UserModifyEntity();
        userModifyProtocol.setReal_name(nameStr);
        userModifyProtocol.setUser_tel(phoneStr);
        // city and county are read without null checks. This relies on them being set together
        // with province, as fillUserInfo does.
        userModifyProtocol.setProvince_id(province.getArea_id());
        userModifyProtocol.setProvince_name(province.getArea_name());
        userModifyProtocol.setCity_name(city.getArea_name());
        userModifyProtocol.setCounty_name(county.getArea_name());
        userModifyProtocol.setCity_id(city.getArea_id());
        userModifyProtocol.setCounty_id(county.getArea_id());
        
        userModifyProtocol.setUser_addr(streetStr);
        if(menCheck.getVisibility()==View.VISIBLE){
            userModifyProtocol.setUser_sex("男士");
        }
        else if(womenCheck.getVisibility()==View.VISIBLE){
            userModifyProtocol.setUser_sex("女士");
        }
        else{
            userModifyProtocol.setUser_sex("保密");
        }
        
        String birthdayStr = birthdayText.getText().toString();
        userModifyProtocol.setBirth_day(birthdayStr);
        // Marital state is always sent as the fixed secrecy value; the form has no field for it.
        userModifyProtocol.setMarital_state("保密");
        userModifyProtocol.setUser_tel(phoneEdit.getText().toString());
        userTask.setRequest(userModifyProtocol);
        // The outcome comes back to ShowAcitivityUI. State 1 updates UserSession and leaves this
        // screen.
        adduseroperate(userTask);
    }
    
    /**
     * Reads year, month and day back from the "-"-separated birthday text and subtracts 1 from the
     * month to make it zero-based for the picker. Any exception while splitting or converting
     * falls back to today's date.
     */
    private void showBirthdayPicker()
    {
        int year;
        int month;
        int day;
        try{
            String birthdayStr = birthdayText.getText().toString();
            year = NumberUtils.toInt(birthdayStr.split("-")[0]);
            month = NumberUtils.toInt(birthdayStr.split("-")[1])-1;
            day = NumberUtils.toInt(birthdayStr.split("-")[2]);
        }catch(Exception e){
            Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DATE);
        }
        DatePickerDialog dialog;
        // On SDK 11 and later, the picker uses the constructor that takes the holo light theme;
        // older versions use the one without a theme.
        if (Build.VERSION.SDK_INT >= 11)
        {
            dialog = new CenterDatePickerDialog(this, this, DatePickerDialog.THEME_HOLO_LIGHT, null, year, month, day);
        }
        else
        {
            dialog = new CenterDatePickerDialog(this, this, null, year, month, day);
        }
        // The date-set listener passed to the constructor is null. The chosen date is handled by
        // the positive-button listener, and the negative button gets its own cancel listener.
        dialog.setButton(DatePickerDialog.BUTTON_POSITIVE, "完成", new CenterDatePickListener(this));
        dialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, "取消", new CenterDialogCancelListener(this));
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_data);
    }
}
