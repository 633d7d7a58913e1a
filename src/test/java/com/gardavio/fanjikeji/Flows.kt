package com.gardavio.fanjikeji

import com.gardavio.fanjikeji.ui.UserLoginAct

/** Steps a user takes on the way to a job. */
object Flows {
    /** On the login screen: phone (or e-mail) and password, the agreement ticked, then the login button. */
    fun login(account: String, password: String) {
        // past the app's 500 ms guard on starting screens, which the login screen's own start just set
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val act = Screens.current as UserLoginAct
        act.binding.apply {
            if (account.contains("@")) {
                rbStatusRight.performClick()
                etInputEmail.setText(account)
            } else {
                etInputPhone.setText(account)
            }
            etInputPwd.setText(password)
            ivCheck.performClick()
            tvBtnStatus.performClick()
        }
        Screens.run(3000)
    }
}
