package app.ui2

/** The rewarded-ad callback that opens a level, under the name the level pickers use. */
typealias UnlockRewardCallback = ActivityTask
