package com.gardavio.fanjikeji

import com.gardavio.fanjikeji.server.StandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: the app starts from its launcher intent as on a phone, against the backend stand-in
 * (-Dfanji.server=URL, or one started here). -Dfanji.agree=true accepts the privacy agreement, -Dfanji.user and
 * -Dfanji.password then log in. It saves target/screen.png and prints the screen's texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val server = if (System.getProperty("fanji.server") == null) StandInServer().also {
            System.setProperty("fanji.server", it.start())
        } else null
        Screens.launch()
        Screens.run(2000)
        if (System.getProperty("fanji.agree") == "true") {
            Screens.click(Screens.app.getString(R.string.agree_and_continue))
            Screens.run(3000)
        }
        System.getProperty("fanji.user")?.let { Flows.login(it, System.getProperty("fanji.password", "demo1234")) }
        Screens.screenshot(File("target/screen.png"))
        println("Screen: ${Screens.current?.javaClass?.simpleName}\n" + Screens.texts().joinToString("\n") { "  $it" })
        server?.shutdown()
    }
}
