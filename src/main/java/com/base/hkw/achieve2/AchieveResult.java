package com.base.hkw.achieve2;

import java.util.Dictionary;
import java.util.Hashtable;

/**
 * Achieve执行结果，统一返回数据与错误码。
 */
public class AchieveResult extends AchieveKeyed {
    /**
     * 0 means success; AchieveApplication.runAchieve logs any other code.
     */
    public int code = 0;
    public String message = "ok";
    /**
     * A Hashtable rejects null keys and values, so putValue drops them instead of throwing.
     */
    Dictionary values = new Hashtable<>();

    /**
     * 使用页面标识初始化结果对象。
     *
     * @param activityKey 页面标识。
     */
    public AchieveResult(String activityKey) {
        super(activityKey);
    }

    /**
     * 使用页面标识、错误码与消息初始化结果对象。
     *
     * @param activityKey 页面标识。
     * @param resultCode     结果错误码。
     * @param resultMessage  结果消息文本。
     */
    public AchieveResult(String activityKey, int resultCode, String resultMessage) {
        super(activityKey);
        code = resultCode;
        message = resultMessage;
    }

    /**
     * 返回指定键的结果值。
     *
     * @param valueName 结果数据键。
     * @return 对应的结果对象。
     */
    public Object getValue(String valueName) {
        // A missing key returns null, the same as a value never set.
        return values.get(valueName);
    }

    /**
     * 设置结果码与消息。
     *
     * @param resultCode    错误码。
     * @param resultMessage 描述信息。
     */
    public void setResult(int resultCode, String resultMessage) {
        code = resultCode;
        message = resultMessage;
    }

    /**
     * 设置结果数据键值对，键或值为 null 时忽略。
     *
     * @param valueName 结果数据键。
     * @param value    结果数据对象。
     */
    public void putValue(String valueName, Object value) {
        if (valueName == null || value == null) {
            return;
        }
        values.put(valueName, value);
    }
}
