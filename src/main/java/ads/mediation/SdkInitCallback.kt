/*
 * Receives the SDK's init outcome and does nothing on success or failure.
 */
package ads.mediation

import com.bytedance.sdk.openadsdk.TTAdSdk

class SdkInitCallback : TTAdSdk.Callback {
    override fun success() {
    }

    override fun fail(code: Int, message: String?) {
    }
}
