/*
 * Parses a JSON object text once, then reads string and int values by key, tracking which
 * top-level keys are still unread and which reads failed. The constructor parses and collects the
 * keys. Each successful getString or getInt removes its key from the unread list, and each read
 * that throws appends "(key)" to failedKeys. After a parse failure json stays null, and every read
 * returns an empty string or 0 without recording a failure.
 */
package com.base.jsonstore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * json文档读取器
 *
 */
public class JsonReader {
	
	/**
	 * Set to "main" only after a successful parse; after a failure it stays empty.
	 */
	String mode = ""; 					//读取模式，默认为main
	
	JSONObject json = null;				
	
	List keys = new ArrayList();
	
	//读取失败的key，格式为(key)(key)...
	public String failedKeys = "";
	
	public JsonReader(String text)
	{
		try {
			
			//读取 Json 文本
			json = new JSONObject(text);
			
			//读取所有的key
			loadKeys();
			
			//默认为主读取模式
			mode = "main";
			
		} catch (Exception e) {
			e.printStackTrace();
			json = null;
		}
	}
	
	private Boolean loadKeys()
	{
		
		try {
			
			if (json != null)
			{
				Iterator keysIt = json.keys();
				
				while (keysIt.hasNext())
				{
					keys.add((String)keysIt.next());
				}
				
				return true;
			}
			else
			{
				return false;
			}
			
				
		} catch ( Exception ex ){
			ex.printStackTrace();
		}
		
		return false;
	}
	
	private void removeKey(String key)
	{
		Iterator keysIt = keys.iterator();
		
		while (keysIt.hasNext())
		{
			String keyString = (String) keysIt.next();
			
			if (keyString.equals(key))
			{
				keys.remove(keyString);
				break;
			}
		}
	}
	
	public String getString(String key)
	{
		try {
			
			if (json == null)
			{
				return "";
			}
			else
			{
				String value = json.getString(key);
				removeKey(key);
				return value;
			}
					
		} catch ( Exception ex ){
			failedKeys = failedKeys + String.format("(%s)", key);
			return "";
		}
	}
	
	public int getInt(String key)
	{
		try {
			
			if (json == null)
			{
				return 0;
			}
			else
			{
				int value = json.getInt(key);
				removeKey(key);
				return value;
			}
					
		} catch ( Exception ex ){
			failedKeys = failedKeys + String.format("(%s)", key);
			return 0;
		}
	}
	
}
