/*
 * Lists user messages with a subject, body and send date, and greys the subjects of read messages.
 * Tapping a row's product area marks that message read through a SetMsgReadTask given to the base
 * class. It then opens the message detail screen with the message id. The row position travels
 * from getView to onClick through the tag on that area.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.request.SetMsgReadTask;

import drugstore.protocal.user.entity.SetMsgReadEntity;

import entity.Msg;

import java.util.ArrayList;

public class MessageAdapter extends BaseContextAdapter implements View.OnClickListener {
	/**
	 * Raw list of Msg kept from the last non-null setMessages; onClick indexes it directly.
	 */
	private ArrayList messages;

	public MessageAdapter(Context context) {
		super(context);

	}

	public Msg getMsgAt(int position) {
		Msg message = null;
		if (this.messages != null) {
			message = (Msg) this.messages.get(position);
		}

		return message;
	}

	/**
	 * Null is ignored, so the old messages stay.
	 */
	public void setMessages(ArrayList messages) {
		if (null != messages) {
			this.messages = messages;
		}
	}

	@Override
	public int getCount() {
		return this.messages != null ? this.messages.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return this.getMsgAt(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		MessageViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.message_list_item, parent, false);
			ViewUtils.adjustView(convertView);

			holder = new MessageViewHolder(this);
			holder.productLayout = (RelativeLayout) convertView.findViewById(R.id.message_list_item_product);

			holder.nameText = (TextView) convertView.findViewById(R.id.message_list_item_name);
			holder.contentText = (TextView) convertView.findViewById(R.id.message_list_item_content);

			holder.timeText = (TextView) convertView.findViewById(R.id.message_list_item_time);

			holder.productLayout.setOnClickListener(this);

			convertView.setTag(holder);
		} else {
			holder = (MessageViewHolder) convertView.getTag();
		}

		holder.productLayout.setTag(position);
		Msg message = this.getMsgAt(position);
		if (null != message) {
			// Subject and content are parsed as HTML, so markup in them is rendered rather than
			// shown as text.
			holder.nameText.setText(Html.fromHtml(message.getMsg_subject()));
			holder.contentText.setText((Html.fromHtml(message.getMsg_content())));
			// Shows the first ten characters of send_time, so the string must be at least that
			// long or substring throws.
			holder.timeText.setText(message.getSend_time().substring(0, 10));
			// is_read must not be null. The value "1" greys the subject; a recycled row gets the
			// unread colour back.
			if (message.getIs_read().equals("1")) {
				holder.nameText.setTextColor(0xff949494);
			} else {
				holder.nameText.setTextColor(0xff333333);
			}
		}

		return convertView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.message_list_item_product:

			int position = (Integer) v.getTag();

			SetMsgReadTask setMsgReadTask = new SetMsgReadTask();
			SetMsgReadEntity request = new SetMsgReadEntity();
			// The list is non-null here, since a row can exist only while getCount is above zero.
			request.setMsg_id(((Msg) this.messages.get(position)).getMsg_id());
			setMsgReadTask.setRequest(request);
			this.addUserOperate(setMsgReadTask);

			// Runs after the read request has been handed over, with the same msg_id as that
			// request.
			this.gotoActivity("AKEY_MessageDetail", ((Msg) this.messages.get(position)).getMsg_id());

			break;

		default:
			break;
		}
	}
}
