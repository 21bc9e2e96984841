package com.base.hkw.action;

import com.project.hkw.application.AppInitializer;

/**
 * 服务器操作指令抽象类
 *
 */
public abstract class ServiceAction {
	
	/**
	 * 功能描述
	 */
	public String name = "";
	
	public boolean enabled = true;
	
	public ServiceAction(String actionname)
	{
		name = actionname;
	}
	
	/**
	 * 获取相应的返回值
	 * @return 默认为0
	 */
	public int getCode()
	{
		return 0;
	}
	
	/**
	 * 报告失败结果
	 * @param app：app初始化类
	 * @param errorcode：错误类型
	 * @param errormessage ：错误描述
	 */
	public void reportError(AppInitializer app,int errorcode,String errormessage)
	{
		
		// Codes 0, 94259, 66307 and 196626 post nothing. Codes 9 and 10 post "TokenError" instead
		// of errormessage. Every other code posts errormessage.
		Boolean removeflag = false;
		
		//判断当前错误是否需要报错
		switch(errorcode)
		{
		// This group must match the success codes in isSuccessCode, or a success would be posted
		// as an error.
		case 0:
		case 94259:
		case 66307:
		case 196626:
			removeflag = true;
			break;
		case 9:
		case 10:
			//token错误
			app.logAchieve(0, "服务器反馈事件", "TokenError", true,false);
			removeflag = true;
			break;
		}
		
		//报错
		if (removeflag == false)
		{
			app.logAchieve(0, "服务器反馈事件", errormessage, true,false);
		}
	}
	
	/**
	 * 成功失败判断
	 * @param errorcode：error代码
	 */
	public boolean isSuccessCode(int errorcode)
	{
		// Any code outside the four listed, including negatives, returns false.
		boolean flag = false;
		
		//判断当前代码是否表示成功
		switch(errorcode)
		{
		case 0:
		case 94259:
		case 66307:
		case 196626:
			flag = true;
			break;
		}
		
		return flag;
	}
	
	/**
	 * 执行本指令
	 * @param app：app初始化类
	 * @param data: 返回的数据对象
	 * @param errorcode：error代码
	 * @return boolean，成功或者失败
	 */
	public abstract boolean execute(AppInitializer app,Object data,int errorcode);
	
	/**
	 * 释放内存
	 */
	public abstract void release();
	
	/**
	 * 拷贝操作对象
	 */
	public abstract ServiceAction copy();
}
