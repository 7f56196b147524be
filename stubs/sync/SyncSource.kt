/*
 * Part of the stand-in for the task run after the second coin reward (see syncjobs.SyncTask): its
 * source is the screen that showed the reward.
 */
package sync

typealias SyncSource = base.BaseActivity
