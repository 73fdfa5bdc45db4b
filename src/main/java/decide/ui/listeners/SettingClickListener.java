/*
 * Sends clicks on the settings screen to one of eight handlers, chosen by the integer fixed at
 * construction. The handlers open app details, toggle ads, open the market page, share the app,
 * open feedback, show the user agreement or the teenager guide, and show the privacy policy for
 * any other value. Each handler is static and gets the owning fragment. Six of them check that the
 * fragment still has an activity before starting anything. The clicked view is passed through to
 * each handler but never read.
 */
package decide.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brivaza.base.utils.AppInfoKt;
import com.brivaza.base.ui.activity.WebViewActivity;
import com.brivaza.base.ui.dialogs.ConfirmDialog;
import com.brivaza.base.utils.GsonUtils;
import app.helpers.MarketUtils;
import app.settings.AppSettings;
import com.evrato.decide.App;
import com.evrato.decide.databinding.FragmentSettingBinding;
import com.evrato.decide.manager.AppConfig;
import com.evrato.decide.ui.activity.FeedbackActivity;
import com.evrato.decide.ui.activity.SettingFragment;
import com.evrato.decide.ui.activity.DisableCommercialAction;
import com.evrato.decide.ui.activity.ThanksAction;
import channels.ChannelHolder;

import app.typetoken.TypeToken;
import java.lang.reflect.Type;
import java.util.Map;

public final class SettingClickListener implements android.view.View.OnClickListener {

    /**
     * The fragment that owns the settings views, used for its activity, binding and child fragment
     * manager.
     */
    public final SettingFragment fragment;
    /**
     * Picks the handler in onClick and stays fixed for the life of the listener.
     */
    public final int action;

    public SettingClickListener(SettingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Values 0 to 6 each map to their own handler, while 7, a negative number or any other
        // value opens the privacy policy.
        switch (this.action) {
            case 0: {
                openAppDetails(fragment, view);
                break;
            }
            case 1: {
                toggleAd(fragment, view);
                break;
            }
            case 2: {
                openMarket(fragment, view);
                break;
            }
            case 3: {
                shareApp(fragment, view);
                break;
            }
            case 4: {
                openFeedback(fragment, view);
                break;
            }
            case 5: {
                openUserAgreement(fragment, view);
                break;
            }
            case 6: {
                openTeenagerGuide(fragment, view);
                break;
            }
            default: {
                openPrivacyPolicy(fragment, view);
                break;
            }
        }
    }

    private static final void openAppDetails(SettingFragment fragment, View v) {
        Context context = fragment.getActivity();
        if (context != null) {
            // Builds a "package:<name>" URI for the system app-details screen. If startActivity
            // throws, for example because no activity handles the intent, the error is printed and
            // the click does nothing instead of crashing.
            final Intent intent = new Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static final void shareApp(
            SettingFragment fragment,
            android.view.View it) {
        if (fragment.getActivity() != null) {
            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // The share text comes from the common config key "share_app_content", and a null
            // config map leaves it null just like a missing key.
            Map configMap = AppConfig.INSTANCE.getCommonConfig();
            Object shareContent = configMap == null ? null : configMap.get("share_app_content");
            // Non-string config values are converted through JSON
            if (shareContent != null && !(shareContent instanceof String)) {
                // Serializes the non-string value and reads it back with the String type token, so
                // that the cast below is given a String.
                String json = GsonUtils.toJson(shareContent);
                Type type = new ShareContentTypeToken().getType();
                shareContent = GsonUtils.fromJson(json, type);
            }
            String shareText = (String) shareContent;
            // If no text is configured, the share falls back to a fixed store link that ends with
            // this app's package name.
            if (shareText == null) {
                final Activity activity = fragment.getActivity();
                shareText = "https://sj.qq.com/myapp/detail.htm?apkName=" + (activity != null ? activity.getPackageName() : null);
            }
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            intent.setType("text/plain");
            // requireActivity is safe at this point because the null check at the top of the
            // method already passed.
            fragment.requireActivity().startActivity(Intent.createChooser(intent, "分享到"));
        }
    }

    private static final void toggleAd(
            SettingFragment fragment,
            android.view.View it) {
        // adsClosed is true when ads cannot currently be shown, so one click turns them back on
        // without asking. Turning ads off always goes through the confirmation dialog in the else
        // branch.
        final boolean adsClosed = !AppSettings.canShowAd();
        if (adsClosed) {
            // Here adsClosed is true, so this stores canShowAd as true and then checks the switch
            // to match.
            AppSettings.setCanShowAd(adsClosed);
            final FragmentSettingBinding binding = (FragmentSettingBinding) fragment.getBinding();
            binding.adSwitch.setChecked(true);
        } else {
            final ConfirmDialog dialog = new ConfirmDialog();
            dialog.title = "关闭APP的商业化";
            dialog.message = "为了维持产品更新迭代的人工成本和服务器成本， " +
                    "我们无奈之下添加了商业化变现的一些功能（如广告）。我们会尽量保" +
                    "持产品的干净，尽量降低对您的打扰，为了将来提供更好的服务，" +
                    "希望您保留商业化变现功能。";

            // The middle button runs DisableCommercialAction with this fragment and dialog, and
            // the positive button runs ThanksAction with the dialog.
            final DisableCommercialAction disableAction = new DisableCommercialAction(fragment, dialog);
            ConfirmDialog.withMiddleButton(dialog, "残忍关闭",
                    true, null, true, disableAction);

            final ThanksAction thanksAction = new ThanksAction(dialog);
            ConfirmDialog.withPositiveButton(dialog, "再看看", true, null, true, thanksAction);

            // The dialog is shown in the child fragment manager under the tag "close_ad", which
            // ties it to the fragment's lifecycle.
            dialog.show(fragment.getChildFragmentManager(), "close_ad");
        }
    }

    private static final void openMarket(
            SettingFragment fragment,
            android.view.View it) {
        // requireContext throws IllegalStateException when the fragment is detached, which differs
        // from the null checks the other handlers use.
        final Context context = fragment.requireContext();
        MarketUtils.openAppInMarket(context);
    }

    private static final void openFeedback(
            SettingFragment fragment,
            android.view.View it) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // The feedback screen is started through the fragment instead of the activity, after
            // the check that an activity exists.
            fragment.startActivity(new Intent(activity, FeedbackActivity.class));
        }
    }

    private static final void openUserAgreement(
            SettingFragment fragment,
            android.view.View it) {
        final FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            WebViewActivity.start(activity, "http://app.example/static/decide/useragree.html");
        }
    }

    private static final void openPrivacyPolicy(
            SettingFragment fragment,
            android.view.View it) {
        // The application context reads the metadata, so the channel lookup does not depend on the
        // fragment being attached. Only the page launch below needs the activity.
        final Context application = App.Companion.getContext();
        // The channel is read once from the app metadata and cached
        String channel = ChannelHolder.channel;
        if (channel == null) {
            String metaChannel = AppInfoKt.metaData(application, "channel");
            // Missing or empty metadata falls back to "test", and the URL then ends in
            // "?channel=test". A cached non-null channel skips this block on later calls.
            channel = metaChannel == null || metaChannel.isEmpty() ? "test" : metaChannel;
            ChannelHolder.channel = channel;
        }
        final String url = "http://app.example/static/decide/privacy.html?channel=" + channel;
        final FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            WebViewActivity.start(activity, url);
        }
    }

    private static final void openTeenagerGuide(
            SettingFragment fragment,
            android.view.View it) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            WebViewActivity.start(activity, "http://app.example/static/decide/teenager.html");
        }
    }

    /** Keeps the String type at run time for Gson. */
    private static final class ShareContentTypeToken extends TypeToken<String> {
    }
}
