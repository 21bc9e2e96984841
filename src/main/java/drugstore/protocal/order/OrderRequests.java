/*
 * Gives one static entry point per order service. Each method builds a new request object for that
 * service, passes it with the caller's entity to the supplied HttpManager's send, and casts the
 * returned result to the matching response type. The request decides the service key and which
 * response class parses the reply; the entity carries the call's parameters. Nothing is kept
 * between calls, so these methods share no state.
 */
package drugstore.protocal.order;

import drugstore.protocal.HttpManager;

import drugstore.protocal.order.entity.AddOrderEntity;
import drugstore.protocal.order.entity.CancelOrderEntity;
import drugstore.protocal.order.entity.CommentOrderEntity;
import drugstore.protocal.order.entity.ConfirmReceiveOrderEntity;
import drugstore.protocal.order.entity.DeleteOrderEntity;
import drugstore.protocal.order.entity.GetExpressInfoEntity;
import drugstore.protocal.order.entity.GetOrderCountByStateEntity;
import drugstore.protocal.order.entity.GetOrderDetailEntity;
import drugstore.protocal.order.entity.GetPayOrderDetailEntity;
import drugstore.protocal.order.entity.GetUserOrdersEntity;
import drugstore.protocal.order.entity.GetVipCardInfoEntity;
import drugstore.protocal.order.entity.JudgePayOrderProductIsValidEntity;
import drugstore.protocal.order.entity.NoticeDeliveryEntity;
import drugstore.protocal.order.entity.PayOrderTwoEntity;
import drugstore.protocal.order.entity.SyncPayCallbackEntity;

public class OrderRequests {
	/**
	 * The cast holds only when send returns the result that NoticeDeliveryRequest creates, which
	 * is a NoticeDeliveryResponse; pairing a request with another response type here would fail at
	 * run time.
	 */
	static public NoticeDeliveryResponse sendNoticeDelivery(HttpManager h ,NoticeDeliveryEntity entity){
		return (NoticeDeliveryResponse)h.send(new NoticeDeliveryRequest(),entity);
	}
	
	/**
	 * The reply carries the third-party pay URL, parameters, submit method and amount, read into
	 * the PayOrderTwoResponse fields.
	 */
	static public PayOrderTwoResponse sendPayOrderTwo(HttpManager h ,PayOrderTwoEntity entity){
		return (PayOrderTwoResponse)h.send(new PayOrderTwoRequest(),entity);
	}
	
	/**
	 * The reply's order number, amount, time, serial number and result code and message land in
	 * SyncPayCallbackResponse.
	 */
	static public SyncPayCallbackResponse sendSyncPayCallback(HttpManager h ,SyncPayCallbackEntity entity){
		return (SyncPayCallbackResponse)h.send(new SyncPayCallbackRequest(),entity);
	}
	
	/**
	 * The returned AddOrderResponse carries the new order's number in orderNo.
	 */
	static public AddOrderResponse sendAddOrder(HttpManager h ,AddOrderEntity entity){
		return (AddOrderResponse)h.send(new AddOrderRequest(),entity);
	}
	
	static public CancelOrderResponse sendCancelOrder(HttpManager h ,CancelOrderEntity entity){
		return (CancelOrderResponse)h.send(new CancelOrderRequest(),entity);
	}
	
	static public CommentOrderResponse sendCommentOrder(HttpManager h ,CommentOrderEntity entity){
		return (CommentOrderResponse)h.send(new CommentOrderRequest(),entity);
	}
	
	static public ConfirmReceiveOrderResponse sendConfirmReceiveOrder(HttpManager h ,ConfirmReceiveOrderEntity entity){
		return (ConfirmReceiveOrderResponse)h.send(new ConfirmReceiveOrderRequest(),entity);
	}
	
	static public DeleteOrderResponse sendDeleteOrder(HttpManager h ,DeleteOrderEntity entity){
		return (DeleteOrderResponse)h.send(new DeleteOrderRequest(),entity);
	}
	
	static public GetExpressInfoResponse sendGetExpressInfo(HttpManager h ,GetExpressInfoEntity entity){
		return (GetExpressInfoResponse)h.send(new GetExpressInfoRequest(),entity);
	}
	
	static public GetOrderCountByStateResponse sendGetOrderCountByState(HttpManager h ,GetOrderCountByStateEntity entity){
		return (GetOrderCountByStateResponse)h.send(new GetOrderCountByStateRequest(),entity);
	}
	
	static public GetOrderDetailResponse sendGetOrderDetail(HttpManager h ,GetOrderDetailEntity entity){
		return (GetOrderDetailResponse)h.send(new GetOrderDetailRequest(),entity);
	}
	
	static public GetPayOrderDetailResponse sendGetPayOrderDetail(HttpManager h ,GetPayOrderDetailEntity entity){
		return (GetPayOrderDetailResponse)h.send(new GetPayOrderDetailRequest(),entity);
	}
	
	/**
	 * The returned GetUserOrdersResponse holds pay orders, orders, items and flattened display
	 * rows.
	 */
	static public GetUserOrdersResponse sendGetUserOrders(HttpManager h ,GetUserOrdersEntity entity){
		return (GetUserOrdersResponse)h.send(new GetUserOrdersRequest(),entity);
	}
	
	static public GetVipCardInfoResponse sendGetVipCardInfo(HttpManager h ,GetVipCardInfoEntity entity){
		return (GetVipCardInfoResponse)h.send(new GetVipCardInfoRequest(),entity);
	}
	
	static public JudgePayOrderProductIsValidResponse sendJudgePayOrderProductIsValid(HttpManager h ,JudgePayOrderProductIsValidEntity entity){
		return (JudgePayOrderProductIsValidResponse)h.send(new JudgePayOrderProductIsValidRequest(),entity);
	}

}
