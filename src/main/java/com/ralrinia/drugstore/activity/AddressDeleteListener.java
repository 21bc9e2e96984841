/*
 * Confirm-dialog handler that deletes the address held by the address editor activity. It builds a
 * delete request carrying that address's receive_addr_id and queues it through the activity's
 * adduseroperate.
 */
package com.ralrinia.drugstore.activity;

import com.ralrinia.drugstore.activity.dialog.OnConfirmListener;
import com.ralrinia.drugstore.request.DelReceiveAddrTask;

import drugstore.protocal.user.entity.DelReceiveAddrEntity;

class AddressDeleteListener implements OnConfirmListener {

    final AddressEditorActivity activity;

    AddressDeleteListener(AddressEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // With no address loaded there is no id to send, so confirming does nothing.
        if (activity.address == null) {
            return;
        }
        DelReceiveAddrTask DelTask = new DelReceiveAddrTask();
        DelReceiveAddrEntity NowOpt = new DelReceiveAddrEntity();
        NowOpt.setReceive_addr_id(activity.address.getReceive_addr_id());
        DelTask.setRequest(NowOpt);
        activity.adduseroperate(DelTask);
    }

}
