/*
 * Runs one of three actions against its stored Context, chosen by the integer kind given at
 * construction. Kind 0 hands a ProfileWriteTask to a new background executor, kind 1 deletes an
 * image through GalleryActivity, and any other kind refreshes the subscription screen's price and
 * trial text for the selected plan. For kinds other than 0 the context is cast without a type
 * check, so it must be the matching activity or run throws ClassCastException.
 */
package app.runtime;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.ProfileWriteTask;

import com.pellalia.recovery.R;
import com.pellalia.recovery.databinding.ActivitySubscriptionBinding;
import com.pellalia.recovery.ui.result.fullscreen.GalleryActivity;
import com.pellalia.recovery.ui.subscription.SubscriptionActivity;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityActionTask implements Runnable {
    public final int kind;
    public final Context context;

    public ActivityActionTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // With zero core threads, a maximum of one and zero keep-alive, the executor
                // starts at most one worker, which exits as soon as its queue is empty; the
                // unbounded queue means execute never rejects the task.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ProfileWriteTask(1, context));
                return;
            case 1:
                // Casting here fails with ClassCastException if this task was built with a context
                // that is not a GalleryActivity.
                GalleryActivity.deleteImage((GalleryActivity)this.context);
                return;
            default:
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity)this.context;
                Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
                String str = subscriptionActivity.selectedPlan;
                // A null selected plan leaves the screen as it is.
                if (str != null) {
                    // Each case label is matched against the plan string's hash code and then
                    // confirmed with equals, because different strings can share a hash; a hash
                    // match whose equals check fails returns without changing anything.
                    switch (str.hashCode()) {
                        case -1140913074:
                            if (str.equals("is_weekly_premium")) {
                                // The price view shows the raw weekly price, while the trial view
                                // shows the localized template with that same price substituted
                                // into it.
                                subscriptionActivity.getBinding().subscriptionPriceTV.setText(subscriptionActivity.weeklyPrice);
                                TextView textView = subscriptionActivity.getBinding().notFreeTrial;
                                String string = subscriptionActivity.getString(R.string.weekly_free_trial_period);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.weekly_free_trial_period)");
                                // String.format uses the default locale, and the template's format
                                // specifier receives the weekly price as its only argument.
                                String format = String.format(string, subscriptionActivity.weeklyPrice);
                                Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
                                textView.setText(format);
                                return;
                            }
                            return;
                        // The monthly branch follows the weekly pattern but uses the monthly price
                        // and the monthly trial template.
                        case -713459952:
                            if (str.equals("is_monthly_premium")) {
                                subscriptionActivity.getBinding().subscriptionPriceTV.setText(subscriptionActivity.monthlyPrice);
                                TextView textView2 = subscriptionActivity.getBinding().notFreeTrial;
                                String string2 = subscriptionActivity.getString(R.string.monthly_free_trial_period);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.monthly_free_trial_period)");
                                String format2 = String.format(string2, subscriptionActivity.monthlyPrice);
                                Intrinsics.checkNotNullExpressionValue(format2, "format(this, *args)");
                                textView2.setText(format2);
                                return;
                            }
                            return;
                        // The yearly branch follows the same pattern with the yearly price and the
                        // yearly trial template.
                        case 1932848471:
                            if (str.equals("is_yearly_premium")) {
                                subscriptionActivity.getBinding().subscriptionPriceTV.setText(subscriptionActivity.yearlyPrice);
                                TextView textView3 = subscriptionActivity.getBinding().notFreeTrial;
                                String string3 = subscriptionActivity.getString(R.string.yearly_free_trial_period);
                                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.yearly_free_trial_period)");
                                String format3 = String.format(string3, subscriptionActivity.yearlyPrice);
                                Intrinsics.checkNotNullExpressionValue(format3, "format(this, *args)");
                                textView3.setText(format3);
                                return;
                            }
                            return;
                        // An unrecognized plan string leaves both text views unchanged.
                        default:
                            return;
                    }
                }
        }
    }
}
