package jp.co.dravenex.fanicon.start

import jp.co.dravenex.fanicon.stubserver.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog

/**
 * The frame the job tests share: one backend stand-in per class (the legacy API client keeps the first address it is
 * given for the process), its address stored as the developer environment before the lazily made app starts, and a
 * driver per test whose screens are closed after it. A class seeds its server in its own @BeforeClass, which runs after this one.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
abstract class JobTest {
    protected lateinit var app: AppDriver

    @Before fun startApp() { ShadowLog.stream = System.out; storeEnvironment(server); app = AppDriver(server) }
    @After fun closeApp() = app.closeAll()

    companion object {
        lateinit var server: StubServer
        @BeforeClass @JvmStatic fun startServer() { server = StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }
}
