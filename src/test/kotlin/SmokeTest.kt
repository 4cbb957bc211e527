import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class SmokeTest {
    @Test fun resources() {
        val ctx = RuntimeEnvironment.getApplication()
        org.junit.Assert.assertEquals("Document Reader", ctx.getString(com.mirorix.documentreader.pdfreader.R.string.app_name))
    }
}
