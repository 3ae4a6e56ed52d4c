/*
 * Runs a Razorpay checkout for an order whose ids arrive in the launching Intent, then reports the
 * result through SettingsViewModel. onCreate reads the ids, gets the view model, preloads Checkout
 * and opens it at once; Razorpay later calls onPaymentSuccess or onPaymentError on this activity.
 * Success sends the order id, payment id and signature with status "success", and opens
 * MainActivity when the returned LiveData emits. Failure shows a dialog with the error description
 * and sends status "fail", and the activity finishes once that dialog is dismissed.
 */
package com.elromex.education.modules.others.settings.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.others.settings.model.CreateOrderResponseModel;
import com.elromex.education.modules.others.settings.view_model.SettingsViewModel;
import com.elromex.education.storage.UserSession;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentActivity extends AppCompatActivity implements PaymentResultWithDataListener {

    private static final String TAG = PaymentActivity.class.getSimpleName();

    private UserSession userSession;
    private SettingsViewModel settingsViewModel;
    /**
     * Read from the "created_orderd_id" extra and sent back with every payment report.
     */
    private String order_created_id = "";
    private Dialog error_dialog;
    /**
     * Read from the "order_id" extra and passed to checkout as its order id.
     */
    private String order_id = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);


        userSession = new UserSession(PaymentActivity.this);
        // Both extras are read without checks, so the Intent must carry extras; a missing key
        // gives null.
        Bundle b = getIntent().getExtras();

        order_created_id = b.getString("created_orderd_id");
        order_id = b.getString("order_id");

        // Scoped to this activity, so the same view model outlives configuration changes.
        settingsViewModel = new ViewModelProvider(PaymentActivity.this).get(SettingsViewModel.class);

        // Preloads checkout resources before startPayment opens it.
        Checkout.preload(getApplicationContext());

        startPayment();


    }

    public void startPayment() {
        /**
         * The current activity is passed to Razorpay to open its checkout.
         */
        final Activity activity = this;

        final Checkout co = new Checkout();
        co.setKeyID("YOUR_RAZORPAY_KEY_ID");

        try {
            JSONObject options = new JSONObject();

            // Name, email and mobile number come from the UserSession details map under the keys
            // name, email and mobileno.
            options.put("name", userSession.getUserDetails().get("name"));

            options.put("description", "Demoing Charges");
            options.put("send_sms_hash",true);
            options.put("allow_rotation", true);
            // JSONObject.put replaces the earlier description, so checkout receives this value.
            options.put("description", "Reference No. #123456");
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
            options.put("order_id", order_id);
            options.put("currency", "INR");
            options.put("amount", 100);


            JSONObject prefill = new JSONObject();
            prefill.put("email", userSession.getUserDetails().get("email"));
            prefill.put("contact", userSession.getUserDetails().get("mobileno"));

            options.put("prefill", prefill);
            // Opens the checkout UI, which reports back through this activity's
            // PaymentResultWithDataListener methods; any exception while building options or
            // opening is shown as a toast, and the activity stays open.
            co.open(activity, options);
        } catch (Exception e) {
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }


    @Override
    public void onPaymentSuccess(String razorpayPaymentID, PaymentData paymentData) {
        try {
            Toast.makeText(this, "Payment Successful: ", Toast.LENGTH_SHORT).show();

            Date dNow = new Date();
            SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Local time in yyyy-MM-dd HH:mm:ss is sent as the payment timestamp.
            String formattedDate = ft.format(dNow);

            // The observer is tied to this activity's lifecycle, and each emission starts
            // MainActivity without finishing this activity.
            settingsViewModel.paymentResponse(order_created_id, paymentData.getOrderId(), paymentData.getPaymentId(), paymentData.getSignature(), "Signature Verified", formattedDate, "success").observe(PaymentActivity.this, new Observer<CreateOrderResponseModel>() {
                @Override
                public void onChanged(CreateOrderResponseModel createOrderResponseModel) {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentSuccess", e);
        }
    }

    @Override
    public void onPaymentError(int code, String response, PaymentData paymentData) {
        try {
            // If anything in this block throws, the catch below still shows the failure dialog.
            Toast.makeText(this, "Payment Error: " + paymentData.getData(), Toast.LENGTH_SHORT).show();
            openDialogForPaymentResult(response);

            Date dNow = new Date();
            SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String formattedDate = ft.format(dNow);

            // The response content is not used; the call only sends the failure record with the
            // error text as its message.
            settingsViewModel.paymentResponse(order_created_id, paymentData.getOrderId(), paymentData.getPaymentId(), paymentData.getSignature(), response, formattedDate, "fail").observe(PaymentActivity.this, new Observer<CreateOrderResponseModel>() {
                @Override
                public void onChanged(CreateOrderResponseModel createOrderResponseModel) {
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentError", e);
            openDialogForPaymentResult(response);
        }
    }

    /**
     * Builds and shows a dialog with the failure description taken from the "error" object's
     * "description" field in the response JSON. If the response does not parse, the description
     * view keeps its layout text.
     */
    private void openDialogForPaymentResult(String response) {
        // Dialog showing the payment failure reason

        error_dialog = new Dialog(PaymentActivity.this, R.style.df_dialog);
        error_dialog.setContentView(R.layout.error_description);
        error_dialog.setCancelable(true);
        // The dialog can still be cancelled with the back key but not by touching outside it.
        error_dialog.setCanceledOnTouchOutside(false);

        final TextView tv_desc = error_dialog.findViewById(R.id.tv_desc);
        TextView tv_failure_title = error_dialog.findViewById(R.id.tv_failure_title);

        Button btnSpinAndWinRedeem = error_dialog.findViewById(R.id.btnSpinAndWinRedeem);
        btnSpinAndWinRedeem.setText("Retry");

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject errorObject = jsonObject.getJSONObject("error");

            tv_desc.setText(errorObject.getString("description"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        tv_failure_title.setText("Payment Failure");

        btnSpinAndWinRedeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing also fires the dismiss listener set below, which calls finish as
                // well.
                error_dialog.dismiss();

                finish();
            }
        });

        error_dialog.show();

        // Set after show, so every dismissal, including back-key cancellation, finishes the
        // activity.
        error_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {

        // super is not called, so back only closes the failure dialog, and that finishes the
        // activity through the dismiss listener; with no dialog, back does nothing.
        if (error_dialog != null) {
            error_dialog.dismiss();
        }
    }
}
