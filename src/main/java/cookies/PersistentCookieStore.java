/*
 * Loads OkHttp cookies saved in an MMKV store into an in-memory map keyed by host, and turns a
 * serializable cookie wrapper into an uppercase hex string for storage. The constructor reads
 * every stored key and treats its value as a comma-separated list of cookie names. It then looks
 * up each name as its own key holding a hex string, decodes that string to bytes and deserializes
 * it with Java object streams into a SerializableOkHttpCookies, whose getCookies result is kept.
 * encodeCookie runs the reverse path: object stream first, then two hex digits per byte.
 */
package cookies;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.gartano.base.net.SerializableOkHttpCookies;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;

public class PersistentCookieStore {
    public static PersistentCookieStore instance;
    // 获取mmkv存储对象
    public final SharedPreferences prefs = MMKV.mmkvWithID("Cookies_Prefs", Context.MODE_PRIVATE);

    // 创建缓存器hashmap
    public final Map<String, Map<String, Cookie>> cookies = new HashMap<>();

    public PersistentCookieStore() {
        String[] allPrefKeys = ((MMKV) prefs).allKeys();

        // allKeys can return null for an empty store; the map then stays empty.
        if (allPrefKeys == null) return;
        //方法遍历返回的所有sharedPreferences的key
        //把host对应的cookies的key取出来
        for (String hostKey : allPrefKeys) {
            // A missing value yields "", which splits into no names, so the inner loop does
            // nothing.
            String[] cookieNames = TextUtils.split(prefs.getString(hostKey, ""), ",");

            for (String cookieName : cookieNames) {
                // 取出key对应的value
                String encoded = prefs.getString(cookieName, null);
                if (encoded != null) {
                    // 十六进制字符串转成字节数组
                    int len = encoded.length();
                    // Each byte comes from two hex digits, e.g. "4F" gives (4 << 4) + 15 = 79.
                    byte[] data = new byte[len / 2];
                    for (int i = 0; i < len; i += 2) {
                        data[i / 2] = (byte) ((Character.digit(encoded.charAt(i), 16) << 4) + Character.digit(encoded.charAt(i + 1), 16));
                    }
                    // 将字节数组反序列化为Cookie对象
                    Cookie decodedCookie = null;
                    // A failed read leaves decodedCookie null, so only that cookie is skipped and
                    // loading goes on.
                    try {
                        decodedCookie = ((SerializableOkHttpCookies) (new ObjectInputStream(new ByteArrayInputStream(data))).readObject()).getCookies();
                    } catch (IOException e) {
                        Log.d("PersistentCookieStore", "IOException in decodeCookie", e);
                    } catch (ClassNotFoundException e) {
                         Log.d("PersistentCookieStore", "ClassNotFoundException in decodeCookie", e);
                    }
                    if (decodedCookie != null) {
                        // A host map is created only once a cookie decodes, so hosts with no
                        // readable cookies get no entry.
                        if (!cookies.containsKey(hostKey)) {
                            cookies.put(hostKey, new ConcurrentHashMap<>());
                        }
                        cookies.get(hostKey).put(cookieName, decodedCookie);
                    }
                }
            }
        }
    }

    // 将cookie序列化为十六进制字符串
    public String encodeCookie(SerializableOkHttpCookies cookie) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            ObjectOutputStream outputStream = new ObjectOutputStream(os);
            outputStream.writeObject(cookie);
        } catch (IOException e) {
            Log.d("PersistentCookieStore", "IOException in encodeCookie", e);
             // Returns null when serialization fails, so callers must handle null.
             return null;
         }
        //占一个字节，转成2个16进制的就是两个字节
        byte[] bytes = os.toByteArray();
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for(byte b: bytes){
            // 0~255之间是一个字节
            int unsigned = b & 0xff;
            // Values below 16 get a leading zero so every byte takes two characters, e.g. 10
            // becomes "0a" rather than "a", which keeps the decoder's pairs aligned.
            if (unsigned < 0x10)
                sb.append('0');
            sb.append(Integer.toHexString(unsigned));
        }
        // A fixed locale gives the same output on every device, and Character.digit reads either
        // case when decoding.
        return sb.toString().toUpperCase(Locale.US);
    }
}
