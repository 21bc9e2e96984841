/*
 * Static wrappers for the user service calls: each method builds a new request object, passes it
 * with the caller's entity to HttpManager.send, and casts the returned result to the matching
 * response type. The request contributes its service key and, through createResult, the response
 * object that parses the reply. No fields are kept here, so calls share only what the passed
 * manager holds. Each cast succeeds only if send returns an object of that response type; anything
 * else throws ClassCastException, and a null from send passes through as null.
 */
package drugstore.protocal.user;

import drugstore.protocal.HttpManager;
import drugstore.protocal.user.entity.ActivateCouponEntity;
import drugstore.protocal.user.entity.BindEbaoLifeCardEntity;
import drugstore.protocal.user.entity.BindUserMobileNoEntity;
import drugstore.protocal.user.entity.ConvertIntegralEntity;
import drugstore.protocal.user.entity.DelReceiveAddrEntity;
import drugstore.protocal.user.entity.GetEbaoLifeInfoEntity;
import drugstore.protocal.user.entity.GetMsgDetailEntity;
import drugstore.protocal.user.entity.ModifyPassWordEntity;
import drugstore.protocal.user.entity.ModifyPswdByMobileEntity;
import drugstore.protocal.user.entity.OpReceiveAddrEntity;
import drugstore.protocal.user.entity.QueryConvertIntergralRuleEntity;
import drugstore.protocal.user.entity.QueryIntegralLogEntity;
import drugstore.protocal.user.entity.QueryReceiveAddrEntity;
import drugstore.protocal.user.entity.QueryUserCouponEntity;
import drugstore.protocal.user.entity.QueryUserExistsEntity;
import drugstore.protocal.user.entity.QueryUserReceiveMsgEntity;
import drugstore.protocal.user.entity.QueryUserShopEntity;
import drugstore.protocal.user.entity.SendBindEbCardVerifyCodeEntity;
import drugstore.protocal.user.entity.SendEbPayVerifyCodeEntity;
import drugstore.protocal.user.entity.SendVerifyCodeEntity;
import drugstore.protocal.user.entity.SetMsgReadEntity;
import drugstore.protocal.user.entity.UnbindEbaoLifeCardEntity;
import drugstore.protocal.user.entity.UserLoginEntity;
import drugstore.protocal.user.entity.UserModifyEntity;
import drugstore.protocal.user.entity.UserRegisterEntity;
import drugstore.protocal.user.entity.UserSignEntity;

public class UserRequests {
    /**
     * coupons is never null in the result: it starts empty and stays empty when coupon_list is
     * absent or rec_num is missing.
     */
    public static QueryUserCouponResponse queryUserCoupon(HttpManager manager,QueryUserCouponEntity entity){
        return (QueryUserCouponResponse) manager.send(new QueryUserCouponRequest(),entity);
    }


    /**
     * isExist comes back as the raw is_exist string, so callers must interpret its value
     * themselves.
     */
    public static QueryUserExistsResponse queryUserExists(HttpManager manager,QueryUserExistsEntity entity){
        return (QueryUserExistsResponse) manager.send(new QueryUserExistsRequest(),entity);
    }


    /**
     * msgIds is null when no message was parsed; otherwise it has the form "##5;##9;".
     */
    public static QueryUserReceiveMsgResponse queryUserReceiveMsg(HttpManager manager,QueryUserReceiveMsgEntity entity){
        return (QueryUserReceiveMsgResponse) manager.send(new QueryUserReceiveMsgRequest(),entity);
    }


    public static QueryUserShopResponse queryUserShop(HttpManager manager,QueryUserShopEntity entity){
        return (QueryUserShopResponse) manager.send(new QueryUserShopRequest(),entity);
    }


    public static SendBindEbCardVerifyCodeResponse sendBindEbCardVerifyCode(HttpManager manager,SendBindEbCardVerifyCodeEntity entity){
        return (SendBindEbCardVerifyCodeResponse) manager.send(new SendBindEbCardVerifyCodeRequest(),entity);
    }


    /**
     * Fields stay null from the first missing key onward, in the order eb_mobile_no, eb_balance,
     * is_bind.
     */
    public static SendEbPayVerifyCodeResponse sendEbPayVerifyCode(HttpManager manager,SendEbPayVerifyCodeEntity entity){
        return (SendEbPayVerifyCodeResponse) manager.send(new SendEbPayVerifyCodeRequest(),entity);
    }


    /**
     * SendVerifyCodeResponse adds no fields and reads no body.
     */
    public static SendVerifyCodeResponse sendVerifyCode(HttpManager manager,SendVerifyCodeEntity entity){
        return (SendVerifyCodeResponse) manager.send(new SendVerifyCodeRequest(),entity);
    }


    public static SetMsgReadResponse setMsgRead(HttpManager manager,SetMsgReadEntity entity){
        return (SetMsgReadResponse) manager.send(new SetMsgReadRequest(),entity);
    }


    public static UnbindEbaoLifeCardResponse unbindEbaoLifeCard(HttpManager manager,UnbindEbaoLifeCardEntity entity){
        return (UnbindEbaoLifeCardResponse) manager.send(new UnbindEbaoLifeCardRequest(),entity);
    }


    /**
     * The returned user comes from mapping the whole reply body, not a nested object.
     */
    public static UserLoginResponse userLogin(HttpManager manager,UserLoginEntity entity){
        return (UserLoginResponse) manager.send(new UserLoginRequest(),entity);
    }


    public static UserModifyResponse userModify(HttpManager manager,UserModifyEntity entity){
        return (UserModifyResponse) manager.send(new UserModifyRequest(),entity);
    }


    /**
     * UserRegisterRequest exposes createResult publicly, yet this wrapper still goes through send
     * like the others.
     */
    public static UserRegisterResponse userRegister(HttpManager manager,UserRegisterEntity entity){
        return (UserRegisterResponse) manager.send(new UserRegisterRequest(),entity);
    }


    public static ActivateCouponResponse activateCoupon(HttpManager manager,ActivateCouponEntity entity){
        return (ActivateCouponResponse) manager.send(new ActivateCouponRequest(),entity);
    }


    /**
     * getIntegral and signinCount are returned as strings; a missing get_integral leaves both
     * null.
     */
    public static UserSignResponse userSign(HttpManager manager,UserSignEntity entity){
        return (UserSignResponse) manager.send(new UserSignRequest(),entity);
    }


    /**
     * ebMobileNo is the only value parsed, and it stays null when eb_mobile_no is absent.
     */
    public static BindEbaoLifeCardResponse bindEbaoLifeCard(HttpManager manager,BindEbaoLifeCardEntity entity){
        return (BindEbaoLifeCardResponse) manager.send(new BindEbaoLifeCardRequest(),entity);
    }


    public static BindUserMobileNoResponse bindUserMobileNo(HttpManager manager,BindUserMobileNoEntity entity){
        return (BindUserMobileNoResponse) manager.send(new BindUserMobileNoRequest(),entity);
    }


    public static ConvertIntegralResponse convertIntegral(HttpManager manager,ConvertIntegralEntity entity){
        return (ConvertIntegralResponse) manager.send(new ConvertIntegralRequest(),entity);
    }


    /**
     * DelReceiveAddr and OpReceiveAddr parse their replies the same way, each returning rec_num
     * and the addr_list entries parsed before any failure.
     */
    public static DelReceiveAddrResponse delReceiveAddr(HttpManager manager,DelReceiveAddrEntity entity){
        return (DelReceiveAddrResponse) manager.send(new DelReceiveAddrRequest(),entity);
    }


    /**
     * A missing eb_card_no leaves both ebCardNo and ebBalance null.
     */
    public static GetEbaoLifeInfoResponse getEbaoLifeInfo(HttpManager manager,GetEbaoLifeInfoEntity entity){
        return (GetEbaoLifeInfoResponse) manager.send(new GetEbaoLifeInfoRequest(),entity);
    }


    /**
     * The returned msg is the whole reply body mapped onto a Msg.
     */
    public static GetMsgDetailResponse getMsgDetail(HttpManager manager,GetMsgDetailEntity entity){
        return (GetMsgDetailResponse) manager.send(new GetMsgDetailRequest(),entity);
    }


    public static ModifyPassWordResponse modifyPassWord(HttpManager manager,ModifyPassWordEntity entity){
        return (ModifyPassWordResponse) manager.send(new ModifyPassWordRequest(),entity);
    }


    public static ModifyPswdByMobileResponse modifyPswdByMobile(HttpManager manager,ModifyPswdByMobileEntity entity){
        return (ModifyPswdByMobileResponse) manager.send(new ModifyPswdByMobileRequest(),entity);
    }


    /**
     * Same reply shape as delReceiveAddr: recNum plus the addresses in addr_list order.
     */
    public static OpReceiveAddrResponse opReceiveAddr(HttpManager manager,OpReceiveAddrEntity entity){
        return (OpReceiveAddrResponse)manager.send(new OpReceiveAddrRequest(),entity);
    }


    /**
     * The request builds its response through createResponse, and ruleIds in the result is null
     * when no rule was parsed, else ids joined as "3;7;".
     */
    public static QueryConvertIntergralRuleResponse queryConvertIntergralRule(HttpManager manager,QueryConvertIntergralRuleEntity entity){
        return (QueryConvertIntergralRuleResponse)manager.send(new QueryConvertIntergralRuleRequest(),entity);
    }


    /**
     * The request's createResponse returns a QueryIntegralLogResponse, which is the type this cast
     * expects.
     */
    public static QueryIntegralLogResponse queryIntegralLog(HttpManager manager,QueryIntegralLogEntity entity){
        return (QueryIntegralLogResponse)manager.send(new QueryIntegralLogRequest(),entity);
    }


    public static QueryReceiveAddrResponse queryReceiveAddr(HttpManager manager,QueryReceiveAddrEntity entity){
        // Unlike the other wrappers, this one passes a QueryReceiveAddrTask rather than a class
        // named with Request, and the cast expects send to return a QueryReceiveAddrResponse.
        return (QueryReceiveAddrResponse)manager.send(new QueryReceiveAddrTask(),entity);
    }


}
