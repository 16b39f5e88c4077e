/*
 * Checks that the option, buy-prompt and rate-prompt logging calls each map the values 1 to 3 to
 * one named event and log nothing for 0 or 4. The events are read back from the FA log tag.
 */
package app.main

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    @Test
    fun mapsOneToThreeToEventsAndIgnoresOthers() {
        val analytics = Analytics(RuntimeEnvironment.getApplication())
        val logs = listOf(analytics::logOptionEvent, analytics::logBuyPromptEvent, analytics::logRatePromptEvent)
        // Each call's events, for the values 0 to 4 in turn
        val events = logs.flatMap { log ->
            (0..4).map { value ->
                log(value)
                // Keeps the last word of each FA log line, which is the event name, and clears the
                // log so each value's events stay separate. A call that logs nothing gives an
                // empty string.
                ShadowLog.getLogsForTag("FA").joinToString { it.msg.substringAfterLast(' ') }.also { ShadowLog.clear() }
            }
        }
        assertEquals(listOf("", "option_rate", "option_more", "option_noad", "",
                "", "prompt_buy_ok", "prompt_buy_never", "prompt_buy_later", "",
                "", "prompt_rate_ok", "prompt_rate_never", "prompt_rate_later", ""), events)
    }
}
