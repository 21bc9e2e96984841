package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 功能 :获取用药消息
 * 
 */
public class GetDoseMsgEntity extends BaseEntity {

}
