package install;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.brivaza.base.utils.MD5Utils;

import java.io.File;
import java.nio.charset.StandardCharsets;

import config.FileConfig;

/**
 * Where downloaded packages go, and their hand-over to the system installer.
 */
public class ApkInstaller {
    /** The folder of downloads, in the app's cache (shared through the FileProvider). */
    public static File getDownloadDir(Context context) {
        File dir = new File(context.getCacheDir(), "download");
        dir.mkdirs();
        return dir;
    }

    /** The name of a url's files, without extension: one url, one name. */
    public static String getFileName(String url) {
        return MD5Utils.INSTANCE.md5(url.getBytes(StandardCharsets.UTF_8));
    }

    /** Opens the system installer for the package file. */
    public static void install(Context context, File apk) {
        Uri uri = FileProvider.getUriForFile(context, FileConfig.INSTANCE.getAuthority(), apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
