package app.timer

/** The level clock under the name the Kotlin game screen imports. */
typealias StepTimer = timer.StepTimer
