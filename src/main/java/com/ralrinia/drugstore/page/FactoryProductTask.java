/*
 * Makes no request: execute only logs and always reports success, whatever input it gets. The task
 * owns an ObjectFactory, and copy gives the new task a fresh one from create() rather than sharing
 * it.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import com.ralrinia.drugstore.activitydata.model.ObjectFactory;

public class FactoryProductTask extends ServiceAction {

	public ObjectFactory factory;

	public FactoryProductTask(String name) {
		super(name);
		this.factory = new ObjectFactory();
		/* 默认开启 */
		this.enabled = true;
	}

	@Override
	public boolean execute(AppInitializer ai, Object input, int pagesize){

		AppLogger.log("Show_DataNone", "updatedata Result  ");
		return true;
	}

	@Override
	public void release(){

	}

	@Override
	public ServiceAction copy(){
		FactoryProductTask newtask = new FactoryProductTask(name);
		newtask.factory = this.factory.create();
		return newtask;
	}
}
