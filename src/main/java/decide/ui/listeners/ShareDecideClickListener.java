/*
 * Handles three buttons on the share screen, chosen by the action given at construction. Action 0
 * copies the shared decide code to the clipboard, and action 1 sends it through the system share
 * sheet. Any other value shows a dialog that explains how a friend uses the code. Copy and share
 * both read the current value of the view model's rest data and do nothing while it is still null.
 */
package decide.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.brivaza.base.bean.Rest;
import com.brivaza.base.ui.dialogs.ConfirmDialog;
import com.brivaza.base.utils.AndroidKt;
import com.evrato.decide.ui.activity.ShareDecideActivity;
import config.DialogConfig;

public final class ShareDecideClickListener implements View.OnClickListener {

    public final ShareDecideActivity activity;
    public final int action;

    public ShareDecideClickListener(ShareDecideActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                copyText(this.activity, view);
                break;
            }
            case 1: {
                shareText(this.activity, view);
                break;
            }
            default: {
                showUsageDialog(this.activity, view);
                break;
            }
        }
    }

    private static final void showUsageDialog(ShareDecideActivity activity, View it) {
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        ConfirmDialog dialog = new ConfirmDialog();
        // Lets the user dismiss the help dialog with the back key or by tapping outside it.
        DialogConfig config = dialog.config;
        config.canceledOnTouchOutside = true;
        config.cancelable = true;
        dialog.title = "分享后怎么用？";
        ConfirmDialog.withPositiveButton(dialog, "确定", true, null, true, null);
        ConfirmDialog.withMiddleButton(dialog, null, false, null, true, null);
        dialog.message = "收到朋友分享的决定内容后，在APP的主页面点击 \"新增决定\"。 然后点击 “决定代码创建”，把内容粘贴到新打开页面的输入框里，再点击创建即可。版本 1.0.9以上可用。";
        // Showing a DialogFragment after the state is saved throws IllegalStateException, so in
        // that case, or once the manager is destroyed, the dialog is simply skipped.
        if (!supportFragmentManager.isStateSaved() && !supportFragmentManager.isDestroyed()) {
            dialog.show(supportFragmentManager, "dialog_message");
        }
    }

    private static final void shareText(ShareDecideActivity activity, View it) {
        Rest<String> value = activity.getViewModel().
                getRestData().getValue();
        if (value != null) {
            // Only the Rest wrapper is checked for null, so a null inner value is put into the
            // intent as it is.
            String content = value.getValue();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
            shareIntent.putExtra(Intent.EXTRA_TEXT, content);
            activity.startActivity(Intent.createChooser(shareIntent, "分享"));
        }
    }

    private static final void copyText(ShareDecideActivity activity,
                                       View it) {
        Rest<String> value = activity.getViewModel().getRestData().getValue();
        if (value != null) {
            // Copies the same content as shareText and passes a confirmation message for the
            // helper to show.
            AndroidKt.copyToClipboard(activity, value.getValue(), "内容已复制到粘贴板");
        }

    }
}
