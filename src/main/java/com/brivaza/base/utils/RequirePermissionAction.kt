/*
 * Runs a permission request when invoked with true and supplies the callbacks used around it.
 * invoke either reports false straight away or builds a requester from the factory. It then asks
 * for the keys of requiredPermissions with the configured styles and hands call to SplitCallback.
 * The companion's rationale helpers show a dialog that lists the denied permissions with grant and
 * deny buttons, and onRequestResult decides what value call receives.
 */
package com.brivaza.base.utils

import app.helpers.ActionItem
import permission.PermissionRequester
import request.ExplainScope
import request.ForwardScope
import dorvinix.SplitCallback
import styles.PermissionStyles

internal class RequirePermissionAction(
    private val call: (Boolean) -> Unit,
    private val permissionX: () -> PermissionRequester,
    private val requiredPermissions: List<ActionItem>,
    private val requireBySetting: Boolean
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            permissionX()
                .requestFor(requiredPermissions.map { it.key })
                .apply {
                    forwardStyle = PermissionStyles.FORWARD
                    if (requireBySetting) {
                        settingsStyle = PermissionStyles.SETTINGS
                    }
                }
                .request(
                    SplitCallback(call)
                )
        } else {
            call.invoke(false)
        }
    }

    companion object {
        fun showPositiveRationale(scope: ExplainScope, deniedList: List<String>) {
            scope.explainer.showRationaleDialog(
                    scope.chainTask,
                    true,
                    deniedList,
                    PermissionUtils.describePermissions(deniedList),
                    "授权",
                    "拒绝"
            )
        }

        /**
         * A partial grant still counts as success when every denied item has visible set to false.
         * For example, denying only such items gives call(true), while one denied visible item
         * gives call(false). A denied key that is not registered throws from findPermission.
         */
        fun onRequestResult(
            call: (Boolean) -> Unit,
            allGranted: Boolean,
            grantedList: List<String>,
            deniedList: List<String>
        ) {
            if (allGranted) {
                call(true)
                return
            }
            val actionItems = deniedList.map { PermissionUtils.findPermission(it) }
            if (actionItems.any { it.visible }) {
                call(false)
            } else {
                call(true)
            }
        }

        fun showNegativeRationale(scope: ForwardScope, deniedList: List<String>) {
            scope.explainer.showRationaleDialog(
                    scope.chainTask,
                    false,
                    deniedList,
                    PermissionUtils.describePermissions(deniedList),
                    "授权",
                    "拒绝"
            )
        }
    }

}
