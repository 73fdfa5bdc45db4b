/*
 * Each constructor fixes kind at 0 to 3 and stores its two arguments as target and data; onClick
 * switches on kind and casts both back. Kind 0 runs a confirm dialog button, kind 1 opens a group
 * card link or copies the number, kind 3 installs a copied package, and kind 2 falls to default,
 * which asks before deleting a template. Because each constructor takes typed arguments, the casts
 * in onClick match the kind that constructor set.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.brivaza.base.ui.activity.InstallWxApkActivity;
import com.brivaza.base.ui.dialogs.ConfirmDialog;
import com.brivaza.base.utils.AndroidKt;
import com.evrato.decide.db.entity.Decide;
import com.evrato.decide.ui.activity.FeedbackActivity;
import com.evrato.decide.ui.fragment.TemplateFragment;

import app.ui.listeners.ApkInfo;
import install.ApkInstaller;

/**
 * One listener for the click actions that end in a dialog or leave the app. The constructor sets
 * kind, onClick picks its action from kind, and target is cast back to the type that constructor
 * took.
 */
public final class DialogActionListener implements View.OnClickListener {
    /**
     * Fixed by the constructor: 0 dialog button, 1 feedback group, 2 template delete, 3 package
     * install.
     */
    public final int kind;
    /**
     * What the action works on: the dialog, activity or fragment given to the constructor.
     */
    public final Object target;
    /**
     * The action's argument, whose type is set by the same constructor as kind.
     */
    public final Object data;

    public DialogActionListener(ConfirmDialog.ButtonConfig button, ConfirmDialog dialog) {
        this.kind = 0;
        this.target = dialog;
        this.data = button;
    }

    public DialogActionListener(FeedbackActivity activity, String qqGroup) {
        this.kind = 1;
        this.target = activity;
        this.data = qqGroup;
    }

    public DialogActionListener(TemplateFragment fragment, Decide decide) {
        this.kind = 2;
        this.target = fragment;
        this.data = decide;
    }

    public DialogActionListener(ApkInfo apkInfo, InstallWxApkActivity activity) {
        this.kind = 3;
        this.target = activity;
        this.data = apkInfo;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                ConfirmDialog dialog = (ConfirmDialog) target;
                ConfirmDialog.ButtonConfig button = (ConfirmDialog.ButtonConfig) data;
                // Dismissing happens before the button's own action, so that action runs with the
                // dialog already closing.
                if (button.getDismissOnClick()) {
                    dialog.dismiss();
                }
                // A button with no action only dismisses, or does nothing when dismissOnClick is
                // false.
                if (button.getOnClick() != null) {
                    button.getOnClick().invoke();
                }
                return;
            }
            case 1: {
                // Opens the group card in QQ; without QQ the number is copied instead.
                FeedbackActivity activity = (FeedbackActivity) target;
                String qqGroup = (String) data;
                // The group number goes straight onto the end of the card URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "mqqapi://card/show_pslcard?src_type=internal&version=1&card_type=group&uin=" + qqGroup));
                try {
                    // startActivity throws ActivityNotFoundException when no app handles the
                    // scheme, which sends the click to the clipboard fallback.
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    AndroidKt.copyToClipboard(activity, qqGroup, "未安装QQ，群号已复制到粘贴板");
                }
                return;
            }
            case 3: {
                // Hands the copied package to the system installer; the receiver deletes the copy
                // once that package is installed.
                InstallWxApkActivity activity = (InstallWxApkActivity) target;
                ApkInfo apkInfo = (ApkInfo) data;
                // The receiver gets the package before the installer opens, so it already holds it
                // when the install finishes.
                activity.getInstallReceiver().setApkInfo(apkInfo);
                try {
                    ApkInstaller.install(activity, apkInfo.file);
                } catch (ActivityNotFoundException e) {
                    // Without an installer only a toast appears; the receiver keeps apkInfo.
                    AndroidKt.showToast(activity, "无法打开安装程序");
                }
                return;
            }
            default: {
                // Deleting asks first; the list reloads once the row is gone.
                TemplateFragment fragment = (TemplateFragment) target;
                Decide decide = (Decide) data;
                // The child fragment manager ties the dialog to this fragment.
                FragmentManager fm = fragment.getChildFragmentManager();
                ConfirmDialog dialog = new ConfirmDialog();
                dialog.title = "提示";
                dialog.message = "确定删除『" + decide.getTitle() + "』吗？";
                ConfirmDialog.withPositiveButton(dialog, "删除", true, null, true,
                        () -> {
                            fragment.getViewModel().delete(decide);
                            return kotlin.Unit.INSTANCE;
                        });
                // show commits a transaction, which throws once state is saved, so the dialog is
                // skipped then or when the manager is destroyed; the click then does nothing.
                if (!fm.isStateSaved() && !fm.isDestroyed()) {
                    dialog.show(fm, "delete_decide");
                }
            }
        }
    }
}
