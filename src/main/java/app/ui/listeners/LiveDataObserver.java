/*
 * One LiveData Observer serves several screens and a view model. Each constructor records a target
 * and a kind code, and onChanged casts the emitted value according to that code. The kinds fill an
 * install screen from a Rest result, toggle a loading indicator, show an update dialog, leave the
 * splash screen, or set a template screen's title from a Decide. The last kind filters a
 * version-check result through a version comparison, an ignore check and a duplicate check before
 * posting it to MainVm.versionInfo.
 */
package app.ui.listeners;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.gartano.base.bean.AppVersionBean;
import com.gartano.base.ui.dialogs.UpdateDialog;
import com.brivaza.base.bean.Rest;
import com.brivaza.base.ui.activity.InstallWxApkActivity;
import com.brivaza.base.ui.activity.InstallWxApkActivityFinishAction;
import com.brivaza.base.ui.base.BaseActivity;
import com.brivaza.base.utils.AndroidKt;
import com.brivaza.base.utils.AppInfoKt;
import com.brivaza.base.utils.SpManager;
import com.gartano.vms.LoadState;
import com.evrato.decide.App;
import com.evrato.decide.db.entity.Decide;
import com.evrato.decide.ui.activity.MainActivity;
import com.evrato.decide.ui.activity.IgnoreVersionAction;
import com.evrato.decide.ui.activity.SettingActivity;
import com.evrato.decide.ui.activity.SplashActivity;
import com.evrato.decide.ui.activity.template.LuckyDrawActivity;
import com.evrato.decide.ui.activity.template.RotateActivity;
import com.evrato.decide.ui.activity.template.ShakeActivity;
import com.evrato.decide.viewmodels.MainVm;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import config.DialogConfig;
import kotlin.reflect.KClass;
import app.settings.LocalSettings;
import app.ui.DialogActionListener;
import app.ui.UpdateDialogObserver;
import com.brivaza.downloader.DownloadManager;

public final class LiveDataObserver implements Observer {
    // selects which target type and update this observer handles
    public final int kind;
    /**
     * Cast back in onChanged according to kind. Kind 2 is shared by MainActivity and
     * SettingActivity, so that branch casts to FragmentActivity rather than either class, and both
     * targets must be FragmentActivity instances for the cast to succeed.
     */
    public final Object target;

    public LiveDataObserver(InstallWxApkActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public LiveDataObserver(BaseActivity target) {
        this.kind = 1;
        this.target = target;
    }

    public LiveDataObserver(MainActivity target) {
        this.kind = 2;
        this.target = target;
    }

    /** The earlier settings page shows the update dialog as the main screen does. */
    public LiveDataObserver(SettingActivity target) {
        this.kind = 2;
        this.target = target;
    }

    public LiveDataObserver(SplashActivity target) {
        this.kind = 3;
        this.target = target;
    }

    public LiveDataObserver(LuckyDrawActivity target) {
        this.kind = 4;
        this.target = target;
    }

    public LiveDataObserver(RotateActivity target) {
        this.kind = 5;
        this.target = target;
    }

    public LiveDataObserver(ShakeActivity target) {
        this.kind = 6;
        this.target = target;
    }

    public LiveDataObserver(MainVm target) {
        this.kind = 7;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                InstallWxApkActivity installWxApkActivity = (InstallWxApkActivity) this.target;
                Rest rest = (Rest) obj;
                Intrinsics.checkNotNullParameter(installWxApkActivity, "this$0");
                // A failed result shows its message with an action bound to this activity and
                // leaves the views untouched.
                if (!rest.isSuccess()) {
                    installWxApkActivity.showError(rest.getMsg(), new InstallWxApkActivityFinishAction(installWxApkActivity));
                    return;
                }
                Object value = rest.getValue();
                // A successful Rest must carry a value. checkNotNull throws if the value is null,
                // and the cast requires an ApkInfo.
                Intrinsics.checkNotNull(value);
                ApkInfo apkInfo = (ApkInfo) value;
                // The icon, title, subtitle and name views are filled directly from the ApkInfo
                // fields, with no null checks of their own.
                installWxApkActivity.getBinding().iconView.setImageDrawable(apkInfo.icon);
                installWxApkActivity.getBinding().titleView.setText(apkInfo.title);
                installWxApkActivity.getBinding().subtitleView.setText(apkInfo.description);
                installWxApkActivity.getBinding().nameView.setText(apkInfo.name);
                installWxApkActivity.getBinding().installButton.setOnClickListener(new DialogActionListener(apkInfo, installWxApkActivity));
                return;
            case 1:
                BaseActivity baseActivity = (BaseActivity) this.target;
                LoadState loadState = (LoadState) obj;
                Intrinsics.checkNotNullParameter(baseActivity, "$activity");
                // Every emission whose loading() is false dismisses the indicator through the
                // loading helper. Each true emission calls showLoading again.
                if (loadState.loading()) {
                    baseActivity.showLoading(null, true);
                    return;
                } else {
                    baseActivity.getLoadingHelper().dismiss();
                    return;
                }
            case 2:
                FragmentActivity activity = (FragmentActivity) this.target;
                AppVersionBean appVersionBean = (AppVersionBean) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // checkNotNullExpressionValue throws if the emitted version is null, so no dialog
                // is built for a missing value.
                Intrinsics.checkNotNullExpressionValue(appVersionBean, "it");
                DialogConfig dialogConfig = new DialogConfig();
                dialogConfig.cancelable = false;
                dialogConfig.width = ViewGroup.LayoutParams.MATCH_PARENT;
                dialogConfig.height = ViewGroup.LayoutParams.MATCH_PARENT;
                dialogConfig.background = new ColorDrawable(1426063360);
                // A fresh config and dialog are built for every emitted version, so repeated
                // emissions each show another dialog.
                UpdateDialog updateDialog = new UpdateDialog();
                updateDialog.config = dialogConfig;
                updateDialog.appVersion = appVersionBean;
                // The ignore callback receives the version bean itself, bound at the time the
                // dialog is built.
                updateDialog.setIgnoreCallback(new IgnoreVersionAction(appVersionBean));
                // 立即更新 downloads the package, the dialog showing its progress.
                updateDialog.setOnConfirm(() -> {
                    // The URL is read from appVersionBean only when the user confirms, and each
                    // confirm creates its own DownloadManager bound to this dialog.
                    new DownloadManager(new UpdateDialogObserver(updateDialog)).download(activity, appVersionBean.getDownloadUrl());
                    return Unit.INSTANCE;
                });
                updateDialog.show(activity.getSupportFragmentManager(), "update");
                return;
            case 3:
                SplashActivity splashActivity = (SplashActivity) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // Only true moves on. A false emission leaves the splash screen in place.
                if (bool.booleanValue()) {
                    // The extra defaults to true, so a launch without KEY_ENTER_MAIN opens
                    // MainActivity. Passing false only finishes the splash screen, without opening
                    // anything.
                    if (splashActivity.getIntent().getBooleanExtra("KEY_ENTER_MAIN", true)) {
                        AndroidKt.openActivity(splashActivity, MainActivity.class);
                    }
                    splashActivity.finish();
                    return;
                }
                return;
            case 4:
                LuckyDrawActivity luckyDrawActivity = (LuckyDrawActivity) this.target;
                Decide decide = (Decide) obj;
                Intrinsics.checkNotNullParameter(luckyDrawActivity, "this$0");
                // Kinds 4 to 6 differ only in which binding view receives the Decide title. A null
                // Decide throws on getTitle.
                luckyDrawActivity.getBinding().shakeTitleText.setText(decide.getTitle());
                return;
            case 5:
                RotateActivity rotateActivity = (RotateActivity) this.target;
                Decide decide2 = (Decide) obj;
                Intrinsics.checkNotNullParameter(rotateActivity, "this$0");
                rotateActivity.getBinding().secondaryTextView.setText(decide2.getTitle());
                return;
            case 6:
                ShakeActivity shakeActivity = (ShakeActivity) this.target;
                Decide decide3 = (Decide) obj;
                Intrinsics.checkNotNullParameter(shakeActivity, "this$0");
                shakeActivity.getBinding().shakeTitleTextView.setText(decide3.getTitle());
                return;
            default:
                MainVm mainVm = (MainVm) this.target;
                Rest rest2 = (Rest) obj;
                Intrinsics.checkNotNullParameter(mainVm, "this$0");
                // A failed result, or one with no value, is dropped without any effect.
                if (rest2.isSuccess() && rest2.getValue() != null) {
                    Object value2 = rest2.getValue();
                    Intrinsics.checkNotNull(value2);
                    AppVersionBean newVersion = (AppVersionBean) value2;
                    Context context = App.Companion.getContext();
                    // Only a code strictly greater than the app's own version code is
                    // offered; equal or lower codes are ignored.
                    if (newVersion.getCode() > AppInfoKt.versionCode(context)) {
                        // an optional update the user chose to ignore is not offered again
                        if (!newVersion.getForceUpdate()) {
                            // Example: a server code of 42 is compared as the string "42" against
                            // the stored IGNORE_UPDATE_VERSION. If that string is "42" the update
                            // is not offered, while "41" or nothing stored lets it through.
                            int code = newVersion.getCode();
                            SpManager spManager = LocalSettings.spManager;
                            String ignoredVersion = "";
                            try {
                                // The stored value's type is fixed to String, so only the String
                                // branch below runs. The other branches and the throw are never
                                // reached here.
                                KClass valueType = Reflection.getOrCreateKotlinClass(String.class);
                                Object storedValue;
                                if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                                    storedValue = spManager.getSp().getBoolean("IGNORE_UPDATE_VERSION", (Boolean) (Object) "");
                                } else if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                                    storedValue = spManager.getSp().getInt("IGNORE_UPDATE_VERSION", (Integer) (Object) "");
                                } else if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                                    storedValue = spManager.getSp().getLong("IGNORE_UPDATE_VERSION", (Long) (Object) "");
                                } else if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                                    storedValue = spManager.getSp().getFloat("IGNORE_UPDATE_VERSION", (Float) (Object) "");
                                } else if (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(String.class))) {
                                    // A missing key yields the default, leaving ignoredVersion at
                                    // its initial value.
                                    storedValue = spManager.getSp().getString("IGNORE_UPDATE_VERSION", "");
                                } else {
                                    throw new Exception("not support:" + String.class);
                                }
                                // A stored value that is not a String leaves ignoredVersion empty, which
                                // matches no version code.
                                String storedVersion = (String) (storedValue instanceof String ? storedValue : null);
                                if (storedVersion != null) {
                                    ignoredVersion = storedVersion;
                                }
                            } catch (Exception e) {
                                // Any exception while reading is printed and the key is removed,
                                // so ignoredVersion keeps its initial value and this update is
                                // offered.
                                e.printStackTrace();
                                spManager.remove("IGNORE_UPDATE_VERSION");
                            }
                            if (Intrinsics.areEqual(ignoredVersion, String.valueOf(code))) {
                                return;
                            }
                        }
                        // Forced updates skip the ignore check and arrive here directly. The
                        // duplicate check below compares codes only, so a new bean with the same
                        // code but different other fields is not posted.
                        AppVersionBean shownVersion = mainVm.versionInfo.getValue();
                        boolean alreadyShown = true;
                        // alreadyShown is true only when the current value already has the same code, which
                        // stops repeat posts of one version.
                        if (shownVersion == null || shownVersion.getCode() != newVersion.getCode()) {
                            alreadyShown = false;
                        }
                        if (!alreadyShown) {
                            // postValue hands the value to the main thread, so observers receive
                            // it later. A second post made before delivery replaces it.
                            mainVm.versionInfo.postValue(newVersion);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
