/*
 * Dialog for cancelling an order with one of six reasons. Each reason row has a checked and an
 * unchecked image; tapping a row stores its reason code and shows only that row's checked image,
 * while every other row shows its unchecked one. Sure builds a CancelOrderEntity from the order
 * number and the stored code, hands a CancelOrderTask to addUserOperate and closes; cancel only
 * closes. setOrderNo must be called before sure is tapped, otherwise the entity carries a null
 * order number.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.request.CancelOrderTask;

import drugstore.protocal.order.entity.CancelOrderEntity;

public class OrderCancelDialog extends BaseDialog {

    /**
     * One clickable row per reason; the six onClick branches match on these references.
     */
    private RelativeLayout reasonOne;
    private RelativeLayout reasonTwo;
    private RelativeLayout reasonThree;
    private RelativeLayout reasonFour;
    private RelativeLayout reasonFive;
    private RelativeLayout reasonSix;

    /**
     * Images come in pairs, one pair per row, and after any row tap exactly one image of each pair
     * is visible. Which images show before the first tap is decided by the layout, since no code
     * here sets their visibility up front.
     */
    private ImageView reasonOneChecked;
    private ImageView reasonOneUnchecked;
    private ImageView reasonTwoChecked;
    private ImageView reasonTwoUnchecked;
    private ImageView reasonThreeChecked;
    private ImageView reasonThreeUnchecked;
    private ImageView reasonFourChecked;
    private ImageView reasonFourUnchecked;
    private ImageView reasonFiveChecked;
    private ImageView reasonFiveUnchecked;
    private ImageView reasonSixChecked;
    private ImageView reasonSixUnchecked;

    /**
     * Cancel closes without sending anything; sure sends the cancellation and then closes.
     */
    private TextView cancelButton;
    private TextView sureButton;

    /**
     * Order to cancel, supplied by setOrderNo and passed to the entity without a null check.
     */
    private String orderNo;

    /**
     * Starts at "1", the code of the first row, so confirming without tapping any row sends reason
     * one.
     */
    private String cancelReason = "1";

    public OrderCancelDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        // Every id looked up below belongs to the dialog_order_cancel layout that onCreate sets.
        ViewUtils.adaptView(findViewById(R.id.order_cancel_root));

        reasonOne = (RelativeLayout) findViewById(R.id.order_cancel_reason_one);
        reasonTwo = (RelativeLayout) findViewById(R.id.order_cancel_reason_two);
        reasonThree = (RelativeLayout) findViewById(R.id.order_cancel_reason_three);
        reasonFour = (RelativeLayout) findViewById(R.id.order_cancel_reason_four);
        reasonFive = (RelativeLayout) findViewById(R.id.order_cancel_reason_five);
        reasonSix = (RelativeLayout) findViewById(R.id.order_cancel_reason_six);

        reasonOneChecked = (ImageView) findViewById(R.id.order_cancel_reason_one_check);
        reasonOneUnchecked = (ImageView) findViewById(R.id.order_cancel_reason_one_uncheck);
        reasonTwoChecked = (ImageView) findViewById(R.id.order_cancel_reason_two_check);
        reasonTwoUnchecked = (ImageView) findViewById(R.id.order_cancel_reason_two_uncheck);
        reasonThreeChecked = (ImageView) findViewById(R.id.order_cancel_reason_three_check);
        reasonThreeUnchecked = (ImageView) findViewById(R.id.order_cancel_reason_three_uncheck);
        reasonFourChecked = (ImageView) findViewById(R.id.order_cancel_reason_four_check);
        reasonFourUnchecked = (ImageView) findViewById(R.id.order_cancel_reason_four_uncheck);
        reasonFiveChecked = (ImageView) findViewById(R.id.order_cancel_reason_five_check);
        reasonFiveUnchecked = (ImageView) findViewById(R.id.order_cancel_reason_five_uncheck);
        reasonSixChecked = (ImageView) findViewById(R.id.order_cancel_reason_six_check);
        reasonSixUnchecked = (ImageView) findViewById(R.id.order_cancel_reason_six_uncheck);

        // Only the rows are registered as click sources; the images themselves get no listener.
        reasonOne.setOnClickListener(this);
        reasonTwo.setOnClickListener(this);
        reasonThree.setOnClickListener(this);
        reasonFour.setOnClickListener(this);
        reasonFive.setOnClickListener(this);
        reasonSix.setOnClickListener(this);

        cancelButton = (TextView) findViewById(R.id.order_cancel_button_cancel);
        sureButton = (TextView) findViewById(R.id.order_cancel_button_sure);

        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
    }

    /**
     * Only stored here; it is read when sure is tapped, so the value current at that moment is the
     * one sent.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public void initData() {
    }

    @Override
    public void setupWindow() {
    }

    @Override
    public void onClick(View v) {
        // The branches are separate ifs rather than else-ifs, but a view can equal only one of
        // these fields, so just one branch runs per click.
        if (v == reasonOne) {
            // Each branch writes its code first and then sets all twelve images, so the display
            // and cancelReason agree after any row tap. For example, tapping row three sets "3",
            // shows reasonThreeChecked, hides reasonThreeUnchecked and does the opposite for the
            // other five rows.
            cancelReason = "1";

            reasonOneChecked.setVisibility(View.VISIBLE);
            reasonTwoChecked.setVisibility(View.GONE);
            reasonThreeChecked.setVisibility(View.GONE);
            reasonFourChecked.setVisibility(View.GONE);
            reasonFiveChecked.setVisibility(View.GONE);
            reasonSixChecked.setVisibility(View.GONE);

            reasonOneUnchecked.setVisibility(View.GONE);
            reasonTwoUnchecked.setVisibility(View.VISIBLE);
            reasonThreeUnchecked.setVisibility(View.VISIBLE);
            reasonFourUnchecked.setVisibility(View.VISIBLE);
            reasonFiveUnchecked.setVisibility(View.VISIBLE);
            reasonSixUnchecked.setVisibility(View.VISIBLE);
        }

        if (v == reasonTwo) {
            cancelReason = "2";

            reasonOneChecked.setVisibility(View.GONE);
            reasonTwoChecked.setVisibility(View.VISIBLE);
            reasonThreeChecked.setVisibility(View.GONE);
            reasonFourChecked.setVisibility(View.GONE);
            reasonFiveChecked.setVisibility(View.GONE);
            reasonSixChecked.setVisibility(View.GONE);

            reasonOneUnchecked.setVisibility(View.VISIBLE);
            reasonTwoUnchecked.setVisibility(View.GONE);
            reasonThreeUnchecked.setVisibility(View.VISIBLE);
            reasonFourUnchecked.setVisibility(View.VISIBLE);
            reasonFiveUnchecked.setVisibility(View.VISIBLE);
            reasonSixUnchecked.setVisibility(View.VISIBLE);
        }

        if (v == reasonThree) {
            cancelReason = "3";

            reasonOneChecked.setVisibility(View.GONE);
            reasonTwoChecked.setVisibility(View.GONE);
            reasonThreeChecked.setVisibility(View.VISIBLE);
            reasonFourChecked.setVisibility(View.GONE);
            reasonFiveChecked.setVisibility(View.GONE);
            reasonSixChecked.setVisibility(View.GONE);

            reasonOneUnchecked.setVisibility(View.VISIBLE);
            reasonTwoUnchecked.setVisibility(View.VISIBLE);
            reasonThreeUnchecked.setVisibility(View.GONE);
            reasonFourUnchecked.setVisibility(View.VISIBLE);
            reasonFiveUnchecked.setVisibility(View.VISIBLE);
            reasonSixUnchecked.setVisibility(View.VISIBLE);
        }

        if (v == reasonFour) {
            cancelReason = "4";

            reasonOneChecked.setVisibility(View.GONE);
            reasonTwoChecked.setVisibility(View.GONE);
            reasonThreeChecked.setVisibility(View.GONE);
            reasonFourChecked.setVisibility(View.VISIBLE);
            reasonFiveChecked.setVisibility(View.GONE);
            reasonSixChecked.setVisibility(View.GONE);

            reasonOneUnchecked.setVisibility(View.VISIBLE);
            reasonTwoUnchecked.setVisibility(View.VISIBLE);
            reasonThreeUnchecked.setVisibility(View.VISIBLE);
            reasonFourUnchecked.setVisibility(View.GONE);
            reasonFiveUnchecked.setVisibility(View.VISIBLE);
            reasonSixUnchecked.setVisibility(View.VISIBLE);
        }

        if (v == reasonFive) {
            cancelReason = "5";

            reasonOneChecked.setVisibility(View.GONE);
            reasonTwoChecked.setVisibility(View.GONE);
            reasonThreeChecked.setVisibility(View.GONE);
            reasonFourChecked.setVisibility(View.GONE);
            reasonFiveChecked.setVisibility(View.VISIBLE);
            reasonSixChecked.setVisibility(View.GONE);

            reasonOneUnchecked.setVisibility(View.VISIBLE);
            reasonTwoUnchecked.setVisibility(View.VISIBLE);
            reasonThreeUnchecked.setVisibility(View.VISIBLE);
            reasonFourUnchecked.setVisibility(View.VISIBLE);
            reasonFiveUnchecked.setVisibility(View.GONE);
            reasonSixUnchecked.setVisibility(View.VISIBLE);
        }

        if (v == reasonSix) {
            // The sixth row maps to code "9", not "6"; only rows one to five use their position as
            // their code.
            cancelReason = "9";

            reasonOneChecked.setVisibility(View.GONE);
            reasonTwoChecked.setVisibility(View.GONE);
            reasonThreeChecked.setVisibility(View.GONE);
            reasonFourChecked.setVisibility(View.GONE);
            reasonFiveChecked.setVisibility(View.GONE);
            reasonSixChecked.setVisibility(View.VISIBLE);

            reasonOneUnchecked.setVisibility(View.VISIBLE);
            reasonTwoUnchecked.setVisibility(View.VISIBLE);
            reasonThreeUnchecked.setVisibility(View.VISIBLE);
            reasonFourUnchecked.setVisibility(View.VISIBLE);
            reasonFiveUnchecked.setVisibility(View.VISIBLE);
            reasonSixUnchecked.setVisibility(View.GONE);
        }

        // Cancel leaves cancelReason as it was, so the choice carries over if the same dialog
        // instance is shown again.
        if (v == cancelButton) {
            dismiss();
        }

        // Unlike MedicationDeleteDialog, this dialog hands the task over first and dismisses
        // afterwards.
        if (v == sureButton) {
            // 取消该订单
            CancelOrderTask task = new CancelOrderTask();

            CancelOrderEntity entity = new CancelOrderEntity();
            entity.setOrder_no(orderNo);
            // The code string is sent as is, for example "9" when the sixth row was chosen.
            entity.setCancel_reason(cancelReason);

            task.setCancelOrderEntity(entity);

            // The entity is fully filled in before addUserOperate receives the task, and the
            // dialog is dismissed right after this call.
            addUserOperate(task);

            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Supplies the layout whose ids initViews looks up.
        setContentView(R.layout.dialog_order_cancel);
    }
}
