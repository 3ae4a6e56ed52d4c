/*
 * Supplies the navigation action from the payment screen to the payment result screen. The private
 * constructor leaves only the static factory, which returns the action id with no arguments.
 */
package com.elromex.education.modules.others.settings.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elromex.education.R;

public class PaymentFragmnetDirections {
  private PaymentFragmnetDirections() {
  }

  @NonNull
  public static NavDirections actionPaymentFragmnetToPaymentResultFragmnet() {
    return new ActionOnlyNavDirections(R.id.action_paymentFragmnet_to_paymentResultFragmnet);
  }
}
