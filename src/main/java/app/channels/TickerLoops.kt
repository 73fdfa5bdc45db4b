package app.channels

import coroutines.Delays
import coroutines.delay

/**
 * Waits after each send completes, so a slow receiver pushes every later tick back.
 */
suspend fun fixedDelayTicker(delay: Long, initialDelay: Long, channel: SendPort<Unit>) {
    delay(initialDelay)
    while (true) {
        channel.send(Unit)
        delay(delay)
    }
}

/**
 * 以固定周期一直发送
 * @param delay 间隔时间，ms
 * @param initialDelay 初始时间延迟，ms
 */
suspend fun fixedPeriodTicker(delay: Long, initialDelay: Long, channel: SendPort<Unit>) {
    val delayNanos = Delays.toNanos(delay)
    val initialDelayNanos = Delays.toNanos(initialDelay)
    var deadline = System.nanoTime() + initialDelayNanos
    delay(initialDelay)

    var period = delayNanos
    deadline += period
    channel.send(Unit)
    while (true) {
        val now = System.nanoTime()
        // Compute the remaining wait time, never negative
        var sleepTime = (deadline - now).coerceAtLeast(0L)
        // Example: period 100 ms, deadline missed by 250 ms gives 100 - 250 % 100 = 50 ms, back on
        // the original schedule. A zero period skips this, avoiding division by zero.
        if (sleepTime <= 0 && period != 0L) {
            // The deadline has passed: wait until the next multiple of the `period`
            // counted from the missed deadline, and move the deadline there
            sleepTime = period - (now - deadline) % period
            deadline = now + sleepTime

            // Nanoseconds to whole milliseconds, truncating any remainder.
            val sleep = sleepTime / (1000 * 1000)
            delay(sleep)
        } else {
            val sleep = sleepTime / (1000 * 1000)
            delay(sleep)
        }

        deadline += period
        channel.send(Unit)
    }
}
