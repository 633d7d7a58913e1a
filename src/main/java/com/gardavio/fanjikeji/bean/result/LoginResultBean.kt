/*
 * Holds a token string; data-class equality compares only the token, ignoring inherited state.
 */
package com.gardavio.fanjikeji.bean.result

import com.gardavio.fanjikeji.network.response.BaseNoRulesResponse

data class LoginResultBean(
    val token: String
) : BaseNoRulesResponse() {
}
